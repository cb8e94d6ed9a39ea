/* Stand-in for the portal's EJB application server: the ExternalsystempracticeData value object (a practice's link to an external system). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class ExternalsystempracticeData implements Serializable {

	private Integer externalsystemid;
	private Long practiceid;
	private boolean main;
	private boolean active;

	public ExternalsystempracticeData() {
	}

	public Integer getExternalsystemid() {
		return externalsystemid;
	}

	public void setExternalsystemid(Integer externalsystemid) {
		this.externalsystemid = externalsystemid;
	}

	public Long getPracticeid() {
		return practiceid;
	}

	public void setPracticeid(Long practiceid) {
		this.practiceid = practiceid;
	}

	public boolean getMain() {
		return main;
	}

	public void setMain(boolean main) {
		this.main = main;
	}

	public boolean getActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
