/*
 * Holds one insurance policy record: ids, insurer and insured-person details, policy dates, a
 * co-pay amount and a claims mailing address with phone. Every field starts null and changes only
 * through the id constructor or the setters; nothing is validated, derived or cross-checked, such
 * as the effective date against the expiration date. toString shows only the two ids, company and
 * policy number, so the insured person's SSN, date of birth and other details stay out of that
 * text.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

import java.math.BigDecimal;
import java.util.Date;

public class Insurance {

	/**
	 * The only field the one-argument constructor sets; the rest stay null until their setters
	 * run.
	 */
	private Integer insuranceId = null;
	private Integer memberId = null;
	private String companyName = null;
	private Date insuredDOB = null;
	private String insuredSSN = null;
	private String insuredName = null;
	private String policyNumber = null;
	private String groupNumber = null;
	private String planName = null;
	private Date dateEffective = null;
	private Date expirationDate = null;
	/**
	 * BigDecimal keeps the amount as an exact decimal, without binary floating-point rounding.
	 */
	private BigDecimal coPay = null;
	/**
	 * Four free-form address lines; no line is required and none is filled from another.
	 */
	private String claimsAddress1 = null;
	private String claimsAddress2 = null;
	private String claimsAddress3 = null;
	private String claimsAddress4 = null;
	private String claimsCity = null;
	private String claimsState = null;
	private String claimsPostalCode = null;
	private String claimsCountry = null;
	private String claimsPhoneNumber = null;
	
	
	public Insurance(){}
	
	public Insurance(Integer insuranceId){
		this.insuranceId = insuranceId;
	}
	
	/**
	 * Null ids print as the word "null", while null strings print empty through safeString. Id 7,
	 * no member, no company and policy "P1" give "InsuranceID: 7 MemberID: null Company:  Policy
	 * Number: P1".
	 */
	public String toString(){
		return "InsuranceID: " + getInsuranceId() + 
				" MemberID: " + getMemberId() +
				" Company: " + safeString(getCompanyName()) + 
				" Policy Number: " + safeString(getPolicyNumber());
	}
	
	/**
	 * Maps null to an empty string and returns any other string unchanged, untrimmed.
	 */
	private String safeString(String s){
		if (s == null){
			return "";
		}
		return s;
	}
	
	public String getClaimsAddress1() {
		return claimsAddress1;
	}
	public void setClaimsAddress1(String claimsAddress1) {
		this.claimsAddress1 = claimsAddress1;
	}
	public String getClaimsAddress2() {
		return claimsAddress2;
	}
	public void setClaimsAddress2(String claimsAddress2) {
		this.claimsAddress2 = claimsAddress2;
	}
	public String getClaimsAddress3() {
		return claimsAddress3;
	}
	public void setClaimsAddress3(String claimsAddress3) {
		this.claimsAddress3 = claimsAddress3;
	}
	public String getClaimsAddress4() {
		return claimsAddress4;
	}
	public void setClaimsAddress4(String claimsAddress4) {
		this.claimsAddress4 = claimsAddress4;
	}
	public String getClaimsCity() {
		return claimsCity;
	}
	public void setClaimsCity(String claimsCity) {
		this.claimsCity = claimsCity;
	}
	public String getClaimsState() {
		return claimsState;
	}
	public void setClaimsState(String claimsState) {
		this.claimsState = claimsState;
	}
	public String getClaimsCountry() {
		return claimsCountry;
	}
	public void setClaimsCountry(String claimsCountry) {
		this.claimsCountry = claimsCountry;
	}
	public String getClaimsPhoneNumber() {
		return claimsPhoneNumber;
	}
	public void setClaimsPhoneNumber(String claimsPhoneNumber) {
		this.claimsPhoneNumber = claimsPhoneNumber;
	}
	public String getClaimsPostalCode() {
		return claimsPostalCode;
	}
	public void setClaimsPostalCode(String claimsPostalCode) {
		this.claimsPostalCode = claimsPostalCode;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public BigDecimal getCoPay() {
		return coPay;
	}
	public void setCoPay(BigDecimal coPay) {
		this.coPay = coPay;
	}
	/**
	 * Getters return the stored Date object itself, so changing the returned object changes this
	 * record.
	 */
	public Date getDateEffective() {
		return dateEffective;
	}
	public void setDateEffective(Date dateEffective) {
		this.dateEffective = dateEffective;
	}
	public Date getExpirationDate() {
		return expirationDate;
	}
	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}
	public String getGroupNumber() {
		return groupNumber;
	}
	public void setGroupNumber(String groupNumber) {
		this.groupNumber = groupNumber;
	}
	public Integer getInsuranceId() {
		return insuranceId;
	}
	public void setInsuranceId(Integer insuranceId) {
		this.insuranceId = insuranceId;
	}
	public Date getInsuredDOB() {
		return insuredDOB;
	}
	public void setInsuredDOB(Date insuredDOB) {
		this.insuredDOB = insuredDOB;
	}
	public String getInsuredName() {
		return insuredName;
	}
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
	public String getInsuredSSN() {
		return insuredSSN;
	}
	public void setInsuredSSN(String insuredSSN) {
		this.insuredSSN = insuredSSN;
	}
	public Integer getMemberId() {
		return memberId;
	}
	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}
	public String getPlanName() {
		return planName;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public String getPolicyNumber() {
		return policyNumber;
	}
	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}
	
}
