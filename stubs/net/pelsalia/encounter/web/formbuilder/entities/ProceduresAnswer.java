/*
 * Stand-in for the portal's EJB application server: the form builder's procedures answer
 * (standard set 16). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 16.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class ProceduresAnswer extends Answer {

	private int proceduresAnswerId;
	private String procedureType;
	private String procedureName;
	private Date procedureDate;
	private String comments;

	public int getProceduresAnswerId() {
		return proceduresAnswerId;
	}

	public void setProceduresAnswerId(int proceduresAnswerId) {
		this.proceduresAnswerId = proceduresAnswerId;
	}

	public String getProcedureType() {
		return procedureType;
	}

	public void setProcedureType(String procedureType) {
		this.procedureType = procedureType;
	}

	public String getProcedureName() {
		return procedureName;
	}

	public void setProcedureName(String procedureName) {
		this.procedureName = procedureName;
	}

	public Date getProcedureDate() {
		return procedureDate;
	}

	public void setProcedureDate(Date procedureDate) {
		this.procedureDate = procedureDate;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
