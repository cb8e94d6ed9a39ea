/*
 * Stand-in for the portal's EJB application server: the form builder's insurance answer
 * (standard set 2). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 2.
 * idx is a StaticData.INSURANCETYPE_* code; relationWithInsured is a relationId of
 * StaticData.getRelationList().
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class InsuranceAnswer extends Answer {

	private int insuranceId;
	private Integer idx;
	private String insuranceName;
	private String policyNumber;
	private String groupNumber;
	private String insuredName;
	private int relationWithInsured;
	private Date dateEffective;
	private Date dateExpiry;
	private String copay;
	private Guarantor guarantor;

	public int getInsuranceId() {
		return insuranceId;
	}

	public void setInsuranceId(int insuranceId) {
		this.insuranceId = insuranceId;
	}

	public Integer getIdx() {
		return idx;
	}

	public void setIdx(Integer idx) {
		this.idx = idx;
	}

	public String getInsuranceName() {
		return insuranceName;
	}

	public void setInsuranceName(String insuranceName) {
		this.insuranceName = insuranceName;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getGroupNumber() {
		return groupNumber;
	}

	public void setGroupNumber(String groupNumber) {
		this.groupNumber = groupNumber;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public int getRelationWithInsured() {
		return relationWithInsured;
	}

	public void setRelationWithInsured(int relationWithInsured) {
		this.relationWithInsured = relationWithInsured;
	}

	public Date getDateEffective() {
		return dateEffective;
	}

	public void setDateEffective(Date dateEffective) {
		this.dateEffective = dateEffective;
	}

	public Date getDateExpiry() {
		return dateExpiry;
	}

	public void setDateExpiry(Date dateExpiry) {
		this.dateExpiry = dateExpiry;
	}

	public String getCopay() {
		return copay;
	}

	public void setCopay(String copay) {
		this.copay = copay;
	}

	public Guarantor getGuarantor() {
		return guarantor;
	}

	public void setGuarantor(Guarantor guarantor) {
		this.guarantor = guarantor;
	}
}
