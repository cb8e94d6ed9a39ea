/* Stand-in for the portal's EJB application server: the ExternalsystemData value object (an external system). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class ExternalsystemData implements Serializable {

	private Integer externalsystemid;

	public ExternalsystemData() {
	}

	public Integer getExternalsystemid() {
		return externalsystemid;
	}

	public void setExternalsystemid(Integer externalsystemid) {
		this.externalsystemid = externalsystemid;
	}
}
