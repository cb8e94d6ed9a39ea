/*
 * Stand-in for the portal's EJB application server: the form builder's question of a
 * questionnaire, with the member's prefilled answers (Answer objects, MemberProvider for set 17).
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Date;
import java.util.List;

public class QuestionnaireQuestion {

	private int questionnaireQuestionId;
	private int questionId;
	private int categoryId;
	private String questionLabel;
	private QuestionLayout questionLayout;
	private List prefilledAnswers;
	private int questionSeq;
	private int questionForGender;
	private int ageclasfnId;
	private int newReturning;
	private Date timestamp;
	private boolean deleteInd;

	public int getQuestionnaireQuestionId() {
		return questionnaireQuestionId;
	}

	public void setQuestionnaireQuestionId(int questionnaireQuestionId) {
		this.questionnaireQuestionId = questionnaireQuestionId;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getQuestionLabel() {
		return questionLabel;
	}

	public void setQuestionLabel(String questionLabel) {
		this.questionLabel = questionLabel;
	}

	public QuestionLayout getQuestionLayout() {
		return questionLayout;
	}

	public void setQuestionLayout(QuestionLayout questionLayout) {
		this.questionLayout = questionLayout;
	}

	public List getPrefilledAnswers() {
		return prefilledAnswers;
	}

	public void setPrefilledAnswers(List prefilledAnswers) {
		this.prefilledAnswers = prefilledAnswers;
	}

	public int getQuestionSeq() {
		return questionSeq;
	}

	public void setQuestionSeq(int questionSeq) {
		this.questionSeq = questionSeq;
	}

	public int getQuestionForGender() {
		return questionForGender;
	}

	public void setQuestionForGender(int questionForGender) {
		this.questionForGender = questionForGender;
	}

	public int getAgeclasfnId() {
		return ageclasfnId;
	}

	public void setAgeclasfnId(int ageclasfnId) {
		this.ageclasfnId = ageclasfnId;
	}

	public int getNewReturning() {
		return newReturning;
	}

	public void setNewReturning(int newReturning) {
		this.newReturning = newReturning;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public boolean isDeleteInd() {
		return deleteInd;
	}

	public void setDeleteInd(boolean deleteInd) {
		this.deleteInd = deleteInd;
	}
}
