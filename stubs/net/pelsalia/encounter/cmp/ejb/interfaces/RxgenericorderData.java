/* Stand-in for the portal's EJB application server: the RxgenericorderData value object (a prescription order). */
package net.pelsalia.encounter.cmp.ejb.interfaces;

import java.io.Serializable;
import java.math.BigDecimal;

public class RxgenericorderData implements Serializable {

	private Integer encounterid;
	private Long practicestaffid;
	private String drugname;
	private Integer qty;
	private Integer sigcode;
	private Integer drugroute;
	private String drugstrength;
	private BigDecimal refills;
	private boolean dispenseaswritten;

	public RxgenericorderData() {
	}

	public Integer getEncounterid() {
		return encounterid;
	}

	public void setEncounterid(Integer encounterid) {
		this.encounterid = encounterid;
	}

	public Long getPracticestaffid() {
		return practicestaffid;
	}

	public void setPracticestaffid(Long practicestaffid) {
		this.practicestaffid = practicestaffid;
	}

	public String getDrugname() {
		return drugname;
	}

	public void setDrugname(String drugname) {
		this.drugname = drugname;
	}

	public Integer getQty() {
		return qty;
	}

	public void setQty(Integer qty) {
		this.qty = qty;
	}

	public Integer getSigcode() {
		return sigcode;
	}

	public void setSigcode(Integer sigcode) {
		this.sigcode = sigcode;
	}

	public Integer getDrugroute() {
		return drugroute;
	}

	public void setDrugroute(Integer drugroute) {
		this.drugroute = drugroute;
	}

	public String getDrugstrength() {
		return drugstrength;
	}

	public void setDrugstrength(String drugstrength) {
		this.drugstrength = drugstrength;
	}

	public BigDecimal getRefills() {
		return refills;
	}

	public void setRefills(BigDecimal refills) {
		this.refills = refills;
	}

	public boolean getDispenseaswritten() {
		return dispenseaswritten;
	}

	public void setDispenseaswritten(boolean dispenseaswritten) {
		this.dispenseaswritten = dispenseaswritten;
	}
}
