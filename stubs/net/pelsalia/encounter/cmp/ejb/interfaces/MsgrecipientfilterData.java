/* Stand-in for the portal's EJB application server: the MsgrecipientfilterData value object (a patient message recipient filter). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class MsgrecipientfilterData implements Serializable {

	private Integer msgrecipientid;
	private Integer msgfieldid;
	private Integer filtertypeid;
	private String filteroperator;
	private String selectvalue1;

	public MsgrecipientfilterData() {
	}

	public Integer getMsgrecipientid() {
		return msgrecipientid;
	}

	public void setMsgrecipientid(Integer msgrecipientid) {
		this.msgrecipientid = msgrecipientid;
	}

	public Integer getMsgfieldid() {
		return msgfieldid;
	}

	public void setMsgfieldid(Integer msgfieldid) {
		this.msgfieldid = msgfieldid;
	}

	public Integer getFiltertypeid() {
		return filtertypeid;
	}

	public void setFiltertypeid(Integer filtertypeid) {
		this.filtertypeid = filtertypeid;
	}

	public String getFilteroperator() {
		return filteroperator;
	}

	public void setFilteroperator(String filteroperator) {
		this.filteroperator = filteroperator;
	}

	public String getSelectvalue1() {
		return selectvalue1;
	}

	public void setSelectvalue1(String selectvalue1) {
		this.selectvalue1 = selectvalue1;
	}
}
