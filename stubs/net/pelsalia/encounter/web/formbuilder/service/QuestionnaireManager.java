/*
 * Stand-in for the portal's EJB application server: the form builder's questionnaire service.
 */
package net.pelsalia.encounter.web.formbuilder.service;

import java.util.Map;

import net.pelsalia.encounter.standin.Store;

public class QuestionnaireManager {

	private final Store store = Store.get();

	public QuestionnaireManager() {
	}

	/**
	 * The highest page number of the questionnaire; 0 or less when it has no pages.
	 */
	public int getLastPageNumber(int qnaireId) {
		int last = 0;
		for (Map<String, Object> category : store.where("questionnairecategory", "questionnaireid", qnaireId)) {
			last = Math.max(last, ((Integer) category.get("page")).intValue());
		}
		return last;
	}

	/**
	 * False when the member has not completed the questionnaire or it does not exist.
	 */
	public boolean isQnaireCompletedbyMember(long practiceId, int qnaireId, long memberId) {
		for (Map<String, Object> form : store.where("customform", "customFormPracticeId", practiceId, "customFormCFFId", qnaireId, "customFormMemberId", memberId)) {
			if (form.get("customFormCompletedDate") != null) {
				return true;
			}
		}
		return false;
	}
}
