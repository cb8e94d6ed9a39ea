/*
 * Stand-in for the portal's EJB application server: the form builder's service that loads a
 * member's filled-in questionnaire (a custom form instance) and keeps its status
 * (1 Open, 2 Viewed, 3 Printed, 4 Completed).
 */
package net.pelsalia.encounter.web.formbuilder.service;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireQuestion;

public class QnaireAnswerManager {

	private final Store store = Store.get();

	public QnaireAnswerManager() {
	}

	/**
	 * The custom form instance's data: practiceId (Long), qnaireId (Integer), memberId (Long),
	 * recentStatus (Integer) and locationId (Integer); null when the form does not exist.
	 */
	public HashMap getQnaireCompleteData(int customFormId) {
		Map<String, Object> form = store.first("customform", "customFormId", customFormId);
		if (form == null) {
			return null;
		}
		HashMap data = new HashMap();
		data.put("practiceId", form.get("customFormPracticeId"));
		data.put("qnaireId", form.get("customFormCFFId"));
		data.put("memberId", form.get("customFormMemberId"));
		data.put("recentStatus", form.get("recentstatus"));
		data.put("locationId", form.get("customFormLocationId"));
		return data;
	}

	/**
	 * Moves the form to the new status when that is further on than the stored one, and records
	 * who did it.
	 */
	public void checkAndSaveStatus(int customFormId, Long practiceStaffId, int currentStatus, int newStatus) {
		Map<String, Object> form = store.first("customform", "customFormId", customFormId);
		if (form == null || ((Integer) form.get("recentstatus")).intValue() >= newStatus) {
			return;
		}
		form.put("recentstatus", Integer.valueOf(newStatus));
		store.insert("customformstatus", "customformstatusid", Store.row("customFormId", customFormId, "status", newStatus,
				"practicestaffid", practiceStaffId, "statusdate", new Date()));
	}

	/**
	 * The whole questionnaire with each question's prefilled answers taken from the member's
	 * answers, and its category hash filled; null when the practice has no such questionnaire.
	 */
	public Questionnaire viewQuestionnaireWithAnswers(long practiceId, int qnaireId, long memberId) {
		Questionnaire qnaire = new QnaireBuilder().previewQuestionnaire(practiceId, qnaireId);
		if (qnaire != null) {
			for (Object questions : qnaire.getCategoryHash().values()) {
				for (Object question : (List) questions) {
					QuestionManager.prefill((QuestionnaireQuestion) question, memberId);
				}
			}
		}
		return qnaire;
	}

	/**
	 * The same, as seen by a practice staff member for one custom form instance; null when it
	 * does not exist.
	 */
	public Questionnaire viewQuestionnaireWithAnswersByStaff(Long practiceId, Integer qnaireId, Long memberId,
			Long practiceStaffId, Integer customFormId, Integer currentStatus) {
		if (store.first("customform", "customFormId", customFormId, "customFormPracticeId", practiceId,
				"customFormCFFId", qnaireId, "customFormMemberId", memberId) == null) {
			return null;
		}
		return viewQuestionnaireWithAnswers(practiceId, qnaireId, memberId);
	}
}
