/* Stand-in for the portal's EJB application server: the RxrenewallineitemData value object (a line of a prescription renewal request). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.math.BigDecimal;

public class RxrenewallineitemData implements Serializable {

	private Integer rxrenewallineitem;
	private Integer rxrenewalid;
	private String drugname;
	private String dosage;
	private String rxnumber;
	private BigDecimal refills;
	private String note;
	private Integer pharmacyid;

	public RxrenewallineitemData() {
	}

	public Integer getRxrenewallineitem() {
		return rxrenewallineitem;
	}

	public void setRxrenewallineitem(Integer rxrenewallineitem) {
		this.rxrenewallineitem = rxrenewallineitem;
	}

	public Integer getRxrenewalid() {
		return rxrenewalid;
	}

	public void setRxrenewalid(Integer rxrenewalid) {
		this.rxrenewalid = rxrenewalid;
	}

	public String getDrugname() {
		return drugname;
	}

	public void setDrugname(String drugname) {
		this.drugname = drugname;
	}

	public String getDosage() {
		return dosage;
	}

	public void setDosage(String dosage) {
		this.dosage = dosage;
	}

	public String getRxnumber() {
		return rxnumber;
	}

	public void setRxnumber(String rxnumber) {
		this.rxnumber = rxnumber;
	}

	public BigDecimal getRefills() {
		return refills;
	}

	public void setRefills(BigDecimal refills) {
		this.refills = refills;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Integer getPharmacyid() {
		return pharmacyid;
	}

	public void setPharmacyid(Integer pharmacyid) {
		this.pharmacyid = pharmacyid;
	}
}
