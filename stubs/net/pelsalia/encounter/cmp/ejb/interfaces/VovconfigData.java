/* Stand-in for the portal's EJB application server: the VovconfigData value object (a practice's virtual office visit settings). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class VovconfigData implements Serializable {

	private boolean mf1custform;

	public VovconfigData() {
	}

	public boolean getMf1custform() {
		return mf1custform;
	}

	public void setMf1custform(boolean mf1custform) {
		this.mf1custform = mf1custform;
	}
}
