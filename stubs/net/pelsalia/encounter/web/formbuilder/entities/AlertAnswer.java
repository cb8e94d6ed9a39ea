/*
 * Stand-in for the portal's EJB application server: the form builder's alerts answer
 * (standard set 7). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 7.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class AlertAnswer extends Answer {

	private int alertAnswerId;
	private String alertType;
	private String agent;
	private String reaction;
	private String reactionSeverity;
	private String status;

	public int getAlertAnswerId() {
		return alertAnswerId;
	}

	public void setAlertAnswerId(int alertAnswerId) {
		this.alertAnswerId = alertAnswerId;
	}

	public String getAlertType() {
		return alertType;
	}

	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}

	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public String getReaction() {
		return reaction;
	}

	public void setReaction(String reaction) {
		this.reaction = reaction;
	}

	public String getReactionSeverity() {
		return reactionSeverity;
	}

	public void setReactionSeverity(String reactionSeverity) {
		this.reactionSeverity = reactionSeverity;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
