/* Stand-in for the portal's EJB application server: the CommunicationData value object (a communication). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.util.Date;

public class CommunicationData implements Serializable {

	private String subject;
	private String body;
	private Integer encounterid;
	private Integer serviceid;
	private Integer servicetypeid;
	private Date timestamp;
	private boolean noreply;

	public CommunicationData() {
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public Integer getEncounterid() {
		return encounterid;
	}

	public void setEncounterid(Integer encounterid) {
		this.encounterid = encounterid;
	}

	public Integer getServiceid() {
		return serviceid;
	}

	public void setServiceid(Integer serviceid) {
		this.serviceid = serviceid;
	}

	public Integer getServicetypeid() {
		return servicetypeid;
	}

	public void setServicetypeid(Integer servicetypeid) {
		this.servicetypeid = servicetypeid;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public boolean getNoreply() {
		return noreply;
	}

	public void setNoreply(boolean noreply) {
		this.noreply = noreply;
	}
}
