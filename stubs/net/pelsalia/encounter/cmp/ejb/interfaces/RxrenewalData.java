/* Stand-in for the portal's EJB application server: the RxrenewalData value object (a prescription renewal request). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class RxrenewalData implements Serializable {

	private Integer encounterid;
	private Long practicestaffid;
	private Integer rxrenewalstatus;

	public RxrenewalData() {
	}

	public Integer getEncounterid() {
		return encounterid;
	}

	public void setEncounterid(Integer encounterid) {
		this.encounterid = encounterid;
	}

	public Long getPracticestaffid() {
		return practicestaffid;
	}

	public void setPracticestaffid(Long practicestaffid) {
		this.practicestaffid = practicestaffid;
	}

	public Integer getRxrenewalstatus() {
		return rxrenewalstatus;
	}

	public void setRxrenewalstatus(Integer rxrenewalstatus) {
		this.rxrenewalstatus = rxrenewalstatus;
	}
}
