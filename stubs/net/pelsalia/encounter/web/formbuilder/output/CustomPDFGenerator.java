/*
 * Stand-in for the portal's EJB application server: the form builder's filler of a practice's
 * fillable PDF template for a questionnaire. Here the template is a row of the store's custompdf
 * table (its heading), and the filled form is laid out by FormPdf.
 */
package net.pelsalia.encounter.web.formbuilder.output;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.encounter.web.formbuilder.entities.Answer;
import net.pelsalia.encounter.web.formbuilder.utils.StaticData;

public class CustomPDFGenerator {

	/**
	 * standardSetData: standard-set label (StaticData.QUESTION_TYPE) to that set's prefilled answers.
	 * customQuestionData: category id (a String) to a Map of question id (Integer) to its Answer.
	 * preview leaves the answers out (a blank form).
	 */
	public static void fillPDF(Map<String, List> standardSetData, Map<String, Map> customQuestionData,
			OutputStream out, long practiceId, int qnaireId, boolean preview) throws Exception {
		Store store = Store.get();
		Map<String, Object> template = store.first("custompdf", "practiceid", practiceId, "questionnaireid", qnaireId);
		if (template == null) {
			throw new IllegalStateException("Practice " + practiceId + " has no PDF template for questionnaire " + qnaireId);
		}
		List<String[]> rows = new ArrayList<String[]>();
		for (Map.Entry<String, Map> category : new TreeMap<String, Map>(customQuestionData).entrySet()) {
			rows.add(new String[] { (String) store.first("questionnairecategory", "categoryid", Integer.valueOf(category.getKey())).get("categorydesc"), null });
			for (Object a : new TreeMap(category.getValue()).entrySet()) {
				Map.Entry answer = (Map.Entry) a;
				String label = (String) store.first("questionnairequestion", "questionnaireid", qnaireId, "questionid", answer.getKey()).get("questionlabel");
				String text = ((Answer) answer.getValue()).getAnswerText();
				rows.add(new String[] { label, preview || text == null ? "" : text });
			}
		}
		for (Map.Entry<String, List> set : new TreeMap<String, List>(standardSetData).entrySet()) {
			rows.add(new String[] { set.getKey(), null });
			for (Object answer : preview ? new ArrayList() : set.getValue()) {
				rows.addAll(HealthFormOutput.standardSetItems(Arrays.asList(StaticData.QUESTION_TYPE).indexOf(set.getKey()), answer));
			}
		}
		FormPdf.write((String) template.get("heading"), rows, out);
	}
}
