/* Stand-in for the portal's EJB application server: a practice's web-site details, passed from the practice broker to the communication broker (the web services read none of it). */
package net.pelsalia.encounter.communication;

import java.io.Serializable;

/** The practice whose portal site a notice of a new communication points to. */
@SuppressWarnings("serial")
public class WebSiteBean implements Serializable {

	private Long practiceid;
	private String practicename;

	public Long getPracticeid() {
		return practiceid;
	}

	public void setPracticeid(Long practiceid) {
		this.practiceid = practiceid;
	}

	public String getPracticename() {
		return practicename;
	}

	public void setPracticename(String practicename) {
		this.practicename = practicename;
	}
}
