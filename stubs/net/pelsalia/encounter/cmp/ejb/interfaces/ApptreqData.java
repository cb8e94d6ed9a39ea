/* Stand-in for the portal's EJB application server: the ApptreqData value object (an appointment request). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.util.Date;

public class ApptreqData implements Serializable {

	/* The request's own id: the stand-in's brokers carry it from the lookup to the update. */
	private Integer apptreqid;
	private Integer encounterid;
	private Integer apptreqstatusid;
	private Long adminpracticestaffid;
	private Long practicestaffid;
	private Date scheduleddatetime;
	private Date scheduledtimestamp;

	public ApptreqData() {
	}

	public Integer getApptreqid() {
		return apptreqid;
	}

	public void setApptreqid(Integer apptreqid) {
		this.apptreqid = apptreqid;
	}

	public Integer getEncounterid() {
		return encounterid;
	}

	public void setEncounterid(Integer encounterid) {
		this.encounterid = encounterid;
	}

	public Integer getApptreqstatusid() {
		return apptreqstatusid;
	}

	public void setApptreqstatusid(Integer apptreqstatusid) {
		this.apptreqstatusid = apptreqstatusid;
	}

	public Long getAdminpracticestaffid() {
		return adminpracticestaffid;
	}

	public void setAdminpracticestaffid(Long adminpracticestaffid) {
		this.adminpracticestaffid = adminpracticestaffid;
	}

	public Long getPracticestaffid() {
		return practicestaffid;
	}

	public void setPracticestaffid(Long practicestaffid) {
		this.practicestaffid = practicestaffid;
	}

	public Date getScheduleddatetime() {
		return scheduleddatetime;
	}

	public void setScheduleddatetime(Date scheduleddatetime) {
		this.scheduleddatetime = scheduleddatetime;
	}

	public Date getScheduledtimestamp() {
		return scheduledtimestamp;
	}

	public void setScheduledtimestamp(Date scheduledtimestamp) {
		this.scheduledtimestamp = scheduledtimestamp;
	}
}
