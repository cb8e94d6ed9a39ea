/*
 * Stand-in for the portal's EJB application server: the form builder's answer data access.
 */
package net.pelsalia.encounter.web.formbuilder.DAO;

import java.util.List;

public class AnswerDAO {

	public AnswerDAO() {
	}

	/**
	 * The files the member uploaded with the questionnaire: a List of HashMap holding "fileFormId"
	 * (Integer), "displayName" and "fileName" (relative to the practice's forms folder).
	 */
	public List getUploadedFiles(long memberId, int qnaireId, long practiceId) {
		throw new UnsupportedOperationException("J14 custom forms: not in the application-server stand-in yet");
	}
}
