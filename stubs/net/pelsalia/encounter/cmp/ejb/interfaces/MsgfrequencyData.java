/* Stand-in for the portal's EJB application server: the MsgfrequencyData value object (a patient message's schedule). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.util.Date;

public class MsgfrequencyData implements Serializable {

	private Integer msgid;
	private Date nextrundate;
	private Date enddate;
	private Integer delayunit;
	private Integer delayvalue;
	private Integer recurrencetype;
	private Integer repeatcount;

	public MsgfrequencyData() {
	}

	public Integer getMsgid() {
		return msgid;
	}

	public void setMsgid(Integer msgid) {
		this.msgid = msgid;
	}

	public Date getNextrundate() {
		return nextrundate;
	}

	public void setNextrundate(Date nextrundate) {
		this.nextrundate = nextrundate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public Integer getDelayunit() {
		return delayunit;
	}

	public void setDelayunit(Integer delayunit) {
		this.delayunit = delayunit;
	}

	public Integer getDelayvalue() {
		return delayvalue;
	}

	public void setDelayvalue(Integer delayvalue) {
		this.delayvalue = delayvalue;
	}

	public Integer getRecurrencetype() {
		return recurrencetype;
	}

	public void setRecurrencetype(Integer recurrencetype) {
		this.recurrencetype = recurrencetype;
	}

	public Integer getRepeatcount() {
		return repeatcount;
	}

	public void setRepeatcount(Integer repeatcount) {
		this.repeatcount = repeatcount;
	}
}
