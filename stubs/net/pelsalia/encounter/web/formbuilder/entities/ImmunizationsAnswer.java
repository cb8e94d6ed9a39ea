/*
 * Stand-in for the portal's EJB application server: the form builder's immunizations answer
 * (standard set 9). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 9.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class ImmunizationsAnswer extends Answer {

	private int immunizationsAnswerId;
	private String immunizationName;
	private Date dateAdministered;
	private String comments;

	public int getImmunizationsAnswerId() {
		return immunizationsAnswerId;
	}

	public void setImmunizationsAnswerId(int immunizationsAnswerId) {
		this.immunizationsAnswerId = immunizationsAnswerId;
	}

	public String getImmunizationName() {
		return immunizationName;
	}

	public void setImmunizationName(String immunizationName) {
		this.immunizationName = immunizationName;
	}

	public Date getDateAdministered() {
		return dateAdministered;
	}

	public void setDateAdministered(Date dateAdministered) {
		this.dateAdministered = dateAdministered;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
