/*
 * Stand-in for the portal's EJB application server: the form builder's questionnaire service.
 */
package net.pelsalia.encounter.web.formbuilder.service;

public class QuestionnaireManager {

	public QuestionnaireManager() {
	}

	/**
	 * The highest page number of the questionnaire; 0 or less when it has no pages.
	 */
	public int getLastPageNumber(int qnaireId) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}

	/**
	 * False when the member has not completed the questionnaire or it does not exist.
	 */
	public boolean isQnaireCompletedbyMember(long practiceId, int qnaireId, long memberId) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}
}
