/* Stand-in for the portal's EJB application server: the CommuserData value object (the sender or recipient of a communication). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

/**
 * A portal user who takes part in communications: a practice staff member or a practice member
 * (one of the two ids is set). notify tells the communication broker to notify this user of a
 * new communication.
 */
public class CommuserData implements Serializable {

	private Integer commuserid;
	private Long practicestaffid;
	private Long practicememberid;
	private boolean notify;

	public CommuserData() {
	}

	public Integer getCommuserid() {
		return commuserid;
	}

	public void setCommuserid(Integer commuserid) {
		this.commuserid = commuserid;
	}

	public Long getPracticestaffid() {
		return practicestaffid;
	}

	public void setPracticestaffid(Long practicestaffid) {
		this.practicestaffid = practicestaffid;
	}

	public Long getPracticememberid() {
		return practicememberid;
	}

	public void setPracticememberid(Long practicememberid) {
		this.practicememberid = practicememberid;
	}

	public boolean getNotify() {
		return notify;
	}

	public void setNotify(boolean notify) {
		this.notify = notify;
	}
}
