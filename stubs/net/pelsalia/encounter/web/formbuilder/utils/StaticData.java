/*
 * Stand-in for the portal's EJB application server: the form builder's static tables (standard-set
 * labels and columns, choice lists, insurance types, the answer date format, form-type checks).
 */
package net.pelsalia.encounter.web.formbuilder.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaticData {

	/** Date answers are stored as text in this format. Not thread-safe: SimpleDateFormat is shared. */
	public static final SimpleDateFormat ANSWERDATEFORMAT_MMDDYYYY = new SimpleDateFormat("MM/dd/yyyy");

	/* Insurance types (a member's insurance index); the ids of INSURANCE_TYPE_UI. Self-pay is 0, the default of an unset index. */
	public static final int INSURANCETYPE_SELFPAY = 0;
	public static final int INSURANCETYPE_PRIMARYHEALTHINSURANCE = 1;
	public static final int INSURANCETYPE_SECONDARYHEALTHINSURANCE = 2;
	public static final int INSURANCETYPE_TERTIARYHEALTHINSURANCE = 3;
	public static final int INSURANCETYPE_SUPPLEMENTALHEALTHINSURANCE = 4;
	public static final int INSURANCETYPE_WORKERSCOMPENSATION = 5;

	/** Standard-set labels by standard-set type (a question layout's questionTypeId); 0 is a custom question, 14 is unused. */
	public static final String[] QUESTION_TYPE = {
		"Custom", "Demographics", "Insurance", "Advance Directives", "Problems", "Family History",
		"Social History", "Alerts", "Medications", "Immunizations", "Vitals", "Results", "Plan of Care",
		"Employment", "", "Emergency Contact", "Procedures", "Providers", "Medical Devices", "Encounters",
		"Health Diary", "Disease Management"
	};

	/* Code tables: rows of {id, label}. */
	public static final String[][] GENDER_CD = {
		{"1", "Male"}, {"2", "Female"}
	};

	public static final String[][] MARITAL_STATUS_CD = {
		{"1", "Single"}, {"2", "Married"}, {"3", "Divorced"}, {"4", "Widowed"}, {"5", "Separated"},
		{"6", "Domestic Partner"}
	};

	public static final String[][] INSURANCE_TYPE_UI = {
		{Integer.toString(INSURANCETYPE_SELFPAY), "Self-Pay"},
		{Integer.toString(INSURANCETYPE_PRIMARYHEALTHINSURANCE), "Primary Health Insurance"},
		{Integer.toString(INSURANCETYPE_SECONDARYHEALTHINSURANCE), "Secondary Health Insurance"},
		{Integer.toString(INSURANCETYPE_TERTIARYHEALTHINSURANCE), "Tertiary Health Insurance"},
		{Integer.toString(INSURANCETYPE_SUPPLEMENTALHEALTHINSURANCE), "Supplemental Health Insurance"},
		{Integer.toString(INSURANCETYPE_WORKERSCOMPENSATION), "Worker's Compensation"}
	};

	public static final String[][] STATE_CD = {
		{"AL", "Alabama"}, {"AK", "Alaska"}, {"AZ", "Arizona"}, {"AR", "Arkansas"}, {"CA", "California"},
		{"CO", "Colorado"}, {"CT", "Connecticut"}, {"DE", "Delaware"}, {"DC", "District of Columbia"},
		{"FL", "Florida"}, {"GA", "Georgia"}, {"HI", "Hawaii"}, {"ID", "Idaho"}, {"IL", "Illinois"},
		{"IN", "Indiana"}, {"IA", "Iowa"}, {"KS", "Kansas"}, {"KY", "Kentucky"}, {"LA", "Louisiana"},
		{"ME", "Maine"}, {"MD", "Maryland"}, {"MA", "Massachusetts"}, {"MI", "Michigan"}, {"MN", "Minnesota"},
		{"MS", "Mississippi"}, {"MO", "Missouri"}, {"MT", "Montana"}, {"NE", "Nebraska"}, {"NV", "Nevada"},
		{"NH", "New Hampshire"}, {"NJ", "New Jersey"}, {"NM", "New Mexico"}, {"NY", "New York"},
		{"NC", "North Carolina"}, {"ND", "North Dakota"}, {"OH", "Ohio"}, {"OK", "Oklahoma"}, {"OR", "Oregon"},
		{"PA", "Pennsylvania"}, {"RI", "Rhode Island"}, {"SC", "South Carolina"}, {"SD", "South Dakota"},
		{"TN", "Tennessee"}, {"TX", "Texas"}, {"UT", "Utah"}, {"VT", "Vermont"}, {"VA", "Virginia"},
		{"WA", "Washington"}, {"WV", "West Virginia"}, {"WI", "Wisconsin"}, {"WY", "Wyoming"}
	};

	public static final String[][] COUNTRY_CD = {
		{"US", "United States"}, {"CA", "Canada"}, {"MX", "Mexico"}
	};

	public static final String[][] DOSE_UNIT_CD = {
		{"MG", "mg"}, {"MCG", "mcg"}, {"G", "g"}, {"ML", "ml"}, {"TAB", "tablet"}, {"CAP", "capsule"},
		{"PUFF", "puff"}, {"DROP", "drop"}, {"UNIT", "unit"}
	};

	public static final String[][] EMPLOYMENT_STATUS_CD = {
		{"1", "Employed Full Time"}, {"2", "Employed Part Time"}, {"3", "Self Employed"}, {"4", "Unemployed"},
		{"5", "Retired"}, {"6", "Student"}, {"7", "Unknown"}
	};

	public static final String[][] ENCOUNTER_TYPE_CD = {
		{"OV", "Office Visit"}, {"ER", "Emergency Room"}, {"IP", "Inpatient Stay"}, {"UC", "Urgent Care"},
		{"TEL", "Telephone"}, {"OTH", "Other"}
	};

	/* Choice lists of standard-set columns. */
	public static final String[] RACE = {
		"American Indian or Alaska Native", "Asian", "Black or African American",
		"Native Hawaiian or Other Pacific Islander", "White", "Other", "Unreported or refused to report"
	};

	public static final String[] DIRECTIVE_TYPE = {
		"Living Will", "Durable Power of Attorney for Health Care", "Do Not Resuscitate", "Organ Donation", "Other"
	};

	public static final String[] PROBLEM_TYPE = {
		"Condition", "Symptom", "Finding", "Complaint", "Diagnosis", "Functional Limitation", "Problem"
	};

	public static final String[] ONSET_TYPE = {
		"Acute", "Chronic", "Recurrent", "Unknown"
	};

	public static final String[] RISK_FACTOR_TYPE = {
		"Tobacco Use", "Alcohol Use", "Drug Use", "Exercise", "Diet", "Occupational Exposure", "Other"
	};

	public static final String[] ALERT_TYPE = {
		"Drug Allergy", "Food Allergy", "Environmental Allergy", "Drug Intolerance", "Food Intolerance",
		"Adverse Reaction", "Other"
	};

	public static final String[] REACTION = {
		"Hives", "Rash", "Itching", "Swelling", "Shortness of Breath", "Nausea", "Vomiting", "Anaphylaxis", "Other"
	};

	public static final String[] REACTION_SEVERITY = {
		"Mild", "Moderate", "Severe", "Life Threatening"
	};

	public static final String[] FREQUENCY = {
		"Once a day", "Twice a day", "Three times a day", "Four times a day", "Every 4 hours", "Every 6 hours",
		"Every 8 hours", "At bedtime", "As needed", "Once a week", "Other"
	};

	public static final String[] UNIT = {
		"in", "cm", "lb", "kg", "mmHg", "bpm", "deg F", "deg C", "breaths/min", "kg/m2", "%"
	};

	public static final String[] FLAG = {
		"Normal", "High", "Low", "Abnormal", "Critical"
	};

	public static final String[] PLAN_OF_CARE_TYPE = {
		"Appointment", "Test", "Procedure", "Medication", "Referral", "Education", "Goal", "Other"
	};

	public static final String[] PROCEDURE_TYPE = {
		"Surgery", "Diagnostic", "Therapeutic", "Other"
	};

	public static final String[] MEDICAL_DEVICE_TYPE = {
		"Pacemaker", "Defibrillator (ICD)", "Insulin Pump", "Artificial Joint", "Cochlear Implant", "Hearing Aid",
		"Stent", "Oxygen", "CPAP", "Wheelchair", "Other"
	};

	/* Status choice lists: by standard set, STATUS for the sets without their own. */
	public static final String[] DIRECTIVE_STATUS = {
		"Active", "Inactive", "Revoked"
	};

	public static final String[] PROBLEM_STATUS = {
		"Active", "Inactive", "Chronic", "Intermittent", "Recurrent", "Resolved"
	};

	public static final String[] SOCIAL_HISTORY_STATUS = {
		"Current", "Former", "Never"
	};

	public static final String[] ALERT_STATUS = {
		"Active", "Inactive", "Resolved"
	};

	public static final String[] MEDICATION_STATUS = {
		"Active", "Completed", "Discontinued", "On Hold"
	};

	public static final String[] PLAN_STATUS = {
		"Planned", "Scheduled", "In Progress", "Completed", "Cancelled"
	};

	public static final String[] STATUS = {
		"Active", "Inactive"
	};

	/* Lists of {id, name}; ids count from 1 in list order. */
	private static final String[] DISORDERS = {
		"Alcoholism", "Allergies", "Asthma", "Cancer", "Depression", "Diabetes", "Heart Disease",
		"High Blood Pressure", "High Cholesterol", "Kidney Disease", "Osteoporosis", "Stroke", "Thyroid Disease"
	};

	private static final String[] RELATIONS = {
		"Self", "Spouse", "Father", "Mother", "Brother", "Sister", "Son", "Daughter", "Grandfather", "Grandmother",
		"Aunt", "Uncle", "Other"
	};

	private static final String[] VITAL_TYPES = {
		"Height", "Weight", "Blood Pressure", "Pulse", "Temperature", "Respiration", "BMI"
	};

	private static final String[] DISEASES_TO_MANAGE = {
		"Diabetes", "Hypertension", "Asthma", "High Cholesterol", "Heart Failure"
	};

	private static final String[] VACCINES = {
		"Influenza", "Hepatitis A", "Hepatitis B", "MMR", "Tetanus/Diphtheria (Td)", "Tdap", "Pneumococcal",
		"Varicella", "HPV", "Polio (IPV)", "Zoster"
	};

	private static final String[] SPECIALTIES = {
		"Allergy and Immunology", "Cardiology", "Dermatology", "Family Medicine", "Gastroenterology",
		"Internal Medicine", "Neurology", "Obstetrics and Gynecology", "Oncology", "Ophthalmology", "Orthopedics",
		"Pediatrics", "Psychiatry", "Pulmonology", "Urology", "Other"
	};

	/**
	 * Patient forms are the form types whose PDF the server renders itself as a discrete form
	 * (QuestionnaireBroker.getDiscreteFormPdf): here the Registration form (type 4).
	 */
	public static boolean isPatientForm(int qnaireType) {
		return qnaireType == 4;
	}

	/**
	 * The columns of each standard set, keyed by the set type as a String ("1".."21", no "14"). Each
	 * column is a HashMap of Strings: COL (label), GETMETHOD (getter on the set's answer entity,
	 * MemberProvider for 17, Guarantor for getGuarantor*), FORMTYPE, CHOICE ('|'-delimited, "" for
	 * none), REQUIRED (non-empty when required) and MAXLENGTH (digits, or "").
	 * The same columns for every practice.
	 */
	public static HashMap getStaticColumns(long practiceId) {
		HashMap columns = new HashMap();

		List set = new ArrayList();
		addColumn(set, "First Name", "getFirstName", "TEXT", "", "Y", "50");
		addColumn(set, "Middle Name", "getMiddleName", "TEXT", "", "", "50");
		addColumn(set, "Last Name", "getLastName", "TEXT", "", "Y", "50");
		addColumn(set, "Date of Birth", "getDateOfBirth", "DATE", "", "Y", "");
		addColumn(set, "Gender", "getGender", "RADIO", "", "Y", "");
		addColumn(set, "Marital Status", "getMaritalStatus", "SELECT", "", "", "");
		addColumn(set, "Race", "getRace", "SELECT", "", "", "");
		addColumn(set, "Address 1", "getAddress1", "TEXT", "", "", "100");
		addColumn(set, "Address 2", "getAddress2", "TEXT", "", "", "100");
		addColumn(set, "City", "getCity", "TEXT", "", "", "50");
		addColumn(set, "State", "getState", "SELECT", "", "", "");
		addColumn(set, "Zip Code", "getZip", "TEXT", "", "", "10");
		addColumn(set, "Country", "getCountry", "SELECT", "", "", "");
		addColumn(set, "Home Phone", "getHomePhone", "PHONE", "", "", "20");
		addColumn(set, "Work Phone", "getWorkPhone", "PHONE", "", "", "20");
		addColumn(set, "Mobile Phone", "getMobilePhone", "PHONE", "", "", "20");
		addColumn(set, "Email", "getEmail", "TEXT", "", "", "100");
		columns.put("1", set);

		set = new ArrayList();
		addColumn(set, "Insurance Type", "getIdx", "SELECT", "", "Y", "");
		addColumn(set, "Insurance Company", "getInsuranceName", "QUERY", "", "", "");
		addColumn(set, "Policy Number", "getPolicyNumber", "TEXT", "", "", "50");
		addColumn(set, "Group Number", "getGroupNumber", "TEXT", "", "", "50");
		addColumn(set, "Name of Insured", "getInsuredName", "TEXT", "", "", "100");
		addColumn(set, "Relationship to Insured", "getRelationWithInsured", "QUERY", "", "", "");
		addColumn(set, "Effective Date", "getDateEffective", "DATE", "", "", "");
		addColumn(set, "Expiration Date", "getDateExpiry", "DATE", "", "", "");
		addColumn(set, "Copay", "getCopay", "TEXT", "", "", "10");
		addColumn(set, "Guarantor First Name", "getGuarantorFirstName", "TEXT", "", "", "50");
		addColumn(set, "Guarantor Last Name", "getGuarantorLastName", "TEXT", "", "", "50");
		addColumn(set, "Guarantor Address", "getGuarantorAddress1", "TEXT", "", "", "100");
		addColumn(set, "Guarantor City", "getGuarantorCity", "TEXT", "", "", "50");
		addColumn(set, "Guarantor State", "getGuarantorState", "SELECT", "", "", "");
		addColumn(set, "Guarantor Zip Code", "getGuarantorZip", "TEXT", "", "", "10");
		addColumn(set, "Guarantor Phone", "getGuarantorPhone", "PHONE", "", "", "20");
		columns.put("2", set);

		set = new ArrayList();
		addColumn(set, "Directive Type", "getDirectiveType", "SELECT", "", "Y", "");
		addColumn(set, "Description", "getDescription", "TEXTAREA", "", "", "500");
		addColumn(set, "Status", "getStatus", "SELECT", "", "", "");
		columns.put("3", set);

		set = new ArrayList();
		addColumn(set, "Problem", "getProblem", "TEXT", "", "Y", "100");
		addColumn(set, "Problem Type", "getProblemType", "SELECT", "", "", "");
		addColumn(set, "Onset Type", "getOnsetType", "SELECT", "", "", "");
		addColumn(set, "Onset Date", "getOnsetDate", "DATE", "", "", "");
		addColumn(set, "Status", "getStatus", "SELECT", "", "", "");
		addColumn(set, "Comments", "getComments", "TEXTAREA", "", "", "500");
		columns.put("4", set);

		set = new ArrayList();
		addColumn(set, "Comments", "getComments", "TEXTAREA", "", "", "500");
		columns.put("5", set);

		set = new ArrayList();
		addColumn(set, "Risk Factor", "getRiskFactorType", "SELECT", "", "Y", "");
		addColumn(set, "Description", "getDescription", "TEXT", "", "", "100");
		addColumn(set, "Status", "getStatus", "SELECT", "", "", "");
		addColumn(set, "Comments", "getComments", "TEXTAREA", "", "", "500");
		columns.put("6", set);

		set = new ArrayList();
		addColumn(set, "Alert Type", "getAlertType", "SELECT", "", "Y", "");
		addColumn(set, "Agent", "getAgent", "TEXT", "", "Y", "100");
		addColumn(set, "Reaction", "getReaction", "SELECT", "", "", "");
		addColumn(set, "Severity", "getReactionSeverity", "SELECT", "", "", "");
		addColumn(set, "Status", "getStatus", "SELECT", "", "", "");
		columns.put("7", set);

		set = new ArrayList();
		addColumn(set, "Medication", "getMedicationName", "TEXT", "", "Y", "100");
		addColumn(set, "Dose", "getDose", "TEXT", "", "", "20");
		addColumn(set, "Dose Unit", "getDoseUnit", "SELECT", "", "", "");
		addColumn(set, "Frequency", "getFrequency", "SELECT", "", "", "");
		addColumn(set, "Start Date", "getStartDate", "DATE", "", "", "");
		addColumn(set, "Stop Date", "getStopDate", "DATE", "", "", "");
		addColumn(set, "Status", "getStatus", "SELECT", "", "", "");
		addColumn(set, "Instructions", "getInstructions", "TEXTAREA", "", "", "500");
		columns.put("8", set);

		set = new ArrayList();
		addColumn(set, "Immunization", "getImmunizationName", "QUERY", "", "Y", "");
		addColumn(set, "Date Administered", "getDateAdministered", "DATE", "", "", "");
		addColumn(set, "Comments", "getComments", "TEXTAREA", "", "", "500");
		columns.put("9", set);

		set = new ArrayList();
		addColumn(set, "Vital Sign", "getVitalTypeId", "QUERY", "", "Y", "");
		addColumn(set, "Value", "getVitalValue", "TEXT", "", "Y", "20");
		addColumn(set, "Unit", "getVitalUnit", "SELECT", "", "", "");
		addColumn(set, "Date Taken", "getDateTaken", "DATE", "", "", "");
		columns.put("10", set);

		set = new ArrayList();
		addColumn(set, "Test", "getTestName", "TEXT", "", "Y", "100");
		addColumn(set, "Result", "getResultValue", "TEXT", "", "", "50");
		addColumn(set, "Unit", "getResultUnit", "TEXT", "", "", "20");
		addColumn(set, "Flag", "getFlag", "SELECT", "", "", "");
		addColumn(set, "Result Date", "getResultDate", "DATE", "", "", "");
		addColumn(set, "Status", "getStatus", "SELECT", "", "", "");
		columns.put("11", set);

		set = new ArrayList();
		addColumn(set, "Plan Type", "getPlanType", "SELECT", "", "Y", "");
		addColumn(set, "Description", "getDescription", "TEXTAREA", "", "", "500");
		addColumn(set, "Planned Date", "getPlannedDate", "DATE", "", "", "");
		addColumn(set, "Status", "getStatus", "SELECT", "", "", "");
		columns.put("12", set);

		set = new ArrayList();
		addColumn(set, "Employment Status", "getEmploymentStatusId", "SELECT", "", "Y", "");
		addColumn(set, "Employer", "getEmployerName", "TEXT", "", "", "100");
		addColumn(set, "Occupation", "getOccupation", "TEXT", "", "", "100");
		addColumn(set, "Employer Phone", "getEmployerPhone", "PHONE", "", "", "20");
		columns.put("13", set);

		set = new ArrayList();
		addColumn(set, "Name", "getContactName", "TEXT", "", "Y", "100");
		addColumn(set, "Relationship", "getRelationship", "TEXT", "", "", "50");
		addColumn(set, "Home Phone", "getHomePhone", "PHONE", "", "", "20");
		addColumn(set, "Work Phone", "getWorkPhone", "PHONE", "", "", "20");
		columns.put("15", set);

		set = new ArrayList();
		addColumn(set, "Procedure Type", "getProcedureType", "SELECT", "", "", "");
		addColumn(set, "Procedure", "getProcedureName", "TEXT", "", "Y", "100");
		addColumn(set, "Procedure Date", "getProcedureDate", "DATE", "", "", "");
		addColumn(set, "Comments", "getComments", "TEXTAREA", "", "", "500");
		columns.put("16", set);

		set = new ArrayList();
		addColumn(set, "Provider Name", "getProviderName", "TEXT", "", "Y", "100");
		addColumn(set, "Specialty", "getSpecialty", "QUERY", "", "", "");
		addColumn(set, "Phone", "getPhone", "PHONE", "", "", "20");
		addColumn(set, "Address", "getAddress", "TEXT", "", "", "200");
		columns.put("17", set);

		set = new ArrayList();
		addColumn(set, "Medical Device", "getMedicalDevice", "SELECT", join(MEDICAL_DEVICE_TYPE), "Y", "");
		addColumn(set, "Date Implanted", "getDateImplanted", "DATE", "", "", "");
		addColumn(set, "Comments", "getComments", "TEXTAREA", "", "", "500");
		columns.put("18", set);

		set = new ArrayList();
		addColumn(set, "Encounter Type", "getEncounterType", "SELECT", "", "Y", "");
		addColumn(set, "Encounter Date", "getEncounterDate", "DATE", "", "", "");
		addColumn(set, "Provider", "getProviderName", "TEXT", "", "", "100");
		addColumn(set, "Location", "getLocation", "TEXT", "", "", "100");
		addColumn(set, "Reason", "getReason", "TEXTAREA", "", "", "500");
		columns.put("19", set);

		set = new ArrayList();
		addColumn(set, "Subject", "getSubject", "TEXT", "", "Y", "100");
		addColumn(set, "Comments", "getComments", "TEXTAREA", "", "", "2000");
		columns.put("20", set);

		// getTime comes first: it is not read from the answer, so its row stays empty; each reading
		// already carries its time.
		set = new ArrayList();
		addColumn(set, "Time", "getTime", "TEXT", "", "", "20");
		addColumn(set, "Disease", "getDiseaseTypeId", "QUERY", "", "Y", "");
		addColumn(set, "Reading", "getReadingValue", "TEXT", "", "", "20");
		columns.put("21", set);

		return columns;
	}

	/** HashMaps with "disorderId" (Integer) and "disorderName". */
	public static List getDisorderList() {
		return idNameList(DISORDERS, "disorderId", "disorderName");
	}

	/** HashMaps with "relationId" (Integer) and "relationName". */
	public static List getRelationList() {
		return idNameList(RELATIONS, "relationId", "relationName");
	}

	/** disorderId (Integer) to disorder name. */
	public static Map getDisorderNameMap() {
		return idNameMap(DISORDERS);
	}

	/** relationId (Integer) to relation name. */
	public static Map getRelationNameMap() {
		return idNameMap(RELATIONS);
	}

	/** HashMaps with "vitalTypeId" (Integer) and "vitalType". */
	public static List getVitalTypeList() {
		return idNameList(VITAL_TYPES, "vitalTypeId", "vitalType");
	}

	/** HashMaps with "diseaseTypeId" (Integer) and "diseaseType". */
	public static List getDiseaseToManageList() {
		return idNameList(DISEASES_TO_MANAGE, "diseaseTypeId", "diseaseType");
	}

	/** HashMaps with "vaccineId" (Integer) and "vaccineName". */
	public static List getVaccineList() {
		return idNameList(VACCINES, "vaccineId", "vaccineName");
	}

	/** Specialty names. */
	public static List getSpecialtyList() {
		List list = new ArrayList();
		for (int i = 0; i < SPECIALTIES.length; i++) {
			list.add(SPECIALTIES[i]);
		}
		return list;
	}

	private static void addColumn(List set, String col, String getMethod, String formType, String choice,
			String required, String maxLength) {
		HashMap column = new HashMap();
		column.put("COL", col);
		column.put("GETMETHOD", getMethod);
		column.put("FORMTYPE", formType);
		column.put("CHOICE", choice);
		column.put("REQUIRED", required);
		column.put("MAXLENGTH", maxLength);
		set.add(column);
	}

	private static String join(String[] values) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append('|');
			}
			sb.append(values[i]);
		}
		return sb.toString();
	}

	private static List idNameList(String[] names, String idKey, String nameKey) {
		List list = new ArrayList();
		for (int i = 0; i < names.length; i++) {
			HashMap item = new HashMap();
			item.put(idKey, new Integer(i + 1));
			item.put(nameKey, names[i]);
			list.add(item);
		}
		return list;
	}

	private static Map idNameMap(String[] names) {
		Map map = new HashMap();
		for (int i = 0; i < names.length; i++) {
			map.put(new Integer(i + 1), names[i]);
		}
		return map;
	}
}
