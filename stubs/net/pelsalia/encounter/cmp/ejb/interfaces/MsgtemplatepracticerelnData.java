/* Stand-in for the portal's EJB application server: the MsgtemplatepracticerelnData value object (a patient message template's link to a practice). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class MsgtemplatepracticerelnData implements Serializable {

	private Integer msgtemplateid;
	private Long practiceid;

	public MsgtemplatepracticerelnData() {
	}

	public Integer getMsgtemplateid() {
		return msgtemplateid;
	}

	public void setMsgtemplateid(Integer msgtemplateid) {
		this.msgtemplateid = msgtemplateid;
	}

	public Long getPracticeid() {
		return practiceid;
	}

	public void setPracticeid(Long practiceid) {
		this.practiceid = practiceid;
	}
}
