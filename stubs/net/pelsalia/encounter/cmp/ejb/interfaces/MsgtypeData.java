/* Stand-in for the portal's EJB application server: the MsgtypeData value object (a patient message type). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class MsgtypeData implements Serializable {

	private Integer msgtypeid;
	private String description;

	public MsgtypeData() {
	}

	public Integer getMsgtypeid() {
		return msgtypeid;
	}

	public void setMsgtypeid(Integer msgtypeid) {
		this.msgtypeid = msgtypeid;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
