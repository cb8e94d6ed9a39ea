/* Stand-in for the portal's EJB application server: the StaffData value object (a staff member). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class StaffData implements Serializable {

	private Long staffid;

	public StaffData() {
	}

	public Long getStaffid() {
		return staffid;
	}

	public void setStaffid(Long staffid) {
		this.staffid = staffid;
	}
}
