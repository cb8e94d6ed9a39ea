/* Stand-in for the portal's EJB application server: the AddressData value object (an address row). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.util.Objects;

public class AddressData implements Serializable {

	private Integer addressid;
	private String address1;
	private String address2;
	private String address3;
	private String address4;
	private String city;
	private String state;
	private String postalcode;
	private String country;
	/** Stand-in only: the member whose home address this is (MemberBroker.getAddress), for DetailsBroker.updateAddress; not compared by equals. */
	private Long memberid;

	public AddressData() {
	}

	public Integer getAddressid() {
		return addressid;
	}

	public void setAddressid(Integer addressid) {
		this.addressid = addressid;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public String getAddress4() {
		return address4;
	}

	public void setAddress4(String address4) {
		this.address4 = address4;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPostalcode() {
		return postalcode;
	}

	public void setPostalcode(String postalcode) {
		this.postalcode = postalcode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public Long getMemberid() {
		return memberid;
	}

	public void setMemberid(Long memberid) {
		this.memberid = memberid;
	}

	/** Value equality over every field: PharmacyManager compares a new address with the stored one (id nulled) to decide whether to add a row. */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AddressData)) {
			return false;
		}
		AddressData other = (AddressData) o;
		return Objects.equals(addressid, other.addressid)
				&& Objects.equals(address1, other.address1)
				&& Objects.equals(address2, other.address2)
				&& Objects.equals(address3, other.address3)
				&& Objects.equals(address4, other.address4)
				&& Objects.equals(city, other.city)
				&& Objects.equals(state, other.state)
				&& Objects.equals(postalcode, other.postalcode)
				&& Objects.equals(country, other.country);
	}

	@Override
	public int hashCode() {
		return Objects.hash(addressid, address1, address2, address3, address4, city, state, postalcode, country);
	}
}
