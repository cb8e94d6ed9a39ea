/*
 * Stand-in for the portal's EJB application server: the form builder's provider of a member
 * (standard set 17). Not an Answer: every column of the set is read from it by name through
 * Evaluate.eval.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class MemberProvider {

	private int memberProviderId;
	private String providerName;
	private String specialty;
	private String phone;
	private String address;

	public int getMemberProviderId() {
		return memberProviderId;
	}

	public void setMemberProviderId(int memberProviderId) {
		this.memberProviderId = memberProviderId;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
