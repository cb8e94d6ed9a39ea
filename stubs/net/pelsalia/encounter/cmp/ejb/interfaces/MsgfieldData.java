/* Stand-in for the portal's EJB application server: the MsgfieldData value object (a patient-messaging field). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class MsgfieldData implements Serializable {

	private Integer msgfieldid;
	private String description;
	private Integer fieldtypeid;

	public MsgfieldData() {
	}

	public Integer getMsgfieldid() {
		return msgfieldid;
	}

	public void setMsgfieldid(Integer msgfieldid) {
		this.msgfieldid = msgfieldid;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getFieldtypeid() {
		return fieldtypeid;
	}

	public void setFieldtypeid(Integer fieldtypeid) {
		this.fieldtypeid = fieldtypeid;
	}
}
