/*
 * Stand-in for the portal's EJB application server: the form builder's answer entity, base of the
 * standard-set answers. A custom question's answer is a plain Answer.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;

public class Answer {

	private String answerText;
	private Date dateAnswered;
	private Long practiceStaffId;

	public String getAnswerText() {
		return answerText;
	}

	public void setAnswerText(String answerText) {
		this.answerText = answerText;
	}

	public Date getDateAnswered() {
		return dateAnswered;
	}

	public void setDateAnswered(Date dateAnswered) {
		this.dateAnswered = dateAnswered;
	}

	public Long getPracticeStaffId() {
		return practiceStaffId;
	}

	public void setPracticeStaffId(Long practiceStaffId) {
		this.practiceStaffId = practiceStaffId;
	}
}
