/*
 * Stand-in for the portal's EJB application server: the form builder's social history answer
 * (standard set 6). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 6.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class SocialHistoryAnswer extends Answer {

	private int socialHistoryAnswerId;
	private String riskFactorType;
	private String description;
	private String status;
	private String comments;

	public int getSocialHistoryAnswerId() {
		return socialHistoryAnswerId;
	}

	public void setSocialHistoryAnswerId(int socialHistoryAnswerId) {
		this.socialHistoryAnswerId = socialHistoryAnswerId;
	}

	public String getRiskFactorType() {
		return riskFactorType;
	}

	public void setRiskFactorType(String riskFactorType) {
		this.riskFactorType = riskFactorType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
