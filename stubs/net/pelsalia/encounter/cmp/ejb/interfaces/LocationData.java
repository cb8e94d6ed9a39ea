/* Stand-in for the portal's EJB application server: the LocationData value object (a practice location). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class LocationData implements Serializable {

	private Integer locationid;
	private Long practiceid;

	public LocationData() {
	}

	public Integer getLocationid() {
		return locationid;
	}

	public void setLocationid(Integer locationid) {
		this.locationid = locationid;
	}

	public Long getPracticeid() {
		return practiceid;
	}

	public void setPracticeid(Long practiceid) {
		this.practiceid = practiceid;
	}
}
