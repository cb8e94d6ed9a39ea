/* Stand-in for the portal's EJB application server: the SymptomanalysisData value object (a symptom assessment). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class SymptomanalysisData implements Serializable {

	private Integer encounterid;

	public SymptomanalysisData() {
	}

	public Integer getEncounterid() {
		return encounterid;
	}

	public void setEncounterid(Integer encounterid) {
		this.encounterid = encounterid;
	}
}
