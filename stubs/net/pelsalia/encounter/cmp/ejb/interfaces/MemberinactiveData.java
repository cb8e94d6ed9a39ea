/* Stand-in for the portal's EJB application server: the MemberinactiveData value object (a locked (inactive) member awaiting unlock). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MemberinactiveData implements Serializable {

	private Integer memberinactiveid;
	private Long practiceid;
	private String memberemail;
	private String memberfirstname;
	private String memberlastname;
	private Date memberbirthdate;
	private String homepostalcode;
	private String source;
	private String externalsystems;
	private String membermiddlename;
	private int membersex;
	private int membermaritalstatus;
	private Integer memberlanguage;
	private Integer memberethnicity;
	private Integer membercontacttype;
	private String memberrace;
	private String memberoccupation;
	private String memberssn;
	private String memberemployername;
	private String memberemployeraddress;
	private String emrid;
	private String homephonenumber;
	private String workphonenumber;
	private String mobilephonenumber;
	private String faxphonenumber;
	private String homeaddress1;
	private String homeaddress2;
	private String homeaddress3;
	private String homeaddress4;
	private String homecity;
	private String homestate;
	private String homecountry;
	private String workaddress1;
	private String workaddress2;
	private String workaddress3;
	private String workaddress4;
	private String workcity;
	private String workstate;
	private String workpostalcode;
	private String workcountry;
	private String billingaddress1;
	private String billingaddress2;
	private String billingaddress3;
	private String billingaddress4;
	private String billingcity;
	private String billingstate;
	private String billingpostalcode;
	private String billingcountry;
	private String emercontactaddress1;
	private String emercontactaddress2;
	private String emercontactaddress3;
	private String emercontactaddress4;
	private String emercontactcity;
	private String emercontactstate;
	private String emercontactpostalcode;
	private String emercontactcountry;
	private String guarantoraddress1;
	private String guarantoraddress2;
	private String guarantoraddress3;
	private String guarantoraddress4;
	private String guarantorcity;
	private String guarantorstate;
	private String guarantorpostalcode;
	private String guarantorcountry;
	private String insuranceclaimsaddress1;
	private String insuranceclaimsaddress2;
	private String insuranceclaimsaddress3;
	private String insuranceclaimsaddress4;
	private String insuranceclaimscity;
	private String insuranceclaimsstate;
	private String insuranceclaimspostalcode;
	private String insuranceclaimscountry;
	private String billingcontactphonenumber;
	private String emercontactfirstname;
	private String emercontactlastname;
	private String emercontacthomephonenumber;
	private String emercontactworkphonenumber;
	private String emercontactmobilephonenumber;
	private String emercontactfaxphonenumber;
	private String guarantorfirstname;
	private String guarantormiddlename;
	private String guarantorlastname;
	private String guarantoremployername;
	private Date guarantordob;
	private String guarantoremail;
	private String guarantorssn;
	private String guarantorphonenumber;
	private Date insuranceinsureddob;
	private String insuranceinsuredssn;
	private String insuranceinsuredname;
	private String insurancecompany;
	private String insurancepolicynumber;
	private String insuranceplanname;
	private Date insurancedateeffective;
	private Date insurancedateexpiry;
	private String insurancegroupnumber;
	private BigDecimal insurancecopay;
	private String insuranceclaimsphonenumber;
	private boolean insurancesameasguarantor;
	private Integer insuranceinsuredrelationid;
	private Integer insuranceidx;

	public MemberinactiveData() {
	}

	public Integer getMemberinactiveid() {
		return memberinactiveid;
	}

	public void setMemberinactiveid(Integer memberinactiveid) {
		this.memberinactiveid = memberinactiveid;
	}

	public Long getPracticeid() {
		return practiceid;
	}

	public void setPracticeid(Long practiceid) {
		this.practiceid = practiceid;
	}

	public String getMemberemail() {
		return memberemail;
	}

	public void setMemberemail(String memberemail) {
		this.memberemail = memberemail;
	}

	public String getMemberfirstname() {
		return memberfirstname;
	}

	public void setMemberfirstname(String memberfirstname) {
		this.memberfirstname = memberfirstname;
	}

	public String getMemberlastname() {
		return memberlastname;
	}

	public void setMemberlastname(String memberlastname) {
		this.memberlastname = memberlastname;
	}

	public Date getMemberbirthdate() {
		return memberbirthdate;
	}

	public void setMemberbirthdate(Date memberbirthdate) {
		this.memberbirthdate = memberbirthdate;
	}

	public String getHomepostalcode() {
		return homepostalcode;
	}

	public void setHomepostalcode(String homepostalcode) {
		this.homepostalcode = homepostalcode;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getExternalsystems() {
		return externalsystems;
	}

	public void setExternalsystems(String externalsystems) {
		this.externalsystems = externalsystems;
	}

	public String getMembermiddlename() {
		return membermiddlename;
	}

	public void setMembermiddlename(String membermiddlename) {
		this.membermiddlename = membermiddlename;
	}

	public int getMembersex() {
		return membersex;
	}

	public void setMembersex(int membersex) {
		this.membersex = membersex;
	}

	public int getMembermaritalstatus() {
		return membermaritalstatus;
	}

	public void setMembermaritalstatus(int membermaritalstatus) {
		this.membermaritalstatus = membermaritalstatus;
	}

	public Integer getMemberlanguage() {
		return memberlanguage;
	}

	public void setMemberlanguage(Integer memberlanguage) {
		this.memberlanguage = memberlanguage;
	}

	public Integer getMemberethnicity() {
		return memberethnicity;
	}

	public void setMemberethnicity(Integer memberethnicity) {
		this.memberethnicity = memberethnicity;
	}

	public Integer getMembercontacttype() {
		return membercontacttype;
	}

	public void setMembercontacttype(Integer membercontacttype) {
		this.membercontacttype = membercontacttype;
	}

	public String getMemberrace() {
		return memberrace;
	}

	public void setMemberrace(String memberrace) {
		this.memberrace = memberrace;
	}

	public String getMemberoccupation() {
		return memberoccupation;
	}

	public void setMemberoccupation(String memberoccupation) {
		this.memberoccupation = memberoccupation;
	}

	public String getMemberssn() {
		return memberssn;
	}

	public void setMemberssn(String memberssn) {
		this.memberssn = memberssn;
	}

	public String getMemberemployername() {
		return memberemployername;
	}

	public void setMemberemployername(String memberemployername) {
		this.memberemployername = memberemployername;
	}

	public String getMemberemployeraddress() {
		return memberemployeraddress;
	}

	public void setMemberemployeraddress(String memberemployeraddress) {
		this.memberemployeraddress = memberemployeraddress;
	}

	public String getEmrid() {
		return emrid;
	}

	public void setEmrid(String emrid) {
		this.emrid = emrid;
	}

	public String getHomephonenumber() {
		return homephonenumber;
	}

	public void setHomephonenumber(String homephonenumber) {
		this.homephonenumber = homephonenumber;
	}

	public String getWorkphonenumber() {
		return workphonenumber;
	}

	public void setWorkphonenumber(String workphonenumber) {
		this.workphonenumber = workphonenumber;
	}

	public String getMobilephonenumber() {
		return mobilephonenumber;
	}

	public void setMobilephonenumber(String mobilephonenumber) {
		this.mobilephonenumber = mobilephonenumber;
	}

	public String getFaxphonenumber() {
		return faxphonenumber;
	}

	public void setFaxphonenumber(String faxphonenumber) {
		this.faxphonenumber = faxphonenumber;
	}

	public String getHomeaddress1() {
		return homeaddress1;
	}

	public void setHomeaddress1(String homeaddress1) {
		this.homeaddress1 = homeaddress1;
	}

	public String getHomeaddress2() {
		return homeaddress2;
	}

	public void setHomeaddress2(String homeaddress2) {
		this.homeaddress2 = homeaddress2;
	}

	public String getHomeaddress3() {
		return homeaddress3;
	}

	public void setHomeaddress3(String homeaddress3) {
		this.homeaddress3 = homeaddress3;
	}

	public String getHomeaddress4() {
		return homeaddress4;
	}

	public void setHomeaddress4(String homeaddress4) {
		this.homeaddress4 = homeaddress4;
	}

	public String getHomecity() {
		return homecity;
	}

	public void setHomecity(String homecity) {
		this.homecity = homecity;
	}

	public String getHomestate() {
		return homestate;
	}

	public void setHomestate(String homestate) {
		this.homestate = homestate;
	}

	public String getHomecountry() {
		return homecountry;
	}

	public void setHomecountry(String homecountry) {
		this.homecountry = homecountry;
	}

	public String getWorkaddress1() {
		return workaddress1;
	}

	public void setWorkaddress1(String workaddress1) {
		this.workaddress1 = workaddress1;
	}

	public String getWorkaddress2() {
		return workaddress2;
	}

	public void setWorkaddress2(String workaddress2) {
		this.workaddress2 = workaddress2;
	}

	public String getWorkaddress3() {
		return workaddress3;
	}

	public void setWorkaddress3(String workaddress3) {
		this.workaddress3 = workaddress3;
	}

	public String getWorkaddress4() {
		return workaddress4;
	}

	public void setWorkaddress4(String workaddress4) {
		this.workaddress4 = workaddress4;
	}

	public String getWorkcity() {
		return workcity;
	}

	public void setWorkcity(String workcity) {
		this.workcity = workcity;
	}

	public String getWorkstate() {
		return workstate;
	}

	public void setWorkstate(String workstate) {
		this.workstate = workstate;
	}

	public String getWorkpostalcode() {
		return workpostalcode;
	}

	public void setWorkpostalcode(String workpostalcode) {
		this.workpostalcode = workpostalcode;
	}

	public String getWorkcountry() {
		return workcountry;
	}

	public void setWorkcountry(String workcountry) {
		this.workcountry = workcountry;
	}

	public String getBillingaddress1() {
		return billingaddress1;
	}

	public void setBillingaddress1(String billingaddress1) {
		this.billingaddress1 = billingaddress1;
	}

	public String getBillingaddress2() {
		return billingaddress2;
	}

	public void setBillingaddress2(String billingaddress2) {
		this.billingaddress2 = billingaddress2;
	}

	public String getBillingaddress3() {
		return billingaddress3;
	}

	public void setBillingaddress3(String billingaddress3) {
		this.billingaddress3 = billingaddress3;
	}

	public String getBillingaddress4() {
		return billingaddress4;
	}

	public void setBillingaddress4(String billingaddress4) {
		this.billingaddress4 = billingaddress4;
	}

	public String getBillingcity() {
		return billingcity;
	}

	public void setBillingcity(String billingcity) {
		this.billingcity = billingcity;
	}

	public String getBillingstate() {
		return billingstate;
	}

	public void setBillingstate(String billingstate) {
		this.billingstate = billingstate;
	}

	public String getBillingpostalcode() {
		return billingpostalcode;
	}

	public void setBillingpostalcode(String billingpostalcode) {
		this.billingpostalcode = billingpostalcode;
	}

	public String getBillingcountry() {
		return billingcountry;
	}

	public void setBillingcountry(String billingcountry) {
		this.billingcountry = billingcountry;
	}

	public String getEmercontactaddress1() {
		return emercontactaddress1;
	}

	public void setEmercontactaddress1(String emercontactaddress1) {
		this.emercontactaddress1 = emercontactaddress1;
	}

	public String getEmercontactaddress2() {
		return emercontactaddress2;
	}

	public void setEmercontactaddress2(String emercontactaddress2) {
		this.emercontactaddress2 = emercontactaddress2;
	}

	public String getEmercontactaddress3() {
		return emercontactaddress3;
	}

	public void setEmercontactaddress3(String emercontactaddress3) {
		this.emercontactaddress3 = emercontactaddress3;
	}

	public String getEmercontactaddress4() {
		return emercontactaddress4;
	}

	public void setEmercontactaddress4(String emercontactaddress4) {
		this.emercontactaddress4 = emercontactaddress4;
	}

	public String getEmercontactcity() {
		return emercontactcity;
	}

	public void setEmercontactcity(String emercontactcity) {
		this.emercontactcity = emercontactcity;
	}

	public String getEmercontactstate() {
		return emercontactstate;
	}

	public void setEmercontactstate(String emercontactstate) {
		this.emercontactstate = emercontactstate;
	}

	public String getEmercontactpostalcode() {
		return emercontactpostalcode;
	}

	public void setEmercontactpostalcode(String emercontactpostalcode) {
		this.emercontactpostalcode = emercontactpostalcode;
	}

	public String getEmercontactcountry() {
		return emercontactcountry;
	}

	public void setEmercontactcountry(String emercontactcountry) {
		this.emercontactcountry = emercontactcountry;
	}

	public String getGuarantoraddress1() {
		return guarantoraddress1;
	}

	public void setGuarantoraddress1(String guarantoraddress1) {
		this.guarantoraddress1 = guarantoraddress1;
	}

	public String getGuarantoraddress2() {
		return guarantoraddress2;
	}

	public void setGuarantoraddress2(String guarantoraddress2) {
		this.guarantoraddress2 = guarantoraddress2;
	}

	public String getGuarantoraddress3() {
		return guarantoraddress3;
	}

	public void setGuarantoraddress3(String guarantoraddress3) {
		this.guarantoraddress3 = guarantoraddress3;
	}

	public String getGuarantoraddress4() {
		return guarantoraddress4;
	}

	public void setGuarantoraddress4(String guarantoraddress4) {
		this.guarantoraddress4 = guarantoraddress4;
	}

	public String getGuarantorcity() {
		return guarantorcity;
	}

	public void setGuarantorcity(String guarantorcity) {
		this.guarantorcity = guarantorcity;
	}

	public String getGuarantorstate() {
		return guarantorstate;
	}

	public void setGuarantorstate(String guarantorstate) {
		this.guarantorstate = guarantorstate;
	}

	public String getGuarantorpostalcode() {
		return guarantorpostalcode;
	}

	public void setGuarantorpostalcode(String guarantorpostalcode) {
		this.guarantorpostalcode = guarantorpostalcode;
	}

	public String getGuarantorcountry() {
		return guarantorcountry;
	}

	public void setGuarantorcountry(String guarantorcountry) {
		this.guarantorcountry = guarantorcountry;
	}

	public String getInsuranceclaimsaddress1() {
		return insuranceclaimsaddress1;
	}

	public void setInsuranceclaimsaddress1(String insuranceclaimsaddress1) {
		this.insuranceclaimsaddress1 = insuranceclaimsaddress1;
	}

	public String getInsuranceclaimsaddress2() {
		return insuranceclaimsaddress2;
	}

	public void setInsuranceclaimsaddress2(String insuranceclaimsaddress2) {
		this.insuranceclaimsaddress2 = insuranceclaimsaddress2;
	}

	public String getInsuranceclaimsaddress3() {
		return insuranceclaimsaddress3;
	}

	public void setInsuranceclaimsaddress3(String insuranceclaimsaddress3) {
		this.insuranceclaimsaddress3 = insuranceclaimsaddress3;
	}

	public String getInsuranceclaimsaddress4() {
		return insuranceclaimsaddress4;
	}

	public void setInsuranceclaimsaddress4(String insuranceclaimsaddress4) {
		this.insuranceclaimsaddress4 = insuranceclaimsaddress4;
	}

	public String getInsuranceclaimscity() {
		return insuranceclaimscity;
	}

	public void setInsuranceclaimscity(String insuranceclaimscity) {
		this.insuranceclaimscity = insuranceclaimscity;
	}

	public String getInsuranceclaimsstate() {
		return insuranceclaimsstate;
	}

	public void setInsuranceclaimsstate(String insuranceclaimsstate) {
		this.insuranceclaimsstate = insuranceclaimsstate;
	}

	public String getInsuranceclaimspostalcode() {
		return insuranceclaimspostalcode;
	}

	public void setInsuranceclaimspostalcode(String insuranceclaimspostalcode) {
		this.insuranceclaimspostalcode = insuranceclaimspostalcode;
	}

	public String getInsuranceclaimscountry() {
		return insuranceclaimscountry;
	}

	public void setInsuranceclaimscountry(String insuranceclaimscountry) {
		this.insuranceclaimscountry = insuranceclaimscountry;
	}

	public String getBillingcontactphonenumber() {
		return billingcontactphonenumber;
	}

	public void setBillingcontactphonenumber(String billingcontactphonenumber) {
		this.billingcontactphonenumber = billingcontactphonenumber;
	}

	public String getEmercontactfirstname() {
		return emercontactfirstname;
	}

	public void setEmercontactfirstname(String emercontactfirstname) {
		this.emercontactfirstname = emercontactfirstname;
	}

	public String getEmercontactlastname() {
		return emercontactlastname;
	}

	public void setEmercontactlastname(String emercontactlastname) {
		this.emercontactlastname = emercontactlastname;
	}

	public String getEmercontacthomephonenumber() {
		return emercontacthomephonenumber;
	}

	public void setEmercontacthomephonenumber(String emercontacthomephonenumber) {
		this.emercontacthomephonenumber = emercontacthomephonenumber;
	}

	public String getEmercontactworkphonenumber() {
		return emercontactworkphonenumber;
	}

	public void setEmercontactworkphonenumber(String emercontactworkphonenumber) {
		this.emercontactworkphonenumber = emercontactworkphonenumber;
	}

	public String getEmercontactmobilephonenumber() {
		return emercontactmobilephonenumber;
	}

	public void setEmercontactmobilephonenumber(String emercontactmobilephonenumber) {
		this.emercontactmobilephonenumber = emercontactmobilephonenumber;
	}

	public String getEmercontactfaxphonenumber() {
		return emercontactfaxphonenumber;
	}

	public void setEmercontactfaxphonenumber(String emercontactfaxphonenumber) {
		this.emercontactfaxphonenumber = emercontactfaxphonenumber;
	}

	public String getGuarantorfirstname() {
		return guarantorfirstname;
	}

	public void setGuarantorfirstname(String guarantorfirstname) {
		this.guarantorfirstname = guarantorfirstname;
	}

	public String getGuarantormiddlename() {
		return guarantormiddlename;
	}

	public void setGuarantormiddlename(String guarantormiddlename) {
		this.guarantormiddlename = guarantormiddlename;
	}

	public String getGuarantorlastname() {
		return guarantorlastname;
	}

	public void setGuarantorlastname(String guarantorlastname) {
		this.guarantorlastname = guarantorlastname;
	}

	public String getGuarantoremployername() {
		return guarantoremployername;
	}

	public void setGuarantoremployername(String guarantoremployername) {
		this.guarantoremployername = guarantoremployername;
	}

	public Date getGuarantordob() {
		return guarantordob;
	}

	public void setGuarantordob(Date guarantordob) {
		this.guarantordob = guarantordob;
	}

	public String getGuarantoremail() {
		return guarantoremail;
	}

	public void setGuarantoremail(String guarantoremail) {
		this.guarantoremail = guarantoremail;
	}

	public String getGuarantorssn() {
		return guarantorssn;
	}

	public void setGuarantorssn(String guarantorssn) {
		this.guarantorssn = guarantorssn;
	}

	public String getGuarantorphonenumber() {
		return guarantorphonenumber;
	}

	public void setGuarantorphonenumber(String guarantorphonenumber) {
		this.guarantorphonenumber = guarantorphonenumber;
	}

	public Date getInsuranceinsureddob() {
		return insuranceinsureddob;
	}

	public void setInsuranceinsureddob(Date insuranceinsureddob) {
		this.insuranceinsureddob = insuranceinsureddob;
	}

	public String getInsuranceinsuredssn() {
		return insuranceinsuredssn;
	}

	public void setInsuranceinsuredssn(String insuranceinsuredssn) {
		this.insuranceinsuredssn = insuranceinsuredssn;
	}

	public String getInsuranceinsuredname() {
		return insuranceinsuredname;
	}

	public void setInsuranceinsuredname(String insuranceinsuredname) {
		this.insuranceinsuredname = insuranceinsuredname;
	}

	public String getInsurancecompany() {
		return insurancecompany;
	}

	public void setInsurancecompany(String insurancecompany) {
		this.insurancecompany = insurancecompany;
	}

	public String getInsurancepolicynumber() {
		return insurancepolicynumber;
	}

	public void setInsurancepolicynumber(String insurancepolicynumber) {
		this.insurancepolicynumber = insurancepolicynumber;
	}

	public String getInsuranceplanname() {
		return insuranceplanname;
	}

	public void setInsuranceplanname(String insuranceplanname) {
		this.insuranceplanname = insuranceplanname;
	}

	public Date getInsurancedateeffective() {
		return insurancedateeffective;
	}

	public void setInsurancedateeffective(Date insurancedateeffective) {
		this.insurancedateeffective = insurancedateeffective;
	}

	public Date getInsurancedateexpiry() {
		return insurancedateexpiry;
	}

	public void setInsurancedateexpiry(Date insurancedateexpiry) {
		this.insurancedateexpiry = insurancedateexpiry;
	}

	public String getInsurancegroupnumber() {
		return insurancegroupnumber;
	}

	public void setInsurancegroupnumber(String insurancegroupnumber) {
		this.insurancegroupnumber = insurancegroupnumber;
	}

	public BigDecimal getInsurancecopay() {
		return insurancecopay;
	}

	public void setInsurancecopay(BigDecimal insurancecopay) {
		this.insurancecopay = insurancecopay;
	}

	public String getInsuranceclaimsphonenumber() {
		return insuranceclaimsphonenumber;
	}

	public void setInsuranceclaimsphonenumber(String insuranceclaimsphonenumber) {
		this.insuranceclaimsphonenumber = insuranceclaimsphonenumber;
	}

	public boolean getInsurancesameasguarantor() {
		return insurancesameasguarantor;
	}

	public void setInsurancesameasguarantor(boolean insurancesameasguarantor) {
		this.insurancesameasguarantor = insurancesameasguarantor;
	}

	public Integer getInsuranceinsuredrelationid() {
		return insuranceinsuredrelationid;
	}

	public void setInsuranceinsuredrelationid(Integer insuranceinsuredrelationid) {
		this.insuranceinsuredrelationid = insuranceinsuredrelationid;
	}

	public Integer getInsuranceidx() {
		return insuranceidx;
	}

	public void setInsuranceidx(Integer insuranceidx) {
		this.insuranceidx = insuranceidx;
	}
}
