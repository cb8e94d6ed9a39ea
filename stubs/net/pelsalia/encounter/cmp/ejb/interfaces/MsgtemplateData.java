/* Stand-in for the portal's EJB application server: the MsgtemplateData value object (a patient message template). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class MsgtemplateData implements Serializable {

	private Integer msgtypeid;
	private String msgtemplatename;
	private boolean reuse;

	public MsgtemplateData() {
	}

	public Integer getMsgtypeid() {
		return msgtypeid;
	}

	public void setMsgtypeid(Integer msgtypeid) {
		this.msgtypeid = msgtypeid;
	}

	public String getMsgtemplatename() {
		return msgtemplatename;
	}

	public void setMsgtemplatename(String msgtemplatename) {
		this.msgtemplatename = msgtemplatename;
	}

	public boolean getReuse() {
		return reuse;
	}

	public void setReuse(boolean reuse) {
		this.reuse = reuse;
	}
}
