/*
 * Converts between form-builder questionnaire objects and the web-service objects CustomForm, CFF,
 * CFC, CFCQ, CFSS, CFSQ, CFCQA, CFSQA and CFA, each of which carries its data as an array of named
 * Field values wrapped in Fields. parseCustomFormXML reads submitted answers from XML into a
 * CustomForm. createCustomFormsFromHashMaps turns stored form rows into CustomForms, optionally
 * loading answers through getCustomFormAnswers and uploaded files.
 * createCustomFormFormsFromQuestionnaireObjects turns questionnaire definitions into CFFs by
 * walking pages, categories, questions and standard sets. The only shared state is a static
 * PracticeBroker, obtained once at class load and used to resolve the staff behind an answer;
 * small switch helpers map integer codes to display labels.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.PracticeinsurancecompanyData;
import net.pelsalia.encounter.cmp.ejb.interfaces.StaffData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.constants.PHRConstants;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.encounter.web.formbuilder.DAO.AnswerDAO;
import net.pelsalia.encounter.web.formbuilder.entities.AdvanceDirectivesAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.AlertAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.Answer;
import net.pelsalia.encounter.web.formbuilder.entities.DemographicsAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.DiseaseMgmtAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.EmergencyContact;
import net.pelsalia.encounter.web.formbuilder.entities.EmploymentAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.FamilyHistoryAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.Guarantor;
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
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireLayout;
import net.pelsalia.encounter.web.formbuilder.entities.QuestionnaireQuestion;
import net.pelsalia.encounter.web.formbuilder.entities.Reading;
import net.pelsalia.encounter.web.formbuilder.entities.ResultsAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.SocialHistoryAnswer;
import net.pelsalia.encounter.web.formbuilder.entities.VitalsAnswer;
import net.pelsalia.encounter.web.formbuilder.service.QnaireBuilder;
import net.pelsalia.encounter.web.formbuilder.service.QuestionManager;
import net.pelsalia.encounter.web.formbuilder.service.QuestionnaireManager;
import net.pelsalia.encounter.web.formbuilder.utils.AccessEJB;
import net.pelsalia.encounter.web.formbuilder.utils.Evaluate;
import net.pelsalia.encounter.web.formbuilder.utils.StaticData;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFC;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFF;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSS;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Escaper;
import net.pelsalia.utils.Files;
import net.pelsalia.utils.XMLUtil;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every member is static and the constructor is private, so callers use the class only through its
 * static methods. Each builder collects Field objects in a Vector and then copies them into a
 * Fields array set on the target, so a field's position in that array follows the order of the add
 * calls.
 */
public class CustomFormManager {

	/**
	 * Key under which getCustomFormAnswers stores the list of CFCQA answers;
	 * createCustomFormsFromHashMaps reads it back with the same constant.
	 */
	private static String CFCQAKEY = "cfQuestionAnswers";
	/**
	 * Key under which getCustomFormAnswers stores the list of CFSQA answers for standard sets;
	 * read back by createCustomFormsFromHashMaps.
	 */
	private static String CFSQAKEY = "cfStandardQuestionAnswers";

	/**
	 * Used by parseCustomFormXML to record a parse failure before it returns null.
	 */
	private static Category logger = Logger.getLogger();

	/**
	 * Set once by the static initializer below; getSourceForStandardQuestionAnswer calls through
	 * it. If the lookup fails, the field keeps its null value.
	 */
	private static PracticeBroker practiceBroker = null;

	/**
	 * Runs once when the class is loaded, before any static method can run. The JNDI name
	 * "PracticeBroker" yields a home object that is narrowed, used to create the session bean, and
	 * the created bean is narrowed again. Any exception is passed to Logger.handleException and
	 * not rethrown, so class loading succeeds even when the broker is unavailable.
	 */
	static
	{
		try
		{
			final Context ctx = new InitialContext();
			final Object homeObject = ctx.lookup("PracticeBroker");
			final PracticeBrokerHome practiceBrokerHome =
				(PracticeBrokerHome) PortableRemoteObject.narrow(homeObject,
					PracticeBrokerHome.class);
			practiceBroker = (PracticeBroker)PortableRemoteObject.narrow(practiceBrokerHome.create(),
					PracticeBroker.class);
		}
		catch (final Exception e)
		{
			Logger.handleException(e);
		}
	}

	/**
	 * Private so no instances are made; all state is static.
	 */
	private CustomFormManager() {

	}

	/**
	 * Returns null when the XML can't be read, when the root lacks a non-empty qnaireType, or when
	 * any step throws; otherwise returns a CustomForm whose fields hold the ids passed in, the
	 * form id, type and title from the root attributes, and the answers. The answers come from
	 * walking every page element, every category inside it and every QA element inside that
	 * category, each QA becoming one CFCQA holding category id, question id and answer.
	 */
	public static CustomForm parseCustomFormXML(String customFormXML, Long practiceId, Integer locationId, Long memberId, Long staffId) {

		CustomForm cf = null;


		// A null document skips all parsing, so the method returns the initial null.
		Document doc = XMLUtil.readDocument(customFormXML);

		if (doc != null) {
			Element root = doc.getDocumentElement();

			try {

				// DOM getAttribute returns an empty string for an absent attribute, so the length
				// test below is what rejects a root without qnaireType.
				String qnaireType = root.getAttribute("qnaireType");

				if (qnaireType != null && qnaireType.length() > 0) {

					// cf is assigned before the remaining parsing. If anything below throws, the
					// catch resets it, so the caller gets null.
					cf = new CustomForm();

					Vector fieldVector = new Vector();
					// The Long ids are passed through Util.safeConvertToInteger, while locationId
					// is already an Integer and goes in as is.
					fieldVector.add(new Field("customFormPracticeId", Util.safeConvertToInteger(practiceId)));
					fieldVector.add(new Field("customFormLocationId", locationId));
					fieldVector.add(new Field("customFormMemberId", Util.safeConvertToInteger(memberId)));
					fieldVector.add(new Field("customFormStaffId", Util.safeConvertToInteger(staffId)));

					String qnaireId = root.getAttribute("qid");
					String qnaireTitle = root.getAttribute("qname");

					// new Integer throws NumberFormatException when qid or qnaireType is empty or
					// non-numeric; the catch at the end then turns the whole result into null.
					fieldVector.add(new Field("customFormCFFId", new Integer(qnaireId)));
					fieldVector.add(new Field("customFormType", new Integer(qnaireType)));
					fieldVector.add(new Field("customFormTitle", qnaireTitle));

					// getElementsByTagName searches all descendants in document order, so pages
					// are processed in the order they appear, however deeply nested.
					NodeList pages = doc.getElementsByTagName("page");
					for (int i = 0; i < pages.getLength(); i++) {
						Element pageElement = (Element) pages.item(i);

						NodeList categories = pageElement.getElementsByTagName("category");
						for (int j = 0; j < categories.getLength(); j++) {
							Element categoryElement = (Element) categories.item(j);

							String categoryId = categoryElement.getAttribute("categoryId");

							// A fresh list per category keeps each category's answers separate.
							NodeList questionAnswers = categoryElement.getElementsByTagName("QA");
							List cfQuestionAnswers = new ArrayList();
							for (int k = 0; k < questionAnswers.getLength(); k++) {

								Element questionAnswerElement = (Element) questionAnswers.item(k);

								// Question id and form type come from attributes of the QA's child
								// question element, and the answer text from its child answer
								// element.
								String questionId = XMLUtil.getChildElementAttributeValue(
										questionAnswerElement, "question", "questionId");
								String formTypeId = XMLUtil.getChildElementAttributeValue(
										questionAnswerElement, "question", "formTypeId");

								String answerText = XMLUtil.getChildElementNodeValue(questionAnswerElement, "answer");

								CFCQA cfcqa = new CFCQA();
								Vector cfcqaFieldVector = new Vector();
								// The category id is parsed again for every QA; a non-numeric
								// categoryId, questionId or formTypeId makes the whole parse fail
								// and return null.
								cfcqaFieldVector.add(new Field("cfcqaCFCId", new Integer(categoryId)));
								cfcqaFieldVector.add(new Field("cfcqaCFCQId", new Integer(questionId)));

								int formType = (new Integer(formTypeId)).intValue();
								// 6: date question
								if (formType == 6) {
									// Any exception from the date parse is swallowed, leaving the
									// answer field as a null Date rather than the raw text, so an
									// unparseable date answer still produces a CFCQA.
									Date dateAnswer = null;
									try {
										dateAnswer = StaticData.ANSWERDATEFORMAT_MMDDYYYY.parse(answerText);
									}
									catch (Exception ex) {
									}
									cfcqaFieldVector.add(new Field("cfcqaAnswer", dateAnswer));
								}
								else {
									cfcqaFieldVector.add(new Field("cfcqaAnswer", answerText));
								}

								Fields theFields = new Fields();
								theFields.setFields((Field[])cfcqaFieldVector.toArray(new Field[cfcqaFieldVector.size()]));
								cfcqa.setFields(theFields);

								cfQuestionAnswers.add(cfcqa);
							}

							// Only categories with at least one QA add a field, and each such
							// category adds its own customFormCFCQAs field: answers in three
							// categories give three fields with that name, each holding one
							// category's CFCQAs.
							if (cfQuestionAnswers.size() > 0) {
								CFCQA[] cfqas = (CFCQA[])cfQuestionAnswers.toArray(new CFCQA[cfQuestionAnswers.size()]);
								fieldVector.add(new Field("customFormCFCQAs", cfqas));
							}
						}
					}

					// The Fields array is built only after every page and category has been
					// visited, so the answer fields follow the id, type and title fields.
					Fields theFields = new Fields();
					theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
					cf.setFields(theFields);
				}

			}
			catch (Exception e) {
				// Any exception thrown after cf was created discards the partly built form.
				logger.error("Error occured in CustomFormManager.parseCustomFormXML()", e);
				cf = null;
			}
		}

		return cf;
	}


	/**
	 * Each element of cfs must be a HashMap keyed by the customForm field names, with Integer
	 * form, type and location ids, Long practice, member and staff ids, String title and status,
	 * and Date start and completion dates. The output array is sized to cfs.size() and filled in
	 * iteration order. With withAnswers set, each form also gets its custom and standard-set
	 * answers and its non-PDF uploaded files; an IOException from reading a file escapes and ends
	 * the whole call.
	 */
	public static CustomForm[] createCustomFormsFromHashMaps(Collection cfs, boolean withAnswers)
			throws UnHandledServerException, RemoteException, IOException {

		CustomForm[] array = new CustomForm[cfs.size()];

		Iterator iter = cfs.iterator();

		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();

			CustomForm result = new CustomForm();

			Vector fieldVector = new Vector();


			Integer qnaireIdInt = (Integer)hm.get("customFormCFFId");
			Long practiceIdLong = (Long)hm.get("customFormPracticeId");
			Long memberIdLong = (Long)hm.get("customFormMemberId");

			fieldVector.add(new Field("customFormId", (Integer)hm.get("customFormId")));
			fieldVector.add(new Field("customFormPracticeId", Util.safeConvertToInteger(practiceIdLong)));
			fieldVector.add(new Field("customFormMemberId", Util.safeConvertToInteger(memberIdLong)));
			fieldVector.add(new Field("customFormCFFId", qnaireIdInt));
			fieldVector.add(new Field("customFormTitle", (String) hm.get("customFormTitle")));

			Integer formTypeInt = (Integer)hm.get("customFormType");
			// The stored integer type becomes its label, for example 4 becomes "Registration"; a
			// value outside 0 to 6 gives a null label.
			String customFormFormType = getCustomFormFormType(formTypeInt.intValue());
			fieldVector.add(new Field("customFormType", customFormFormType));

			fieldVector.add(new Field("customFormStartDate", (Date) hm.get("customFormStartDate")));
			fieldVector.add(new Field("customFormCompletedDate", (Date) hm.get("customFormCompletedDate")));
			fieldVector.add(new Field("customFormLocationId", (Integer) hm.get("customFormLocationId")));
			fieldVector.add(new Field("customFormStatus", (String) hm.get("customFormStatus")));

			final Long staffId = (Long)hm.get("customFormStaffId");

			fieldVector.add(new Field("customFormStaffId", Util.safeConvertToInteger(staffId)));


			if (withAnswers) {

				// These unboxings require the form, practice and member ids to be present in the
				// map whenever answers are requested.
				int qnaireId = qnaireIdInt.intValue();
				long practiceId = practiceIdLong.longValue();
				long memberId = memberIdLong.longValue();


				QuestionManager questionManager = new QuestionManager();
				List questionnaireQuestions = null;

				// Questions are loaded with their prefilled answers for this member; any failure
				// becomes an empty list, so the form is still returned, just without answers.
				try {
					questionnaireQuestions = questionManager.getAllQuestionsForQuestionnaire(
						practiceId, qnaireId, true, memberId);
				}
				catch (Exception ex) {
					questionnaireQuestions = new Vector();
				}


				// getCustomFormAnswers always stores both keys, each holding a list that may be
				// empty, so the two get calls below never return null.
				HashMap cfAnswers = getCustomFormAnswers(questionnaireQuestions, practiceId);

				List cfQuestionAnswers = (List) cfAnswers.get(CFCQAKEY);
				List cfStandardQuestionAnswers = (List) cfAnswers.get(CFSQAKEY);


				// Array fields are added only when non-empty, so a form with no custom answers has
				// no customFormCFCQAs field at all.
				if (cfQuestionAnswers.size() > 0) {
					CFCQA[] cfqas = (CFCQA[])cfQuestionAnswers.toArray(new CFCQA[cfQuestionAnswers.size()]);
					fieldVector.add(new Field("customFormCFCQAs", cfqas));
				}

				if (cfStandardQuestionAnswers.size() > 0) {
					CFSQA[] cfsqas = (CFSQA[])cfStandardQuestionAnswers.toArray(new CFSQA[cfStandardQuestionAnswers.size()]);
					fieldVector.add(new Field("customFormCFSQAs", cfsqas));
				}


				AnswerDAO answerDAO = new AnswerDAO();
				List fileHashMaps = null;

				try {
					// Any failure to list uploaded files is treated as no files.
					fileHashMaps = answerDAO.getUploadedFiles(memberId, qnaireId, practiceId);
				}
				catch (Exception ex) {
					fileHashMaps = new Vector();
				}

				int size = fileHashMaps.size();
				if (size > 0) {

					List attachments = new ArrayList();

					for (int j = 0; j < size; j++) {
						HashMap fileHashMap = (HashMap)fileHashMaps.get(j);

						// createCustomFormAttachmentFromHashMap returns null for PDFs, which are
						// dropped here, so the CFA array can be shorter than the file list; if
						// every file is a PDF an empty array is still added as customFormCFAs.
						CFA attachment = createCustomFormAttachmentFromHashMap(fileHashMap, practiceId);
						if (attachment != null) {
							attachments.add(attachment);
						}
					}

					CFA[] cfa = new CFA[attachments.size()];
					cfa = (CFA[]) attachments.toArray(cfa);

					fieldVector.add(new Field("customFormCFAs", cfa));

				}

			}


			Fields theFields = new Fields();
			theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);

			// i advances once per input map, matching the array size taken from cfs.size().
			array[i++] = result;
		}

		return array;
	}


	/**
	 * Each element of publishedQnaires must be a Questionnaire; each becomes one CFF in iteration
	 * order, holding its id, practice id, title, type label, texts, upload, publish and delete
	 * flags, and the categories built by getCustomFormCategories.
	 */
	public static CFF[] createCustomFormFormsFromQuestionnaireObjects(Collection publishedQnaires) {

		CFF[] array = new CFF[publishedQnaires.size()];

		Iterator iter = publishedQnaires.iterator();

		int i = 0;

		while (iter.hasNext()) {
			Questionnaire qnaire = (Questionnaire) iter.next();

			CFF result = new CFF();

			Vector fieldVector = new Vector();

			fieldVector.add(new Field("cffId", new Integer(qnaire.getQuestionnaireId())));
			// The primitive practice id is boxed to Long so it can go through the same
			// Util.safeConvertToInteger conversion used for the other Long ids.
			fieldVector.add(new Field("cffPracticeId", Util.safeConvertToInteger(new Long(qnaire.getPracticeId()))));
			fieldVector.add(new Field("cffTitle", qnaire.getTitle()));

			String customFormFormType = getCustomFormFormType(qnaire.getType());
			fieldVector.add(new Field("cffType", customFormFormType));

			fieldVector.add(new Field("cffInstructions", qnaire.getInstructions()));
			fieldVector.add(new Field("cffEndMessage", qnaire.getEndMessage()));
			fieldVector.add(new Field("cffAllowUploads", new Boolean(qnaire.isAllowFileUpload())));
			fieldVector.add(new Field("cffPublished", new Boolean(qnaire.isPublish())));
			fieldVector.add(new Field("cffDeleted", new Boolean(qnaire.isDeleteInd())));

			List categories = getCustomFormCategories(qnaire);
			// getCustomFormCategories returns null when the layout has no pages or the last page
			// number is not positive; the CFF then has no cffCFCs field rather than an empty one.
			if (categories != null) {
				CFC[] cfCategories = (CFC[]) categories.toArray(new CFC[categories.size()]);
				fieldVector.add(new Field("cffCFCs", cfCategories));
			}


			Fields theFields = new Fields();
			theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return array;
	}


	/**
	 * Builds one CFA from an uploaded-file row: the display name becomes cfaName and the file's
	 * full contents become cfaFile. A row whose fileFormId equals Constants.FILEFORMAT_PDF yields
	 * null; a missing fileFormId does not skip the file.
	 */
	public static CFA createCustomFormAttachmentFromHashMap(HashMap cfhm, long practiceId) throws IOException {

		//PDF attachments are skipped.
		Integer fileFormatId = (Integer) cfhm.get("fileFormId");

		if (fileFormatId != null && fileFormatId.equals(Constants.FILEFORMAT_PDF)) {
			return null;
		}

		CFA cfa = new CFA();
		Vector fieldVector = new Vector();

		fieldVector.add(new Field("cfaName", (String) cfhm.get("displayName")));

		// The file is looked up under a fixed root, then the practice id, then forms; for practice
		// 42 and fileName "a.jpg" the path is /www/group_files/attachments/42/forms/a.jpg.
		final String commonPath = "/www/group_files/attachments/" + practiceId + "/forms/";
		final String filePath = (String) cfhm.get("fileName");
		File attachment = new File(commonPath + filePath);

		// The whole file is read into memory; a read failure surfaces as the IOException declared
		// by this method.
		byte[] bytes = Files.copyBytesFromFile(attachment);
		fieldVector.add(new Field("cfaFile", bytes));

		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		cfa.setFields(theFields);

		return cfa;
	}


	/**
	 * Maps the stored form type code to its label, 0 through 6; any other code returns null. Used
	 * for both stored forms and questionnaire definitions, while parseCustomFormXML keeps the type
	 * as an Integer.
	 */
	public static String getCustomFormFormType(int formType) {

		String formTypeConstant = null;

		if (formType == 0) {
			formTypeConstant = "Custom Form";
		}
		else if (formType == 1) {
			formTypeConstant = "VOV";
		}
		else if (formType == 2) {
			formTypeConstant = "CCR";
		}
		else if (formType == 3) {
			formTypeConstant = "Referral";
		}
		else if (formType == 4) {
			formTypeConstant = "Registration";
		}
		else if (formType == 5) {
			formTypeConstant = "Follow Up";
		}
		else if (formType == 6) {
			formTypeConstant = "Appointment Request";
		}

		return formTypeConstant;
	}

	/**
	 * Returns every questionnaire of a practice as full Questionnaire objects, published ones
	 * first and unpublished ones after, each loaded through previewQuestionnaire from the qnaireId
	 * in its summary map. The elements are the type createCustomFormFormsFromQuestionnaireObjects
	 * casts to.
	 */
	public static Collection getCustomFormsByPracticeId(long practiceId) {

		Collection allQnaires = new Vector();

		QnaireBuilder qnaireBuilder = new QnaireBuilder();
		List publishedQnairesHM = qnaireBuilder.getAllPublishedQnaires(practiceId);

		Questionnaire publishedQnaire = null;
		int size = publishedQnairesHM.size();
		for (int i = 0; i < size; i++) {
			HashMap publishedQnaireHM = (HashMap)publishedQnairesHM.get(i);
			Integer qnaireId = (Integer)publishedQnaireHM.get("qnaireId");
			publishedQnaire = qnaireBuilder.previewQuestionnaire(practiceId, qnaireId.intValue());
			allQnaires.add(publishedQnaire);
		}

		Questionnaire unpublishedQnaire = null;

		List unpublishedQnairesHM = qnaireBuilder.getUnpublishedQnaires(practiceId, true);
		size = unpublishedQnairesHM.size();
		for (int i = 0; i < size; i++) {
			HashMap unpublishedQnaireHM = (HashMap)unpublishedQnairesHM.get(i);
			Integer qnaireId = (Integer)unpublishedQnaireHM.get("qnaireId");
			unpublishedQnaire = qnaireBuilder.previewQuestionnaire(practiceId, qnaireId.intValue());
			allQnaires.add(unpublishedQnaire);
		}

		return allQnaires;
	}


	/**
	 * Splits a questionnaire's questions into custom answers and standard-set answers and returns
	 * them in a map under CFCQAKEY and CFSQAKEY. Each custom question yields exactly one CFCQA,
	 * even when unanswered; each standard-set question yields zero or more CFSQA rows. The
	 * practice's static column definitions are loaded once and reused for every standard set.
	 */
	public static HashMap getCustomFormAnswers(List questionnaireQuestions, long practiceId)
			throws UnHandledServerException, RemoteException {

		HashMap cfAnswers = new HashMap();

		List cfQuestionAnswers = new Vector();
		List cfStandardQuestionAnswers = new Vector();

		HashMap staticColumns = StaticData.getStaticColumns(practiceId);

		int size = questionnaireQuestions.size();

		for (int i = 0; i < size; i++) {

			QuestionnaireQuestion question = (QuestionnaireQuestion)questionnaireQuestions.get(i);

			QuestionLayout questionLayout = question.getQuestionLayout();
			// A positive form type id marks a custom question; zero or below marks a standard set,
			// whose kind is then taken from the question type id.
			boolean isCustomQuestion = (questionLayout.getFormTypeId() > 0) ? true : false;
			if (isCustomQuestion) {

				CFCQA customQuestionAnswer = getCustomFormQuestionAnswer(question);
				cfQuestionAnswers.add(customQuestionAnswer);

			}
			else {

				// The rows for one standard set are appended in order, so rows from the same
				// record stay next to each other.
				List stdQuestionAnswers = getCustomFormStandardQuestionAnswers(
					question, staticColumns, practiceId);

				int stdQuesAnsSize = stdQuestionAnswers.size();
				for (int j = 0; j < stdQuesAnsSize; j++) {
					CFSQA stdQuestionAnswer = (CFSQA)stdQuestionAnswers.get(j);
					cfStandardQuestionAnswers.add(stdQuestionAnswer);
				}

			}

		}

		cfAnswers.put(CFCQAKEY, cfQuestionAnswers);
		cfAnswers.put(CFSQAKEY, cfStandardQuestionAnswers);

		return cfAnswers;
	}

	/**
	 * Only the first prefilled answer is used, and its text is stripped of characters not valid in
	 * XML before it goes into the answer field. With no prefilled answer the text stays null,
	 * giving a null cfcqaAnswer.
	 */
	private static CFCQA getCustomFormQuestionAnswer(QuestionnaireQuestion question) {

		CFCQA cfQuestionAnswer = new CFCQA();
		Vector fieldVector = new Vector();

		fieldVector.add(new Field("cfcqaCFCId", new Integer(question.getCategoryId())));
		fieldVector.add(new Field("cfcqaCFCQId", new Integer(question.getQuestionId())));

		String answerText = null;
		List prefilledAnswers = question.getPrefilledAnswers();
		if (prefilledAnswers != null && prefilledAnswers.size() > 0) {
			Answer answer = (Answer)prefilledAnswers.get(0);
			if (answer != null) {
				answerText = answer.getAnswerText();
				answerText = Escaper.stripNonValidXMLCharacters(answerText);
			}
		}

		QuestionLayout questionLayout = question.getQuestionLayout();
		int formType = questionLayout.getFormTypeId();
		// 6: date question
		if (formType == 6) {
			// Any exception from the parse leaves the date null, so a date question with text that
			// doesn't parse is sent with a null answer rather than its raw text.
			Date dateAnswer = null;
			try {
				dateAnswer = StaticData.ANSWERDATEFORMAT_MMDDYYYY.parse(answerText);
			}
			catch (Exception ex) {

			}
			fieldVector.add(new Field("cfcqaAnswer", dateAnswer));
		}
		else {
			fieldVector.add(new Field("cfcqaAnswer", answerText));
		}

		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		cfQuestionAnswer.setFields(theFields);

		return cfQuestionAnswer;
	}


	/**
	 * Expands one standard-set question into flat CFSQA rows. Each prefilled item is one record;
	 * for each record, every column from the set's column list gives one row whose answer is read
	 * by reflective getter name, and some set types add trailing rows. All rows from one record
	 * share its grouping id so they can be regrouped. For example, a medications set with two
	 * records and five columns gives 2 × (5 + 1) = 12 rows, the extra one per record being Source.
	 */
	private static List getCustomFormStandardQuestionAnswers(QuestionnaireQuestion question, HashMap staticColumns, long practiceId)
			throws UnHandledServerException, RemoteException {

		List cfStandardQuestionAnswers = new Vector();

		QuestionLayout questionLayout = question.getQuestionLayout();
		List prefilledAnswers = question.getPrefilledAnswers();
		if (prefilledAnswers != null && prefilledAnswers.size() > 0) {

			// For standard sets the question type id holds the set type, 1 to 21.
			int standardSetType = questionLayout.getQuestionTypeId();
			String standardSetConstant = getStandardSetTypeConstant(standardSetType);

			// Each entry in the column list is a map giving the row label under COL and the getter
			// name under GETMETHOD.
			List standardSetColumnList = getStandardSetColumnList(standardSetType, staticColumns);

			int size = prefilledAnswers.size();
			for (int i = 0; i < size; i++) {

				Answer answer = null;
				Object specialObj = null;
				Object result = null;

				Integer groupingId = null;

				CFSQA cfStandardQuestionAnswer = null;

				// 17: providers
				if (standardSetType == 17) {
					// Provider items are MemberProvider objects rather than Answers, so answer
					// stays null; every column of this set is read from specialObj, and type 17 is
					// not among the trailing-row types, so the null answer is never used.
					specialObj = (MemberProvider)prefilledAnswers.get(i);
					groupingId = (Integer)Evaluate.eval(specialObj, "getMemberProviderId");
				}
				else {
					// getAnswerFromStandardSetType throws ClassCastException if the item is not
					// the class matching the set type.
					answer = getAnswerFromStandardSetType(standardSetType, (Answer)prefilledAnswers.get(i));
					groupingId = getStandardQuestionAnswerGroupingId(standardSetType, answer);

					// 2: insurance, 21: disease management
					if (standardSetType == 2) {
						// A missing guarantor is replaced by an empty Guarantor so the guarantor
						// columns are evaluated against an object instead of null.
						specialObj = Evaluate.eval(answer, "getGuarantor");
						if (specialObj == null) {
							specialObj = new Guarantor();
						}
					}
					else if (standardSetType == 21) {
						specialObj = Evaluate.eval(answer, "getReadingList");
					}
				}

				// Every row of this question carries the same category id.
				Integer categoryId = new Integer(question.getCategoryId());

				int columns = standardSetColumnList.size();
				for (int j = 0; j < columns; j++) {

					HashMap standardSetQuestionHashMap = (HashMap)standardSetColumnList.get(j);
					String questionLabel = (String) standardSetQuestionHashMap.get("COL");
					String getMethod = (String) standardSetQuestionHashMap.get("GETMETHOD");

					// Guarantor getters, and every column of the provider set, read from
					// specialObj. getReadingValue yields a String array of formatted readings,
					// getTime yields null for any set, and every other getter reads from the
					// answer; for disease management the time already appears inside each reading
					// string.
					if (getMethod.startsWith("getGuarantor") || standardSetType == 17) {
						result = Evaluate.eval(specialObj, getMethod);
					}
					else if (getMethod.equals("getReadingValue")) {
						result = getDiseaseManagementReadings((List)specialObj, getMethod);
					}
					else if (getMethod.equals("getTime")) {
						result = null;
					}
					else {
						result = Evaluate.eval(answer, getMethod);
					}

					// For six getters the raw code is replaced by its display name; other results
					// pass through unchanged.
					result = getStandardQuestionAnswerFromId(getMethod, result);

					cfStandardQuestionAnswer = buildStandardQuestionAnswer(
						categoryId, groupingId, standardSetConstant, questionLabel, result);

					cfStandardQuestionAnswers.add(cfStandardQuestionAnswer);
				}

				// 3: advance directives, 4: problems, 12: plan of care, 20: health diary
				if (standardSetType == 3 ||
					standardSetType == 4 ||
					standardSetType == 12 || standardSetType == 20) {
					// Advance directives, problems and plan of care get an extra row labelled
					// "Update Date", while health diary labels the same date "Date of Comments".
					result = answer.getDateAnswered();

					String label = "Update Date";
					if (standardSetType == 20) {
						label = "Date of Comments";
					}

					cfStandardQuestionAnswer = buildStandardQuestionAnswer(
						categoryId, groupingId, standardSetConstant, label, result);

					cfStandardQuestionAnswers.add(cfStandardQuestionAnswer);
				}
				// 6: social history, 7: alerts, 8: medications, 18: medical devices, 10: vitals, 19: encounters
				else if (standardSetType == 6 ||
					standardSetType == 7 || standardSetType == 8 ||
					standardSetType == 18 || standardSetType == 10 ||
					standardSetType == 19) {

					// The staff id behind the answer becomes its source: "Self" when there is
					// none, otherwise the staff id looked up through the broker.
					result = answer.getPracticeStaffId();
					result = getSourceForStandardQuestionAnswer(result);

					cfStandardQuestionAnswer = buildStandardQuestionAnswer(
						categoryId, groupingId, standardSetConstant, "Source", result);

					cfStandardQuestionAnswers.add(cfStandardQuestionAnswer);
				}
				// 5: family history
				else if (standardSetType == 5) {
					// Family history adds its own rows after the column rows for the record.
					List familyHistoryStandardQuestionAnswerSet = buildFamilyHistoryStandardQuestionAnswerSet(
						answer, categoryId, groupingId, standardSetConstant);

					int fhSize = familyHistoryStandardQuestionAnswerSet.size();
					for (int j = 0; j < fhSize; j++) {
						cfStandardQuestionAnswer = (CFSQA)familyHistoryStandardQuestionAnswerSet.get(j);
						cfStandardQuestionAnswers.add(cfStandardQuestionAnswer);
					}
				}

			}

		}

		return cfStandardQuestionAnswers;
	}

	/**
	 * Wraps one answer value in a CFSQA with its category, grouping id, set label and question
	 * label. Integer, Date and String[] values keep their types through the matching Field
	 * constructors; any other value is sent as its toString text, so a Long 7 becomes "7" and
	 * Boolean true becomes "true", and null stays null.
	 */
	private static CFSQA buildStandardQuestionAnswer(Integer categoryId, Integer groupingId, String standardSetType, String questionLabel, Object answer) {

		CFSQA cfStandardQuestionAnswer = new CFSQA();
		Vector fieldVector = new Vector();

		fieldVector.add(new Field("cfsqaCFCId", categoryId));
		fieldVector.add(new Field("cfsqaGroupingId", groupingId));
		fieldVector.add(new Field("cfsqaCFSQType", standardSetType));
		fieldVector.add(new Field("cfsqaCFSQQuestion", questionLabel));


		if (answer instanceof Integer) {
			fieldVector.add(new Field("cfsqaAnswer", (Integer)answer));
		}
		else if (answer instanceof Date) {
			fieldVector.add(new Field("cfsqaAnswer", (Date)answer));
		}
		else if (answer instanceof String[]) {
			fieldVector.add(new Field("cfsqaAnswer", (String[])answer));
		}
		else {
			String answerStr = (answer != null) ? answer.toString() : null;
			fieldVector.add(new Field("cfsqaAnswer", answerStr));
		}

		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		cfStandardQuestionAnswer.setFields(theFields);

		return cfStandardQuestionAnswer;
	}

	/**
	 * Produces four rows for one family-history record, in this order: Disorder, Relation, Update
	 * Date and Source. A negative disorder id gives an empty list.
	 */
	private static List buildFamilyHistoryStandardQuestionAnswerSet(Answer answer,
																	Integer categoryId,
																	Integer groupingId,
																	String standardSetTypeStr) throws UnHandledServerException, RemoteException {

		List familyHistoryAnswers = new Vector();

		CFSQA cfStandardQuestionAnswer = null;

		StaticData.getDisorderList();
		StaticData.getRelationList();

		Object result = null;

		result = Evaluate.eval(answer, "getDisorderId");
		// The disorder id may come back as any type, so it is read through its text; the name map
		// is then queried with that int.
		int disorderId = (new Integer(result.toString())).intValue();
		if (disorderId >= 0) {
			result = StaticData.getDisorderNameMap().get(disorderId).toString();

			cfStandardQuestionAnswer = buildStandardQuestionAnswer(
				categoryId, groupingId, standardSetTypeStr, "Disorder", result);

			familyHistoryAnswers.add(cfStandardQuestionAnswer);


			result = Evaluate.eval(answer, "getRelationId");
			// The relation id is converted the same way and looked up in the relation name map.
			int relationId = new Integer(result.toString()).intValue();

			result = StaticData.getRelationNameMap().get(relationId).toString();

			cfStandardQuestionAnswer = buildStandardQuestionAnswer(
				categoryId, groupingId, standardSetTypeStr, "Relation", result);

			familyHistoryAnswers.add(cfStandardQuestionAnswer);


			result = answer.getDateAnswered();

			cfStandardQuestionAnswer = buildStandardQuestionAnswer(
				categoryId, groupingId, standardSetTypeStr, "Update Date", result);
			familyHistoryAnswers.add(cfStandardQuestionAnswer);


			result = answer.getPracticeStaffId();
			result = getSourceForStandardQuestionAnswer(result);

			cfStandardQuestionAnswer = buildStandardQuestionAnswer(
				categoryId, groupingId, standardSetTypeStr, "Source", result);
			familyHistoryAnswers.add(cfStandardQuestionAnswer);
		}

		return familyHistoryAnswers;
	}

	/**
	 * Formats each reading as its time, value and unit joined by single spaces, for example time
	 * "08:00", value 120 and unit "mg/dL" give "08:00 120 mg/dL". A null list returns null and an
	 * empty list returns an empty array.
	 */
	private static String[] getDiseaseManagementReadings(List readings, String getMethod) {

		String[] values = null;

		if (readings != null) {

			int readingSize = readings.size();

			values = new String[readingSize];

			for (int i = 0; i < readingSize; i++) {
				Reading reading = (Reading)readings.get(i);
				values[i] = reading.getTime() + " " + reading.getReadingValue() + " " + reading.getReadingUnit();
			}

		}

		return values;
	}

	/**
	 * Returns "Self" when the staff id is null or its text is empty; otherwise the id text, which
	 * must parse as a long, is used to fetch the staff record through the static broker, and its
	 * staff id is returned. UnHandledServerException and RemoteException are rethrown unchanged to
	 * the caller.
	 */
	private static Object getSourceForStandardQuestionAnswer(Object practiceStaffId)
			throws UnHandledServerException, RemoteException {

		Object source = "Self";

		if (practiceStaffId != null && practiceStaffId.toString().length() > 0) {

			StaffData stData = null;
			try {
				stData = practiceBroker.getStaffByPracticeStaffId(new Long(practiceStaffId.toString()));
				source = stData.getStaffid();
			}
			catch (UnHandledServerException e1) {
				throw e1;
			}
			catch (RemoteException e2) {
				throw e2;
			}

		}

		return source;
	}

	/**
	 * Returns the same object it is given; each case only casts it to the class of the set type,
	 * so an item of the wrong class fails with ClassCastException here. Set types without a case,
	 * such as 14 and 17, pass through with no check.
	 */
	private static Answer getAnswerFromStandardSetType(int standardSetType, Answer answer) {

		Object o = answer;

		switch (standardSetType) {
	        case 1:
	            o = (DemographicsAnswer)o;
	            break;
	        case 2:
	            o = (InsuranceAnswer)o;
	            break;
	        case 3:
	            o = (AdvanceDirectivesAnswer)o;
	            break;
	        case 4:
	            o = (ProblemAnswer)o;
	            break;
	        case 5:
	            o = (FamilyHistoryAnswer)o;
	            break;
	        case 6:
	            o = (SocialHistoryAnswer)o;
	            break;
	        case 7:
	            o = (AlertAnswer)o;
	            break;
	        case 8:
	            o = (MedicationAnswer)o;
	            break;
	        case 9:
	            o = (ImmunizationsAnswer)o;
	            break;
	        case 10:
	            o = (VitalsAnswer)o;
	            break;
	        case 11:
	            o = (ResultsAnswer)o;
	            break;
	        case 12:
	            o = (PlanOfCareAnswer)o;
	            break;
	        case 13:
	            o = (EmploymentAnswer)o;
	            break;
	        case 15:
	            o = (EmergencyContact)o;
	            break;
	        case 16:
	            o = (ProceduresAnswer)o;
	            break;
	        case 18:
	            o = (MedicalDevice)o;
	            break;
	        case 19:
	            o = (MemberEncounter)o;
	            break;
	        case 20:
	            o = (HealthDiary)o;
	            break;
	        case 21:
	            o = (DiseaseMgmtAnswer)o;
	            break;
		}

		return (Answer)o;
	}

	/**
	 * Picks the getter that yields the record id for each set type and returns the result as an
	 * Integer parsed from its text, so Long and String ids convert alike. Demographics always
	 * groups under 1; set type 17 never reaches here because its caller takes the provider branch.
	 */
	private static Integer getStandardQuestionAnswerGroupingId(int standardSetType, Answer answer) {

		Object result = null;

		switch (standardSetType) {
	        case 1:
	            result = new Integer(1);
	            break;
	        case 2:
				result = Evaluate.eval(answer, "getInsuranceId");
	            break;
	        case 3:
				result = Evaluate.eval(answer, "getAdvanceDirectivesAnswerId");
	            break;
	        case 4:
	            result = Evaluate.eval(answer, "getProblemAnswerId");
	            break;
	        case 5:
				result = Evaluate.eval(answer, "getFamilyHistoryAnswerId");
	            break;
	        case 6:
				result = Evaluate.eval(answer, "getSocialHistoryAnswerId");
	            break;
	        case 7:
				result = Evaluate.eval(answer, "getAlertAnswerId");
	            break;
	        case 8:
				result = Evaluate.eval(answer, "getMedicationAnswerId");
	            break;
	        case 9:
				result = Evaluate.eval(answer, "getImmunizationsAnswerId");
	            break;
	        case 10:
				result = Evaluate.eval(answer, "getVitalsAnswerId");
	            break;
	        case 11:
				result = Evaluate.eval(answer, "getResultsAnswerId");
	            break;
	        case 12:
				result = Evaluate.eval(answer, "getPlanOfCareAnswerId");
	            break;
	        case 13:
				result = Evaluate.eval(answer, "getEmploymentAnswerId");
	            break;
	       case 15:
				result = Evaluate.eval(answer, "getEmergencyContactId");
	            break;
	       case 16:
				result = Evaluate.eval(answer, "getProceduresAnswerId");
	            break;
	       case 18:
				result = Evaluate.eval(answer, "getMedicalDeviceAnswerId");
	            break;
	       case 19:
				result = Evaluate.eval(answer, "getMedicalEncounterId");
	            break;
	       case 20:
				result = Evaluate.eval(answer, "getHealthDiaryId");
	            break;
	       case 21:
				result = Evaluate.eval(answer, "getDiseaseMgmtAnswerId");
			    break;
		}

		return new Integer(result.toString());
	}

	/**
	 * Replaces a code with its display name for gender, marital status, insurance type, relation,
	 * vital type and disease type; the first three use two-column arrays and the rest use lists of
	 * maps. Results of every other getter are returned as given.
	 */
	private static Object getStandardQuestionAnswerFromId(String getMethod, Object answerId) {

		if (getMethod.equals("getGender")) {
			answerId = getStandardQuestionAnswerValueFromArray(StaticData.GENDER_CD, answerId);
		}
		else if (getMethod.equals("getMaritalStatus")) {
			answerId = getStandardQuestionAnswerValueFromArray(StaticData.MARITAL_STATUS_CD, answerId);
		}
		else if (getMethod.equals("getIdx")) {
			answerId = getStandardQuestionAnswerValueFromArray(StaticData.INSURANCE_TYPE_UI, answerId);
		}
		else if (getMethod.equals("getRelationWithInsured")) {
			answerId = getStandardQuestionAnswerValueFromListOfHashMaps(
				StaticData.getRelationList(), "relationId", "relationName", answerId);
		}
		else if (getMethod.equals("getVitalTypeId")) {
			answerId = getStandardQuestionAnswerValueFromListOfHashMaps(
				StaticData.getVitalTypeList(), "vitalTypeId", "vitalType", answerId);
		}
		else if (getMethod.equals("getDiseaseTypeId")) {
			answerId = getStandardQuestionAnswerValueFromListOfHashMaps(
				StaticData.getDiseaseToManageList(), "diseaseTypeId", "diseaseType", answerId);
		}

		return answerId;
	}

	/**
	 * Each row holds the id in column 0 and the name in column 1, and the id is compared as text,
	 * so an Integer 2 matches a row whose first entry is "2". The first match wins; no match gives
	 * null, and a null id gives an empty string.
	 */
	private static String getStandardQuestionAnswerValueFromArray(String[][] array, Object answerId) {

		String value = null;

		int size = array.length;

		if (answerId == null) {
			return "";
		}

		String answerIdStr = answerId.toString();

		for (int i = 0; i < size; i++) {
			String id = array[i][0];
			if (id.equals(answerIdStr)) {
				value = array[i][1];
				break;
			}
		}

		return value;
	}

	/**
	 * The id under idKey must be an Integer in each map and is compared with the answer id as
	 * text; the first match returns the String under nameKey, and no match returns null.
	 */
	private static String getStandardQuestionAnswerValueFromListOfHashMaps(
			List items, String idKey, String nameKey, Object answerId) {

		String value = null;

		int size = items.size();

		String answerIdStr = answerId.toString();

		for (int i = 0; i < size; i++) {

			HashMap itemHashMap = (HashMap)items.get(i);

			Integer id = (Integer)itemHashMap.get(idKey);
			String idStr = id.toString();

			if (idStr.equals(answerIdStr)) {
				value = (String)itemHashMap.get(nameKey);
				break;
			}

		}

		return value;
	}

	/**
	 * Builds one CFC per category by visiting page numbers 1 through the last page number, looking
	 * each page up by its decimal string. Pages missing from the map are skipped and keys above
	 * the last page are not visited: with a last page of 3 and keys "1" and "3", page 1's
	 * categories come first, then page 3's. Each category's questions are found by its id string
	 * and split into CFCQ and CFSS entries.
	 */
	private static List getCustomFormCategories(Questionnaire qnaire) {

		List categories = null;

		QuestionnaireManager qnaireManager = new QuestionnaireManager();

		HashMap staticColumns = StaticData.getStaticColumns(qnaire.getPracticeId());

		QuestionnaireLayout layout = qnaire.getLayout();
		TreeMap pages = layout.getPageMap();
		Hashtable categoryHT = qnaire.getCategoryHash();

		int lastPage = qnaireManager.getLastPageNumber(qnaire.getQuestionnaireId());

		//If there is at least one valid page key and the last page is a valid number.
		if (!pages.isEmpty() && lastPage > 0) {

			categories = new Vector();

			for (int page = 1; page <= lastPage; page++) {
				List qnaireCategories = (List) pages.get(Integer.toString(page));

				if (qnaireCategories != null) {

					int numCategories = qnaireCategories.size();
					for (int i = 0; i < numCategories; i++) {

						QuestionnaireCategory qnaireCategory = (QuestionnaireCategory) qnaireCategories.get(i);



						CFC category = new CFC();
						Vector fieldVector = new Vector();

						fieldVector.add(new Field("cfcId", new Integer(qnaireCategory.getCategoryId())));
						fieldVector.add(new Field("cfcCFFId", new Integer(qnaireCategory.getQuestionnaireId())));
						fieldVector.add(new Field("cfcName", qnaireCategory.getCategoryDesc()));
						fieldVector.add(new Field("cfcNote", qnaireCategory.getCategoryNote()));
						fieldVector.add(new Field("cfcPageNumber", new Integer(qnaireCategory.getPage())));
						fieldVector.add(new Field("cfcDisplayOrder", new Integer(qnaireCategory.getCategorySeq())));
						fieldVector.add(new Field("cfcDeleted", new Boolean(qnaireCategory.isDeleteInd())));

						// Layout 1 and 2 get labels; any other layout id adds no cfcLayoutType
						// field.
						int categoryLayoutType = qnaireCategory.getCategoryLayoutId();
						if (categoryLayoutType == 1) {
							fieldVector.add(new Field("cfcLayoutType", "Top Down"));
						}
						else if (categoryLayoutType == 2) {
							fieldVector.add(new Field("cfcLayoutType", "Side by Side"));
						}

						List customFormQuestions = new Vector();
						List customFormStandardSets = new Vector();

						// A category with no question list gets neither cfcCFCQs nor cfcCFSSs.
						List questions = (List)categoryHT.get(Integer.toString(qnaireCategory.getCategoryId()));

						int numQuestions = 0;

						if (questions != null) {
							numQuestions = questions.size();
						}

						for (int j = 0; j < numQuestions; j++) {
							QuestionnaireQuestion question = (QuestionnaireQuestion)questions.get(j);

							QuestionLayout questionLayout = question.getQuestionLayout();
							boolean isCustomQuestion = (questionLayout.getFormTypeId() > 0) ? true : false;
							if (isCustomQuestion) {

								CFCQ customQuestion = getCustomFormQuestion(question, questions);
								customFormQuestions.add(customQuestion);
							}
							else {
								CFSS stdSet = getCustomFormStandardSet(question, staticColumns, qnaire.getPracticeId());
								customFormStandardSets.add(stdSet);
							}
						}


						if (customFormQuestions.size() > 0) {
							CFCQ[] cfquestions = (CFCQ[])customFormQuestions.toArray(new CFCQ[customFormQuestions.size()]);
							fieldVector.add(new Field("cfcCFCQs", cfquestions));
						}

						if (customFormStandardSets.size() > 0) {
							CFSS[] cfstdsets = (CFSS[])customFormStandardSets.toArray(new CFSS[customFormStandardSets.size()]);
							fieldVector.add(new Field("cfcCFSSs", cfstdsets));
						}

						Fields theFields = new Fields();
						theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
						category.setFields(theFields);


						categories.add(category);
					}

				}
			}

		}

		return categories;
	}

	/**
	 * Builds one CFCQ from a custom question. Answer choices are split on "|", and are null when
	 * the choice string is empty. The parent reference is matched against the
	 * questionnaire-question ids of the same category's questions, but the parent's question id is
	 * what gets sent: parent 55 matching a sibling whose questionnaire-question id is 55 and
	 * question id is 9 gives cfcqParentCFCQId 9. A parent outside this category is not found, and
	 * no parent fields are added.
	 */
	private static CFCQ getCustomFormQuestion(QuestionnaireQuestion question, List questions) {

		CFCQ cfQuestion = new CFCQ();

		QuestionLayout questionLayout = question.getQuestionLayout();

		Vector fieldVector = new Vector();

		fieldVector.add(new Field("cfcqId", new Integer(question.getQuestionId())));
		fieldVector.add(new Field("cfcqCFCId", new Integer(question.getCategoryId())));
		fieldVector.add(new Field("cfcqQuestion", question.getQuestionLabel()));

		int questionType = questionLayout.getFormTypeId();
		// Passing no type name makes the numeric form type id decide the label, which is the only
		// way to reach codes 7 and 8.
		String questionTypeConstant = getQuestionTypeConstant(questionType, null);

		String answerChoicesStr = questionLayout.getAnswerChoice();
		String[] answerChoices = null;
		if (answerChoicesStr != null && answerChoicesStr.length() > 0) {
			answerChoices = Util.getArrayFromDelimitedList(answerChoicesStr, "|");
		}

		fieldVector.add(new Field("cfcqAnswerType", questionTypeConstant));
		fieldVector.add(new Field("cfcqAnswerChoices", answerChoices));

		Integer parentQuestionId = questionLayout.getParentQuestionId();

		if (parentQuestionId != null) {

			int size = questions.size();
			for (int i = 0; i < size; i++) {
				QuestionnaireQuestion parentQuestion = (QuestionnaireQuestion)questions.get(i);
				if (parentQuestionId.intValue() == parentQuestion.getQuestionnaireQuestionId()) {
					fieldVector.add(new Field("cfcqParentCFCQId", new Integer(parentQuestion.getQuestionId())));
					fieldVector.add(new Field("cfcqIfAnswered", questionLayout.getIfAnswered()));
				}
			}

		}

		fieldVector.add(new Field("cfcqDisplayOrder", new Integer(question.getQuestionSeq())));

		// validation id 1 marks a required field
		boolean required = (questionLayout.getValidationId() == 1);
		fieldVector.add(new Field("cfcqRequired", new Boolean(required)));

		// Gender, age group and new-or-returning codes become labels; codes without a case give
		// null fields.
		int genderSpecific = question.getQuestionForGender();
		String genderSpecificConstant = getGenderSpecificConstant(genderSpecific);
		fieldVector.add(new Field("cfcqGenderSpecific", genderSpecificConstant));

		int ageSpecific = question.getAgeclasfnId();
		String ageSpecificConstant = getAgeSpecificConstant(ageSpecific);
		fieldVector.add(new Field("cfcqAgeSpecific", ageSpecificConstant));

		int newOrReturning = question.getNewReturning();
		String newOrReturningConstant = getNewOrReturningConstant(newOrReturning);
		fieldVector.add(new Field("cfcqNewOrReturning", newOrReturningConstant));


		fieldVector.add(new Field("cfcqCreationDate", question.getTimestamp()));
		fieldVector.add(new Field("cfcqDeleted", new Boolean(question.isDeleteInd())));


		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		cfQuestion.setFields(theFields);

		return cfQuestion;
	}

	/**
	 * A non-null type name takes precedence, matched without regard to case: TEXT and PHONE both
	 * give code 2, SELECT and QUERY both give 5. An unknown name leaves the numeric code in place,
	 * which is -1 from the standard-set caller and so gives a null label.
	 */
	private static String getQuestionTypeConstant(int questionType, String questionTypeStr) {

		String questionTypeConstant = null;

		if (questionTypeStr != null) {

			if (questionTypeStr.equalsIgnoreCase("RADIO")) {
				questionType = 1;
			}
			else if (questionTypeStr.equalsIgnoreCase("TEXT") || questionTypeStr.equalsIgnoreCase("PHONE")) {
				questionType = 2;
			}
			else if (questionTypeStr.equalsIgnoreCase("CHECKBOX")) {
				questionType = 3;
			}
			else if (questionTypeStr.equalsIgnoreCase("TEXTAREA")) {
				questionType = 4;
			}
			else if (questionTypeStr.equalsIgnoreCase("SELECT") || questionTypeStr.equalsIgnoreCase("QUERY")) {
				questionType = 5;
			}
			else if (questionTypeStr.equalsIgnoreCase("DATE")) {
				questionType = 6;
			}

		}

		switch (questionType) {
			case 1:
				questionTypeConstant = "Radio";
				break;
			case 2:
				questionTypeConstant = "Text";
				break;
			case 3:
				questionTypeConstant = "Checkbox";
				break;
			case 4:
				questionTypeConstant = "Textarea";
				break;
			case 5:
				questionTypeConstant = "Select";
				break;
			case 6:
				questionTypeConstant = "Date";
				break;
			case 7:
				questionTypeConstant = "Select (Appointment Reason)";
				break;
			case 8:
				questionTypeConstant = "Text (Appointment Reason)";
				break;
		}

		return questionTypeConstant;
	}

	/**
	 * Builds one CFSS describing a standard set: its category, set label, display order, creation
	 * date, deleted flag, and the questions derived from the set's column list plus any hard-coded
	 * ones.
	 */
	private static CFSS getCustomFormStandardSet(QuestionnaireQuestion question, HashMap staticColumns, long practiceId) {

		CFSS cfStdSet = new CFSS();

		QuestionLayout questionLayout = question.getQuestionLayout();

		Vector fieldVector = new Vector();

		fieldVector.add(new Field("cfssCFCId", new Integer(question.getCategoryId())));

		int standardSetType = questionLayout.getQuestionTypeId();
		String standardSetTypeConstant = getStandardSetTypeConstant(standardSetType);
		fieldVector.add(new Field("cfssType", standardSetTypeConstant));
		fieldVector.add(new Field("cfssDisplayOrder", new Integer(question.getQuestionSeq())));

		fieldVector.add(new Field("cfssCreationDate", question.getTimestamp()));
		fieldVector.add(new Field("cfssDeleted", new Boolean(question.isDeleteInd())));


		List standardSetColumnList = getStandardSetColumnList(standardSetType, staticColumns);

		CFSQ[] standardSetQuestions = getCustomFormStandardQuestions(standardSetColumnList, standardSetType, practiceId);
		fieldVector.add(new Field("cfssCFSQs", standardSetQuestions));


		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		cfStdSet.setFields(theFields);

		return cfStdSet;
	}

	/**
	 * 0 is Male, 1 Female, 2 Both; other codes give null.
	 */
	private static String getGenderSpecificConstant(int genderSpecific) {

		String genderSpecificConstant = null;

		switch (genderSpecific) {
			case 0:
				genderSpecificConstant = "Male";
				break;
			case 1:
				genderSpecificConstant = "Female";
				break;
			case 2:
				genderSpecificConstant = "Both";
				break;
		}

		return genderSpecificConstant;
	}

	/**
	 * 1 is All, 2 to 4 are age bands; other codes give null.
	 */
	private static String getAgeSpecificConstant(int ageSpecific) {

		String ageSpecificConstant = null;

		switch (ageSpecific) {
			case 1:
				ageSpecificConstant = "All";
				break;
			case 2:
				ageSpecificConstant = "Zero to Twelve";
				break;
			case 3:
				ageSpecificConstant = "Thirteen to Nineteen";
				break;
			case 4:
				ageSpecificConstant = "Twenty or Above";
				break;
		}

		return ageSpecificConstant;
	}

	/**
	 * 1 is Both, 2 New, 3 Returning; other codes give null.
	 */
	private static String getNewOrReturningConstant(int newOrReturning) {

		String newOrReturningConstant = null;

		switch (newOrReturning) {
			case 1:
				newOrReturningConstant = "Both";
				break;
			case 2:
				newOrReturningConstant = "New";
				break;
			case 3:
				newOrReturningConstant = "Returning";
				break;
		}

		return newOrReturningConstant;
	}

	/**
	 * Labels set types 1 to 13 and 15 to 21; 14 and any other value give null.
	 */
	private static String getStandardSetTypeConstant(int standardSetType) {

		String standardSetTypeConstant = null;

		switch (standardSetType) {
	        case 1:
	            standardSetTypeConstant = "Demographics";
	            break;
	        case 2:
	            standardSetTypeConstant = "Insurance";
	            break;
	        case 3:
	            standardSetTypeConstant = "Advance Directives";
	            break;
	        case 4:
	            standardSetTypeConstant = "Problems";
	            break;
	        case 5:
	        	standardSetTypeConstant = "Family History";
	            break;
	        case 6:
	            standardSetTypeConstant = "Social History";
	            break;
	        case 7:
	            standardSetTypeConstant = "Alerts";
	            break;
	        case 8:
	            standardSetTypeConstant = "Medications";
	            break;
	        case 9:
	            standardSetTypeConstant = "Immunizations";
	            break;
	        case 10:
	            standardSetTypeConstant = "Vitals";
	            break;
	        case 11:
	            standardSetTypeConstant = "Results";
	            break;
	        case 12:
	            standardSetTypeConstant = "Plan of Care";
	            break;
	        case 13:
	            standardSetTypeConstant = "Employment";
	            break;
			case 17:
	            standardSetTypeConstant = "Providers";
	            break;
	       case 15:
	            standardSetTypeConstant = "Emergency Contact";
	            break;
	       case 16:
	            standardSetTypeConstant = "Procedures";
	            break;
	       case 18:
	            standardSetTypeConstant = "Medical Devices";
	            break;
	       case 19:
	            standardSetTypeConstant = "Encounters";
	            break;
	       case 20:
	            standardSetTypeConstant = "Health Diary";
	            break;
	       case 21:
			    standardSetTypeConstant = "Disease Management";
			   break;
		}

		return standardSetTypeConstant;
	}

	/**
	 * Each listed set type looks up staticColumns under its decimal string, so type 8 reads key
	 * "8". An unlisted type such as 14 returns an empty Vector, while a listed type with no entry
	 * returns null.
	 */
	private static List getStandardSetColumnList(int standardSetType, HashMap staticColumns) {

		List standardSetColumnList = new Vector();

		switch (standardSetType) {
	        case 1:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(1));
	            break;
	        case 2:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(2));
	            break;
	        case 3:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(3));
	            break;
	        case 4:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(4));
	            break;
	        case 5:
	        	standardSetColumnList = (List)staticColumns.get(Integer.toString(5));
	            break;
	        case 6:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(6));
	            break;
	        case 7:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(7));
	            break;
	        case 8:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(8));
	            break;
	        case 9:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(9));
	            break;
	        case 10:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(10));
	            break;
	        case 11:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(11));
	            break;
	        case 12:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(12));
	            break;
	        case 13:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(13));
	            break;
			case 17:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(17));
	            break;
	       case 15:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(15));
	            break;
	       case 16:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(16));
	            break;
	       case 18:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(18));
	            break;
	       case 19:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(19));
	            break;
	       case 20:
	            standardSetColumnList = (List)staticColumns.get(Integer.toString(20));
	            break;
	       case 21:
	    	   standardSetColumnList = (List)staticColumns.get(Integer.toString(21));
	    	   break;
		}

		return standardSetColumnList;
	}

	/**
	 * Hard-coded questions come first: three allergy checkbox lists for alerts, three procedure
	 * lists for procedures, one list for medications, one for medical devices, and for family
	 * history one question per disorder. The column-based questions follow, with display order i +
	 * 1 taken from the column position. Hard-coded questions use display order 0, except family
	 * history, whose disorders are numbered from 1 and so share numbers with the column questions.
	 */
	private static CFSQ[] getCustomFormStandardQuestions(List standardSetColumnList, int standardSetType, long practiceId) {

		List standardSetQuestions = new Vector();

		CFSQ cfStandardQuestion = null;

		//Certain standard sets get hard-coded questions in addition to their column-based ones.
		// 7: alerts
		if (standardSetType == 7) {

			cfStandardQuestion = getSpecialCustomFormStandardQuestion(
				"Food Allergies", PHRConstants.getFoodAllergyList(),
				null, 0, "Checkbox");
			standardSetQuestions.add(cfStandardQuestion);


			cfStandardQuestion = getSpecialCustomFormStandardQuestion(
				"Contact or Airborne Allergies", PHRConstants.getContactAllergyList(),
				null, 0, "Checkbox");
			standardSetQuestions.add(cfStandardQuestion);


			cfStandardQuestion = getSpecialCustomFormStandardQuestion(
				"Drug Allergies", PHRConstants.getDrugAllergyList(),
				null, 0, "Checkbox");
			standardSetQuestions.add(cfStandardQuestion);

		}
		// 16: procedures
		else if (standardSetType == 16) {

			cfStandardQuestion = getSpecialCustomFormStandardQuestion(
				"Surgeries", PHRConstants.getSurgeryList(),
				null, 0, "Checkbox");
			standardSetQuestions.add(cfStandardQuestion);

			cfStandardQuestion = getSpecialCustomFormStandardQuestion(
				"Diagnostic Procedures", PHRConstants.getDiagnosticProcedureList(),
				null, 0, "Checkbox");
			standardSetQuestions.add(cfStandardQuestion);

			cfStandardQuestion = getSpecialCustomFormStandardQuestion(
				"Therapeutic Procedures", PHRConstants.getTherapeuticProcedureList(),
				null, 0, "Checkbox");
			standardSetQuestions.add(cfStandardQuestion);

		}
		// 8: medications
		else if (standardSetType == 8) {

			cfStandardQuestion = getSpecialCustomFormStandardQuestion(
				"Medications", PHRConstants.getTop200MedList(),
				null, 0, "Checkbox");
			standardSetQuestions.add(cfStandardQuestion);

		}
		// 5: family history
		else if (standardSetType == 5) {

			final List disorderHashMaps = StaticData.getDisorderList();
			final List relationshipHashMaps = StaticData.getRelationList();

			final List disorderNames = Util.getListFromListOfHashMaps(disorderHashMaps, "disorderName");
			final List relationships = Util.getListFromListOfHashMaps(relationshipHashMaps, "relationName");

			final int size = disorderNames.size();
			// Every disorder becomes its own checkbox question whose choices are all relation
			// names, so three disorders give three questions with identical choice lists.
			for (int j = 0; j < size; j++) {
				String disorderName = (String)disorderNames.get(j);
				int displayOrder = j + 1;

				cfStandardQuestion = getSpecialCustomFormStandardQuestion(
					disorderName, relationships,
					null, displayOrder, "Checkbox");
				standardSetQuestions.add(cfStandardQuestion);

			}

		}
		// 18: medical devices
		else if (standardSetType == 18) {

			cfStandardQuestion = getSpecialCustomFormStandardQuestion(
				"Medical Devices", null,
				StaticData.MEDICAL_DEVICE_TYPE, 0, "Checkbox");
			standardSetQuestions.add(cfStandardQuestion);

		}


		if (standardSetColumnList != null) {
			int columns = standardSetColumnList.size();
			for (int i = 0; i < columns; i++) {

				cfStandardQuestion = new CFSQ();


				HashMap standardSetQuestionHashMap = (HashMap)standardSetColumnList.get(i);

				String questionLabel = (String) standardSetQuestionHashMap.get("COL");

				String questionType = (String) standardSetQuestionHashMap.get("FORMTYPE");
				// Passing -1 makes the FORMTYPE name alone pick the answer type label.
				String questionTypeConstant = getQuestionTypeConstant(-1, questionType);

				String answerChoicesStr = (String) standardSetQuestionHashMap.get("CHOICE");
				String getMethod = (String) standardSetQuestionHashMap.get("GETMETHOD");
				String[] answerChoices = getStandardSetAnswerChoices(answerChoicesStr, getMethod, standardSetType, practiceId);

				String requiredStr = (String) standardSetQuestionHashMap.get("REQUIRED");
				// Any non-empty REQUIRED text counts as required; MAXLENGTH must be numeric when
				// present, or new Integer throws NumberFormatException.
				boolean required = (requiredStr != null && requiredStr.length() > 0) ? true : false;

				String maxLengthStr = (String) standardSetQuestionHashMap.get("MAXLENGTH");
				Integer maxLength = (maxLengthStr != null && maxLengthStr.length() > 0) ? (new Integer(maxLengthStr)) : null;


				Vector fieldVector = new Vector();

				fieldVector.add(new Field("cfsqQuestion", questionLabel));
				fieldVector.add(new Field("cfsqDisplayOrder", new Integer(i + 1)));
				fieldVector.add(new Field("cfsqAnswerType", questionTypeConstant));
				fieldVector.add(new Field("cfsqAnswerChoices", answerChoices));
				fieldVector.add(new Field("cfsqRequired", new Boolean(required)));
				fieldVector.add(new Field("cfsqMaxLength", maxLength));


				Fields theFields = new Fields();
				theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
				cfStandardQuestion.setFields(theFields);


				//Skip over this question.
				if (getMethod.equals("getMedicalDevice")) {
					continue;
				}

				standardSetQuestions.add(cfStandardQuestion);

			}
		}

		CFSQ[] stdSetQuestions = (CFSQ[])standardSetQuestions.toArray(new CFSQ[standardSetQuestions.size()]);

		return stdSetQuestions;
	}

	/**
	 * Builds a hard-coded standard-set question. A non-null choice list takes precedence and is
	 * converted to an array; otherwise the choices are copied from the one-column array.
	 */
	private static CFSQ getSpecialCustomFormStandardQuestion(String label, List answerChoicesList, String[] array, int displayOrder, String type) {

		CFSQ cfStandardQuestion = new CFSQ();

		Vector fieldVector = new Vector();

		fieldVector.add(new Field("cfsqQuestion", label));
		fieldVector.add(new Field("cfsqDisplayOrder", new Integer(displayOrder)));
		fieldVector.add(new Field("cfsqAnswerType", type));

		String[] answerChoices = null;
		if (answerChoicesList != null) {
			answerChoices = Util.getArrayFromList(answerChoicesList);
		}
		else {
			answerChoices = getArrayFromStandardSetAnswerChoices(array);
		}
		fieldVector.add(new Field("cfsqAnswerChoices", answerChoices));


		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		cfStandardQuestion.setFields(theFields);

		return cfStandardQuestion;
	}

	/**
	 * Picks the answer choices for a standard-set column by its getter name. State and country
	 * take column 0 of their two-column tables, while the other tables use their default;
	 * insurance names come from the practice, and several lists come from StaticData maps. For
	 * getStatus the choices depend on the set type, falling back to the general status list. Any
	 * other getter uses the column's CHOICE text split on "|".
	 */
	private static String[] getStandardSetAnswerChoices(String answerChoicesStr, String getMethod, int standardSetType, long practiceId) {

		String[] answerChoices = null;

		if (getMethod.equals("getState") || getMethod.equals("getGuarantorState")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.STATE_CD, 0);
		}
		else if (getMethod.equals("getCountry")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.COUNTRY_CD, 0);
		}
		else if (getMethod.equals("getGender")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.GENDER_CD);
		}
		else if (getMethod.equals("getMaritalStatus")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.MARITAL_STATUS_CD);
		}
		else if (getMethod.equals("getRace")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.RACE);
		}
		else if (getMethod.equals("getIdx")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.INSURANCE_TYPE_UI);
		}
		else if (getMethod.equals("getInsuranceName")) {
			answerChoices = getArrayFromInsuranceNames(practiceId);
		}
		else if (getMethod.equals("getRelationWithInsured")) {
			answerChoices = Util.getArrayFromListOfHashMaps(StaticData.getRelationList(), "relationName");
		}
		else if (getMethod.equals("getDirectiveType")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.DIRECTIVE_TYPE);
		}
		else if (getMethod.equals("getProblemType")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.PROBLEM_TYPE);
		}
		else if (getMethod.equals("getOnsetType")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.ONSET_TYPE);
		}
		else if (getMethod.equals("getRiskFactorType")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.RISK_FACTOR_TYPE);
		}
		else if (getMethod.equals("getAlertType")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.ALERT_TYPE);
		}
		else if (getMethod.equals("getReaction")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.REACTION);
		}
		else if (getMethod.equals("getReactionSeverity")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.REACTION_SEVERITY);
		}
		else if (getMethod.equals("getDoseUnit")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.DOSE_UNIT_CD);
		}
		else if (getMethod.equals("getFrequency")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.FREQUENCY);
		}
		else if (getMethod.equals("getImmunizationName")) {
			answerChoices = Util.getArrayFromListOfHashMaps(StaticData.getVaccineList(), "vaccineName");
		}
		else if (getMethod.equals("getVitalTypeId")) {
			answerChoices = Util.getArrayFromListOfHashMaps(StaticData.getVitalTypeList(), "vitalType");
		}
		else if (getMethod.equals("getVitalUnit")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.UNIT);
		}
		else if (getMethod.equals("getFlag")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.FLAG);
		}
		else if (getMethod.equals("getPlanType")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.PLAN_OF_CARE_TYPE);
		}
		else if (getMethod.equals("getEmploymentStatusId")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.EMPLOYMENT_STATUS_CD);
		}
		else if (getMethod.equals("getProcedureType")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.PROCEDURE_TYPE);
		}
		else if (getMethod.equals("getSpecialty")) {
			answerChoices = Util.getArrayFromList(StaticData.getSpecialtyList());
		}
		else if (getMethod.equals("getEncounterType")) {
			answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.ENCOUNTER_TYPE_CD);
		}
		else if (getMethod.equals("getDiseaseTypeId")) {
			final List diseaseHashMaps = StaticData.getDiseaseToManageList();
			final List diseases = Util.getListFromListOfHashMaps(diseaseHashMaps, "diseaseType");

			answerChoices = Util.getArrayFromList(diseases);
		}
		else if (getMethod.equals("getStatus")) {

			// 3: advance directives, 4: problems, 6: social history, 7: alerts, 8: medications, 12: plan of care
			if (standardSetType == 3) {
				answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.DIRECTIVE_STATUS);
			}
			else if (standardSetType == 4) {
				answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.PROBLEM_STATUS);
			}
			else if (standardSetType == 6) {
				answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.SOCIAL_HISTORY_STATUS);
			}
			else if (standardSetType == 7) {
				answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.ALERT_STATUS);
			}
			else if (standardSetType == 8) {
				answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.MEDICATION_STATUS);
			}
			else if (standardSetType == 12) {
				answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.PLAN_STATUS);
			}
			else {
				answerChoices = getArrayFromStandardSetAnswerChoices(StaticData.STATUS);
			}

		}
		else {
			answerChoices = Util.getArrayFromDelimitedList(answerChoicesStr, "|");
		}

		return answerChoices;
	}

	/**
	 * Copies the one-column table element by element into a new array; an empty table gives an
	 * empty array.
	 */
	private static String[] getArrayFromStandardSetAnswerChoices(String[] staticDataArray) {

		String[] array = null;

		array = new String[staticDataArray.length];

		for (int i = 0; i < array.length; i++) {
			array[i] = staticDataArray[i];
		}

		return array;
	}

	/**
	 * Defaults to column 1 of a two-column table.
	 */
	private static String[] getArrayFromStandardSetAnswerChoices(String[][] staticDataArray) {
		return getArrayFromStandardSetAnswerChoices(staticDataArray, 1);
	}

	/**
	 * Takes one column from each row, so a row {"x", "y"} contributes "x" at position 0 and "y" at
	 * position 1.
	 */
	private static String[] getArrayFromStandardSetAnswerChoices(String[][] staticDataArray, int position) {

		String[] array = null;

		array = new String[staticDataArray.length];

		for (int i = 0; i < array.length; i++) {
			array[i] = staticDataArray[i][position];
		}

		return array;
	}

	/**
	 * Lists the practice's insurance company names in list order and appends "Other" as the last
	 * entry; two companies give an array of three, and none gives just {"Other"}.
	 */
	private static String[] getArrayFromInsuranceNames(long practiceId) {

		String[] array = null;

		AccessEJB accessEJB = new AccessEJB();
		List insuranceList = accessEJB.getPracticeInsurance(practiceId);

		int size = insuranceList.size();

		array = new String[size + 1];

		for (int i = 0; i < size; i++) {
			PracticeinsurancecompanyData insurance = (PracticeinsurancecompanyData) insuranceList.get(i);
			array[i] = insurance.getInsurancecompanyname();
		}
		array[size] = "Other";

		return array;
	}
}
