/*
 * Stand-in for the portal's EJB application server: the form builder's vitals answer
 * (standard set 10). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 10.
 * vitalTypeId is a vitalTypeId of StaticData.getVitalTypeList().
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class VitalsAnswer extends Answer {

	private int vitalsAnswerId;
	private int vitalTypeId;
	private String vitalValue;
	private String vitalUnit;
	private Date dateTaken;

	public int getVitalsAnswerId() {
		return vitalsAnswerId;
	}

	public void setVitalsAnswerId(int vitalsAnswerId) {
		this.vitalsAnswerId = vitalsAnswerId;
	}

	public int getVitalTypeId() {
		return vitalTypeId;
	}

	public void setVitalTypeId(int vitalTypeId) {
		this.vitalTypeId = vitalTypeId;
	}

	public String getVitalValue() {
		return vitalValue;
	}

	public void setVitalValue(String vitalValue) {
		this.vitalValue = vitalValue;
	}

	public String getVitalUnit() {
		return vitalUnit;
	}

	public void setVitalUnit(String vitalUnit) {
		this.vitalUnit = vitalUnit;
	}

	public Date getDateTaken() {
		return dateTaken;
	}

	public void setDateTaken(Date dateTaken) {
		this.dateTaken = dateTaken;
	}
}
