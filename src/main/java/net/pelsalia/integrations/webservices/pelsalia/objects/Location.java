/*
 * Holds one practice location as a plain bean: two nullable Integer ids, a name, four address
 * lines, city, state, postal code, phone and fax phone. Each property has a getter and setter that
 * store the value exactly as given, with no checks or conversion.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class Location {

	/**
	 * Every property starts null after the no-arg constructor.
	 */
	private Integer practiceId = null;
	/**
	 * Integer rather than int, so a location whose ids were never set reads back as null instead
	 * of being confused with id 0.
	 */
	private Integer locationId = null;
	private String name = null;
	private String address1 = null;
	private String address2 = null;
	private String address3 = null;
	private String address4 = null;
	private String city = null;
	private String state = null;
	private String postalCode = null;
	private String phone = null;
	private String faxPhone = null;

	public Location(){}

	@Override
	public String toString(){
		// Built from the getters, and only from the two ids and the name, so address or phone
		// values never appear in it; unset values print as the word null, e.g. "LocationId: null
		// PracticeId: 4 Name: 'null'".
		return "LocationId: " + getLocationId() + " PracticeId: " + getPracticeId() + " Name: '" + getName() + "'";
	}

	public Integer getPracticeId() {
		return practiceId;
	}
	public void setPracticeId(Integer practiceId) {
		this.practiceId = practiceId;
	}
	public Integer getLocationId() {
		return locationId;
	}
	public void setLocationId(Integer locationId) {
		this.locationId = locationId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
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
	public String getPostalCode() {
		return postalCode;
	}
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getFaxPhone() {
		return faxPhone;
	}
	public void setFaxPhone(String faxPhone) {
		this.faxPhone = faxPhone;
	}
}
