/* Stand-in for the portal's EJB application server: the UsertokenData value object (a user token). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class UsertokenData implements Serializable {

	private Integer portaltype;

	public UsertokenData() {
	}

	public Integer getPortaltype() {
		return portaltype;
	}

	public void setPortaltype(Integer portaltype) {
		this.portaltype = portaltype;
	}
}
