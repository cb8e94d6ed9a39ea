/*
 * Stand-in for the portal's EJB application server: the form builder's output settings service.
 */
package net.pelsalia.encounter.web.formbuilder.service;

public class QnaireOutputManager {

	public QnaireOutputManager() {
	}

	/**
	 * True when the practice uploaded a fillable PDF template for the questionnaire.
	 */
	public boolean isCustomPDFPresent(long practiceId, int qnaireId) {
		throw new UnsupportedOperationException("J15 custom form export: not in the application-server stand-in yet");
	}
}
