/*
 * Stand-in for the portal's EJB application server: the form builder's questionnaire (a custom form
 * framework): its settings, page layout and, by category id (a String), its questions in display order.
 */
package net.pelsalia.encounter.web.formbuilder.entities;

import java.util.Hashtable;

public class Questionnaire {

	private int questionnaireId;
	private long practiceId;
	private int type;
	private String title;
	private String instructions;
	private String endMessage;
	private boolean allowFileUpload;
	private boolean publish;
	private boolean deleteInd;
	private QuestionnaireLayout layout;
	private Hashtable categoryHash;

	public int getQuestionnaireId() {
		return questionnaireId;
	}

	public void setQuestionnaireId(int questionnaireId) {
		this.questionnaireId = questionnaireId;
	}

	public long getPracticeId() {
		return practiceId;
	}

	public void setPracticeId(long practiceId) {
		this.practiceId = practiceId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public String getEndMessage() {
		return endMessage;
	}

	public void setEndMessage(String endMessage) {
		this.endMessage = endMessage;
	}

	public boolean isAllowFileUpload() {
		return allowFileUpload;
	}

	public void setAllowFileUpload(boolean allowFileUpload) {
		this.allowFileUpload = allowFileUpload;
	}

	public boolean isPublish() {
		return publish;
	}

	public void setPublish(boolean publish) {
		this.publish = publish;
	}

	public boolean isDeleteInd() {
		return deleteInd;
	}

	public void setDeleteInd(boolean deleteInd) {
		this.deleteInd = deleteInd;
	}

	public QuestionnaireLayout getLayout() {
		return layout;
	}

	public void setLayout(QuestionnaireLayout layout) {
		this.layout = layout;
	}

	public Hashtable getCategoryHash() {
		return categoryHash;
	}

	public void setCategoryHash(Hashtable categoryHash) {
		this.categoryHash = categoryHash;
	}
}
