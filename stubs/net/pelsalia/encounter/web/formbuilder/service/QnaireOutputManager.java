/*
 * Stand-in for the portal's EJB application server: the form builder's output settings service.
 */
package net.pelsalia.encounter.web.formbuilder.service;

import net.pelsalia.encounter.standin.Store;

public class QnaireOutputManager {

	public QnaireOutputManager() {
	}

	/**
	 * True when the practice uploaded a fillable PDF template for the questionnaire.
	 */
	public boolean isCustomPDFPresent(long practiceId, int qnaireId) {
		return Store.get().first("custompdf", "practiceid", practiceId, "questionnaireid", qnaireId) != null;
	}
}
