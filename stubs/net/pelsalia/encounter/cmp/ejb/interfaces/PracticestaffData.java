/* Stand-in for the portal's EJB application server: the PracticestaffData value object (a staff member's place in a practice). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class PracticestaffData implements Serializable {

	private Long practicestaffid;
	private Long staffid;
	private Long practiceid;

	public PracticestaffData() {
	}

	public Long getPracticestaffid() {
		return practicestaffid;
	}

	public void setPracticestaffid(Long practicestaffid) {
		this.practicestaffid = practicestaffid;
	}

	public Long getStaffid() {
		return staffid;
	}

	public void setStaffid(Long staffid) {
		this.staffid = staffid;
	}

	public Long getPracticeid() {
		return practiceid;
	}

	public void setPracticeid(Long practiceid) {
		this.practiceid = practiceid;
	}
}
