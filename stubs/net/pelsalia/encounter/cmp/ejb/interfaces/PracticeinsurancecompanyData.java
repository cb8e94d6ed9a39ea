/* Stand-in for the portal's EJB application server: the PracticeinsurancecompanyData value object (a practice's insurance company). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class PracticeinsurancecompanyData implements Serializable {

	private String insurancecompanyname;

	public PracticeinsurancecompanyData() {
	}

	public String getInsurancecompanyname() {
		return insurancecompanyname;
	}

	public void setInsurancecompanyname(String insurancecompanyname) {
		this.insurancecompanyname = insurancecompanyname;
	}
}
