/*
 * Stand-in for the portal's EJB application server: the form builder's service that loads a
 * member's filled-in questionnaire (a custom form instance) and keeps its status
 * (1 Open, 2 Viewed, 3 Printed, 4 Completed).
 */
package net.pelsalia.encounter.web.formbuilder.service;

import java.util.HashMap;

import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;

public class QnaireAnswerManager {

	public QnaireAnswerManager() {
	}

	/**
	 * The custom form instance's data: practiceId (Long), qnaireId (Integer), memberId (Long),
	 * recentStatus (Integer) and locationId (Integer); null when the form does not exist.
	 */
	public HashMap getQnaireCompleteData(int customFormId) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}

	public void checkAndSaveStatus(int customFormId, Long practiceStaffId, int currentStatus, int newStatus) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}

	/**
	 * The whole questionnaire with each question's prefilled answers taken from the member's
	 * answers, and its category hash filled.
	 */
	public Questionnaire viewQuestionnaireWithAnswers(long practiceId, int qnaireId, long memberId) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}

	/**
	 * The same, as seen by a practice staff member for one custom form instance; null when it
	 * does not exist.
	 */
	public Questionnaire viewQuestionnaireWithAnswersByStaff(Long practiceId, Integer qnaireId, Long memberId,
			Long practiceStaffId, Integer customFormId, Integer currentStatus) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}
}
