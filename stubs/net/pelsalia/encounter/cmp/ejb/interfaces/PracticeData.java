/* Stand-in for the portal's EJB application server: the PracticeData value object (a practice). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class PracticeData implements Serializable {

	private Long practiceid;

	public PracticeData() {
	}

	public Long getPracticeid() {
		return practiceid;
	}

	public void setPracticeid(Long practiceid) {
		this.practiceid = practiceid;
	}
}
