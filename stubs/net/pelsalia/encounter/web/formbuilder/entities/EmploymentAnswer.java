/*
 * Stand-in for the portal's EJB application server: the form builder's employment answer
 * (standard set 13). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 13.
 * employmentStatusId is an id of StaticData.EMPLOYMENT_STATUS_CD.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class EmploymentAnswer extends Answer {

	private int employmentAnswerId;
	private Integer employmentStatusId;
	private String employerName;
	private String occupation;
	private String employerPhone;

	public int getEmploymentAnswerId() {
		return employmentAnswerId;
	}

	public void setEmploymentAnswerId(int employmentAnswerId) {
		this.employmentAnswerId = employmentAnswerId;
	}

	public Integer getEmploymentStatusId() {
		return employmentStatusId;
	}

	public void setEmploymentStatusId(Integer employmentStatusId) {
		this.employmentStatusId = employmentStatusId;
	}

	public String getEmployerName() {
		return employerName;
	}

	public void setEmployerName(String employerName) {
		this.employerName = employerName;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getEmployerPhone() {
		return employerPhone;
	}

	public void setEmployerPhone(String employerPhone) {
		this.employerPhone = employerPhone;
	}
}
