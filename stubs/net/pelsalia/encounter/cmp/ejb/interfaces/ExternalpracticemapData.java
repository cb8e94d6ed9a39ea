/* Stand-in for the portal's EJB application server: the ExternalpracticemapData value object (a practice's external-system mapping). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class ExternalpracticemapData implements Serializable {

	private String externalid;

	public ExternalpracticemapData() {
	}

	public String getExternalid() {
		return externalid;
	}

	public void setExternalid(String externalid) {
		this.externalid = externalid;
	}
}
