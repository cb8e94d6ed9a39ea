/*
 * Holds one member record: id, three name parts, date of birth, user name, email, SSN, country and
 * a home address. Fields start null and are set only through the id constructor or setters, with
 * no checks on format or presence. toString prints the id and the name parts only, joined by
 * single spaces, with a missing part shown as empty text.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

import java.util.Date;

public class Member {

	/**
	 * Null unless set by the one-argument constructor or by setMemberId.
	 */
	private Integer memberId = null;
	private String memberFirstName = null;
	private String memberMiddleName = null;
	private String memberLastName = null;
	private Date memberDob = null;
	private String memberUserName = null;
	private String memberEmail = null;
	private String memberSSN = null;
	private String memberCountry = null;
	private String memberHomeAddress1 = null;
	private String memberHomeAddress2 = null;
	private String memberHomeCity = null;
	private String memberHomeState = null;
	private String memberHomePostalCode = null;
	
	public Member(){}
	
	public Member(Integer memberId){
		this.memberId = memberId;
	}
	
	public String toString(){
		// The separators are always added, so id 3, first "Ann", no middle name and last "Lee"
		// give "MemberID: 3 Name: Ann  Lee" with two spaces. A null id prints as "null".
		return "MemberID: " + getMemberId() + 
				" Name: " + safeString(getMemberFirstName()) +
				" " + safeString(getMemberMiddleName()) +
				" " + safeString(getMemberLastName());
	}
	
	/**
	 * Turns null into an empty string and leaves other strings as they are, with no trimming;
	 * unlike the helper in Insurance, this one is public.
	 */
	public String safeString(String s){
		if (s == null){
			return "";
		}
		return s;
	}
	
	public String getMemberCountry() {
		return memberCountry;
	}
	public void setMemberCountry(String memberCountry) {
		this.memberCountry = memberCountry;
	}
	/**
	 * The stored Date object is returned itself, not copied, so changes to it reach this record.
	 */
	public Date getMemberDob() {
		return memberDob;
	}
	public void setMemberDob(Date memberDob) {
		this.memberDob = memberDob;
	}
	public String getMemberEmail() {
		return memberEmail;
	}
	public void setMemberEmail(String memberEmail) {
		this.memberEmail = memberEmail;
	}
	public String getMemberFirstName() {
		return memberFirstName;
	}
	public void setMemberFirstName(String memberFirstName) {
		this.memberFirstName = memberFirstName;
	}
	public String getMemberHomeAddress1() {
		return memberHomeAddress1;
	}
	public void setMemberHomeAddress1(String memberHomeAddress1) {
		this.memberHomeAddress1 = memberHomeAddress1;
	}
	public String getMemberHomeAddress2() {
		return memberHomeAddress2;
	}
	public void setMemberHomeAddress2(String memberHomeAddress2) {
		this.memberHomeAddress2 = memberHomeAddress2;
	}
	public String getMemberHomeCity() {
		return memberHomeCity;
	}
	public void setMemberHomeCity(String memberHomeCity) {
		this.memberHomeCity = memberHomeCity;
	}
	public String getMemberHomePostalCode() {
		return memberHomePostalCode;
	}
	public void setMemberHomePostalCode(String memberHomePostalCode) {
		this.memberHomePostalCode = memberHomePostalCode;
	}
	public String getMemberHomeState() {
		return memberHomeState;
	}
	public void setMemberHomeState(String memberHomeState) {
		this.memberHomeState = memberHomeState;
	}
	public Integer getMemberId() {
		return memberId;
	}
	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}
	public String getMemberLastName() {
		return memberLastName;
	}
	public void setMemberLastName(String memberLastName) {
		this.memberLastName = memberLastName;
	}
	public String getMemberMiddleName() {
		return memberMiddleName;
	}
	public void setMemberMiddleName(String memberMiddleName) {
		this.memberMiddleName = memberMiddleName;
	}
	public String getMemberSSN() {
		return memberSSN;
	}
	public void setMemberSSN(String memberSSN) {
		this.memberSSN = memberSSN;
	}
	public String getMemberUserName() {
		return memberUserName;
	}
	public void setMemberUserName(String memberUserName) {
		this.memberUserName = memberUserName;
	}
	
}
