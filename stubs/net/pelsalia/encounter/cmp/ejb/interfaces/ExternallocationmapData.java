/* Stand-in for the portal's EJB application server: the ExternallocationmapData value object (a location's external-system mapping). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class ExternallocationmapData implements Serializable {

	private Integer locationid;

	public ExternallocationmapData() {
	}

	public Integer getLocationid() {
		return locationid;
	}

	public void setLocationid(Integer locationid) {
		this.locationid = locationid;
	}
}
