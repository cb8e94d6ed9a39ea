/*
 * Stand-in for the portal's EJB application server: the form builder's question layout.
 * formTypeId > 0 marks a custom question (1 Radio .. 8 Text (Appointment Reason)); questionTypeId is 0 for a
 * custom question, else the standard-set type 1..21. validationId 1 means required.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class QuestionLayout {

	private int formTypeId;
	private int questionTypeId;
	private String answerChoice;
	private Integer parentQuestionId;
	private String ifAnswered;
	private int validationId;

	public int getFormTypeId() {
		return formTypeId;
	}

	public void setFormTypeId(int formTypeId) {
		this.formTypeId = formTypeId;
	}

	public int getQuestionTypeId() {
		return questionTypeId;
	}

	public void setQuestionTypeId(int questionTypeId) {
		this.questionTypeId = questionTypeId;
	}

	public String getAnswerChoice() {
		return answerChoice;
	}

	public void setAnswerChoice(String answerChoice) {
		this.answerChoice = answerChoice;
	}

	public Integer getParentQuestionId() {
		return parentQuestionId;
	}

	public void setParentQuestionId(Integer parentQuestionId) {
		this.parentQuestionId = parentQuestionId;
	}

	public String getIfAnswered() {
		return ifAnswered;
	}

	public void setIfAnswered(String ifAnswered) {
		this.ifAnswered = ifAnswered;
	}

	public int getValidationId() {
		return validationId;
	}

	public void setValidationId(int validationId) {
		this.validationId = validationId;
	}
}
