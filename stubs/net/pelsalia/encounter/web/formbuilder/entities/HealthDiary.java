/*
 * Stand-in for the portal's EJB application server: the form builder's health diary answer
 * (standard set 20). The getters are read by name through Evaluate.eval, following the
 * GETMETHOD names that StaticData.getStaticColumns lists for set 20.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class HealthDiary extends Answer {

	private int healthDiaryId;
	private String subject;
	private String comments;

	public int getHealthDiaryId() {
		return healthDiaryId;
	}

	public void setHealthDiaryId(int healthDiaryId) {
		this.healthDiaryId = healthDiaryId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
