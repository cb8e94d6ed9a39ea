/* Stand-in for the portal's EJB application server: the EncounterData value object (an encounter). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class EncounterData implements Serializable {

	private Long practicememberid;

	public EncounterData() {
	}

	public Long getPracticememberid() {
		return practicememberid;
	}

	public void setPracticememberid(Long practicememberid) {
		this.practicememberid = practicememberid;
	}
}
