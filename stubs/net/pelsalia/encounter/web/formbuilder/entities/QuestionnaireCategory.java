/*
 * Stand-in for the portal's EJB application server: the form builder's questionnaire category.
 * categoryLayoutId is 1 (Top Down) or 2 (Side by Side).
 */
package net.pelsalia.encounter.web.formbuilder.entities;

public class QuestionnaireCategory {

	private int categoryId;
	private int questionnaireId;
	private String categoryDesc;
	private String categoryNote;
	private int page;
	private int categorySeq;
	private boolean deleteInd;
	private int categoryLayoutId;

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public int getQuestionnaireId() {
		return questionnaireId;
	}

	public void setQuestionnaireId(int questionnaireId) {
		this.questionnaireId = questionnaireId;
	}

	public String getCategoryDesc() {
		return categoryDesc;
	}

	public void setCategoryDesc(String categoryDesc) {
		this.categoryDesc = categoryDesc;
	}

	public String getCategoryNote() {
		return categoryNote;
	}

	public void setCategoryNote(String categoryNote) {
		this.categoryNote = categoryNote;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getCategorySeq() {
		return categorySeq;
	}

	public void setCategorySeq(int categorySeq) {
		this.categorySeq = categorySeq;
	}

	public boolean isDeleteInd() {
		return deleteInd;
	}

	public void setDeleteInd(boolean deleteInd) {
		this.deleteInd = deleteInd;
	}

	public int getCategoryLayoutId() {
		return categoryLayoutId;
	}

	public void setCategoryLayoutId(int categoryLayoutId) {
		this.categoryLayoutId = categoryLayoutId;
	}
}
