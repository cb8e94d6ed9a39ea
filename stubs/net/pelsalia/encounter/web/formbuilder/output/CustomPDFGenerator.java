/*
 * Stand-in for the portal's EJB application server: the form builder's filler of a practice's
 * fillable PDF template for a questionnaire.
 */
package net.pelsalia.encounter.web.formbuilder.output;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public class CustomPDFGenerator {

	/**
	 * standardSetData: standard-set label (StaticData.QUESTION_TYPE) to that set's prefilled answers.
	 * customQuestionData: category id (a String) to a Map of question id (Integer) to its Answer.
	 */
	public static void fillPDF(Map<String, List> standardSetData, Map<String, Map> customQuestionData,
			OutputStream out, long practiceId, int qnaireId, boolean preview) {
		throw new UnsupportedOperationException("J15 custom form export: not in the application-server stand-in yet");
	}
}
