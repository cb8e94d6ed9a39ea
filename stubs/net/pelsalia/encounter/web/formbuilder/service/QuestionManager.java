/*
 * Stand-in for the portal's EJB application server: the form builder's question service.
 */
package net.pelsalia.encounter.web.formbuilder.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.standin.Store;
import net.pelsalia.encounter.web.formbuilder.entities.AdvanceDirectivesAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.AlertAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.Answer;
import net.pelsalia.encounter.web.formbuilder.entities.DemographicsAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.DiseaseMgmtAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.EmergencyContact;
import net.pelsalia.encounter.web.formbuilder.entities.EmploymentAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.FamilyHistoryAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.HealthDiary;
import net.pelsalia.encounter.web.formbuilder.entities.ImmunizationsAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.InsuranceAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.MedicalDevice;
import net.pelsalia.encounter.web.formbuilder.entities.MedicationAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.MemberEncounter;
import net.pelsalia.encounter.web.formbuilder.entities.MemberProvider;
import net.pelsalia.encounter.web.formbuilder.entities.PlanOfCareAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.ProblemAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.ProceduresAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionLayout;
import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireCategory;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireQuestion;
import net.pelsalia.encounter.web.formbuilder.entities.ResultsAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.SocialHistoryAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.VitalsAnswer;

public class QuestionManager {

	/**
	 * The entity of each standard set (by questionTypeId); its rows are in the table of the
	 * entity's name in lower case, by memberid. Demographics come from the member table.
	 */
	private static final Class[] STANDARD_SET_ENTITIES = {
		null, DemographicsAnswer.class, InsuranceAnswer.class, AdvanceDirectivesAnswer.class, ProblemAnswer.class,
		FamilyHistoryAnswer.class, SocialHistoryAnswer.class, AlertAnswer.class, MedicationAnswer.class,
		ImmunizationsAnswer.class, VitalsAnswer.class, ResultsAnswer.class, PlanOfCareAnswer.class, EmploymentAnswer.class,
		null, EmergencyContact.class, ProceduresAnswer.class, MemberProvider.class, MedicalDevice.class,
		MemberEncounter.class, HealthDiary.class, DiseaseMgmtAnswer.class
	};

	public QuestionManager() {
	}

	/**
	 * A List of QuestionnaireQuestion in display order (page, category, question), with the
	 * member's prefilled answers when withAnswers is true.
	 */
	public List getAllQuestionsForQuestionnaire(long practiceId, int qnaireId, boolean withAnswers, long memberId) {
		List questions = new ArrayList();
		Questionnaire qnaire = new QnaireBuilder().previewQuestionnaire(practiceId, qnaireId);
		if (qnaire == null) {
			return questions;
		}
		for (Object categories : qnaire.getLayout().getPageMap().values()) {
			for (Object category : (List) categories) {
				for (Object question : (List) qnaire.getCategoryHash().get(Integer.toString(((QuestionnaireCategory) category).getCategoryId()))) {
					if (withAnswers) {
						prefill((QuestionnaireQuestion) question, memberId);
					}
					questions.add(question);
				}
			}
		}
		return questions;
	}

	/**
	 * Gives the question the member's answers: a custom question the member's answer to it, a
	 * standard set the member's rows of that set.
	 */
	static void prefill(QuestionnaireQuestion question, long memberId) {
		Store store = Store.get();
		QuestionLayout layout = question.getQuestionLayout();
		List answers = new ArrayList();
		if (layout.getFormTypeId() > 0) {
			for (Map<String, Object> row : store.where("questionanswer", "memberid", memberId, "questionnairequestionid", question.getQuestionnaireQuestionId())) {
				answers.add(Store.bean(row, Answer.class));
			}
		} else if (layout.getQuestionTypeId() == 1) {
			Map<String, Object> member = store.first("member", "memberId", memberId);
			if (member != null) {
				DemographicsAnswer demographics = Store.bean(member, DemographicsAnswer.class, "firstName", "memberFirstName",
						"middleName", "memberMiddleName", "lastName", "memberLastName", "dateOfBirth", "memberDob", "gender", "-",
						"address1", "memberHomeAddress1", "address2", "memberHomeAddress2", "city", "memberHomeCity",
						"state", "memberHomeState", "zip", "memberHomePostalCode", "country", "memberHomeCountry",
						"homePhone", "memberHomePhone", "email", "memberEmail", "dateAnswered", "memberDateCreated");
				// The member record codes 1 female, 2 male; StaticData.GENDER_CD the other way round.
				Integer sex = (Integer) member.get("memberSex");
				demographics.setGender(sex == null ? null : Integer.valueOf(3 - sex.intValue()));
				answers.add(demographics);
			}
		} else {
			Class entity = STANDARD_SET_ENTITIES[layout.getQuestionTypeId()];
			for (Map<String, Object> row : store.where(entity.getSimpleName().toLowerCase(), "memberid", memberId)) {
				answers.add(Store.bean(row, entity));
			}
		}
		question.setPrefilledAnswers(answers);
	}
}
