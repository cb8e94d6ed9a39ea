/* Stand-in for the portal's EJB application server: the StateData value object (a state). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class StateData implements Serializable {

	private String abbr;

	public StateData() {
	}

	public String getAbbr() {
		return abbr;
	}

	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}
}
