/*
 * Stand-in for the portal's EJB application server: the form builder's problems answer
 * (standard set 4). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 4.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class ProblemAnswer extends Answer {

	private int problemAnswerId;
	private String problem;
	private String problemType;
	private String onsetType;
	private Date onsetDate;
	private String status;
	private String comments;

	public int getProblemAnswerId() {
		return problemAnswerId;
	}

	public void setProblemAnswerId(int problemAnswerId) {
		this.problemAnswerId = problemAnswerId;
	}

	public String getProblem() {
		return problem;
	}

	public void setProblem(String problem) {
		this.problem = problem;
	}

	public String getProblemType() {
		return problemType;
	}

	public void setProblemType(String problemType) {
		this.problemType = problemType;
	}

	public String getOnsetType() {
		return onsetType;
	}

	public void setOnsetType(String onsetType) {
		this.onsetType = onsetType;
	}

	public Date getOnsetDate() {
		return onsetDate;
	}

	public void setOnsetDate(Date onsetDate) {
		this.onsetDate = onsetDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
