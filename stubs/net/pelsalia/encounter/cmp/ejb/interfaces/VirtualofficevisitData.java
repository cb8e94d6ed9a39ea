/* Stand-in for the portal's EJB application server: the VirtualofficevisitData value object (a virtual office visit). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class VirtualofficevisitData implements Serializable {

	private Integer encounterid;
	private Integer vovstateid;
	private String visittype;

	public VirtualofficevisitData() {
	}

	public Integer getEncounterid() {
		return encounterid;
	}

	public void setEncounterid(Integer encounterid) {
		this.encounterid = encounterid;
	}

	public Integer getVovstateid() {
		return vovstateid;
	}

	public void setVovstateid(Integer vovstateid) {
		this.vovstateid = vovstateid;
	}

	public String getVisittype() {
		return visittype;
	}

	public void setVisittype(String visittype) {
		this.visittype = visittype;
	}
}
