/* Stand-in for the portal's EJB application server: a payment request built and consumed by the payment broker (the web services read none of it). */
package net.pelsalia.encounter.billing;

import java.io.Serializable;
import java.math.BigDecimal;

@SuppressWarnings("serial")
public class paymentBean implements Serializable {
	private Integer encounterid;
	private BigDecimal amount;
	private Integer creditcardid;
	private String description;

	public Integer getEncounterid() {
		return encounterid;
	}

	public void setEncounterid(Integer encounterid) {
		this.encounterid = encounterid;
	}

	/** The amount to charge; zero means the amount the card authorization holds. */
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
