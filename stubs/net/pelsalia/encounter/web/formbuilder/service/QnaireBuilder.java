/*
 * Stand-in for the portal's EJB application server: the form builder's service that lists a
 * practice's questionnaires and loads a questionnaire's structure.
 */
package net.pelsalia.encounter.web.formbuilder.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionLayout;
import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireCategory;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireLayout;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireQuestion;

public class QnaireBuilder {

	private final Store store = Store.get();

	public QnaireBuilder() {
	}

	/**
	 * A List of HashMap, each holding "qnaireId" (Integer).
	 */
	public List getAllPublishedQnaires(long practiceId) {
		return qnaireIds(store.where("questionnaire", "practiceid", practiceId, "publish", true, "deleteind", false));
	}

	/**
	 * A List of HashMap, each holding "qnaireId" (Integer). withoutDeleted leaves deleted ones out.
	 */
	public List getUnpublishedQnaires(long practiceId, boolean withoutDeleted) {
		List<Map<String, Object>> rows = store.where("questionnaire", "practiceid", practiceId, "publish", false);
		List<Map<String, Object>> kept = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : rows) {
			if (!withoutDeleted || !Boolean.TRUE.equals(row.get("deleteind"))) {
				kept.add(row);
			}
		}
		return qnaireIds(kept);
	}

	private static List qnaireIds(List<Map<String, Object>> rows) {
		List ids = new ArrayList();
		for (Map<String, Object> row : rows) {
			HashMap id = new HashMap();
			id.put("qnaireId", row.get("questionnaireid"));
			ids.add(id);
		}
		return ids;
	}

	/**
	 * The questionnaire's layout, categories and questions, without answers; null when the
	 * practice has no such questionnaire.
	 */
	public Questionnaire previewQuestionnaire(long practiceId, int qnaireId) {
		Map<String, Object> row = store.first("questionnaire", "questionnaireid", qnaireId, "practiceid", practiceId);
		if (row == null) {
			return null;
		}
		Questionnaire qnaire = Store.bean(row, Questionnaire.class);
		// Pages by number, "10" after "9".
		TreeMap pageMap = new TreeMap(new Comparator<String>() {
			public int compare(String a, String b) {
				return Integer.valueOf(a).compareTo(Integer.valueOf(b));
			}
		});
		Hashtable categoryHash = new Hashtable();
		for (Map<String, Object> categoryRow : sorted(store.where("questionnairecategory", "questionnaireid", qnaireId), "categoryseq")) {
			QuestionnaireCategory category = Store.bean(categoryRow, QuestionnaireCategory.class);
			String page = Integer.toString(category.getPage());
			if (!pageMap.containsKey(page)) {
				pageMap.put(page, new ArrayList());
			}
			((List) pageMap.get(page)).add(category);
			List questions = new ArrayList();
			for (Map<String, Object> questionRow : sorted(store.where("questionnairequestion", "categoryid", category.getCategoryId()), "questionseq")) {
				QuestionnaireQuestion question = Store.bean(questionRow, QuestionnaireQuestion.class);
				QuestionLayout layout = Store.bean(questionRow, QuestionLayout.class);
				// The seed separates the choices with ';', as '|' separates its cells.
				if (layout.getAnswerChoice() != null) {
					layout.setAnswerChoice(layout.getAnswerChoice().replace(';', '|'));
				}
				question.setQuestionLayout(layout);
				questions.add(question);
			}
			categoryHash.put(Integer.toString(category.getCategoryId()), questions);
		}
		QuestionnaireLayout layout = new QuestionnaireLayout();
		layout.setPageMap(pageMap);
		qnaire.setLayout(layout);
		qnaire.setCategoryHash(categoryHash);
		return qnaire;
	}

	private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, final String column) {
		Collections.sort(rows, new Comparator<Map<String, Object>>() {
			public int compare(Map<String, Object> a, Map<String, Object> b) {
				return ((Integer) a.get(column)).compareTo((Integer) b.get(column));
			}
		});
		return rows;
	}
}
