/* Stand-in for the portal's EJB application server: the MsgrecipientData value object (a patient message recipient). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class MsgrecipientData implements Serializable {

	private Integer msgid;
	private Integer recipienttype;
	private String recipientvalue;
	private Boolean reply;

	public MsgrecipientData() {
	}

	public Integer getMsgid() {
		return msgid;
	}

	public void setMsgid(Integer msgid) {
		this.msgid = msgid;
	}

	public Integer getRecipienttype() {
		return recipienttype;
	}

	public void setRecipienttype(Integer recipienttype) {
		this.recipienttype = recipienttype;
	}

	public String getRecipientvalue() {
		return recipientvalue;
	}

	public void setRecipientvalue(String recipientvalue) {
		this.recipientvalue = recipientvalue;
	}

	public Boolean getReply() {
		return reply;
	}

	public void setReply(Boolean reply) {
		this.reply = reply;
	}
}
