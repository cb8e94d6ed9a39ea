/*
 * Stand-in for the portal's EJB application server: the form builder's guarantor of an insurance
 * answer. The getGuarantor* columns of standard set 2 are read from it by name through Evaluate.eval.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class Guarantor {

	private String guarantorFirstName;
	private String guarantorLastName;
	private String guarantorAddress1;
	private String guarantorCity;
	private String guarantorState;
	private String guarantorZip;
	private String guarantorPhone;

	public String getGuarantorFirstName() {
		return guarantorFirstName;
	}

	public void setGuarantorFirstName(String guarantorFirstName) {
		this.guarantorFirstName = guarantorFirstName;
	}

	public String getGuarantorLastName() {
		return guarantorLastName;
	}

	public void setGuarantorLastName(String guarantorLastName) {
		this.guarantorLastName = guarantorLastName;
	}

	public String getGuarantorAddress1() {
		return guarantorAddress1;
	}

	public void setGuarantorAddress1(String guarantorAddress1) {
		this.guarantorAddress1 = guarantorAddress1;
	}

	public String getGuarantorCity() {
		return guarantorCity;
	}

	public void setGuarantorCity(String guarantorCity) {
		this.guarantorCity = guarantorCity;
	}

	public String getGuarantorState() {
		return guarantorState;
	}

	public void setGuarantorState(String guarantorState) {
		this.guarantorState = guarantorState;
	}

	public String getGuarantorZip() {
		return guarantorZip;
	}

	public void setGuarantorZip(String guarantorZip) {
		this.guarantorZip = guarantorZip;
	}

	public String getGuarantorPhone() {
		return guarantorPhone;
	}

	public void setGuarantorPhone(String guarantorPhone) {
		this.guarantorPhone = guarantorPhone;
	}
}
