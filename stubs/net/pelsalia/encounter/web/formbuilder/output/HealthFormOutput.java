/*
 * Stand-in for the portal's EJB application server: the form builder's XML rendering of a
 * filled-in questionnaire (the source of the XML, PDF, TIFF and Text exports).
 */
package net.pelsalia.encounter.web.formbuilder.output;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.pelsalia.encounter.web.formbuilder.entities.Answer;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionLayout;
import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireCategory;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireQuestion;
import net.pelsalia.encounter.web.formbuilder.utils.Evaluate;
import net.pelsalia.encounter.web.formbuilder.utils.StaticData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The XML: questionnaire[@qid, @qname, @qnaireType, @practiceId] holding title, instructions, then
 * page[@number] / category[@categoryId, @name] (note) with, per question, either
 * QA / question[@questionId, @formTypeId] + answer (a custom question) or
 * standardSet[@type, @name] / entry / item[@label] (a standard set, one entry per prefilled
 * answer), and last endMessage. The same shape CustomFormManager.parseCustomFormXML reads.
 */
public class HealthFormOutput {

	public HealthFormOutput() {
	}

	public Document generateXMLOutput(Questionnaire qnaire) throws IOException {
		Document doc;
		try {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IOException(e.getMessage(), e);
		}
		Element root = doc.createElement("questionnaire");
		doc.appendChild(root);
		root.setAttribute("qid", Integer.toString(qnaire.getQuestionnaireId()));
		root.setAttribute("qname", qnaire.getTitle());
		root.setAttribute("qnaireType", Integer.toString(qnaire.getType()));
		root.setAttribute("practiceId", Long.toString(qnaire.getPracticeId()));
		text(root, "title", qnaire.getTitle());
		text(root, "instructions", qnaire.getInstructions());
		for (Object page : qnaire.getLayout().getPageMap().entrySet()) {
			Element pageElement = text(root, "page", null);
			pageElement.setAttribute("number", (String) ((Map.Entry) page).getKey());
			for (Object c : (List) ((Map.Entry) page).getValue()) {
				QuestionnaireCategory category = (QuestionnaireCategory) c;
				Element categoryElement = text(pageElement, "category", null);
				categoryElement.setAttribute("categoryId", Integer.toString(category.getCategoryId()));
				categoryElement.setAttribute("name", category.getCategoryDesc());
				text(categoryElement, "note", category.getCategoryNote());
				List questions = (List) qnaire.getCategoryHash().get(Integer.toString(category.getCategoryId()));
				for (Object q : questions) {
					question(categoryElement, (QuestionnaireQuestion) q);
				}
			}
		}
		text(root, "endMessage", qnaire.getEndMessage());
		return doc;
	}

	private static void question(Element category, QuestionnaireQuestion question) {
		QuestionLayout layout = question.getQuestionLayout();
		List answers = question.getPrefilledAnswers() == null ? new ArrayList() : question.getPrefilledAnswers();
		if (layout.getFormTypeId() > 0) {
			Element qa = text(category, "QA", null);
			Element label = text(qa, "question", question.getQuestionLabel());
			label.setAttribute("questionId", Integer.toString(question.getQuestionId()));
			label.setAttribute("formTypeId", Integer.toString(layout.getFormTypeId()));
			String answer = answers.isEmpty() ? null : ((Answer) answers.get(0)).getAnswerText();
			text(qa, "answer", answer == null ? "" : answer);
		} else {
			Element set = text(category, "standardSet", null);
			set.setAttribute("type", Integer.toString(layout.getQuestionTypeId()));
			set.setAttribute("name", StaticData.QUESTION_TYPE[layout.getQuestionTypeId()]);
			for (Object answer : answers) {
				Element entry = text(set, "entry", null);
				for (String[] item : standardSetItems(layout.getQuestionTypeId(), answer)) {
					text(entry, "item", item[1]).setAttribute("label", item[0]);
				}
			}
		}
	}

	/** A child element holding the text; none where the text is null and there is no element to hold. */
	private static Element text(Element parent, String name, String text) {
		Element element = parent.getOwnerDocument().createElement(name);
		if (text != null) {
			element.appendChild(parent.getOwnerDocument().createTextNode(text));
		}
		parent.appendChild(element);
		return element;
	}

	/**
	 * The labelled values of one standard-set answer (an Answer, or a MemberProvider for set 17),
	 * by the set's columns in StaticData.getStaticColumns: {label, value as text}.
	 */
	public static List<String[]> standardSetItems(int setType, Object answer) {
		List<String[]> items = new ArrayList<String[]>();
		Object guarantor = Evaluate.eval(answer, "getGuarantor");
		for (Object c : (List) StaticData.getStaticColumns(0).get(Integer.toString(setType))) {
			HashMap column = (HashMap) c;
			String getter = (String) column.get("GETMETHOD");
			Object value = Evaluate.eval(getter.startsWith("getGuarantor") ? guarantor : answer, getter);
			items.add(new String[] { (String) column.get("COL"), display(getter, value) });
		}
		return items;
	}

	private static String display(String getter, Object value) {
		if (value == null) {
			return "";
		} else if (value instanceof Date) {
			return new SimpleDateFormat("MM/dd/yyyy").format((Date) value);
		} else if (getter.equals("getGender")) {
			return label(StaticData.GENDER_CD, value);
		} else if (getter.equals("getMaritalStatus")) {
			return label(StaticData.MARITAL_STATUS_CD, value);
		} else if (getter.equals("getIdx")) {
			return label(StaticData.INSURANCE_TYPE_UI, value);
		} else if (getter.equals("getRelationWithInsured")) {
			Object relation = StaticData.getRelationNameMap().get(value);
			return relation == null ? value.toString() : relation.toString();
		}
		return value.toString();
	}

	private static String label(String[][] codes, Object code) {
		for (String[] row : codes) {
			if (row[0].equals(code.toString())) {
				return row[1];
			}
		}
		return code.toString();
	}
}
