/*
 * Stand-in for the portal's EJB application server: the form builder's question service.
 */
package net.pelsalia.encounter.web.formbuilder.service;

import java.util.List;

public class QuestionManager {

	public QuestionManager() {
	}

	/**
	 * A List of QuestionnaireQuestion, with the member's prefilled answers.
	 */
	public List getAllQuestionsForQuestionnaire(long practiceId, int qnaireId, boolean flag, long memberId) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}
}
