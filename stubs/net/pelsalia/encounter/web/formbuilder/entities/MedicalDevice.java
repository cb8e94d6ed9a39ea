/*
 * Stand-in for the portal's EJB application server: the form builder's medical devices answer
 * (standard set 18). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 18.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class MedicalDevice extends Answer {

	private int medicalDeviceAnswerId;
	private String medicalDevice;
	private Date dateImplanted;
	private String comments;

	public int getMedicalDeviceAnswerId() {
		return medicalDeviceAnswerId;
	}

	public void setMedicalDeviceAnswerId(int medicalDeviceAnswerId) {
		this.medicalDeviceAnswerId = medicalDeviceAnswerId;
	}

	public String getMedicalDevice() {
		return medicalDevice;
	}

	public void setMedicalDevice(String medicalDevice) {
		this.medicalDevice = medicalDevice;
	}

	public Date getDateImplanted() {
		return dateImplanted;
	}

	public void setDateImplanted(Date dateImplanted) {
		this.dateImplanted = dateImplanted;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
