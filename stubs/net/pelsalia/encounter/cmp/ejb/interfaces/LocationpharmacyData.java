/* Stand-in for the portal's EJB application server: the LocationpharmacyData value object (a location's pharmacy). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class LocationpharmacyData implements Serializable {

	private Integer locationid;
	private Integer pharmacyid;
	private String phone;
	private String fax;
	private boolean active;

	public LocationpharmacyData() {
	}

	public Integer getLocationid() {
		return locationid;
	}

	public void setLocationid(Integer locationid) {
		this.locationid = locationid;
	}

	public Integer getPharmacyid() {
		return pharmacyid;
	}

	public void setPharmacyid(Integer pharmacyid) {
		this.pharmacyid = pharmacyid;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public boolean getActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
