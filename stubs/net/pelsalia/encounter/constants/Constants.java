/* Stand-in for the portal's EJB application server: its shared constants (codes, states and paths). */
package net.pelsalia.encounter.constants;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Constants {

	/* Virtual office visit states, numbered in the order of WebServiceConstants.FIELD_VOV_STATUS_*
	   (Open 1, Closed 2, In Progress 3, Closed without action 4). */
	public static final int VOV_OPEN = 1;
	public static final int VOV_IN_PROGRESS = 3;

	/* Communication service types, in the order Communication.java maps the service type names. */
	public static final int SERVICE_TYPE_ARS = 1;
	public static final int SERVICE_TYPE_RX_REN = 2;
	public static final int SERVICE_TYPE_VOV = 3;
	public static final int SERVICE_TYPE_ASKADOC = 4;
	public static final int SERVICE_TYPE_BILLPAY = 5;
	public static final int SERVICE_TYPE_SA = 6;
	public static final int SERVICE_TYPE_GENERICCOMM = 7;
	public static final int SERVICE_TYPE_ENHANCED = 8;

	/* Statement delivery preferences ("Mail", "Portal", "Mail and Portal"). */
	public static final int STATEMENT_DELIVERY_MAIL = 1;
	public static final int STATEMENT_DELIVERY_PORTAL = 2;
	public static final int STATEMENT_DELIVERY_MAIL_PORTAL = 3;

	/* Member contact preferences ("None", "Email", "Home Phone", "Work Phone", "Secure Communiation"). */
	public static final int CONTACT_PREF_NOCONTACT = 0;
	public static final int CONTACT_PREF_EMAIL = 1;
	public static final int CONTACT_PREF_HOMEPHONE = 2;
	public static final int CONTACT_PREF_WORKPHONE = 3;
	public static final int CONTACT_PREF_SECURE = 4;

	/* Member e-mail format preferences ("Text", "HTML"). */
	public static final int EMAIL_PREF_TEXT = 1;
	public static final int EMAIL_PREF_HTML = 2;

	/* File format of a custom form attachment. */
	public static final int FILEFORMAT_PDF = 1;

	/* Prescription renewal request status, numbered in the order of WebServiceConstants.FIELD_RXREFILLREQ_STATUS_*. */
	public static final int RX_RENEWAL_OPEN = 1;

	/* How an approved prescription reaches the pharmacy (with PHARMRQST_PRINTED for "Print Rx"). */
	public static final int PHARMACY_CALLIN = 1;
	public static final int PHARMACY_FAX = 2;

	/* Pharmacy request states, numbered in the order of WebServiceConstants.FIELD_RXREFILLREQ_DELIVERYSTATUS_*
	   (Open Callin 1, Processed Callin 2, Processed Fax 3, Cancelled Callin 4, Cancelled Fax 5, Printed 6). */
	public static final int PHARMRQST_CALLIN_OPEN = 1;
	public static final int PHARMRQST_CALLEDIN = 2;
	public static final int PHARMRQST_FAXED = 3;
	public static final int PHARMRQST_CALLINCANCELLED = 4;
	public static final int PHARMRQST_PRINTED = 6;

	/* Practice location parameter: whether activating a locked member needs a valid e-mail (1 = yes). */
	public static final String PARAM_ACTIVATE_REQUIRE_EMAIL = "ACTIVATE_REQUIRE_EMAIL";
	public static final int PARAM_ACTIVATE_REQUIRE_EMAIL_DEFAULT = 1;

	/* Insured's relation to the member, in the order WebServiceConstants.FIELD_INSURANCE_RELATION_* lists them. */
	public static final int INSURANCEINSUREDRELATION_SELF = 1;
	public static final int INSURANCEINSUREDRELATION_SPOUSE = 2;
	public static final int INSURANCEINSUREDRELATION_PARENT = 3;
	public static final int INSURANCEINSUREDRELATION_OTHER = 4;
	public static final int INSURANCEINSUREDRELATION_PARTNER = 5;
	public static final int INSURANCEINSUREDRELATION_CHILD = 6;

	/* Address type of a member's home address. */
	public static final int ADDRESS_TYPE_HOME = 1;

	/* Practice staff id passed when no particular staff member acts. */
	public static final Long PRACTICESTAFFID_DONTCARE = Long.valueOf(-1L);

	/* User type under which web-service logins are counted. */
	public static final int WEBSERVICE_USER_TYPE = 4;

	/* Appointment request times, labelled as WebServiceConstants.FIELD_AR_REQUESTEDTIME_*. */
	private static final Map<Integer, String> APPOINTMENT_TIMES;
	/* Appointment request preferences, labelled as WebServiceConstants.FIELD_AR_REQUESTPREFERENCE_*. */
	private static final Map<Integer, String> APPOINTMENT_PREFERENCES;

	static {
		Map<Integer, String> times = new LinkedHashMap<Integer, String>();
		times.put(1, "Any");
		times.put(2, "Next Month");
		times.put(3, "This Week");
		times.put(4, "Next Week");
		times.put(5, "First Available");
		APPOINTMENT_TIMES = Collections.unmodifiableMap(times);

		Map<Integer, String> preferences = new LinkedHashMap<Integer, String>();
		preferences.put(1, "Time of Day");
		preferences.put(2, "Day of Week");
		preferences.put(3, "Specific Provider");
		APPOINTMENT_PREFERENCES = Collections.unmodifiableMap(preferences);
	}

	public static Map<Integer, String> getAppointmentTimes() {
		return APPOINTMENT_TIMES;
	}

	public static Map<Integer, String> getAppointmentPreferences() {
		return APPOINTMENT_PREFERENCES;
	}

	/**
	 * The directory of a practice's communication attachments, ending with a separator: callers
	 * append the file name directly (beside CustomFormManager's /www/group_files/attachments/{practiceId}/forms/).
	 */
	public static String getCommunicationAttachmentDir(Long practiceId) {
		return "/www/group_files/attachments/" + practiceId + "/comm/";
	}
}
