/*
 * Stand-in for the portal's EJB application server: the form builder's plan of care answer
 * (standard set 12). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 12.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class PlanOfCareAnswer extends Answer {

	private int planOfCareAnswerId;
	private String planType;
	private String description;
	private Date plannedDate;
	private String status;

	public int getPlanOfCareAnswerId() {
		return planOfCareAnswerId;
	}

	public void setPlanOfCareAnswerId(int planOfCareAnswerId) {
		this.planOfCareAnswerId = planOfCareAnswerId;
	}

	public String getPlanType() {
		return planType;
	}

	public void setPlanType(String planType) {
		this.planType = planType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getPlannedDate() {
		return plannedDate;
	}

	public void setPlannedDate(Date plannedDate) {
		this.plannedDate = plannedDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
