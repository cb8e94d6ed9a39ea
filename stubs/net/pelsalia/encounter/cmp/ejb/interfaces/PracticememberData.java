/* Stand-in for the portal's EJB application server: the PracticememberData value object (a member's enrolment in a practice). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class PracticememberData implements Serializable {

	private Long practicememberid;
	private Long memberid;
	private Long practiceid;
	private boolean deactivated;
	private boolean deleted;
	private String emrid;

	public PracticememberData() {
	}

	public Long getPracticememberid() {
		return practicememberid;
	}

	public void setPracticememberid(Long practicememberid) {
		this.practicememberid = practicememberid;
	}

	public Long getMemberid() {
		return memberid;
	}

	public void setMemberid(Long memberid) {
		this.memberid = memberid;
	}

	public Long getPracticeid() {
		return practiceid;
	}

	public void setPracticeid(Long practiceid) {
		this.practiceid = practiceid;
	}

	public boolean getDeactivated() {
		return deactivated;
	}

	public void setDeactivated(boolean deactivated) {
		this.deactivated = deactivated;
	}

	public boolean getDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public String getEmrid() {
		return emrid;
	}

	public void setEmrid(String emrid) {
		this.emrid = emrid;
	}
}
