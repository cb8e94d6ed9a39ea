/*
 * Stand-in for the portal's EJB application server: the form builder's service that lists a
 * practice's questionnaires and loads a questionnaire's structure.
 */
package net.pelsalia.encounter.web.formbuilder.service;

import java.util.List;

import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;

public class QnaireBuilder {

	public QnaireBuilder() {
	}

	/**
	 * A List of HashMap, each holding "qnaireId" (Integer).
	 */
	public List getAllPublishedQnaires(long practiceId) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}

	/**
	 * A List of HashMap, each holding "qnaireId" (Integer).
	 */
	public List getUnpublishedQnaires(long practiceId, boolean flag) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}

	/**
	 * The questionnaire's layout, categories and questions, without answers.
	 */
	public Questionnaire previewQuestionnaire(long practiceId, int qnaireId) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}
}
