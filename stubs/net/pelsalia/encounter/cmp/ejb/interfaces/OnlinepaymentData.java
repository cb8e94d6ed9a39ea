/* Stand-in for the portal's EJB application server: the OnlinepaymentData value object (an online payment). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.math.BigDecimal;

public class OnlinepaymentData implements Serializable {

	private Integer onlinepaymentid;
	private Long practiceid;
	private BigDecimal amount;
	private Integer creditcardid;

	public OnlinepaymentData() {
	}

	public Integer getOnlinepaymentid() {
		return onlinepaymentid;
	}

	public void setOnlinepaymentid(Integer onlinepaymentid) {
		this.onlinepaymentid = onlinepaymentid;
	}

	public Long getPracticeid() {
		return practiceid;
	}

	public void setPracticeid(Long practiceid) {
		this.practiceid = practiceid;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Integer getCreditcardid() {
		return creditcardid;
	}

	public void setCreditcardid(Integer creditcardid) {
		this.creditcardid = creditcardid;
	}
}
