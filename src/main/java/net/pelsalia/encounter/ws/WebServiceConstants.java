/*
 * Collects constants and nothing else: field-name keys for many record kinds (member, insurance,
 * staff, refill requests, custom forms, changes and more), the fixed texts listed for some of
 * those fields, "no value" sentinels for several datatypes, integer operation codes and
 * object-type tags. The values matter more than the constant names, because several keys and
 * labels differ in spelling, case or wording from the names that hold them. Many label texts such
 * as 'Open', 'Other' or 'Pending' are shared across unrelated fields. Class initialization builds
 * two epoch calendars and reads two labels from the Race and Ethnicity enums; everything else is a
 * literal.
 */
package net.pelsalia.encounter.ws;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;

import net.pelsalia.encounter.constants.enums.Ethnicity;
import net.pelsalia.encounter.constants.enums.Race;

/**
 * Every member is public static final. A constant initialized from a string or int literal is a
 * compile-time constant that javac copies into each class using it, so a changed value reaches
 * those classes only after they are recompiled. The array, the two Calendar objects, the two
 * BigDecimal values and the two enum-derived strings are not inlined; they are read at run time
 * once this class has been initialized.
 */
public class WebServiceConstants {
	/**
	 * The private constructor stops other classes from creating instances, so the class is reached
	 * from outside only through its static members; the semicolon after its body is an empty
	 * member declaration with no effect.
	 */
	private WebServiceConstants() {};
	
	/**
	 * Sentinel for an int field with no value. Being -1, it stands apart from real data only where
	 * valid values are not negative; an int field legitimately holding -1 would read as unset.
	 */
	public static final int FIELD_INT_NONE = -1;
	/**
	 * Shared zero-length array used as the empty value for int-array fields. With length 0 it has
	 * no element to overwrite, so one instance can be handed out freely; a test can use length ==
	 * 0 or identity, and the two differ when some other empty array arrives.
	 */
	public static final int[] FIELD_INT_ARRAY_NONE = new int[0];	
	/**
	 * Sentinel for date fields: a GregorianCalendar in a SimpleTimeZone with raw offset 0 and no
	 * daylight rules, set by the static block below to epoch millisecond 0, which is 1970-01-01
	 * 00:00:00 in that zone. The object is mutable and shared through a public field, so a call
	 * such as add or set on it changes the sentinel for all code reading it; clone it before
	 * adjusting a date.
	 */
	public static final Calendar FIELD_DATE_NONE = new GregorianCalendar(
			new SimpleTimeZone(0, "GMT")); 
	static {
		// Runs during class initialization, after the field above has been assigned, because field
		// initializers and static blocks execute in source order. Moving this block above the
		// declaration would be an illegal forward reference. Date(0) is the epoch instant.
		FIELD_DATE_NONE.setTime(new java.util.Date(0));		
	}
	/**
	 * Sentinel for string fields. As a literal it is interned and is the same object as other
	 * literal empty strings, but an empty string built at run time need not be identical, so a
	 * test should use isEmpty or equals rather than ==.
	 */
	public static final String FIELD_STRING_NONE = "";
	/**
	 * Sentinel for decimal fields: -1 with scale 0. BigDecimal.equals also compares scale, so a
	 * value arriving as -1.00 (scale 2) is not equal to it, while compareTo returns 0. A check for
	 * this sentinel has to pick one of the two methods and suit the scale the data comes in.
	 */
	public static final BigDecimal FIELD_DECIMAL_NONE = new BigDecimal(-1);

	/**
	 * Datatype tokens naming the kind of value a field carries. Under String.equals they match
	 * only with identical case, so 'dateTime' with its capital T differs from 'datetime'.
	 */
	public static final String FIELD_DATATYPE_INT 			= "int";
	public static final String FIELD_DATATYPE_DATETIME 		= "dateTime";
	public static final String FIELD_DATATYPE_BYTE			= "byte";
	public static final String FIELD_DATATYPE_DECIMAL 		= "decimal";
	public static final String FIELD_DATATYPE_BOOLEAN 		= "boolean";
	public static final String FIELD_DATATYPE_STRING		= "string";
	/**
	 * Of the eight tokens, 'byte', 'boolean' and 'any' have no counterpart among the NONE
	 * sentinels above, which cover int, int array, date, string and decimal.
	 */
	public static final String FIELD_DATATYPE_INT_ARRAY		= "intArray";
	public static final String FIELD_DATATYPE_ANY			= "any";

	/**
	 * Member keys begin here. The key constants carry values starting with 'member', while
	 * constants with a choice suffix such as _SINGLE or _ASIAN hold field values instead of keys,
	 * so both kinds sit side by side under one prefix.
	 */
	public static final String FIELD_MEMBER_ID = "memberId";
	public static final String FIELD_MEMBER_FIRSTNAME = "memberFirstName";
	public static final String FIELD_MEMBER_MIDDLENAME = "memberMiddleName";
	public static final String FIELD_MEMBER_LASTNAME = "memberLastName";
	public static final String FIELD_MEMBER_USERNAME = "memberUserName";
	public static final String FIELD_MEMBER_EMAIL = "memberEmail";
	public static final String FIELD_MEMBER_SSN = "memberSSN";
	public static final String FIELD_MEMBER_DOB = "memberDob";
	public static final String FIELD_MEMBER_DATECREATED = "memberDateCreated";
	/**
	 * A second, separate calendar built the same way as FIELD_DATE_NONE and set to the same epoch
	 * instant. GregorianCalendar.equals compares the instant and the calendar settings, so the two
	 * are equal by equals yet are different objects, and a change made to one does not reach the
	 * other.
	 */
	public static final Calendar FIELD_MEMBER_DATECREATED_DEFAULT = new GregorianCalendar(
			new SimpleTimeZone(0, "GMT"));
	static{		
		// Same ordering rule as the earlier block: it must follow the declaration it sets. Java
		// runs both static blocks and all field initializers in a single pass in source order.
		FIELD_MEMBER_DATECREATED_DEFAULT.setTime(new java.util.Date(0));
	}
	public static final String FIELD_MEMBER_OCCUPATION = "memberOccupation";
	public static final String FIELD_MEMBER_MARITALSTATUS = "memberMaritalStatus";
	/**
	 * Marital status values are numeric strings, not ints, so they compare as text: '1' matches,
	 * but ' 1' or '01' equals none of them. A check covering both UNDEFINED constants must test
	 * '-1' and '0'.
	 */
	public static final String FIELD_MEMBER_MARITALSTATUS_UNDEFINED = "-1";
	public static final String FIELD_MEMBER_MARITALSTATUS_UNDEFINED2 = "0";
	/**
	 * '1' through '6' are the six named states, from single to partner, one string per state.
	 */
	public static final String FIELD_MEMBER_MARITALSTATUS_SINGLE = "1";
	public static final String FIELD_MEMBER_MARITALSTATUS_MARRIED = "2";
	public static final String FIELD_MEMBER_MARITALSTATUS_DIVORCED = "3";
	public static final String FIELD_MEMBER_MARITALSTATUS_SEPARATED = "4";
	public static final String FIELD_MEMBER_MARITALSTATUS_WIDOWED = "5";
	public static final String FIELD_MEMBER_MARITALSTATUS_PARTNER = "6";
	/**
	 * FIELD_MEMBER_RACE and FIELD_MEMBER_RACE_MU are two separate keys. The race labels that
	 * follow come in two sets, short ones such as 'Black' and longer ones such as 'Black or
	 * African American'; a label in one set does not equal its counterpart in the other, so
	 * translating between them needs an explicit mapping for each pair.
	 */
	public static final String FIELD_MEMBER_RACE = "memberRace";
	public static final String FIELD_MEMBER_RACE_MU = "memberRaceMU";
	/**
	 * The six short labels, 'American Indian' through 'White', are the same strings as the
	 * FIELD_EMRECIPIENT_CRITRACE_* values, so a member's short label compares equal to a
	 * recipient-criteria race without conversion.
	 */
	public static final String FIELD_MEMBER_RACE_AMINDIAN = "American Indian";
	public static final String FIELD_MEMBER_RACE_ASIAN = "Asian";
	public static final String FIELD_MEMBER_RACE_BLACK = "Black";	
	public static final String FIELD_MEMBER_RACE_HISPANIC = "Hispanic";
	public static final String FIELD_MEMBER_RACE_OTHER = "Other";
	public static final String FIELD_MEMBER_RACE_WHITE = "White";
	/**
	 * Unlike its neighbours, this value comes from Race.UNREPORTED.getRaceDescription() during
	 * class initialization, which also initializes the Race enum. It is not a compile-time
	 * constant, so it cannot serve as a case label in a switch on strings and is not copied into
	 * other classes; its text lives in Race.
	 */
	public static final String FIELD_MEMBER_RACE_UNREPORTED_OR_REFUSED_TO_REPORT = Race.UNREPORTED.getRaceDescription();
	/**
	 * The longer labels start here. 'More than one race' and 'Native Hawaiian or Other Pacific
	 * Islander' have no counterpart in the short set.
	 */
	public static final String FIELD_MEMBER_RACE_AMERICAN_INDIAN_OR_ALASKA_NATIVE = "American Indian or Alaska Native";
	public static final String FIELD_MEMBER_RACE_BLACK_OR_AFRICAN_AMERICAN = "Black or African American";
	public static final String FIELD_MEMBER_RACE_MORE_THAN_ONE_RACE = "More than one race";
	public static final String FIELD_MEMBER_RACE_NATIVE_HAWAIIAN_OR_OTHER_PACIFIC_ISLANDER = "Native Hawaiian or Other Pacific Islander";
	public static final String FIELD_MEMBER_ETHNICITY = "memberEthnicity";
	/**
	 * Read from Ethnicity.UNREPORTED.getEthnicityDescription() in the same way as the unreported
	 * race label, so the other two ethnicity values are literals while this one follows the enum's
	 * text.
	 */
	public static final String FIELD_MEMBER_ETHNICITY_UNREPORTED = Ethnicity.UNREPORTED.getEthnicityDescription();
	public static final String FIELD_MEMBER_ETHNICITY_HISPANIC_OR_LATINO = "Hispanic or Latino";
	public static final String FIELD_MEMBER_ETHNICITY_NOT_HISPANIC_OR_LATINO = "Not Hispanic or Latino";
	public static final String FIELD_MEMBER_LANGUAGE = "memberLanguage";
	/**
	 * 'Other' is the one language value listed. The same text is used by FIELD_MEMBER_RACE_OTHER,
	 * the insurance relation, EM type and several other fields, so a bare 'Other' does not reveal
	 * which field it came from.
	 */
	public static final String FIELD_MEMBER_LANGUAGE_OTHER = "Other";
	/**
	 * The key has a lower-case 't' in 'memberContacttype'; key comparisons with String.equals must
	 * use it exactly as written, whatever the constant name suggests.
	 */
	public static final String FIELD_MEMBER_CONTACTTYPE = "memberContacttype";
	public static final String FIELD_MEMBER_CONTACTTYPE_US_MAIL = "US mail";
	public static final String FIELD_MEMBER_CONTACTTYPE_SECURE_MAIL =  "Secure email";
	/**
	 * 'Home Phone' and 'Work Phone' are the same strings as
	 * FIELD_PRACTICEMEMBER_COMMPREF_HOMEPHONE and _WORKPHONE, while 'US mail', 'Secure email' and
	 * 'Mobile Phone' have no match among the communication preferences.
	 */
	public static final String FIELD_MEMBER_CONTACTTYPE_HOME_PHONE = "Home Phone";
	public static final String FIELD_MEMBER_CONTACTTYPE_WORK_PHONE = "Work Phone";
	public static final String FIELD_MEMBER_CONTACTTYPE_MOBILE_PHONE = "Mobile Phone";	
	public static final String FIELD_MEMBER_SEX = "memberSex";
	/**
	 * Member sex is an int code, 1 female and 2 male, whereas staff records use 'M' and 'F' and
	 * recipient criteria use 'Male' and 'Female'. Moving a value between these fields needs an
	 * explicit mapping; for example, member 2 corresponds to staff 'M' and criteria 'Male'.
	 */
	public static final int FIELD_MEMBER_SEX_FEMALE = 1;
	public static final int FIELD_MEMBER_SEX_MALE = 2;
	public static final String FIELD_MEMBER_EMPLOYERNAME = "memberEmployerName";
	public static final String FIELD_MEMBER_EMPLOYERADDRESS = "memberEmployerAddress";
	public static final String FIELD_MEMBER_HOMEPHONE = "memberHomePhone";
	public static final String FIELD_MEMBER_WORKPHONE = "memberWorkPhone";
	public static final String FIELD_MEMBER_MOBILEPHONE = "memberMobilePhone";
	public static final String FIELD_MEMBER_FAXPHONE = "memberFaxPhone";
	public static final String FIELD_MEMBER_HOMEADDRESS1 = "memberHomeAddress1";
	public static final String FIELD_MEMBER_HOMEADDRESS2 = "memberHomeAddress2";
	public static final String FIELD_MEMBER_HOMEADDRESS3 = "memberHomeAddress3";
	public static final String FIELD_MEMBER_HOMEADDRESS4 = "memberHomeAddress4";
	public static final String FIELD_MEMBER_HOMECITY = "memberHomeCity";
	public static final String FIELD_MEMBER_HOMESTATE = "memberHomeState";
	public static final String FIELD_MEMBER_HOMEPOSTALCODE = "memberHomePostalCode";
	public static final String FIELD_MEMBER_HOMECOUNTRY = "memberHomeCountry";
	public static final String FIELD_MEMBER_WORKADDRESS1 = "memberWorkAddress1";
	public static final String FIELD_MEMBER_WORKADDRESS2 = "memberWorkAddress2";
	public static final String FIELD_MEMBER_WORKADDRESS3 = "memberWorkAddress3";
	public static final String FIELD_MEMBER_WORKADDRESS4 = "memberWorkAddress4";
	public static final String FIELD_MEMBER_WORKCITY = "memberWorkCity";
	public static final String FIELD_MEMBER_WORKSTATE = "memberWorkState";
	public static final String FIELD_MEMBER_WORKPOSTALCODE = "memberWorkPostalCode";	
	public static final String FIELD_MEMBER_WORKCOUNTRY = "memberWorkCountry";
	public static final String FIELD_MEMBER_BILLINGADDRESS1 = "memberBillingAddress1";
	public static final String FIELD_MEMBER_BILLINGADDRESS2 = "memberBillingAddress2";
	public static final String FIELD_MEMBER_BILLINGADDRESS3 = "memberBillingAddress3";
	public static final String FIELD_MEMBER_BILLINGADDRESS4 = "memberBillingAddress4";
	public static final String FIELD_MEMBER_BILLINGCITY = "memberBillingCity";
	public static final String FIELD_MEMBER_BILLINGSTATE = "memberBillingState";
	public static final String FIELD_MEMBER_BILLINGPOSTALCODE = "memberBillingPostalCode";	
	public static final String FIELD_MEMBER_BILLINGCOUNTRY = "memberBillingCountry";
	public static final String FIELD_MEMBER_DATEUPDATED = "memberDateUpdated";
	/**
	 * 'memberLocked' is a key on the member record. It is also a prefix of every
	 * FIELD_MEMBERLOCKED_* key further down, such as 'memberLockedId', so a startsWith test on it
	 * matches all of those too.
	 */
	public static final String FIELD_MEMBER_LOCKED = "memberLocked";
	
	/**
	 * Practice-member keys reuse the 'member' prefix in their values, such as 'memberPracticeId'.
	 * None of them equals a member key, but 'memberEmail' is a prefix of 'memberEmailPref', so
	 * only whole-string comparison keeps the two apart.
	 */
	public static final String FIELD_PRACTICEMEMBER_PRACTICEID = "memberPracticeId";
	public static final String FIELD_PRACTICEMEMBER_PATIENTID = "memberPatientId";
	public static final String FIELD_PRACTICEMEMBER_PREFERREDLOCATIONID = "memberPreferredLocationId";
	/**
	 * Email format preference is 'HTML' or 'Text'; 'HTML' is also the text of
	 * FIELD_STATEMENT_FILETYPE_HTML, and 'Text' that of PARM_OUTPUTTYPE_TEXT and the answer type
	 * Text.
	 */
	public static final String FIELD_PRACTICEMEMBER_EMAILPREF = "memberEmailPref";
	public static final String FIELD_PRACTICEMEMBER_EMAILPREF_HTML = "HTML";
	public static final String FIELD_PRACTICEMEMBER_EMAILPREF_TEXT = "Text";	
	/**
	 * Six communication preference texts. 'None' is a stored choice in its own right and is a
	 * different string from FIELD_STRING_NONE.
	 */
	public static final String FIELD_PRACTICEMEMBER_COMMPREF = "memberCommPref";
	public static final String FIELD_PRACTICEMEMBER_COMMPREF_NONE = "None";
	public static final String FIELD_PRACTICEMEMBER_COMMPREF_EMAIL = "Email";
	public static final String FIELD_PRACTICEMEMBER_COMMPREF_HOMEPHONE = "Home Phone";
	public static final String FIELD_PRACTICEMEMBER_COMMPREF_WORKPHONE = "Work Phone";
	public static final String FIELD_PRACTICEMEMBER_COMMPREF_FAX = "Fax";
	/**
	 * This value's text is not the same as FIELD_EM_DELIVERYMODE_SC, so the two constants do not
	 * compare equal, and a preference read from this field has to be mapped before comparison with
	 * an EM delivery mode.
	 */
	public static final String FIELD_PRACTICEMEMBER_COMMPREF_SC = "Secure Communiation";
	/**
	 * The constant is named PROVIDERPREF, but its key is 'memberPreferredProviderId'.
	 */
	public static final String FIELD_PRACTICEMEMBER_PROVIDERPREF = "memberPreferredProviderId";
	public static final String FIELD_PRACTICEMEMBER_DEACTIVATED = "memberDeactivated";
	public static final String FIELD_PRACTICEMEMBER_DELETED = "memberDeleted";
	/**
	 * Statement delivery takes three texts. 'Mail and Portal' is a separate value, not a
	 * combination the code assembles, so a test for 'Portal' alone does not match it.
	 */
	public static final String FIELD_PRACTICEMEMBER_STATEMENTDELIVERYPREF = "memberStatementDeliveryPref";
	public static final String FIELD_PRACTICEMEMBER_STATEMENTDELIVERYPREF_MAIL = "Mail";
	public static final String FIELD_PRACTICEMEMBER_STATEMENTDELIVERYPREF_PORTAL = "Portal";
	public static final String FIELD_PRACTICEMEMBER_STATEMENTDELIVERYPREF_MAILANDPORTAL = "Mail and Portal";

	/**
	 * Insurance keys use the 'memberInsurance' prefix. FIELD_INSURANCE_ID and
	 * FIELD_INSURANCE_MEMBERID are different keys, 'memberInsuranceId' and
	 * 'memberInsuranceMemberId'.
	 */
	public static final String FIELD_INSURANCE_ID = "memberInsuranceId";
	public static final String FIELD_INSURANCE_MEMBERID = "memberInsuranceMemberId";
	public static final String FIELD_INSURANCE_INSUREDDOB = "memberInsuranceInsuredDOB";
	/**
	 * Six relation texts. FIELD_MEMBERLOCKED_INSURANCEINSUREDRELATION_* holds the same six, so a
	 * relation read from either field compares equal to the matching constant of the other.
	 */
	public static final String FIELD_INSURANCE_RELATION = "memberInsuranceRelation";
	public static final String FIELD_INSURANCE_RELATION_SELF = "Self";
	public static final String FIELD_INSURANCE_RELATION_SPOUSE = "Spouse";
	public static final String FIELD_INSURANCE_RELATION_PARENT = "Parent";
	public static final String FIELD_INSURANCE_RELATION_OTHER = "Other";
	public static final String FIELD_INSURANCE_RELATION_PARTNER = "Partner";
	public static final String FIELD_INSURANCE_RELATION_CHILD = "Child";
	public static final String FIELD_INSURANCE_INSUREDSSN = "memberInsuranceInsuredSSN";
	public static final String FIELD_INSURANCE_INSUREDNAME = "memberInsuranceInsuredName";
	public static final String FIELD_INSURANCE_COMPANYNAME = "memberInsuranceCompanyName";	
	public static final String FIELD_INSURANCE_COMPANYID = "memberInsuranceCompanyId";
	public static final String FIELD_INSURANCE_COMPANYACTIVE = "memberInsuranceCompanyActive";
	public static final String FIELD_INSURANCE_PLANNAME = "memberInsurancePlanName";
	public static final String FIELD_INSURANCE_POLICYNUMBER = "memberInsurancePolicyNumber";
	public static final String FIELD_INSURANCE_GROUPNUMBER = "memberInsuranceGroupNumber";
	/**
	 * The effective and expiry keys end in 'DateEffective' and 'ExpirationDate', while the locked
	 * copies further down use 'DateEffective' and 'DateExpiry'; each field is looked up by its own
	 * exact string.
	 */
	public static final String FIELD_INSURANCE_DATEEFFECTIVE = "memberInsuranceDateEffective";
	public static final String FIELD_INSURANCE_EXPIRATIONDATE = "memberInsuranceExpirationDate";
	public static final String FIELD_INSURANCE_COPAY = "memberInsuranceCoPay";
	public static final String FIELD_INSURANCE_CLAIMSADDRESS1 = "memberInsuranceClaimsAddress1";
	public static final String FIELD_INSURANCE_CLAIMSADDRESS2 = "memberInsuranceClaimsAddress2";
	public static final String FIELD_INSURANCE_CLAIMSADDRESS3 = "memberInsuranceClaimsAddress3";
	public static final String FIELD_INSURANCE_CLAIMSADDRESS4 = "memberInsuranceClaimsAddress4";
	public static final String FIELD_INSURANCE_CLAIMSCITY = "memberInsuranceClaimsCity";
	public static final String FIELD_INSURANCE_CLAIMSSTATE = "memberInsuranceClaimsState";
	public static final String FIELD_INSURANCE_CLAIMSPOSTALCODE = "memberInsuranceClaimsPostalCode";
	public static final String FIELD_INSURANCE_CLAIMSCOUNTRY = "memberInsuranceClaimsCountry";
	public static final String FIELD_INSURANCE_CLAIMSPHONENUMBER = "memberInsuranceClaimsPhoneNumber";
	/**
	 * Six insurance type texts. FIELD_MEMBERLOCKED_INSURANCETYPE_* repeats them exactly, 'Worker's
	 * Compensation' apostrophe included.
	 */
	public static final String FIELD_INSURANCE_TYPE = "memberInsuranceType";
	public static final String FIELD_INSURANCE_TYPE_SELFPAY = "Self-Pay";
	public static final String FIELD_INSURANCE_TYPE_PRIMARY = "Primary Health Insurance";
	public static final String FIELD_INSURANCE_TYPE_SECONDARY = "Secondary Health Insurance";
	public static final String FIELD_INSURANCE_TYPE_TERTIARY = "Tertiary Health Insurance";
	public static final String FIELD_INSURANCE_TYPE_SUPPLEMENTAL = "Supplemental Health Insurance";
	public static final String FIELD_INSURANCE_TYPE_WORKERSCOMP = "Worker's Compensation";
	/**
	 * SAMEASGUARANTOR, CREATIONDATE, ACTIVE and GUARANTOR are keys, not type values, even though
	 * they follow the type values under the same prefix.
	 */
	public static final String FIELD_INSURANCE_SAMEASGUARANTOR = "memberInsuranceSameAsGuarantor";
	public static final String FIELD_INSURANCE_CREATIONDATE = "memberInsuranceCreationDate";
	public static final String FIELD_INSURANCE_ACTIVE = "memberInsuranceActive";
	public static final String FIELD_INSURANCE_GUARANTOR = "memberInsuranceGuarantor";
	
	/**
	 * These constants are named FIELD_INSURANCE_GUARANTOR_*, but their values use the
	 * 'memberGuarantor' prefix without 'Insurance'; code has to use these strings, not ones built
	 * from the constant names.
	 */
	public static final String FIELD_INSURANCE_GUARANTOR_ID = "memberGuarantorId";
	public static final String FIELD_INSURANCE_GUARANTOR_FIRSTNAME = "memberGuarantorFirstName";
	public static final String FIELD_INSURANCE_GUARANTOR_MIDDLENAME = "memberGuarantorMiddleName";		
	public static final String FIELD_INSURANCE_GUARANTOR_LASTNAME = "memberGuarantorLastName";
	public static final String FIELD_INSURANCE_GUARANTOR_EMPLOYERNAME = "memberGuarantorEmployerName";
	public static final String FIELD_INSURANCE_GUARANTOR_SSN = "memberGuarantorSSN";
	public static final String FIELD_INSURANCE_GUARANTOR_DATEOFBIRTH = "memberGuarantorDateOfBirth";	
	public static final String FIELD_INSURANCE_GUARANTOR_EMAIL = "memberGuarantorEmail";
	public static final String FIELD_INSURANCE_GUARANTOR_DELETED = "memberGuarantorDeleted";
	public static final String FIELD_INSURANCE_GUARANTOR_ADDRESS1 = "memberGuarantorAddress1";
	public static final String FIELD_INSURANCE_GUARANTOR_ADDRESS2 = "memberGuarantorAddress2";
	public static final String FIELD_INSURANCE_GUARANTOR_ADDRESS3 = "memberGuarantorAddress3";
	public static final String FIELD_INSURANCE_GUARANTOR_ADDRESS4 = "memberGuarantorAddress4";
	public static final String FIELD_INSURANCE_GUARANTOR_CITY = "memberGuarantorCity";
	public static final String FIELD_INSURANCE_GUARANTOR_STATE = "memberGuarantorState";
	public static final String FIELD_INSURANCE_GUARANTOR_POSTALCODE = "memberGuarantorPostalCode";
	public static final String FIELD_INSURANCE_GUARANTOR_COUNTRY = "memberGuarantorCountry";
	public static final String FIELD_INSURANCE_GUARANTOR_PHONENUMBER = "memberGuarantorPhoneNumber";

	/**
	 * Keys for the SA record, each prefixed 'sa'. Report texts use saReport, saSecondaryReport and
	 * saThirdReport, with type keys saReportType and saThirdReportType.
	 */
	public static final String FIELD_SA_ID = "saId";
	public static final String FIELD_SA_REPORT = "saReport";
	public static final String FIELD_SA_STARTTIME = "saStartTime";
	public static final String FIELD_SA_ENDTIME = "saEndTime";
	public static final String FIELD_SA_COMPLAINT = "saComplaint";
	public static final String FIELD_SA_REPORTTYPE = "saReportType";
	public static final String FIELD_SA_SECONDARYREPORT = "saSecondaryReport";
	public static final String FIELD_SA_THIRDREPORTTYPE = "saThirdReportType";
	public static final String FIELD_SA_THIRDREPORT = "saThirdReport";
	public static final String FIELD_SA_PRACTICEID = "saPracticeId";
	public static final String FIELD_SA_MEMBERID = "saMemberId";	
	
	/**
	 * Keys for the AR record, each prefixed 'ar'.
	 */
	public static final String FIELD_AR_ID = "arId";
	public static final String FIELD_AR_PRACTICEID = "arPracticeId";
	public static final String FIELD_AR_MEMBERID = "arMemberId";
	/**
	 * The key for FIELD_AR_STAFFID is 'arPreferredProviderStaffId', not 'arStaffId', and
	 * FIELD_AR_REQUESTCREATIONDATE below maps to 'arCreationDate'; go by the strings.
	 */
	public static final String FIELD_AR_STAFFID = "arPreferredProviderStaffId";
	public static final String FIELD_AR_LOCATIONID = "arLocationId";
	public static final String FIELD_AR_STATUS = "arStatus";
	/**
	 * AR statuses. 'Open', 'Approved', 'Pending' and 'Posted' reuse texts from other status sets
	 * such as the refill and OBP ones, so a status string alone does not show which record it
	 * belongs to. Cancellation is split into two values by who cancelled.
	 */
	public static final String FIELD_AR_STATUS_OPEN = "Open";
	public static final String FIELD_AR_STATUS_APPROVED = "Approved";
	public static final String FIELD_AR_STATUS_CANCELLEDADMIN = "Cancelled by Admin";
	public static final String FIELD_AR_STATUS_CANCELLEDPATIENT = "Cancelled by Patient";
	public static final String FIELD_AR_STATUS_PENDING = "Pending";
	public static final String FIELD_AR_STATUS_POSTED = "Posted";
	public static final String FIELD_AR_STATUS_INVALID = "Invalid Request-Failed";
	public static final String FIELD_AR_REQUESTCREATIONDATE = "arCreationDate";
	/**
	 * The seven English weekday names, Sunday first. That order matches java.util.Calendar's
	 * numbering, SUNDAY = 1 to SATURDAY = 7, but these are plain strings, so converting to or from
	 * a Calendar day needs a lookup.
	 */
	public static final String FIELD_AR_REQUESTEDDAY = "arRequestedDay";
	public static final String FIELD_AR_REQUESTEDDAY_SUNDAY = "Sunday";
	public static final String FIELD_AR_REQUESTEDDAY_MONDAY = "Monday";
	public static final String FIELD_AR_REQUESTEDDAY_TUESDAY = "Tuesday";
	public static final String FIELD_AR_REQUESTEDDAY_WEDNESDAY = "Wednesday";
	public static final String FIELD_AR_REQUESTEDDAY_THURSDAY = "Thursday";
	public static final String FIELD_AR_REQUESTEDDAY_FRIDAY = "Friday";
	public static final String FIELD_AR_REQUESTEDDAY_SATURDAY = "Saturday";
	/**
	 * Requested-time texts: 'Any', 'Next Month', 'This Week', 'Next Week' and 'First Available'.
	 * None is a date, and the key 'arRequestedTime' is distinct from FIELD_AR_SCHEDULEDDATE's
	 * 'arScheduledDate'.
	 */
	public static final String FIELD_AR_REQUESTEDTIME = "arRequestedTime";
	public static final String FIELD_AR_REQUESTEDTIME_ANY = "Any";
	public static final String FIELD_AR_REQUESTEDTIME_NEXTMONTH = "Next Month";
	public static final String FIELD_AR_REQUESTEDTIME_THISWEEK = "This Week";
	public static final String FIELD_AR_REQUESTEDTIME_NEXTWEEK = "Next Week";
	public static final String FIELD_AR_REQUESTEDTIME_FIRSTAVAILABLE = "First Available";
	/**
	 * Three preference texts, 'Time of Day', 'Day of Week' and 'Specific Provider'; the key itself
	 * is the shorter 'arPreference'.
	 */
	public static final String FIELD_AR_REQUESTPREFERENCE = "arPreference";
	public static final String FIELD_AR_REQUESTPREFERENCE_TIMEOFDAY = "Time of Day";
	public static final String FIELD_AR_REQUESTPREFERENCE_DAYOFWEEK = "Day of Week";
	public static final String FIELD_AR_REQUESTPREFERENCE_SPECIFICPROVIDER = "Specific Provider";
	public static final String FIELD_AR_REASON = "arReason";
	public static final String FIELD_AR_OTHERHEALTHCONCERNS = "arOtherHealthConcerns";
	/**
	 * 'arRequestedTime' is a prefix of this key, 'arRequestedTimePeriod', so a startsWith test on
	 * the shorter key matches both.
	 */
	public static final String FIELD_AR_REQUESTEDTIMEPERIOD = "arRequestedTimePeriod";
	public static final String FIELD_AR_SCHEDULEDDATE = "arScheduledDate";
	public static final String FIELD_AR_CUSTOMFORM = "arCustomForm";
	
	/**
	 * Staff keys with the 'staff' prefix. 'staffUsername' has a lower-case n, while the member key
	 * is 'memberUserName'.
	 */
	public static final String FIELD_STAFF_ID = "staffId";
	public static final String FIELD_STAFF_PRACTICEID = "staffPracticeId";
	public static final String FIELD_STAFF_FIRSTNAME = "staffFirstName";
	public static final String FIELD_STAFF_LASTNAME = "staffLastName";
	public static final String FIELD_STAFF_ACTIVE = "staffActive";
	public static final String FIELD_STAFF_LOCATIONS = "staffLocations";
	public static final String FIELD_STAFF_USERNAME = "staffUsername";
	public static final String FIELD_STAFF_TYPE = "staffType";
	public static final String FIELD_STAFF_MIDDLENAME = "staffMiddleName";
	public static final String FIELD_STAFF_PREFIX = "staffPrefix";
	public static final String FIELD_STAFF_SUFFIX = "staffSuffix";
	public static final String FIELD_STAFF_SEX = "staffSex";
	/**
	 * Staff sex is a single letter, 'M' or 'F', so member int codes and criteria words must be
	 * converted before comparison with these.
	 */
	public static final String FIELD_STAFF_SEX_MALE = "M";
	public static final String FIELD_STAFF_SEX_FEMALE = "F";
	public static final String FIELD_STAFF_BIRTHDATE = "staffBirthdate";
	public static final String FIELD_STAFF_SSN = "staffSSN";
	public static final String FIELD_STAFF_EMAIL = "staffEmail";
		
	/**
	 * OBP keys, each prefixed 'obp', followed by three status texts: 'Pending', 'Posted' and
	 * 'Reconciled'.
	 */
	public static final String FIELD_OBP_ID = "obpId";
	public static final String FIELD_OBP_PRACTICEID = "obpPracticeId";
	public static final String FIELD_OBP_MEMBERID = "obpMemberId";
	public static final String FIELD_OBP_STATUS = "obpStatus";
	public static final String FIELD_OBP_STATUS_PENDING = "Pending";
	public static final String FIELD_OBP_STATUS_POSTED = "Posted";
	public static final String FIELD_OBP_STATUS_RECONCILED = "Reconciled";
	public static final String FIELD_OBP_CREATIONDATE = "obpCreationDate";
	public static final String FIELD_OBP_STAFFID = "obpStaffId";
	public static final String FIELD_OBP_LOCATIONID = "obpLocationId";
	public static final String FIELD_OBP_AMOUNT = "obpAmount";
	public static final String FIELD_OBP_ACCOUNTNUMBER = "obpAccountNumber";
	public static final String FIELD_OBP_COMMENT = "obpComment";
	/**
	 * Two statement references: 'obpStatementId' and 'obpStatementUniqueId', parallel in form to
	 * FIELD_STATEMENT_ID and FIELD_STATEMENT_UNIQUEID below but different strings.
	 */
	public static final String FIELD_OBP_STATEMENTID = "obpStatementId";
	public static final String FIELD_OBP_STATEMENT_UNIQUEID = "obpStatementUniqueId";
	public static final String FIELD_OBP_TRANSACTIONPNREF = "obpTransactionPnRef";
	/**
	 * Card types as display text, such as 'American Express' with a space and 'Mastercard' with a
	 * lower-case c; equality against them is case-sensitive.
	 */
	public static final String FIELD_OBP_CREDITCARDTYPE = "obpCreditCardType";
	public static final String FIELD_OBP_CREDITCARDTYPE_VISA = "Visa";
	public static final String FIELD_OBP_CREDITCARDTYPE_MASTERCARD = "Mastercard";
	public static final String FIELD_OBP_CREDITCARDTYPE_AMEX = "American Express";
	public static final String FIELD_OBP_CREDITCARDTYPE_DISCOVER = "Discover";
	
	/**
	 * Refill request keys, prefixed 'rxRefillReq'.
	 */
	public static final String FIELD_RXREFILLREQ_ID = "rxRefillReqId";
	public static final String FIELD_RXREFILLREQ_MEMBERID = "rxRefillReqMemberId";
	public static final String FIELD_RXREFILLREQ_PRACTICEID = "rxRefillReqPracticeId";
	public static final String FIELD_RXREFILLREQ_LOCATIONID = "rxRefillReqLocationId";
	public static final String FIELD_RXREFILLREQ_CREATIONDATE = "rxRefillReqCreationDate";
	public static final String FIELD_RXREFILLREQ_STAFFID = "rxRefillReqStaffId";
	public static final String FIELD_RXREFILLREQ_STATUS = "rxRefillReqStatus";	
	/**
	 * Five refill statuses: Open, Approved, Cancelled, Denied and Posted. Here cancellation is a
	 * single value, whereas the AR statuses split it by who cancelled.
	 */
	public static final String FIELD_RXREFILLREQ_STATUS_OPEN = "Open";
	public static final String FIELD_RXREFILLREQ_STATUS_APPROVED = "Approved";
	public static final String FIELD_RXREFILLREQ_STATUS_CANCELLED = "Cancelled";
	public static final String FIELD_RXREFILLREQ_STATUS_DENIED = "Denied";
	public static final String FIELD_RXREFILLREQ_STATUS_POSTED = "Posted";
	/**
	 * Six delivery status texts; FIELD_VOV_DELIVERYMETHOD_* further down holds the same six
	 * strings, so one set of comparisons serves both fields.
	 */
	public static final String FIELD_RXREFILLREQ_DELIVERYSTATUS = "rxRefillReqDeliveryStatus";
	public static final String FIELD_RXREFILLREQ_DELIVERYSTATUS_OPENCALLIN = "Open Callin";
	public static final String FIELD_RXREFILLREQ_DELIVERYSTATUS_PROCESSEDCALLIN = "Processed Callin";
	public static final String FIELD_RXREFILLREQ_DELIVERYSTATUS_PROCESSEDFAX = "Processed Fax";
	public static final String FIELD_RXREFILLREQ_DELIVERYSTATUS_CANCELLEDCALLIN = "Cancelled Callin";
	public static final String FIELD_RXREFILLREQ_DELIVERYSTATUS_CANCELLEDFAX = "Cancelled Fax";
	public static final String FIELD_RXREFILLREQ_DELIVERYSTATUS_PRINTED = "Printed";
	/**
	 * Delivery method texts are phrases such as 'Call-In The Rx', with a hyphen and title case.
	 * None of them equals a delivery status text such as 'Open Callin', so method and status
	 * values cannot be confused.
	 */
	public static final String FIELD_RXREFILLREQ_DELIVERYMETHOD = "rxRefillReqDeliveryMethod";
	public static final String FIELD_RXREFILLREQ_DELIVERYMETHOD_CALLINTHERX = "Call-In The Rx";
	public static final String FIELD_RXREFILLREQ_DELIVERYMETHOD_SENDTOTHECALLINQUEUE = "Send To The Call-In Queue";
	public static final String FIELD_RXREFILLREQ_DELIVERYMETHOD_FAXTOTHEPHARMACY = "Fax To The Pharmacy";
	public static final String FIELD_RXREFILLREQ_DELIVERYMETHOD_PRINTRX = "Print Rx";
	/**
	 * Entry keys use the 'rxRefillReqEntry' prefix, except the grouping id, whose key is
	 * 'rxRefillReqGroupingId'.
	 */
	public static final String FIELD_RXREFILLREQENTRY_ID = "rxRefillReqEntryId";
	public static final String FIELD_RXREFILLREQENTRY_REFILLREQID = "rxRefillReqEntryRefillReqId";
	public static final String FIELD_RXREFILLREQENTRY_PHARMACY = "rxRefillReqEntryPharmacy";
	public static final String FIELD_RXREFILLREQENTRY_DRUGNAME = "rxRefillReqEntryDrugName";
	public static final String FIELD_RXREFILLREQENTRY_DOSAGE = "rxRefillReqEntryDosage";
	public static final String FIELD_RXREFILLREQENTRY_RXNUMBER = "rxRefillReqEntryRxNumber";
	public static final String FIELD_RXREFILLREQENTRY_REFILLS = "rxRefillReqEntryRefills";
	public static final String FIELD_RXREFILLREQENTRY_NOTE = "rxRefillReqEntryNote";
	public static final String FIELD_RXREFILLREQENTRY_SIGCODEID = "rxRefillReqEntrySigCodeId";
	public static final String FIELD_RXREFILLREQENTRY_ROUTECODEID = "rxRefillReqEntryRouteCodeId";
	public static final String FIELD_RXREFILLREQENTRY_QUANTITY = "rxRefillReqEntryQuantity";
	public static final String FIELD_RXREFILLREQENTRY_GROUPINGID = "rxRefillReqGroupingId";
	/**
	 * Despite its name, this constant's key is 'rxRefillReqEntries'.
	 */
	public static final String FIELD_RXREFILLREQ_RENEWALLINEITEMS = "rxRefillReqEntries";
	
	/**
	 * Comm keys, prefixed 'comm'. The service-type texts below repeat wording used elsewhere.
	 */
	public static final String FIELD_COMM_ID = "commId";
	public static final String FIELD_COMM_CONTAINERID = "commContainerId";
	public static final String FIELD_COMM_MEMBERID = "commMemberId";
	public static final String FIELD_COMM_PRACTICEID = "commPracticeId";
	public static final String FIELD_COMM_SERVICETYPE = "commServiceType";
	/**
	 * Eight service types in all. 'Appointment Request' equals
	 * FIELD_CUSTOMFORM_TYPE_APPOINTMENTREQUEST, and 'Virtual Office Visit' equals
	 * FIELD_VOV_VISITTYPE_VOV.
	 */
	public static final String FIELD_COMM_SERVICETYPE_APPTREQ = "Appointment Request";
	public static final String FIELD_COMM_SERVICETYPE_RXREFILLREQ = "Prescription Renewal";
	public static final String FIELD_COMM_SERVICETYPE_VOV = "Virtual Office Visit";
	/**
	 * 'Ask a Doctor' has a lower-case a, while FIELD_VOV_VISITTYPE_AAD is 'Ask A Doctor'; equals
	 * returns false between them and equalsIgnoreCase returns true.
	 */
	public static final String FIELD_COMM_SERVICETYPE_ASKADOC = "Ask a Doctor";
	public static final String FIELD_COMM_SERVICETYPE_OBP = "Online Bill Pay";
	public static final String FIELD_COMM_SERVICETYPE_SA = "Symptom Assessment";
	public static final String FIELD_COMM_SERVICETYPE_EM = "Patient Messaging";
	public static final String FIELD_COMM_SERVICETYPE_GENERIC = "Generic Communication";
	public static final String FIELD_COMM_CREATIONDATE = "commCreationDate";
	public static final String FIELD_COMM_SUBJECT = "commSubject";
	public static final String FIELD_COMM_MESSAGE = "commMessage";
	public static final String FIELD_COMM_MEMBERREPLY = "commMemberReply";	
	public static final String FIELD_COMM_DETAILS = "commDetails";
	public static final String FIELD_COMM_ATTACHMENTS = "commAttachments";
	/**
	 * The key is 'commThreadedCommIds'; the constant name leaves out 'Ids'.
	 */
	public static final String FIELD_COMM_THREADEDCOMMS = "commThreadedCommIds";	
	public static final String FIELD_COMMDETAIL_MEMBERID = "commDetailMemberId";
	public static final String FIELD_COMMDETAIL_STAFFID = "commDetailStaffId";
	public static final String FIELD_COMMDETAIL_READFLAG = "commDetailReadFlag";
	/**
	 * Detail type is 'To' or 'From'.
	 */
	public static final String FIELD_COMMDETAIL_TYPE = "commDetailType";
	public static final String FIELD_COMMDETAIL_TYPE_TO = "To";
	public static final String FIELD_COMMDETAIL_TYPE_FROM = "From";
	public static final String FIELD_COMMDETAIL_TOSTAFF = "commDetailToStaff";
	public static final String FIELD_COMMATTACHMENT_FILE = "commAttachmentFile";
	public static final String FIELD_COMMATTACHMENT_NAME = "commAttachmentName";
	/**
	 * Default payment of -2 with scale 0. It is one below FIELD_DECIMAL_NONE, so compareTo tells
	 * them apart: new BigDecimal(-2).compareTo(FIELD_DECIMAL_NONE) is -1. As with that sentinel,
	 * equals matches only -2 at scale 0, not -2.00.
	 */
	public static final BigDecimal FIELD_VOV_DEFAULTPAYMENT = new BigDecimal(-2);

	/**
	 * VOV keys, prefixed 'vov'. Report texts come as vovReport, vovSecondReport and
	 * vovThirdReport, the latter two each with a type key.
	 */
	public static final String FIELD_VOV_COMPLAINT = "vovComplaint";
	public static final String FIELD_VOV_ID = "vovId";
	public static final String FIELD_VOV_PRACTICEID = "vovPracticeId";
	public static final String FIELD_VOV_MEMBERID = "vovMemberId";
	public static final String FIELD_VOV_STAFFID = "vovStaffId";
	public static final String FIELD_VOV_VISITTYPE = "vovVisitType";
	public static final String FIELD_VOV_VISITTYPE_VOV = "Virtual Office Visit";
	public static final String FIELD_VOV_VISITTYPE_AAD = "Ask A Doctor";
	/**
	 * Although placed among the visit-type values, this constant holds a key, 'vovVisitTypeLabel',
	 * not a third visit type.
	 */
	public static final String FIELD_VOV_VISITTYPE_ADD_LABEL = "vovVisitTypeLabel";
	public static final String FIELD_VOV_CREATIONDATE = "vovCreationDate";
	public static final String FIELD_VOV_LOCATIONID = "vovLocationId";
	/**
	 * Four status texts. 'Closed' and 'Closed without action' are distinct, and a
	 * startsWith('Closed') test matches both.
	 */
	public static final String FIELD_VOV_STATUS = "vovStatus";
	public static final String FIELD_VOV_STATUS_OPEN = "Open";
	public static final String FIELD_VOV_STATUS_CLOSED = "Closed";
	public static final String FIELD_VOV_STATUS_IN_PROGRESS = "In Progress";
	public static final String FIELD_VOV_STATUS_CLOSEDWITHOUTACTION = "Closed without action";
	public static final String FIELD_VOV_REPORT = "vovReport";
	public static final String FIELD_VOV_CUSTOMFORM = "vovCustomForm";
	public static final String FIELD_VOV_SECONDREPORT = "vovSecondReport";
	public static final String FIELD_VOV_SECONDREPORTTYPE = "vovSecondReportType";
	public static final String FIELD_VOV_THIRDREPORT = "vovThirdReport";
	public static final String FIELD_VOV_THIRDREPORTTYPE = "vovThirdReportType";
	public static final String FIELD_VOV_EXTRAANSWERS = "vovExtraAnswers";
	public static final String FIELD_VOV_PHARMACY = "vovPharmacy";
	public static final String FIELD_VOV_PRESCRIPTIONS = "vovPrescriptions";
	/**
	 * This delivery method field takes the six texts also used by
	 * FIELD_RXREFILLREQ_DELIVERYSTATUS_*, not the refill delivery method phrases.
	 */
	public static final String FIELD_VOV_DELIVERYMETHOD = "vovDeliveryMethod";
	public static final String FIELD_VOV_DELIVERYMETHOD_OPENCALLIN = "Open Callin";
	public static final String FIELD_VOV_DELIVERYMETHOD_PROCESSEDCALLIN = "Processed Callin";
	public static final String FIELD_VOV_DELIVERYMETHOD_PROCESSEDFAX = "Processed Fax";
	public static final String FIELD_VOV_DELIVERYMETHOD_CANCELLEDCALLIN = "Cancelled Callin";
	public static final String FIELD_VOV_DELIVERYMETHOD_CANCELLEDFAX = "Cancelled Fax";
	public static final String FIELD_VOV_DELIVERYMETHOD_PRINTED = "Printed";
	/**
	 * 'vovCPTCodeId' and 'vovDiagCodeId' are different strings from the code records' own keys,
	 * 'cptCodeId' and 'diagCodeId'.
	 */
	public static final String FIELD_VOV_CPTCODEID = "vovCPTCodeId";
	public static final String FIELD_VOV_DIAGCODEID = "vovDiagCodeId";
	public static final String FIELD_VOV_AMOUNT = "vovAmount";
	
	/**
	 * EM keys, prefixed 'em'.
	 */
	public static final String FIELD_EM_ID = "emId";
	public static final String FIELD_EM_PRACTICEID = "emPracticeId";
	public static final String FIELD_EM_TYPE = "emType";
	/**
	 * Eight EM type texts; 'Other' again repeats wording used by other fields.
	 */
	public static final String FIELD_EM_TYPE_PREOP = "Pre-op Instructions";
	public static final String FIELD_EM_TYPE_PI = "Practice Information";
	public static final String FIELD_EM_TYPE_POI = "Post-op Instructions";
	public static final String FIELD_EM_TYPE_AR = "Appointment Reminder";
	public static final String FIELD_EM_TYPE_LR = "Lab Results";
	public static final String FIELD_EM_TYPE_BR = "Billing Reminder";
	public static final String FIELD_EM_TYPE_PE = "Patient Education";
	public static final String FIELD_EM_TYPE_OTHER = "Other";
	public static final String FIELD_EM_SUBJECT = "emSubject";
	public static final String FIELD_EM_RECIPIENTS = "emRecipients";
	/**
	 * The key 'emTemplateIdForEm' differs from FIELD_EMTEMPLATE_ID's 'emTemplateId', so the two do
	 * not collide when fields are held by name.
	 */
	public static final String FIELD_EM_TEMPLATEID = "emTemplateIdForEm";
	public static final String FIELD_EM_STAFFID = "emStaffId";
	/**
	 * EM status uses 'In Process', whereas FIELD_EMSTATUS_STATUS_INPROGRESS below holds 'In
	 * Progress'; the two texts are not equal.
	 */
	public static final String FIELD_EM_STATUS = "emStatus";
	public static final String FIELD_EM_STATUS_INPROCESS = "In Process";
	public static final String FIELD_EM_STATUS_COMPLETED = "Completed";
	public static final String FIELD_EM_STATUS_PENDING = "Pending";
	/**
	 * Five delivery modes. 'Email' and 'Fax' match communication preference texts of the same
	 * name, 'Telephone' matches neither phone preference, and the last value is 'Preference'
	 * though its constant is named PREFERRED.
	 */
	public static final String FIELD_EM_DELIVERYMODE = "emDeliveryMode";
	public static final String FIELD_EM_DELIVERYMODE_SC = "Secure Communication";
	public static final String FIELD_EM_DELIVERYMODE_EMAIL = "Email";
	public static final String FIELD_EM_DELIVERYMODE_FAX = "Fax";
	public static final String FIELD_EM_DELIVERYMODE_TELEPHONE = "Telephone";
	public static final String FIELD_EM_DELIVERYMODE_PREFERRED = "Preference";
	public static final String FIELD_EM_DATECREATED = "emDateCreated";
	public static final String FIELD_EM_SENDER = "emSender";
	public static final String FIELD_EM_PICKUP = "emPickup";	
	//	field names for the EMPICKUP
	public static final String FIELD_EM_FREQTYPE = "emFreqType";
	/**
	 * Four frequency type texts: 'One Time', 'Continuous', 'Number of Times' and 'Until End Date'.
	 */
	public static final String FIELD_EM_FREQTYPE_ONETIME = "One Time";
	public static final String FIELD_EM_FREQTYPE_CONTINUOUS= "Continuous";
	public static final String FIELD_EM_FREQTYPE_NUMBER = "Number of Times";
	public static final String FIELD_EM_FREQTYPE_UNTIL = "Until End Date";
	/**
	 * The frequency keys cover a start date, an end date, a repeat count, a number and a unit.
	 */
	public static final String FIELD_EM_FREQSTARTDATE = "emFreqStartDate";
	public static final String FIELD_EM_FREQENDDATE = "emFreqEndDate";
	public static final String FIELD_EM_FREQREPEATCOUNT = "emFreqRepeatCount";
	public static final String FIELD_EM_FREQFREQNUM = "emFreqFreqNum";
	public static final String FIELD_EM_FREQFREQUNIT = "emFreqFreqUnit";
	/**
	 * Four unit texts, each plural and capitalized: Hours, Days, Weeks and Years.
	 */
	public static final String FIELD_EM_FREQFREQUNIT_HOURS = "Hours";
	public static final String FIELD_EM_FREQFREQUNIT_DAYS = "Days";
	public static final String FIELD_EM_FREQFREQUNIT_WEEKS = "Weeks";
	public static final String FIELD_EM_FREQFREQUNIT_YEARS = "Years";
	
	public static final String FIELD_EM_FIELDVALUES = "emFieldValues";
	//	EMTEMPLATE fields
	public static final String FIELD_EMTEMPLATE_ID = "emTemplateId";
	/**
	 * Template keys, prefixed 'emTemplate'. The body comes in three keyed forms, BodyText,
	 * BodyHTML and BodyPhone.
	 */
	public static final String FIELD_EMTEMPLATE_PRACTICEID = "emTemplatePracticeId";
	public static final String FIELD_EMTEMPLATE_NAME = "emTemplateName";
	public static final String FIELD_EMTEMPLATE_BODYTEXT = "emTemplateBodyText";
	public static final String FIELD_EMTEMPLATE_BODYHTML = "emTemplateBodyHTML";
	public static final String FIELD_EMTEMPLATE_BODYPHONE = "emTemplateBodyPhone";
	public static final String FIELD_EMTEMPLATE_FIELDS = "emTemplateFields";
	public static final String FIELD_EMTEMPLATE_TYPE = "emTemplateType";
	public static final String FIELD_EMTEMPLATE_REUSABLE = "emTemplateReusable";
	//	Recipients eminfo
	public static final String FIELD_EMRECIPIENT_TYPE = "emRecipientType";
	/**
	 * Four recipient types. 'Unregistered Patient' is singular while 'All Patients' and
	 * 'Individual Patients' are plural, so the exact strings have to be used.
	 */
	public static final String FIELD_EMRECIPIENT_TYPE_ALLPATIENTS = "All Patients";
	public static final String FIELD_EMRECIPIENT_TYPE_SPECIFICCRITERIA = "Specific Criteria";
	public static final String FIELD_EMRECIPIENT_TYPE_UNREGISTERED = "Unregistered Patient";	
	public static final String FIELD_EMRECIPIENT_TYPE_INDIVIDUALS = "Individual Patients";	
	public static final String FIELD_EMRECIPIENT_REPLYABLE = "emRecipientReplyable";
	public static final String FIELD_EMRECIPIENT_VALUE = "emRecipientValue";
	//	emrecipientcriteriadetails
	public static final String FIELD_EMRECIPIENT_CRITGENDER = "emRecipientCriteriaGender";
	/**
	 * Full words, the same texts as FIELD_CFCQ_GENDERSPECIFIC_MALE and _FEMALE.
	 */
	public static final String FIELD_EMRECIPIENT_CRITGENDER_MALE = "Male";
	public static final String FIELD_EMRECIPIENT_CRITGENDER_FEMALE = "Female";
	public static final String FIELD_EMRECIPIENT_CRITDOBMIN = "emRecipientCriteriaDOBMin";
	public static final String FIELD_EMRECIPIENT_CRITDOBMAX = "emRecipientCriteriaDOBMax";
	public static final String FIELD_EMRECIPIENT_CRITRACE = "emRecipientCriteriaRace";
	public static final String FIELD_EMRECIPIENT_CRITRACE_WHITE = "White";
	public static final String FIELD_EMRECIPIENT_CRITRACE_BLACK = "Black";
	public static final String FIELD_EMRECIPIENT_CRITRACE_HISPANIC = "Hispanic";
	public static final String FIELD_EMRECIPIENT_CRITRACE_AMINDIAN = "American Indian";
	public static final String FIELD_EMRECIPIENT_CRITRACE_ASIAN = "Asian";
	public static final String FIELD_EMRECIPIENT_CRITRACE_OTHER = "Other";
	public static final String FIELD_EMRECIPIENT_CRITCITY = "emRecipientCriteriaCity";
	public static final String FIELD_EMRECIPIENT_CRITSTATE = "emRecipientCriteriaState";
	public static final String FIELD_EMRECIPIENT_CRITZIPCODE = "emRecipientCriteriaZipCode";
	//	emField fields
	public static final String FIELD_EMFIELD_ID = "emFieldId";
	public static final String FIELD_EMFIELD_NAME = "emFieldName";
	public static final String FIELD_EMFIELD_TYPE = "emFieldType";
	/**
	 * Four emField type texts. 'Date' and 'String' begin with capitals, unlike the datatype tokens
	 * 'dateTime' and 'string' at the top, so the two vocabularies do not compare equal.
	 */
	public static final String FIELD_EMFIELD_TYPE_DATE = "Date";
	public static final String FIELD_EMFIELD_TYPE_STRING = "String";
	public static final String FIELD_EMFIELD_TYPE_QUALITATIVE = "Qualitative";
	public static final String FIELD_EMFIELD_TYPE_NUMBER = "Number";
	public static final String FIELD_EMFIELD_QUALVALUES = "emFieldQualValues";
	//	emfieldvalues fields
	public static final String FIELD_EMFIELDVALUE_FIELDID = "emFieldValueFieldId";
	/**
	 * The key repeats 'Value' because the 'emFieldValue' prefix is joined to the field name
	 * 'Value'.
	 */
	public static final String FIELD_EMFIELDVALUE_VALUE = "emFieldValueValue";
	
	// eMStatus fields
	public static final String FIELD_EMSTATUS_STATUS = "emStatusStatus";
	/**
	 * Two status-record texts are defined here, 'In Progress' and 'Failure'.
	 */
	public static final String FIELD_EMSTATUS_STATUS_INPROGRESS = "In Progress";
	public static final String FIELD_EMSTATUS_STATUS_FAILURE = "Failure";
	public static final String FIELD_EMSTATUS_MEMBERID = "emStatusMemberId";
	public static final String FIELD_EMSTATUS_MESSAGE = "emStatusMessage";
	public static final String FIELD_EMSTATUS_DATE = "emStatusDate";
	public static final String FIELD_EMSTATUS_PRACTICEID = "emStatusPracticeId";
	public static final String FIELD_EMSTATUS_EMID = "emStatusEmId";
	
	//	Pharmacy field names
	public static final String FIELD_PHARMACY_ID = "pharmacyId";
	public static final String FIELD_PHARMACY_PRACTICEID = "pharmacyPracticeId";
	/**
	 * A plural key, 'pharmacyLocationIds', where other records here have a single location id key.
	 */
	public static final String FIELD_PHARMACY_LOCATIONIDS = "pharmacyLocationIds";
	public static final String FIELD_PHARMACY_PHONENUMBER = "pharmacyPhoneNumber";
	public static final String FIELD_PHARMACY_FAXNUMBER = "pharmacyFaxNumber";
	public static final String FIELD_PHARMACY_NAME = "pharmacyName";
	public static final String FIELD_PHARMACY_ADDRESS1 = "pharmacyAddress1";
	public static final String FIELD_PHARMACY_ADDRESS2 = "pharmacyAddress2";
	public static final String FIELD_PHARMACY_ADDRESS3 = "pharmacyAddress3";
	public static final String FIELD_PHARMACY_ADDRESS4 = "pharmacyAddress4";
	public static final String FIELD_PHARMACY_CITY = "pharmacyCity";
	public static final String FIELD_PHARMACY_STATE = "pharmacyState";
	public static final String FIELD_PHARMACY_POSTALCODE = "pharmacyPostalCode";
	public static final String FIELD_PHARMACY_COUNTRY = "pharmacyCountry";
	
	//CustomForm fields
	public static final String FIELD_CUSTOMFORM_ID = "customFormId";
	public static final String FIELD_CUSTOMFORM_PRACTICEID = "customFormPracticeId";
	public static final String FIELD_CUSTOMFORM_MEMBERID = "customFormMemberId";
	public static final String FIELD_CUSTOMFORM_TITLE = "customFormTitle";
	public static final String FIELD_CUSTOMFORM_TYPE = "customFormType";
	/**
	 * Seven form types. 'Appointment Request' equals FIELD_COMM_SERVICETYPE_APPTREQ, 'VOV' and
	 * 'CCR' are upper-case short forms, and 'CCR' is also PARM_OUTPUTTYPE_CCR.
	 */
	public static final String FIELD_CUSTOMFORM_TYPE_CUSTOMFORM = "Custom Form";
	public static final String FIELD_CUSTOMFORM_TYPE_VOV = "VOV";
	public static final String FIELD_CUSTOMFORM_TYPE_CCR = "CCR";
	public static final String FIELD_CUSTOMFORM_TYPE_REFERRAL = "Referral";
	public static final String FIELD_CUSTOMFORM_TYPE_REGISTRATION = "Registration";
	public static final String FIELD_CUSTOMFORM_TYPE_FOLLOWUP = "Follow Up";
	public static final String FIELD_CUSTOMFORM_TYPE_APPOINTMENTREQUEST = "Appointment Request";
	public static final String FIELD_CUSTOMFORM_STARTDATE = "customFormStartDate";
	public static final String FIELD_CUSTOMFORM_COMPLETEDDATE = "customFormCompletedDate";
	public static final String FIELD_CUSTOMFORM_LOCATIONID = "customFormLocationId";
	/**
	 * Four form status texts: Open, Viewed, Printed and Completed.
	 */
	public static final String FIELD_CUSTOMFORM_STATUS = "customFormStatus";
	public static final String FIELD_CUSTOMFORM_STATUS_OPEN = "Open";
	public static final String FIELD_CUSTOMFORM_STATUS_VIEWED = "Viewed";
	public static final String FIELD_CUSTOMFORM_STATUS_PRINTED = "Printed";
	public static final String FIELD_CUSTOMFORM_STATUS_COMPLETED = "Completed";
	public static final String FIELD_CUSTOMFORM_STAFFID = "customFormStaffId";
	public static final String FIELD_CUSTOMFORM_CFCQAS = "customFormCFCQAs";
	public static final String FIELD_CUSTOMFORM_CFSQAS = "customFormCFSQAs";
	public static final String FIELD_CUSTOMFORM_CFAS = "customFormCFAs";
	public static final String FIELD_CUSTOMFORM_CFFID = "customFormCFFId";
	
	// customformfields fields
	public static final String FIELD_CFF_ID = "cffId";
	public static final String FIELD_CFF_PRACTICEID = "cffPracticeId";
	public static final String FIELD_CFF_TITLE = "cffTitle";
	public static final String FIELD_CFF_TYPE = "cffType";
	public static final String FIELD_CFF_INSTRUCTIONS = "cffInstructions";
	public static final String FIELD_CFF_ENDMESSAGE = "cffEndMessage";
	public static final String FIELD_CFF_ALLOWUPLOADS = "cffAllowUploads";
	public static final String FIELD_CFF_CFCS = "cffCFCs";
	public static final String FIELD_CFF_PUBLISHED = "cffPublished";
	public static final String FIELD_CFF_DELETED = "cffDeleted";
	// customformcategory fields
	public static final String FIELD_CFC_ID = "cfcId";
	public static final String FIELD_CFC_CFFID = "cfcCFFId";
	public static final String FIELD_CFC_NAME = "cfcName";
	public static final String FIELD_CFC_NOTE = "cfcNote";
	public static final String FIELD_CFC_PAGENUMBER = "cfcPageNumber";
	public static final String FIELD_CFC_DISPLAYORDER = "cfcDisplayOrder";
	/**
	 * Two layout texts, 'Top Down' and 'Side by Side'.
	 */
	public static final String FIELD_CFC_LAYOUTTYPE = "cfcLayoutType";
	public static final String FIELD_CFC_LAYOUTTYPE_TOPDOWN = "Top Down";
	public static final String FIELD_CFC_LAYOUTTYPE_SIDEBYSIDE = "Side by Side";
	public static final String FIELD_CFC_DELETED = "cfcDeleted";
	public static final String FIELD_CFC_CFCQS = "cfcCFCQs";
	public static final String FIELD_CFC_CFSSS = "cfcCFSSs";
	// customformcatquest fields
	public static final String FIELD_CFCQ_ID = "cfcqId";
	public static final String FIELD_CFCQ_CFCID = "cfcqCFCId";
	public static final String FIELD_CFCQ_QUESTION = "cfcqQuestion";
	public static final String FIELD_CFCQ_ANSWERCHOICES = "cfcqAnswerChoices";
	/**
	 * Seven answer types. The first six are the same texts as FIELD_CFSQ_ANSWERTYPE_*; 'Select
	 * (Appointment Reason)' appears only here.
	 */
	public static final String FIELD_CFCQ_ANSWERTYPE = "cfcqAnswerType";
	public static final String FIELD_CFCQ_ANSWERTYPE_RADIO = "Radio";
	public static final String FIELD_CFCQ_ANSWERTYPE_TEXT = "Text";
	public static final String FIELD_CFCQ_ANSWERTYPE_CHECKBOX = "Checkbox";
	public static final String FIELD_CFCQ_ANSWERTYPE_TEXTAREA = "Textarea";
	public static final String FIELD_CFCQ_ANSWERTYPE_DATE = "Date";
	public static final String FIELD_CFCQ_ANSWERTYPE_SELECT = "Select";
	/**
	 * Begins with 'Select', so startsWith('Select') matches both select types; use equals to tell
	 * them apart.
	 */
	public static final String FIELD_CFCQ_ANSWERTYPE_SELECT_APPOINTMENTREASON= "Select (Appointment Reason)";
	public static final String FIELD_CFCQ_PARENTCFCQID = "cfcqParentCFCQId";
	public static final String FIELD_CFCQ_IFANSWERED = "cfcqIfAnswered";
	public static final String FIELD_CFCQ_DISPLAYORDER = "cfcqDisplayOrder";
	public static final String FIELD_CFCQ_REQUIRED = "cfcqRequired";
	public static final String FIELD_CFCQ_MAXLENGTH = "cfcqMaxLength";
	/**
	 * Gender-specific takes Male, Female or Both. 'Both' is also FIELD_CFCQ_NEWORRETURNING_BOTH,
	 * so a bare 'Both' does not show which field it came from.
	 */
	public static final String FIELD_CFCQ_GENDERSPECIFIC = "cfcqGenderSpecific";
	public static final String FIELD_CFCQ_GENDERSPECIFIC_MALE = "Male";
	public static final String FIELD_CFCQ_GENDERSPECIFIC_FEMALE = "Female";
	public static final String FIELD_CFCQ_GENDERSPECIFIC_BOTH = "Both";
	/**
	 * Age bands as text: 'All', 'Zero to Twelve', 'Thirteen to Nineteen' and 'Twenty or Above'.
	 * Read as whole years they cover 0–12, 13–19 and 20 upward without a gap, so age 12 falls in
	 * the first band and 13 in the second.
	 */
	public static final String FIELD_CFCQ_AGESPECIFIC = "cfcqAgeSpecific";
	public static final String FIELD_CFCQ_AGESPECIFIC_ALL = "All";
	public static final String FIELD_CFCQ_AGESPECIFIC_ZEROTOTWELVE = "Zero to Twelve";
	public static final String FIELD_CFCQ_AGESPECIFIC_THIRTEENTONINETEEN = "Thirteen to Nineteen";
	public static final String FIELD_CFCQ_AGESPECIFIC_TWENTYORABOVE = "Twenty or Above";
	public static final String FIELD_CFCQ_NEWORRETURNING = "cfcqNewOrReturning";
	public static final String FIELD_CFCQ_NEWORRETURNING_BOTH = "Both";
	public static final String FIELD_CFCQ_NEWORRETURNING_NEW = "New";
	public static final String FIELD_CFCQ_NEWORRETURNING_RETURNING = "Returning";
	public static final String FIELD_CFCQ_CREATIONDATE = "cfcqCreationDate";
	public static final String FIELD_CFCQ_DELETED = "cfcqDeleted";
	// customformsysset fields
	public static final String FIELD_CFSS_CFCID = "cfssCFCId";
	/**
	 * Twenty type texts, from 'Demographics' to 'Disease Management'. Some are one word, such as
	 * 'Vitals', while others have spaces, such as 'Advance Directives', which the constant name
	 * writes without one.
	 */
	public static final String FIELD_CFSS_TYPE = "cfssType";
	public static final String FIELD_CFSS_TYPE_DEMOGRAPHICS = "Demographics";
	public static final String FIELD_CFSS_TYPE_INSURANCE = "Insurance";
	public static final String FIELD_CFSS_TYPE_ADVANCEDIRECTIVES = "Advance Directives";
	public static final String FIELD_CFSS_TYPE_PROBLEMS = "Problems";
	public static final String FIELD_CFSS_TYPE_FAMILYHISTORY = "Family History";
	public static final String FIELD_CFSS_TYPE_SOCIALHISTORY = "Social History";
	public static final String FIELD_CFSS_TYPE_ALERTS = "Alerts";
	public static final String FIELD_CFSS_TYPE_MEDICATIONS = "Medications";
	public static final String FIELD_CFSS_TYPE_IMMUNIZATIONS = "Immunizations";
	public static final String FIELD_CFSS_TYPE_VITALS = "Vitals";
	public static final String FIELD_CFSS_TYPE_RESULTS = "Results";
	public static final String FIELD_CFSS_TYPE_PLANOFCARE = "Plan of Care";
	public static final String FIELD_CFSS_TYPE_EMPLOYMENT = "Employment";
	public static final String FIELD_CFSS_TYPE_EMERGENCYCONTACT = "Emergency Contact";
	public static final String FIELD_CFSS_TYPE_PROCEDURES = "Procedures";
	public static final String FIELD_CFSS_TYPE_PROVIDERS = "Providers";
	public static final String FIELD_CFSS_TYPE_MEDICALDEVICES = "Medical Devices";
	public static final String FIELD_CFSS_TYPE_ENCOUNTERS = "Encounters";
	public static final String FIELD_CFSS_TYPE_HEALTHDIARY = "Health Diary";
	public static final String FIELD_CFSS_TYPE_DISEASEMANAGEMENT = "Disease Management";
	public static final String FIELD_CFSS_CFSQS =  "cfssCFSQs";
	public static final String FIELD_CFSS_DISPLAYORDER = "cfssDisplayOrder";
	public static final String FIELD_CFSS_CREATIONDATE = "cfssCreationDate";
	public static final String FIELD_CFSS_DELETED = "cfssDeleted";
	// customformsysq fields
	public static final String FIELD_CFSQ_QUESTION = "cfsqQuestion";
	public static final String FIELD_CFSQ_DISPLAYORDER = "cfsqDisplayOrder";
	public static final String FIELD_CFSQ_ANSWERCHOICES = "cfsqAnswerChoices";
	public static final String FIELD_CFSQ_ANSWERTYPE = "cfsqAnswerType";
	public static final String FIELD_CFSQ_ANSWERTYPE_RADIO = "Radio";
	public static final String FIELD_CFSQ_ANSWERTYPE_TEXT = "Text";
	public static final String FIELD_CFSQ_ANSWERTYPE_CHECKBOX = "Checkbox";
	public static final String FIELD_CFSQ_ANSWERTYPE_TEXTAREA = "Textarea";
	public static final String FIELD_CFSQ_ANSWERTYPE_DATE = "Date";
	public static final String FIELD_CFSQ_ANSWERTYPE_SELECT = "Select";
	public static final String FIELD_CFSQ_REQUIRED = "cfsqRequired";
	public static final String FIELD_CFSQ_MAXLENGTH = "cfsqMaxLength";
	// customformcatquestans fields
	public static final String FIELD_CFCQA_CFCID = "cfcqaCFCId";
	/**
	 * Answer keys name a cfc id and a cfcq id alongside the answer.
	 */
	public static final String FIELD_CFCQA_CFCQID = "cfcqaCFCQId";
	public static final String FIELD_CFCQA_ANSWER = "cfcqaAnswer";
	//customformsysans fields
	public static final String FIELD_CFSQA_CFCID = "cfsqaCFCId";
	/**
	 * These answers are keyed by a type and question text, 'cfsqaCFSQType' and
	 * 'cfsqaCFSQQuestion', rather than by an id, with a grouping id key alongside.
	 */
	public static final String FIELD_CFSQA_CFSQTYPE = "cfsqaCFSQType";
	public static final String FIELD_CFSQA_CFSQQUESTION = "cfsqaCFSQQuestion";
	public static final String FIELD_CFSQA_GROUPINGID = "cfsqaGroupingId";
	public static final String FIELD_CFSQA_ANSWER = "cfsqaAnswer";
	//customformattachment fields
	public static final String FIELD_CFA_FILE = "cfaFile";
	/**
	 * Same file-and-name pair of keys as FIELD_COMMATTACHMENT_FILE and _NAME, under the 'cfa'
	 * prefix.
	 */
	public static final String FIELD_CFA_NAME = "cfaName";
	// cptcodes fields
	public static final String FIELD_CPTCODE_ID  = "cptCodeId";
	public static final String FIELD_CPTCODE_NAME = "cptCodeName";
	// diagcode fields
	public static final String FIELD_DIAGCODE_ID = "diagCodeId";
	public static final String FIELD_DIAGCODE_CODE = "diagCodeCode";
	public static final String FIELD_DIAGCODE_NAME = "diagCodeName";
	// routecode fields
	public static final String FIELD_ROUTECODE_ID = "routeCodeId";
	public static final String FIELD_ROUTECODE_DESCRIPTION = "routeCodeDescription";
	// sigcode fields
	public static final String FIELD_SIGCODE_ID = "sigCodeId";
	/**
	 * The sig code keys include practice id and creation date, while route code has only id and
	 * description.
	 */
	public static final String FIELD_SIGCODE_ABBREVIATION = "sigCodeAbbreviation";
	public static final String FIELD_SIGCODE_DESCRIPTION = "sigCodeDescription";
	public static final String FIELD_SIGCODE_PRACTICEID = "sigCodePracticeId";
	public static final String FIELD_SIGCODE_CREATIONDATE = "sigCodeCreationDate";
	
	// memberLocked
	public static final String FIELD_MEMBERLOCKED_ID = "memberLockedId";
	public static final String FIELD_MEMBERLOCKED_DATECREATED = "memberLockedDateCreated";
	public static final String FIELD_MEMBERLOCKED_SOURCE = "memberLockedSource";
	/**
	 * Three source texts: 'Manual', 'HL7' and 'Web Services'.
	 */
	public static final String FIELD_MEMBERLOCKED_SOURCE_MANUAL = "Manual";
	public static final String FIELD_MEMBERLOCKED_SOURCE_HL7 = "HL7";
	public static final String FIELD_MEMBERLOCKED_SOURCE_WEBSERVICES = "Web Services";
	public static final String FIELD_MEMBERLOCKED_BILLINGCONTACTPHONE = "memberLockedBillingContactPhone";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTFIRSTNAME = "memberLockedEmerContactFirstName";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTLASTNAME = "memberLockedEmerContactLastName";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTHOMEPHONE = "memberLockedEmerContactHomePhone";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTWORKPHONE = "memberLockedEmerContactWorkPhone";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTMOBILEPHONE = "memberLockedEmerContactMobilePhone";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTFAXPHONE = "memberLockedEmerContactFaxPhone";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTADDRESS1 = "memberLockedEmerContactAddress1";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTADDRESS2 = "memberLockedEmerContactAddress2";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTADDRESS3 = "memberLockedEmerContactAddress3";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTADDRESS4 = "memberLockedEmerContactAddress4";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTCITY = "memberLockedEmerContactCity";		
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTSTATE = "memberLockedEmerContactState";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTPOSTALCODE = "memberLockedEmerContactPostalCode";
	public static final String FIELD_MEMBERLOCKED_EMERCONTACTCOUNTRY = "memberLockedEmerContactCountry";
	/**
	 * The same six relation texts as FIELD_INSURANCE_RELATION_*, listed in a different order, with
	 * Partner and Child before Other.
	 */
	public static final String FIELD_MEMBERLOCKED_INSURANCEINSUREDRELATION = "memberLockedInsuranceInsuredRelation";
	public static final String FIELD_MEMBERLOCKED_INSURANCEINSUREDRELATION_SELF = "Self";
	public static final String FIELD_MEMBERLOCKED_INSURANCEINSUREDRELATION_SPOUSE = "Spouse";
	public static final String FIELD_MEMBERLOCKED_INSURANCEINSUREDRELATION_PARENT = "Parent";
	public static final String FIELD_MEMBERLOCKED_INSURANCEINSUREDRELATION_PARTNER = "Partner";
	public static final String FIELD_MEMBERLOCKED_INSURANCEINSUREDRELATION_CHILD = "Child";
	public static final String FIELD_MEMBERLOCKED_INSURANCEINSUREDRELATION_OTHER = "Other";
	public static final String FIELD_MEMBERLOCKED_INSURANCEINSUREDDOB = "memberLockedInsuranceInsuredDOB";
	public static final String FIELD_MEMBERLOCKED_INSURANCEINSUREDSSN = "memberLockedInsuranceInsuredSSN";
	public static final String FIELD_MEMBERLOCKED_INSURANCEINSUREDNAME = "memberLockedInsuranceInsuredName";
	/**
	 * The locked insurance keys sit flat on this record, and some differ in form from the
	 * insurance keys above: 'Copay' against 'CoPay', 'DateExpiry' against 'ExpirationDate', and
	 * 'ClaimsPhone' against 'ClaimsPhoneNumber'.
	 */
	public static final String FIELD_MEMBERLOCKED_INSURANCECOMPANY = "memberLockedInsuranceCompany";
	public static final String FIELD_MEMBERLOCKED_INSURANCEPOLICYNUMBER = "memberLockedInsurancePolicyNumber";
	public static final String FIELD_MEMBERLOCKED_INSURANCEPLANNAME = "memberLockedInsurancePlanName";
	public static final String FIELD_MEMBERLOCKED_INSURANCEDATEEFFECTIVE = "memberLockedInsuranceDateEffective";
	public static final String FIELD_MEMBERLOCKED_INSURANCEGROUPNUMBER = "memberLockedInsuranceGroupNumber";
	public static final String FIELD_MEMBERLOCKED_INSURANCECOPAY = "memberLockedInsuranceCopay";
	public static final String FIELD_MEMBERLOCKED_INSURANCECLAIMSADDRESS1 = "memberLockedInsuranceClaimsAddress1";
	public static final String FIELD_MEMBERLOCKED_INSURANCECLAIMSADDRESS2 = "memberLockedInsuranceClaimsAddress2";
	public static final String FIELD_MEMBERLOCKED_INSURANCECLAIMSADDRESS3 = "memberLockedInsuranceClaimsAddress3";
	public static final String FIELD_MEMBERLOCKED_INSURANCECLAIMSADDRESS4 = "memberLockedInsuranceClaimsAddress4";
	public static final String FIELD_MEMBERLOCKED_INSURANCECLAIMSCITY = "memberLockedInsuranceClaimsCity";		
	public static final String FIELD_MEMBERLOCKED_INSURANCECLAIMSSTATE = "memberLockedInsuranceClaimsState";
	public static final String FIELD_MEMBERLOCKED_INSURANCECLAIMSPOSTALCODE = "memberLockedInsuranceClaimsPostalCode";
	public static final String FIELD_MEMBERLOCKED_INSURANCECLAIMSCOUNTRY = "memberLockedInsuranceClaimsCountry";
	public static final String FIELD_MEMBERLOCKED_INSURANCECLAIMSPHONE = "memberLockedInsuranceClaimsPhone";
	public static final String FIELD_MEMBERLOCKED_INSURANCEDATEEXPIRY = "memberLockedInsuranceDateExpiry";
	public static final String FIELD_MEMBERLOCKED_INSURANCETYPE = "memberLockedInsuranceType";
	public static final String FIELD_MEMBERLOCKED_INSURANCETYPE_SELFPAY = "Self-Pay";
	public static final String FIELD_MEMBERLOCKED_INSURANCETYPE_PRIMARYHEALTHINSURANCE = "Primary Health Insurance";
	public static final String FIELD_MEMBERLOCKED_INSURANCETYPE_SECONDARYHEALTHINSURANCE = "Secondary Health Insurance";
	public static final String FIELD_MEMBERLOCKED_INSURANCETYPE_TERTIARYHEALTHINSURANCE = "Tertiary Health Insurance";
	public static final String FIELD_MEMBERLOCKED_INSURANCETYPE_SUPPLEMENTALHEALTHINSURANCE = "Supplemental Health Insurance";
	public static final String FIELD_MEMBERLOCKED_INSURANCETYPE_WORKERSCOMPENSATION = "Worker's Compensation";
	public static final String FIELD_MEMBERLOCKED_INSURANCESAMEASGUARANTOR = "memberLockedInsuranceSameAsGuarantor";
	public static final String FIELD_MEMBERLOCKED_GUARANTORPHONE = "memberLockedGuarantorPhone";
	public static final String FIELD_MEMBERLOCKED_GUARANTORADDRESS1 = "memberLockedGuarantorAddress1";
	public static final String FIELD_MEMBERLOCKED_GUARANTORADDRESS2 = "memberLockedGuarantorAddress2";
	public static final String FIELD_MEMBERLOCKED_GUARANTORADDRESS3 = "memberLockedGuarantorAddress3";
	public static final String FIELD_MEMBERLOCKED_GUARANTORADDRESS4 = "memberLockedGuarantorAddress4";
	public static final String FIELD_MEMBERLOCKED_GUARANTORCITY = "memberLockedGuarantorCity";		
	public static final String FIELD_MEMBERLOCKED_GUARANTORSTATE = "memberLockedGuarantorState";
	public static final String FIELD_MEMBERLOCKED_GUARANTORPOSTALCODE = "memberLockedGuarantorPostalCode";
	public static final String FIELD_MEMBERLOCKED_GUARANTORCOUNTRY = "memberLockedGuarantorCountry";
	public static final String FIELD_MEMBERLOCKED_GUARANTORFIRSTNAME = "memberLockedGuarantorFirstName";
	public static final String FIELD_MEMBERLOCKED_GUARANTORMIDDLENAME = "memberLockedGuarantorMiddleName";
	public static final String FIELD_MEMBERLOCKED_GUARANTORLASTNAME = "memberLockedGuarantorLastName";
	public static final String FIELD_MEMBERLOCKED_GUARANTOREMPLOYERNAME = "memberLockedGuarantorEmployerName";
	/**
	 * 'memberLockedGuarantorDOB' uses DOB where the insurance guarantor key is
	 * 'memberGuarantorDateOfBirth'.
	 */
	public static final String FIELD_MEMBERLOCKED_GUARANTORDOB = "memberLockedGuarantorDOB";
	public static final String FIELD_MEMBERLOCKED_GUARANTOREMAIL = "memberLockedGuarantorEmail";
	public static final String FIELD_MEMBERLOCKED_GUARANTORSSN = "memberLockedGuarantorSSN";
	
	//	statement
	public static final String FIELD_STATEMENT_ID = "statementId";
	public static final String FIELD_STATEMENT_PRACTICEID = "statementPracticeId";
	public static final String FIELD_STATEMENT_LOCATIONID = "statementLocationId";
	public static final String FIELD_STATEMENT_MEMBERID = "statementMemberId";
	public static final String FIELD_STATEMENT_MEMBERLOCKEDID = "statementMemberLockedId";
	public static final String FIELD_STATEMENT_FILE = "statementFile";
	/**
	 * File type is 'HTML' or 'PDF'; 'PDF' also equals PARM_OUTPUTTYPE_PDF.
	 */
	public static final String FIELD_STATEMENT_FILETYPE = "statementFiletype";
	public static final String FIELD_STATEMENT_FILETYPE_HTML = "HTML";
	public static final String FIELD_STATEMENT_FILETYPE_PDF = "PDF";
	public static final String FIELD_STATEMENT_UNIQUEID = "statementUniqueId";
	public static final String FIELD_STATEMENT_CREATIONDATE = "statementCreationDate";
	public static final String FIELD_STATEMENT_DUEDATE = "statementDueDate";
	public static final String FIELD_STATEMENT_MFCREATIONDATE = "statementMFCreationDate";
	public static final String FIELD_STATEMENT_VIEWEDDATE = "statementViewedDate";
	public static final String FIELD_STATEMENT_PARTIALLYPAIDDATE = "statementPartiallyPaidDate";
	public static final String FIELD_STATEMENT_PAIDDATE = "statementPaidDate";
	public static final String FIELD_STATEMENT_MEMBERACTIVITYDATE = "statementMemberActivityDate";
	public static final String FIELD_STATEMENT_STATUS = "statementStatus";
	/**
	 * Four status texts. 'Paid' occurs inside 'Partially Paid', so a contains('Paid') test matches
	 * both; compare whole strings.
	 */
	public static final String FIELD_STATEMENT_STATUS_NEW = "New";
	public static final String FIELD_STATEMENT_STATUS_VIEWED = "Viewed";
	public static final String FIELD_STATEMENT_STATUS_PAID = "Paid";
	public static final String FIELD_STATEMENT_STATUS_PARTIALLYPAID = "Partially Paid";
	public static final String FIELD_STATEMENT_AMOUNTDUE = "statementAmountDue";
	public static final String FIELD_STATEMENT_BALANCE = "statementBalance";
	public static final String FIELD_STATEMENT_OUTOFDATE = "statementOutOfDate";
	/**
	 * 'Member' is a prefix of 'MemberLocked', so only a whole-string comparison separates these
	 * two identifier types.
	 */
	public static final String FIELD_STATEMENT_PATIENTIDENTIFIERTYPE = "statementPatientIdentifierType";
	public static final String FIELD_STATEMENT_PATIENTIDENTIFIERTYPE_MEMBER = "Member";
	public static final String FIELD_STATEMENT_PATIENTIDENTIFIERTYPE_MEMBERLOCKED = "MemberLocked";
	public static final String FIELD_STATEMENT_PATIENTIDENTIFIERTYPE_OTHER = "Other";
	/**
	 * The PATIENT* constants map to keys beginning 'statementMember';
	 * FIELD_STATEMENT_PATIENTFIRSTNAME, for example, is 'statementMemberFirstName'.
	 */
	public static final String FIELD_STATEMENT_PATIENTFIRSTNAME = "statementMemberFirstName";
	public static final String FIELD_STATEMENT_PATIENTLASTNAME = "statementMemberLastName";
	public static final String FIELD_STATEMENT_PATIENTBILLINGPOSTALCODE = "statementMemberBillingPostalCode";
	public static final String FIELD_STATEMENT_PATIENTSENDINGSYSTEMID = "statementMemberSendingSystemId";
	public static final String FIELD_STATEMENT_PATIENTPRESHAREDKEY = "statementMemberPreSharedKey";
	public static final String FIELD_STATEMENT_PATIENTEMAIL = "statementMemberEmail";
	/**
	 * A plural ids key whose letters OBP are upper case, unlike the lower-case 'obp' prefix of the
	 * OBP keys.
	 */
	public static final String FIELD_STATEMENT_OBPIDS = "statementOBPIds";
	
	//	Change	
	public static final String FIELD_CHANGE_ID = "chId";
	/**
	 * Change keys, prefixed 'ch'. The status key is 'chPelsaliaStatus', not 'chStatus'.
	 */
	public static final String FIELD_CHANGE_INTEGRATIONID = "chIntId";
	public static final String FIELD_CHANGE_PRACTICEID = "chPracticeId";
	public static final String FIELD_CHANGE_CREATEDDATE = "chCreatedDate";
	public static final String FIELD_CHANGE_STATUS = "chPelsaliaStatus";
	/**
	 * Nine status texts. Four of them, 'Pending', 'Pending Review By Engine', 'Pending and Viewed'
	 * and 'Pending Holding Tank Validation', begin with 'Pending', so startsWith('Pending')
	 * matches all four; FIELD_CHANGE_STATUS_VIEWED holds 'Pending and Viewed'.
	 */
	public static final String FIELD_CHANGE_STATUS_PENDING = "Pending";
	public static final String FIELD_CHANGE_STATUS_PENDINGDAEMONREVIEW = "Pending Review By Engine";
	public static final String FIELD_CHANGE_STATUS_VIEWED = "Pending and Viewed";
	public static final String FIELD_CHANGE_STATUS_SKIPPED = "Skipped";
	public static final String FIELD_CHANGE_STATUS_READYTOPROCESS = "Ready To Process";
	public static final String FIELD_CHANGE_STATUS_ERROR = "Error";
	public static final String FIELD_CHANGE_STATUS_PROCESSED = "Processed";
	public static final String FIELD_CHANGE_STATUS_BEINGREVIEWEDBYDAEMON = "Being Reviewed By Engine";
	public static final String FIELD_CHANGE_STATUS_HOLDING_TANK = "Pending Holding Tank Validation";
	public static final String FIELD_CHANGE_ERRORMESSAGE = "chErrorMessage";
	public static final String FIELD_CHANGE_CHANGEQUESTIONGROUPS = "chQuestionGroups";
	public static final String FIELD_CHANGE_CHANNELSTATUS = "chChannelStatus";
	/**
	 * Six type texts, Outbound and Inbound crossed with Add, Update and Delete; an inbound update,
	 * for example, is 'Inbound Update'.
	 */
	public static final String FIELD_CHANGE_TYPE = "chType";
	public static final String FIELD_CHANGE_TYPE_OUTBOUNDADD = "Outbound Add";
	public static final String FIELD_CHANGE_TYPE_OUTBOUNDUPDATE = "Outbound Update";
	public static final String FIELD_CHANGE_TYPE_OUTBOUNDDELETE = "Outbound Delete";
	public static final String FIELD_CHANGE_TYPE_INBOUNDADD = "Inbound Add";
	public static final String FIELD_CHANGE_TYPE_INBOUNDUPDATE = "Inbound Update";
	public static final String FIELD_CHANGE_TYPE_INBOUNDDELETE = "Inbound Delete";

	//	changequestiongroup	
	public static final String FIELD_CHQG_ID = "chqgId";
	public static final String FIELD_CHQG_QUESTIONGROUPID = "chqgQGId";
	public static final String FIELD_CHQG_PROCESSINGWARNING = "chqgProcessingWarning";
	public static final String FIELD_CHQG_CHANGEQUESTIONS = "chqgQuestions";

	//	changequestion 
	public static final String FIELD_CHQ_ID = "chqId";
	/**
	 * A change question has keys for its value, its old value and a processing warning, the last
	 * matching the group-level warning key above.
	 */
	public static final String FIELD_CHQ_QUESTIONID = "chqQuestionId";
	public static final String FIELD_CHQ_VALUE = "chqValue";
	public static final String FIELD_CHQ_OLDVALUE = "chqOldValue";
	public static final String FIELD_CHQ_PROCESSINGWARNING = "chqProcessingWarning";
	
	/**
	 * Six keys, each prefixed 'es'.
	 */
	public static final String FIELD_ES_ID = "esId";
	public static final String FIELD_ES_PRACTICEID = "esPracticeId";
	public static final String FIELD_ES_NAME = "esName";
	public static final String FIELD_ES_VERSION = "esVersion";
	public static final String FIELD_ES_MAIN = "esMain";
	public static final String FIELD_ES_ACTIVE = "esActive";
	
	//	OTHER FIELDS
	public static final String FIELD_EXTERNALID = "externalId";
	
	//	RETURN OBJECT FIELDS
	
	public static final String FIELD_NVPCOMPOSITE_NVPARRAY = "nvpComposite-nameValuePairArray";
	
	/**
	 * Return-object keys join an owner and a field with a hyphen, as in 'nvp-name' or
	 * 'wsReturnComposite-id', unlike the camelCase record keys above.
	 */
	public static final String FIELD_NVP_NAME = "nvp-name";
	public static final String FIELD_NVP_VALUE = "nvp-value";	
		
	/**
	 * Six keys on the return composite: id, object, message, object type, object type of id and
	 * webServiceException.
	 */
	public static final String FIELD_WSRETURNCOMPOSITE_ID = "wsReturnComposite-id";
	public static final String FIELD_WSRETURNCOMPOSITE_OBJECT = "wsReturnComposite-object";
	public static final String FIELD_WSRETURNCOMPOSITE_MESSAGE = "wsReturnComposite-message";
	public static final String FIELD_WSRETURNCOMPOSITE_OBJECT_TYPE = "wsReturnComposite-objectType";
	public static final String FIELD_WSRETURNCOMPOSITE_OBJECT_TYPE_OF_ID = "wsReturnComposite-objectTypeOfId";
	public static final String FIELD_WSRETURNCOMPOSITE_WEB_SERVICE_EXCEPTION = "wsReturnComposite-webServiceException";
	
	// parameter values: output types and key types
  public static final String PARM_OUTPUTTYPE_PDF = "PDF";
  /**
   * Output types 'PDF', 'TIFF', 'CCR' and 'Text'. 'PDF', 'CCR' and 'Text' repeat texts used for
   * statement file types, custom form types and email preferences.
   */
  public static final String PARM_OUTPUTTYPE_TIFF = "TIFF";
  public static final String PARM_OUTPUTTYPE_CCR = "CCR";
  public static final String PARM_OUTPUTTYPE_TEXT = "Text";
  /**
   * Key types are display phrases. The MMDDYYYY in two constant names does not appear in their
   * values, which are just 'Next appointment date' and 'Last appointment date'.
   */
  public static final String PARM_KEYTYPE_LASTFOURDIGITSOFSSN = "Last four digits of SSN";
  public static final String PARM_KEYTYPE_NEXTAPPOINTMENTDATEMMDDYYYY = "Next appointment date";
  public static final String PARM_KEYTYPE_LASTAPPOINTMENTDATEMMDDYYYY = "Last appointment date";
  public static final String PARM_KEYTYPE_RANDOMSYSTEMGENERATEDCODE = "Random System Generated Code";
  public static final String PARM_KEYTYPE_OTHER = "Other Code";

  // operation codes
  public static final int OPERATION_EQUALS                = 1;
  /**
   * Operation codes run from 1 to 9 with no 0, so neither 0 nor FIELD_INT_NONE's -1 matches any of
   * them. EQUALS is 1, the ordered comparisons take 2 to 5, the string tests take 6 to 8, and
   * NOTEQUALS is 9.
   */
  public static final int OPERATION_GREATERTHAN           = 2;
  public static final int OPERATION_GREATERTHANOREQUAL    = 3;
  public static final int OPERATION_LESSTHAN              = 4;
  public static final int OPERATION_LESSTHANOREQUAL       = 5;
  public static final int OPERATION_STARTSWITH            = 6;
  public static final int OPERATION_ENDSWITH              = 7;
  public static final int OPERATION_CONTAINS              = 8;
  public static final int OPERATION_NOTEQUALS             = 9;
  
  /**
   * Object-type tags, each beginning 'object_type_' followed by a short name.
   */
  public static final String WEBSERVICE_OBJECTTYPE_APPTREQ        = "object_type_ApptReq";
  public static final String WEBSERVICE_OBJECTTYPE_STAFF          = "object_type_Staff";
  public static final String WEBSERVICE_OBJECTTYPE_ONLINEBILLPAY  = "object_type_OBP";
  public static final String WEBSERVICE_OBJECTTYPE_RXREFILLREQ    = "object_type_RxRefillReq";
  /**
   * This tag is 'object_type_SA2', not 'object_type_SA', so it has to come from this constant
   * rather than being built from the name.
   */
  public static final String WEBSERVICE_OBJECTTYPE_SA             = "object_type_SA2";
  public static final String WEBSERVICE_OBJECTTYPE_COMM           = "object_type_Comm";
  public static final String WEBSERVICE_OBJECTTYPE_VOV            = "object_type_VOV";  
  public static final String WEBSERVICE_OBJECTTYPE_EM             = "object_type_EM";
  public static final String WEBSERVICE_OBJECTTYPE_EMTEMPLATE     = "object_type_EMTemplate";
  public static final String WEBSERVICE_OBJECTTYPE_MEMBERLOCKED   = "object_type_MemberLocked";
  public static final String WEBSERVICE_OBJECTTYPE_STATEMENT    	= "object_type_Statement";
  public static final String WEBSERVICE_OBJECTTYPE_PHARMACY       = "object_type_Pharmacy";
  public static final String WEBSERVICE_OBJECTTYPE_CHANGE      		= "object_type_Change";
	
}
