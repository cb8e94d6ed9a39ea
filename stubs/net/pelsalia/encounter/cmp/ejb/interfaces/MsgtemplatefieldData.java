/* Stand-in for the portal's EJB application server: the MsgtemplatefieldData value object (a field of a patient message template). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.util.Objects;

public class MsgtemplatefieldData implements Serializable {

	private Integer msgtemplatefieldid;
	private Integer msgtemplateid;
	private Integer msgfieldid;
	private String msgtemplatefieldvalue;

	public MsgtemplatefieldData() {
	}

	public Integer getMsgtemplatefieldid() {
		return msgtemplatefieldid;
	}

	public void setMsgtemplatefieldid(Integer msgtemplatefieldid) {
		this.msgtemplatefieldid = msgtemplatefieldid;
	}

	public Integer getMsgtemplateid() {
		return msgtemplateid;
	}

	public void setMsgtemplateid(Integer msgtemplateid) {
		this.msgtemplateid = msgtemplateid;
	}

	public Integer getMsgfieldid() {
		return msgfieldid;
	}

	public void setMsgfieldid(Integer msgfieldid) {
		this.msgfieldid = msgfieldid;
	}

	public String getMsgtemplatefieldvalue() {
		return msgtemplatefieldvalue;
	}

	public void setMsgtemplatefieldvalue(String msgtemplatefieldvalue) {
		this.msgtemplatefieldvalue = msgtemplatefieldvalue;
	}

	/** Value equality over every field: EnhancedMessaging saves a placeholder repeated in the bodies once (List.contains). */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MsgtemplatefieldData)) {
			return false;
		}
		MsgtemplatefieldData other = (MsgtemplatefieldData) o;
		return Objects.equals(msgtemplatefieldid, other.msgtemplatefieldid)
				&& Objects.equals(msgtemplateid, other.msgtemplateid)
				&& Objects.equals(msgfieldid, other.msgfieldid)
				&& Objects.equals(msgtemplatefieldvalue, other.msgtemplatefieldvalue);
	}

	@Override
	public int hashCode() {
		return Objects.hash(msgtemplatefieldid, msgtemplateid, msgfieldid, msgtemplatefieldvalue);
	}
}
