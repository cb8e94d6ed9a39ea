/* Stand-in for the portal's EJB application server: the PharmacyrequeststatusData value object (a pharmacy request's status). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class PharmacyrequeststatusData implements Serializable {

	private Integer pharmacyrequeststateid;

	public PharmacyrequeststatusData() {
	}

	public Integer getPharmacyrequeststateid() {
		return pharmacyrequeststateid;
	}

	public void setPharmacyrequeststateid(Integer pharmacyrequeststateid) {
		this.pharmacyrequeststateid = pharmacyrequeststateid;
	}
}
