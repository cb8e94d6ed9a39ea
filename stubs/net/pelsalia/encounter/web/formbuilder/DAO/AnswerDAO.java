/*
 * Stand-in for the portal's EJB application server: the form builder's answer data access.
 */
package net.pelsalia.encounter.web.formbuilder.DAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.standin.Store;

public class AnswerDAO {

	public AnswerDAO() {
	}

	/**
	 * The files the member uploaded with the questionnaire: a List of HashMap holding "fileFormId"
	 * (Integer), "displayName" and "fileName" (relative to the practice's forms folder).
	 */
	public List getUploadedFiles(long memberId, int qnaireId, long practiceId) {
		List files = new ArrayList();
		for (Map<String, Object> row : Store.get().where("uploadedfile", "memberid", memberId, "questionnaireid", qnaireId, "practiceid", practiceId)) {
			HashMap file = new HashMap();
			file.put("fileFormId", row.get("fileformid"));
			file.put("displayName", row.get("displayname"));
			file.put("fileName", row.get("filename"));
			files.add(file);
		}
		return files;
	}
}
