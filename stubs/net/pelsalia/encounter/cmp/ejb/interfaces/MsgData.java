/* Stand-in for the portal's EJB application server: the MsgData value object (a patient message). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.util.Date;

public class MsgData implements Serializable {

	private Integer msgtemplatepracticerelnid;
	private Long practicestaffid;
	private String sender;
	private Date msgcreatedt;
	private Integer msgdeliverymodeid;
	private String msgname;
	private boolean pickup;
	private boolean published;

	public MsgData() {
	}

	public Integer getMsgtemplatepracticerelnid() {
		return msgtemplatepracticerelnid;
	}

	public void setMsgtemplatepracticerelnid(Integer msgtemplatepracticerelnid) {
		this.msgtemplatepracticerelnid = msgtemplatepracticerelnid;
	}

	public Long getPracticestaffid() {
		return practicestaffid;
	}

	public void setPracticestaffid(Long practicestaffid) {
		this.practicestaffid = practicestaffid;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public Date getMsgcreatedt() {
		return msgcreatedt;
	}

	public void setMsgcreatedt(Date msgcreatedt) {
		this.msgcreatedt = msgcreatedt;
	}

	public Integer getMsgdeliverymodeid() {
		return msgdeliverymodeid;
	}

	public void setMsgdeliverymodeid(Integer msgdeliverymodeid) {
		this.msgdeliverymodeid = msgdeliverymodeid;
	}

	public String getMsgname() {
		return msgname;
	}

	public void setMsgname(String msgname) {
		this.msgname = msgname;
	}

	public boolean getPickup() {
		return pickup;
	}

	public void setPickup(boolean pickup) {
		this.pickup = pickup;
	}

	public boolean getPublished() {
		return published;
	}

	public void setPublished(boolean published) {
		this.published = published;
	}
}
