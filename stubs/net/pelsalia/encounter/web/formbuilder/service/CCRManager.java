/*
 * Stand-in for the portal's EJB application server: the form builder's Continuity of Care Record
 * export of a CCR questionnaire.
 */
package net.pelsalia.encounter.web.formbuilder.service;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.encounter.web.formbuilder.entities.AlertAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.DemographicsAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.MedicationAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.ProblemAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireQuestion;
import net.pelsalia.encounter.web.formbuilder.utils.StaticData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An ASTM E2369 Continuity of Care Record of the member's prefilled standard sets: the patient
 * from Demographics, and the Problems, Alerts and Medications sections of the Body; the physician
 * and location of the export as actors.
 */
public class CCRManager {

	private static final String CCR = "urn:astm-org:CCR";

	public CCRManager() {
	}

	/**
	 * params holds String values under "purpose", "physicianId" and "locationId".
	 */
	public Document createCCRForExport(Questionnaire qnaire, Map params, String version) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().newDocument();
		Element ccr = doc.createElementNS(CCR, "ContinuityOfCareRecord");
		ccr.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", CCR);
		doc.appendChild(ccr);
		SimpleDateFormat now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		now.setTimeZone(TimeZone.getTimeZone("UTC"));
		text(ccr, "CCRDocumentObjectID", "CCR-" + qnaire.getQuestionnaireId() + "-" + System.currentTimeMillis());
		text(add(ccr, "Language"), "Text", "English");
		text(ccr, "Version", version);
		text(add(ccr, "DateTime"), "ExactDateTime", now.format(new Date()));
		text(add(ccr, "Patient"), "ActorID", "Patient");
		String physician = "Staff" + params.get("physicianId");
		Element from = add(add(ccr, "From"), "ActorLink");
		text(from, "ActorID", physician);
		text(add(from, "ActorRole"), "Text", "Primary Care Provider");
		text(add(add(ccr, "Purpose"), "Description"), "Text", (String) params.get("purpose"));
		Element body = add(ccr, "Body");
		Map<String, Element> sections = new LinkedHashMap<String, Element>();
		for (String section : new String[] { "Problems", "Alerts", "Medications" }) {
			sections.put(section, doc.createElementNS(CCR, section));
		}
		Element actors = doc.createElementNS(CCR, "Actors");
		Element patient = actor(actors, "Patient");
		int objects = 0;
		for (Object questions : qnaire.getCategoryHash().values()) {
			for (Object question : (List) questions) {
				List answers = ((QuestionnaireQuestion) question).getPrefilledAnswers();
				for (Object answer : answers == null ? new ArrayList() : answers) {
					if (answer instanceof DemographicsAnswer) {
						person(patient, (DemographicsAnswer) answer);
					} else if (answer instanceof ProblemAnswer) {
						ProblemAnswer problem = (ProblemAnswer) answer;
						item(sections.get("Problems"), "Problem", "PR" + (++objects), problem.getOnsetDate(), problem.getProblemType(), problem.getProblem(), problem.getStatus());
					} else if (answer instanceof AlertAnswer) {
						AlertAnswer alert = (AlertAnswer) answer;
						Element item = item(sections.get("Alerts"), "Alert", "AL" + (++objects), null, alert.getAlertType(), alert.getAgent(), alert.getStatus());
						text(add(add(add(add(add(item, "Agent"), "Products"), "Product"), "Product"), "ProductName"), "Text", alert.getAgent());
						Element reaction = add(item, "Reaction");
						text(add(reaction, "Description"), "Text", alert.getReaction());
						text(add(reaction, "Severity"), "Text", alert.getReactionSeverity());
					} else if (answer instanceof MedicationAnswer) {
						MedicationAnswer medication = (MedicationAnswer) answer;
						Element item = item(sections.get("Medications"), "Medication", "MD" + (++objects), medication.getStartDate(), "Medication", null, medication.getStatus());
						Element product = add(item, "Product");
						text(add(product, "ProductName"), "Text", medication.getMedicationName());
						Element strength = add(product, "Strength");
						text(strength, "Value", medication.getDose());
						text(add(strength, "Units"), "Unit", medication.getDoseUnit());
						text(add(add(add(item, "Directions"), "Direction"), "Frequency"), "Value", medication.getFrequency());
					}
				}
			}
		}
		for (Element section : sections.values()) {
			if (section.hasChildNodes()) {
				body.appendChild(section);
			}
		}
		ccr.appendChild(actors);
		Store store = Store.get();
		Map<String, Object> practiceStaff = store.first("practicestaff", "practicestaffid", Long.valueOf((String) params.get("physicianId")));
		Map<String, Object> staff = practiceStaff == null ? null : store.first("staff", "staffId", practiceStaff.get("staffid"));
		Element name = add(add(add(actor(actors, physician), "Person"), "Name"), "CurrentName");
		text(name, "Given", staff == null ? null : (String) staff.get("staffFirstName"));
		text(name, "Family", staff == null ? null : (String) staff.get("staffLastName"));
		Map<String, Object> location = store.first("location", "locationId", Integer.valueOf((String) params.get("locationId")));
		text(add(actor(actors, "Location" + params.get("locationId")), "Organization"), "Name", location == null ? null : (String) location.get("locationName"));
		return doc;
	}

	/** A Body item: object id, date, type, description, status and the patient as its source. */
	private static Element item(Element section, String name, String id, Date date, String type, String description, String status) {
		Element item = add(section, name);
		text(item, "CCRDataObjectID", id);
		if (date != null) {
			text(add(item, "DateTime"), "ExactDateTime", new SimpleDateFormat("yyyy-MM-dd").format(date));
		}
		text(add(item, "Type"), "Text", type);
		if (description != null) {
			text(add(item, "Description"), "Text", description);
		}
		text(add(item, "Status"), "Text", status);
		text(add(add(item, "Source"), "Actor"), "ActorID", "Patient");
		return item;
	}

	private static void person(Element patient, DemographicsAnswer demographics) {
		Element person = add(patient, "Person");
		Element name = add(add(person, "Name"), "CurrentName");
		text(name, "Given", demographics.getFirstName());
		text(name, "Family", demographics.getLastName());
		if (demographics.getDateOfBirth() != null) {
			text(add(person, "DateOfBirth"), "ExactDateTime", new SimpleDateFormat("yyyy-MM-dd").format(demographics.getDateOfBirth()));
		}
		for (String[] gender : StaticData.GENDER_CD) {
			if (demographics.getGender() != null && gender[0].equals(demographics.getGender().toString())) {
				text(add(person, "Gender"), "Text", gender[1]);
			}
		}
	}

	private static Element actor(Element actors, String id) {
		Element actor = add(actors, "Actor");
		text(actor, "ActorObjectID", id);
		return actor;
	}

	private static Element add(Element parent, String name) {
		Element child = parent.getOwnerDocument().createElementNS(CCR, name);
		parent.appendChild(child);
		return child;
	}

	private static Element text(Element parent, String name, String text) {
		Element child = add(parent, name);
		child.appendChild(parent.getOwnerDocument().createTextNode(text == null ? "" : text));
		return child;
	}
}
