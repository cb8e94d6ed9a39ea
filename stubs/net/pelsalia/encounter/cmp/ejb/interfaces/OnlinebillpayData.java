/* Stand-in for the portal's EJB application server: the OnlinebillpayData value object (an online bill payment). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;

public class OnlinebillpayData implements Serializable {

	private Integer onlinebillpayid;
	private Integer encounterid;
	private int status;

	public OnlinebillpayData() {
	}

	public Integer getOnlinebillpayid() {
		return onlinebillpayid;
	}

	public void setOnlinebillpayid(Integer onlinebillpayid) {
		this.onlinebillpayid = onlinebillpayid;
	}

	public Integer getEncounterid() {
		return encounterid;
	}

	public void setEncounterid(Integer encounterid) {
		this.encounterid = encounterid;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
