/*
 * Checks web-service MemberLocked requests, copies them onto memberinactive records, and sends
 * unlock or guardian activation emails for inactive and active members. A static initializer looks
 * up six remote session brokers by JNDI name and builds three fixed field-name lists, and every
 * static method afterwards shares those brokers and lists. The verify methods test required
 * fields, allowed value sets, and each field's type and length, throwing
 * WebServiceExceptionInvalidParameter on the first failure. The two create-or-update methods then
 * cast fields without checking them again, so they rely on those type checks having passed. Each
 * create-or-update method loads an existing record (by id, or by practice and patient id) or
 * starts a new one, overwrites it field by field and saves it through the inactive-member broker.
 * The unlock path merges caller-supplied identity fields into the stored record with
 * verifyUnlockParameters before an unlock method decides which email, if any, to send.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.crypt.CryptException;
import net.pelsalia.encounter.cmp.ejb.interfaces.AddressData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalsystempracticeData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberinactiveData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticelocationparamsData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.delegate.exception.DelegateDuplicatePatientException;
import net.pelsalia.encounter.delegate.exception.DelegateMissingDataException;
import net.pelsalia.encounter.exception.UnlockEmailException;
import net.pelsalia.encounter.pojos.MemberMatchResult;
import net.pelsalia.encounter.session.ejb.MissingDataException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.DetailsBroker;
import net.pelsalia.encounter.session.ejb.interfaces.DetailsBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationBroker;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBroker;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.MemberMatcherBroker;
import net.pelsalia.encounter.session.ejb.interfaces.MemberMatcherBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.MemberinactiveBroker;
import net.pelsalia.encounter.session.ejb.interfaces.MemberinactiveBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.encounter.web.formbuilder.utils.StaticData;
import net.pelsalia.encounter.ws.WebServiceConstants;
import net.pelsalia.encounter.ws.WebServiceField;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePair;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.InputUtil;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Category;

/**
 * Holds only static state and static methods. The brokers and field lists below are shared by
 * every caller of the class, so each method depends on the static initializer having run and
 * having set the brokers it calls.
 */
public class MemberLockedManager {

	/**
	 * Private so the class is reached only through its static methods and is never instantiated.
	 */
	private MemberLockedManager() {

	}
	private static final String DOB_DATE_FORMAT = "MMddyyyy";

	/**
	 * Shared log4j category from the web-service Logger. The unlock-field check logs each field
	 * name and value at debug level, and the create methods log external-system links and
	 * missing-data failures here.
	 */
	private static Category logger = Logger.getLogger();

	/**
	 * Each remote broker is set once by the static initializer and shared by all static methods. A
	 * broker keeps its null initial value when its own lookup or any earlier lookup throws.
	 */
	private static PracticeBroker practiceBroker = null;

	/**
	 * Used to read an active member's home address, save member changes, look members up by
	 * practice member id, and send unlock or guardian activation emails.
	 */
	private static MemberBroker memberBroker = null;
	
	/**
	 * Main persistence target: finds, adds and updates memberinactive records, checks whether a
	 * birth date counts as underaged, and records profile-updated events.
	 */
	private static MemberinactiveBroker memberInactiveBroker = null;
	
	/**
	 * Translates language, ethnicity and contact-type names to ids and saves changed address
	 * records.
	 */
	private static DetailsBroker detailsBroker = null;
	
	/**
	 * Supplies a practice's active external-system links, which are read only when a new
	 * memberinactive record is created.
	 */
	private static IntegrationBroker intBroker = null;

	private static MemberMatcherBroker memberMatcherBroker = null;

	/**
	 * Fields that must be non-null for any create or update. verifyBasicMemberLockedParameters
	 * checks them in list order, so when several are missing the first one in this list is the one
	 * reported.
	 */
	private static LinkedList<String> requiredMemberLockedFields = null;
	/**
	 * Fields that must be non-null when a record is created together with an unlock invitation.
	 * Only verifyCreateAndSendEmailMemberLockedParameters reads this list.
	 */
	private static LinkedList<String> requiredUnlockMemberLockedFields = null;
	/**
	 * Every field name whose type, and for strings length, verifyAllMemberLockedParameters checks.
	 * Names read by the create methods but absent from this list, such as memberLanguage,
	 * memberEthnicity and memberContacttype, are never type-checked there.
	 */
	private static LinkedList<String> allMemberLockedFields = null;

	static  {
		// All six lookups share one try block, so an exception at any lookup skips every lookup
		// after it. The exception goes to Logger.handleException instead of propagating, so the
		// class still finishes loading.
		try {
			// Default JNDI context of the container. Each bean home is found by its plain bean
			// name, such as "PracticeBroker".
			Context ctx = new InitialContext();

			// Get the practice broker bean
			Object practiceHomeObject = ctx.lookup("PracticeBroker");
			// Narrows the remote home stub to its interface, then creates one session bean
			// instance and narrows that as well. Each broker below is obtained with the same three
			// steps.
			PracticeBrokerHome practiceBrokerHome = (PracticeBrokerHome) PortableRemoteObject.narrow(practiceHomeObject, PracticeBrokerHome.class);
			practiceBroker = (PracticeBroker) PortableRemoteObject.narrow(practiceBrokerHome.create(), PracticeBroker.class);

			// Get the member broker bean
			Object memberHomeObject = ctx.lookup("MemberBroker");
			MemberBrokerHome memberBrokerHome = (MemberBrokerHome) PortableRemoteObject.narrow(memberHomeObject, MemberBrokerHome.class);
			memberBroker = (MemberBroker) PortableRemoteObject.narrow(memberBrokerHome.create(), MemberBroker.class);

			// Get the member inactive broker bean
			Object memberInactiveHomeObject = ctx.lookup("MemberinactiveBroker");
			MemberinactiveBrokerHome memberInactiveBrokerHome = (MemberinactiveBrokerHome) PortableRemoteObject.narrow(memberInactiveHomeObject, MemberinactiveBrokerHome.class);
			memberInactiveBroker = (MemberinactiveBroker) PortableRemoteObject.narrow(memberInactiveBrokerHome.create(), MemberinactiveBroker.class);

			// Get the details broker bean
			Object detailsHomeObject = ctx.lookup("DetailsBroker");
			DetailsBrokerHome detailsBrokerHome = (DetailsBrokerHome) PortableRemoteObject.narrow(detailsHomeObject, DetailsBrokerHome.class);
			detailsBroker = (DetailsBroker) PortableRemoteObject.narrow(detailsBrokerHome.create(), DetailsBroker.class);

			// Get the Member Matcher Broker bean
			Object memberMatcherHomeObject = ctx.lookup("MemberMatcherBroker");
			MemberMatcherBrokerHome memberMatcherBrokerHome = (MemberMatcherBrokerHome) PortableRemoteObject.narrow(memberMatcherHomeObject, MemberMatcherBrokerHome.class);
			memberMatcherBroker = (MemberMatcherBroker) PortableRemoteObject.narrow(memberMatcherBrokerHome.create(), MemberMatcherBroker.class);
			
			//Get the Integration Broker Bean
			Object integrationHomeObject = ctx.lookup("IntegrationBroker");
			IntegrationBrokerHome integrationBrokerHome = (IntegrationBrokerHome) PortableRemoteObject.narrow(integrationHomeObject, IntegrationBrokerHome.class);
			intBroker = (IntegrationBroker) PortableRemoteObject.narrow(integrationBrokerHome.create(), IntegrationBroker.class);
			
		} catch (Exception e) {
			// Because the exception is not rethrown, the field lists below are still built even
			// when JNDI is unavailable. A broker left unset shows up later as a
			// NullPointerException at the first method call made on it.
			Logger.handleException(e);
		}

		// Initialize the required fields for creating or updating a MemberLocked object
		requiredMemberLockedFields = new LinkedList<String>();
		// Order decides which missing field is reported first. For example, a request lacking both
		// sex and last name is told only about memberSex.
		requiredMemberLockedFields.add("memberSex");
		requiredMemberLockedFields.add("memberDob");
		requiredMemberLockedFields.add("memberLastName");
		requiredMemberLockedFields.add("memberPatientId");

		// Initialize the required fields for creating a MemberLocked object and sending an unlock invitation
		requiredUnlockMemberLockedFields = new LinkedList<String>();
		// An unlock invitation needs both names, the birth date, the email, the home postal code
		// and sex to be present. Unlike the basic list, this one does not include memberPatientId.
		requiredUnlockMemberLockedFields.add("memberFirstName");
		requiredUnlockMemberLockedFields.add("memberLastName");
		requiredUnlockMemberLockedFields.add("memberDob");
		requiredUnlockMemberLockedFields.add("memberEmail");
		requiredUnlockMemberLockedFields.add("memberHomePostalCode");
		requiredUnlockMemberLockedFields.add("memberSex");

		// Initialize all of the fields for creating an MemberLocked object
		allMemberLockedFields = new LinkedList<String>();
		// The type checks run in this list order, so when several fields have the wrong type or
		// length, the one earliest in this list is the one reported.
		allMemberLockedFields.add("memberLockedId");
		allMemberLockedFields.add("memberPracticeId");
		allMemberLockedFields.add("memberLockedDateCreated");
		allMemberLockedFields.add("memberEmail");
		allMemberLockedFields.add("memberFirstName");
		allMemberLockedFields.add("memberMiddleName");
		allMemberLockedFields.add("memberLastName");
		allMemberLockedFields.add("memberDob");
		allMemberLockedFields.add("memberSSN");
		allMemberLockedFields.add("memberPatientId");
		allMemberLockedFields.add("memberSex");
		allMemberLockedFields.add("memberOccupation");
		allMemberLockedFields.add("memberMaritalStatus");
		allMemberLockedFields.add("memberRace");
		allMemberLockedFields.add("memberEmployerName");
		allMemberLockedFields.add("memberEmployerAddress");
		allMemberLockedFields.add("memberHomePhone");
		allMemberLockedFields.add("memberWorkPhone");
		allMemberLockedFields.add("memberMobilePhone");
		allMemberLockedFields.add("memberFaxPhone");
		allMemberLockedFields.add("memberHomeAddress1");
		allMemberLockedFields.add("memberHomeAddress2");
		allMemberLockedFields.add("memberHomeAddress3");
		allMemberLockedFields.add("memberHomeAddress4");
		allMemberLockedFields.add("memberHomeCity");
		allMemberLockedFields.add("memberHomeState");
		allMemberLockedFields.add("memberHomePostalCode");
		allMemberLockedFields.add("memberHomeCountry");
		allMemberLockedFields.add("memberWorkAddress1");
		allMemberLockedFields.add("memberWorkAddress2");
		allMemberLockedFields.add("memberWorkAddress3");
		allMemberLockedFields.add("memberWorkAddress4");
		allMemberLockedFields.add("memberWorkCity");
		allMemberLockedFields.add("memberWorkState");
		allMemberLockedFields.add("memberWorkPostalCode");
		allMemberLockedFields.add("memberWorkCountry");
		allMemberLockedFields.add("memberBillingAddress1");
		allMemberLockedFields.add("memberBillingAddress2");
		allMemberLockedFields.add("memberBillingAddress3");
		allMemberLockedFields.add("memberBillingAddress4");
		allMemberLockedFields.add("memberBillingCity");
		allMemberLockedFields.add("memberBillingState");
		allMemberLockedFields.add("memberBillingPostalCode");
		allMemberLockedFields.add("memberBillingCountry");
		allMemberLockedFields.add("memberLockedBillingContactPhone");
		allMemberLockedFields.add("memberLockedEmerContactFirstName");
		allMemberLockedFields.add("memberLockedEmerContactLastName");
		allMemberLockedFields.add("memberLockedEmerContactHomePhone");
		allMemberLockedFields.add("memberLockedEmerContactWorkPhone");
		allMemberLockedFields.add("memberLockedEmerContactMobilePhone");
		allMemberLockedFields.add("memberLockedEmerContactFaxPhone");
		allMemberLockedFields.add("memberLockedEmerContactAddress1");
		allMemberLockedFields.add("memberLockedEmerContactAddress2");
		allMemberLockedFields.add("memberLockedEmerContactAddress3");
		allMemberLockedFields.add("memberLockedEmerContactAddress4");
		allMemberLockedFields.add("memberLockedEmerContactCity");
		allMemberLockedFields.add("memberLockedEmerContactState");
		allMemberLockedFields.add("memberLockedEmerContactPostalCode");
		allMemberLockedFields.add("memberLockedEmerContactCountry");
		allMemberLockedFields.add("memberLockedInsuranceInsuredRelation");
		allMemberLockedFields.add("memberLockedInsuranceInsuredDOB");
		allMemberLockedFields.add("memberLockedInsuranceInsuredSSN"); 
		allMemberLockedFields.add("memberLockedInsuranceInsuredName");
		allMemberLockedFields.add("memberLockedInsuranceCompany");
		allMemberLockedFields.add("memberLockedInsurancePolicyNumber");
		allMemberLockedFields.add("memberLockedInsurancePlanName");
		allMemberLockedFields.add("memberLockedInsuranceDateEffective");
		allMemberLockedFields.add("memberLockedInsuranceGroupNumber");
		allMemberLockedFields.add("memberLockedInsuranceCopay");
		allMemberLockedFields.add("memberLockedInsuranceClaimsAddress1");
		allMemberLockedFields.add("memberLockedInsuranceClaimsAddress2");
		allMemberLockedFields.add("memberLockedInsuranceClaimsAddress3");
		allMemberLockedFields.add("memberLockedInsuranceClaimsAddress4");
		allMemberLockedFields.add("memberLockedInsuranceClaimsCity");
		allMemberLockedFields.add("memberLockedInsuranceClaimsState");
		allMemberLockedFields.add("memberLockedInsuranceClaimsPostalCode");
		allMemberLockedFields.add("memberLockedInsuranceClaimsCountry");
		allMemberLockedFields.add("memberLockedInsuranceClaimsPhone"); 
		allMemberLockedFields.add("memberLockedInsuranceDateExpiry");
		allMemberLockedFields.add("memberLockedInsuranceType");
		allMemberLockedFields.add("memberLockedInsuranceSameAsGuarantor");
		allMemberLockedFields.add("memberLockedGuarantorPhone");  
		allMemberLockedFields.add("memberLockedGuarantorAddress1");
		allMemberLockedFields.add("memberLockedGuarantorAddress2");
		allMemberLockedFields.add("memberLockedGuarantorAddress3");
		allMemberLockedFields.add("memberLockedGuarantorAddress4");
		allMemberLockedFields.add("memberLockedGuarantorCity");
		allMemberLockedFields.add("memberLockedGuarantorState");
		allMemberLockedFields.add("memberLockedGuarantorPostalCode");
		allMemberLockedFields.add("memberLockedGuarantorCountry");
		allMemberLockedFields.add("memberLockedGuarantorFirstName");
		allMemberLockedFields.add("memberLockedGuarantorMiddleName");
		allMemberLockedFields.add("memberLockedGuarantorLastName");
		allMemberLockedFields.add("memberLockedGuarantorEmployerName");
		allMemberLockedFields.add("memberLockedGuarantorDOB");
		allMemberLockedFields.add("memberLockedGuarantorEmail");
		allMemberLockedFields.add("memberLockedGuarantorSSN");
	}


	/**
	 * Method used to verify that when an unlock invitation email is being created
	 * as part of an MemberLocked that all required fields are present.
	 * 
	 * @param memberLocked
	 * @throws WebServiceExceptionInvalidParameter
	 */
	public static void verifyCreateAndSendEmailMemberLockedParameters(MemberLocked memberLocked) throws WebServiceExceptionInvalidParameter { 

		// Walks the unlock list, where getFieldValue gives null for a field the request omitted.
		// The first null stops the method with an error naming that field. Only presence is tested
		// here; values, types and duplicates are left to the other verify methods.
		Iterator reqIter = requiredUnlockMemberLockedFields.iterator();
		while (reqIter.hasNext()) {
			String fieldName = (String) reqIter.next();
			Object obj = memberLocked.getFieldValue(fieldName);
			// Logs each checked name with its value at debug level, so request values such as the
			// email and birth date appear in debug output.
			logger.debug("checking fieldName:"+fieldName+", value:"+obj);
			if (obj == null) {
				throw new WebServiceExceptionInvalidParameter("You must specify the field '" + fieldName + "' when creating a new MemberLocked and sending an unlock invitation email.");
			}
		}
	}


	/**
	 * Method used to verify that the required member locked fields are present  
	 * 
	 * @param memberLocked
	 * @throws WebServiceExceptionInvalidParameter
	 */
	public static void verifyBasicMemberLockedParameters(MemberLocked memberLocked) throws WebServiceExceptionInvalidParameter {
		
		// Every cast in this method sits inside this try. A field sent with the wrong type
		// therefore becomes an invalid-parameter error rather than an unchecked ClassCastException
		// reaching the caller.
		try {
			// A present memberLockedId marks the request as an update. In this method the flag
			// only changes the wording of the missing-field message.
			Integer memberLockedId = memberLocked.getFieldValueInt("memberLockedId");
			// memberPracticeId must arrive as an Integer. It is widened to Long because
			// isEmailRequired passes a Long practice id to the practice broker.
			Long practiceId = new Long(((Integer)memberLocked.getFieldValue("memberPracticeId")).intValue());
			boolean updating = memberLockedId != null;

			// Rejects a request that carries the same field name twice before any required field
			// is checked. findDuplicate gives the repeated name, or null when every name is
			// distinct.
			String duplicate = memberLocked.getFields().findDuplicate();
			if (duplicate != null) {
				throw new WebServiceExceptionInvalidParameter("Duplicated field name: " + duplicate + " as a part of MemberLocked!");
			}

			Iterator reqIter = requiredMemberLockedFields.iterator();
			while (reqIter.hasNext()) {
				String fieldName = (String) reqIter.next();
				Object obj = memberLocked.getFieldValue(fieldName);
				if (obj == null) {
					throw new WebServiceExceptionInvalidParameter("You must specify the field '" + fieldName + "' as part of " + (updating ? "an updated" : "a new") + " MemberLocked.");
				}
			}

			// Sex must be the integer 1 or 2. Any other value, for example 0 or 3, is rejected.
			Integer memberSex = (Integer) memberLocked.getFieldValue("memberSex");
			if (memberSex != null && memberSex.intValue() != 2 && memberSex.intValue() != 1) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked Sex '" + memberSex + "' specified.");
			}

			// Casting the birth date to Calendar makes a value of any other type raise
			// ClassCastException, which the catch below reports as a wrong data type.
			Calendar memberLockedDob = (Calendar) memberLocked.getFieldValue("memberDob");

			// The last name was required above, so it is non-null here. An empty string is
			// rejected, and so is one longer than the maximum length configured for the last-name
			// field.
			String memberLockedLastName = (String) memberLocked.getFieldValue("memberLastName");
			if (memberLockedLastName.length() == 0) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked Last Name specified.  Length must be greater than zero.");
			}
			if (memberLockedLastName.length() > WebServiceField.MEMBERLOCKEDLASTNAME.getFieldMaxLength()) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked field value length.  The value for (" + WebServiceField.MEMBERLOCKEDLASTNAME.getFieldName() + ") was greater than the allowable length of (" + WebServiceField.MEMBERLOCKEDLASTNAME.getFieldMaxLength() + ") characters.");
			}

			// The email format is enforced here only when the practice's require-email setting is
			// on. With the setting off, this method accepts any email value or none.
			String memberLockedEmail = (String) memberLocked.getFieldValue("memberEmail");
			if (isEmailRequired(practiceId) && !InputUtil.isValidEmail(memberLockedEmail)) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked Email specified.  Must be a valid email address.");
			}
		}
		catch (ClassCastException e) {
			// The message names no field because the method does not track which cast failed.
			throw new WebServiceExceptionInvalidParameter("One of the fields of the MemberLocked to create is not of the correct data type.");
		}
	} 

	
	/**
	 * Reads the practice's require-email parameter. The broker call and the cast share one try, so
	 * a missing parameter, a broker failure or a non-Integer value all leave the value null and
	 * fall back to the default constant. Email is required only when the resulting integer equals
	 * 1; for example, a stored value of 0 or 2 returns false.
	 */
	private static boolean isEmailRequired(Long practiceId) {
		PracticelocationparamsData param;
		Integer requireEmailInt = null;
		boolean requireEmail;
		try {
			param = practiceBroker.getPracticeLocationParams(practiceId, Constants.PARAM_ACTIVATE_REQUIRE_EMAIL);
			requireEmailInt = (Integer)param.getValue();
		} catch (Exception e) {
		}
		if (requireEmailInt == null) {
			requireEmailInt = Constants.PARAM_ACTIVATE_REQUIRE_EMAIL_DEFAULT;
		}
		// equals(1) autoboxes the literal to an Integer, so only an Integer holding 1 makes this
		// true.
		requireEmail = requireEmailInt.equals(1);
		return requireEmail;
	}


	/**
	 * Method used to verify that specific fields of a MemberLocked are present and correct.
	 * 
	 * @param memberLocked
	 * @throws WebServiceExceptionInvalidParameter
	 */
	public static void verifySpecificMemberLockedParameters(MemberLocked memberLocked) throws WebServiceExceptionInvalidParameter { 

		// Each check below runs only when its field is present, so absent fields pass. The first
		// failing field stops the method with a message that quotes the rejected value.
		try {

			// Make sure the Email address (if included) is valid
			String email = (String) memberLocked.getFieldValue("memberEmail");
			// Unlike the practice-dependent rule in verifyBasicMemberLockedParameters, any email
			// that is supplied must be valid here, even when the practice does not require one.
			if (email != null && !InputUtil.isValidEmail(email)) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked Email '" + email + "' specified for field " + "memberEmail");
			}

			// Make sure the Guarantor Email address (if included) is valid
			String guarantorEmail = (String) memberLocked.getFieldValue("memberLockedGuarantorEmail");
			if (guarantorEmail != null && !InputUtil.isValidEmail(guarantorEmail)) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked Email '" + guarantorEmail + "' specified for field " + "memberLockedGuarantorEmail");
			}

			// Make sure the SSN (if included) is valid
			String ssn = (String) memberLocked.getFieldValue("memberSSN");
			// Delegates the SSN format check to InputUtil.isValidSSN. The rejected value is echoed
			// back in the error message.
			if (ssn != null && !InputUtil.isValidSSN(ssn)) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked Social Security Number '" + ssn + "' specified for field " + "memberSSN");
			}

			// Make sure the Guarantor SSN (if included) is valid
			String guarantorSSN = (String) memberLocked.getFieldValue("memberLockedGuarantorSSN");
			if (guarantorSSN != null && !InputUtil.isValidSSN(guarantorSSN)) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked Social Security Number '" + guarantorSSN + "' specified for field " + "memberLockedGuarantorSSN");
			}

			// Make sure the Marital Status is valid (if included)
			String memberMaritalStatus = (String) memberLocked.getFieldValue("memberMaritalStatus");
			// Marital status travels as a string code and must be exactly one of "1" to "6". For
			// example, "7" or "01" is rejected. The create methods map the same six strings to
			// integers.
			if (memberMaritalStatus != null && memberMaritalStatus.equalsIgnoreCase("1") == false && memberMaritalStatus.equalsIgnoreCase("2") == false 
				&& memberMaritalStatus.equalsIgnoreCase("3") == false && memberMaritalStatus.equalsIgnoreCase("4") == false 
					&& memberMaritalStatus.equalsIgnoreCase("5") == false && memberMaritalStatus.equalsIgnoreCase("6") == false) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked Marital Status '" + memberMaritalStatus + "' specified.");
			}

			// Make sure the Insurance Type is valid (if included)
			String insuranceType = (String) memberLocked.getFieldValue("memberLockedInsuranceType");
			// The insurance type must match one of six labels, ignoring case, so "self-pay"
			// passes. The create methods map each label to a StaticData insurance index using the
			// same comparisons.
			if (insuranceType != null && 
				insuranceType.equalsIgnoreCase("Self-Pay") == false && 
				insuranceType.equalsIgnoreCase("Primary Health Insurance") == false &&  
				insuranceType.equalsIgnoreCase("Secondary Health Insurance") == false && 
				insuranceType.equalsIgnoreCase("Tertiary Health Insurance") == false && 
				insuranceType.equalsIgnoreCase("Supplemental Health Insurance") == false && 
				insuranceType.equalsIgnoreCase("Worker's Compensation") == false) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked Insurance Type '" + insuranceType + "' specified.");
			}

			// Make sure the Insurance Insured Relation is valid (if included)
			String insuranceInsuredRelation = (String) memberLocked.getFieldValue("memberLockedInsuranceInsuredRelation");
			// The insured relation must be one of six words, ignoring case.
			// verifyAllMemberLockedParameters skips the length check for this field, so this word
			// list is the only limit on its value.
			if (insuranceInsuredRelation != null && 
				insuranceInsuredRelation.equalsIgnoreCase("Self") == false && 
				insuranceInsuredRelation.equalsIgnoreCase("Spouse") == false &&  
				insuranceInsuredRelation.equalsIgnoreCase("Parent") == false && 
				insuranceInsuredRelation.equalsIgnoreCase("Partner") == false && 
				insuranceInsuredRelation.equalsIgnoreCase("Child") == false && 
				insuranceInsuredRelation.equalsIgnoreCase("Other") == false) {
				throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked Insurance Insured Relation '" + insuranceInsuredRelation + "' specified.");
			}

			// Make sure the States are valid for all the address fields (if included)
			String homeState = (String) memberLocked.getFieldValue("memberHomeState");
			String workState = (String) memberLocked.getFieldValue("memberWorkState");
			String billingState = (String) memberLocked.getFieldValue("memberBillingState");
			String emerContactState = (String) memberLocked.getFieldValue("memberLockedEmerContactState");
			String insClaimsState = (String) memberLocked.getFieldValue("memberLockedInsuranceClaimsState");
			String guarantorState = (String) memberLocked.getFieldValue("memberLockedGuarantorState");

			// Util.isValidStateAbbreviation decides which abbreviations are valid. The case of the
			// value is left unchanged here; the create methods store states upper-cased.
			if (homeState != null && Util.isValidStateAbbreviation(homeState) == false) {
				throw new WebServiceExceptionInvalidParameter("Invalid State abbreviation " + homeState + " specified for MemberLocked field " + "memberHomeState");
			}
			if (workState != null && Util.isValidStateAbbreviation(workState) == false) {
				throw new WebServiceExceptionInvalidParameter("Invalid State abbreviation " + workState + " specified for MemberLocked field " + "memberWorkState");
			}
			if (billingState != null && Util.isValidStateAbbreviation(billingState) == false) {
				throw new WebServiceExceptionInvalidParameter("Invalid State abbreviation " + billingState + " specified for MemberLocked field " + "memberBillingState");
			}
			if (emerContactState != null && Util.isValidStateAbbreviation(emerContactState) == false) {
				throw new WebServiceExceptionInvalidParameter("Invalid State abbreviation " + emerContactState + " specified for MemberLocked field " + "memberLockedEmerContactState");
			}
			if (insClaimsState != null && Util.isValidStateAbbreviation(insClaimsState) == false) {
				throw new WebServiceExceptionInvalidParameter("Invalid State abbreviation " + insClaimsState + " specified for MemberLocked field " + "memberLockedInsuranceClaimsState");
			}
			if (guarantorState != null && Util.isValidStateAbbreviation(guarantorState) == false) {
				throw new WebServiceExceptionInvalidParameter("Invalid State abbreviation " + guarantorState + " specified for MemberLocked field " + "memberLockedGuarantorState");
			}
		}
		catch (ClassCastException e) {
			throw new WebServiceExceptionInvalidParameter("One of the fields of the MemberLocked to create is not of the correct data type.");
		}
	} 


	/**
	 * Method used to verify that all of the MemberLocked fields are of the proper type and length
	 * 
	 * @param memberLocked
	 * @throws WebServiceExceptionInvalidParameter
	 */
	public static void verifyAllMemberLockedParameters(MemberLocked memberLocked) throws WebServiceExceptionInvalidParameter {

		// Walks every known field. A field the request omitted comes back null and is skipped, so
		// only fields actually sent are checked.
		Iterator reqIter = allMemberLockedFields.iterator();
		while (reqIter.hasNext()) {
			String fieldName = (String) reqIter.next();
			Object obj = memberLocked.getFieldValue(fieldName);
			if (obj == null) {
				continue;
			}
			// The field metadata supplies the expected data type code and the maximum length for
			// this field name.
			WebServiceField wsf = WebServiceField.getMemberLockedFieldByNameForValidation(fieldName);

			// Check the data type
			int fieldDataType = wsf.getFieldDataType();
			// Each type code corresponds to one labelled case below. A code with no matching case
			// passes without any check.
			switch (fieldDataType) {

				// String
				case 1: 
					if (obj instanceof String == false) {
						throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked field value data type (" + obj.getClass().getName() + ") specified for a String field (" + fieldName + ").");
					}
					// Check the String length
					//skip insuredRelation
					if (!fieldName.equals("memberLockedInsuranceInsuredRelation")) {
						// Length is the string's character count. For example, a 51-character
						// value fails when the field's maximum is 50.
						if (obj.toString().length() > wsf.getFieldMaxLength()) {
							throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked field value length.  The value for (" + wsf.getFieldName() + ") was greater than the allowable length of (" + wsf.getFieldMaxLength() + ") characters.");
						}
					}
					break;

				// Integer
				case 3:
					// insurance type and marital status are passed as strings
					if(!fieldName.equals("memberLockedInsuranceType") && !fieldName.equals("memberMaritalStatus")
							&&  obj instanceof Integer == false) {
						throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked field value data type (" + obj.getClass().getName() + ") specified for an Integer field (" + fieldName + ").");
					}
					break;

				// Date
				case 2:
					if (obj instanceof Calendar == false) {
						throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked field value data type (" + obj.getClass().getName() + ") specified for a Date field (" + fieldName + ").");
					}
					break;

				// Boolean
				case 4:
					if (obj instanceof Boolean == false) {
						throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked field value data type (" + obj.getClass().getName() + ") specified for a Boolean field (" + fieldName + ").");
					}
					break;

				// Decimal
				case 5:
					if (obj instanceof BigDecimal == false) {
						throw new WebServiceExceptionInvalidParameter("Invalid MemberLocked field value data type (" + obj.getClass().getName() + ") specified for a Decimal field (" + fieldName + ").");
					}
					break;
			}
		}
	} 


	/**
	 * Method used to add or update an MemberLocked (memberinactive record) for the specified Practice 
	 * 
	 * @param memberLocked
	 * @return the Id of the new/updated memberinactive record
	 * @throws WebServiceExceptionInvalidParameter
	 */

	public static int createAndUpdateMemberLocked(MemberLocked memberLocked)
	throws UnHandledServerException, CreateException, RemoteException, FinderException, ObjectNotFoundException, MissingDataException, WebServiceExceptionInvalidParameter, Exception {
		// Copies a validated request onto a new or existing memberinactive record and saves it.
		// Fields are read by cast, so verifyAllMemberLockedParameters should have passed first, or
		// a wrong type fails here with ClassCastException.
		MemberinactiveData memberInactive = null;
		// Null for a create request. When present, the record with this id must already exist.
		Integer memberLockedId = memberLocked.getFieldValueInt("memberLockedId");
		// Read without a null check, so memberPracticeId must be present before this method is
		// called.
		final Long practiceId = new Long(memberLocked.getFieldValueInt("memberPracticeId").intValue());
		// The external patient id is used both to find an existing record for the practice and to
		// build the external-systems link of a new record.
		final String emrid = memberLocked.getFieldValueString("memberPatientId");
	
		// updating chooses the save path at the end of the method: an update keeps the existing
		// id, while a create asks the broker to add the record and return its new id.
		boolean updating = memberLockedId != null;
		if (updating) {
			
			try {
				// An explicit id that matches no record is treated as a client error, not as a
				// request to create.
				memberInactive = memberInactiveBroker.findById(memberLockedId);
			} catch (ObjectNotFoundException e) {
				throw new WebServiceExceptionInvalidParameter("The MemberLocked Id " + memberLockedId + " does not exist.");
			}
		} else {
			// Without an id, a practice and non-empty patient id that already have a record turn
			// this request into an update of that record. Sending the same patient twice therefore
			// updates one record instead of creating a second one.
			if(practiceId != null && Util.goodString(emrid)) {
				try {
					memberInactive = memberInactiveBroker.getMemberinactiveByPracticeIdAndPatientId(practiceId, emrid);
					updating = true;
					// The id is taken from the found record so that the update path can return it.
					memberLockedId = memberInactive.getMemberinactiveid();
				} catch (ObjectNotFoundException e) { }
			}
			// A not-found result is ignored and a blank record is started, so every field below is
			// written onto an empty object.
			if(memberInactive == null) {
				memberInactive = new MemberinactiveData();
			}
		}

		// The external-systems link is written only for new records, so an update never changes an
		// existing link.
		if (!updating) {
			// Labelled block that the break below exits as soon as the first main external system
			// has been used, so at most one link is written.
			findExternalSystem: {
				try {
					//only set if not updating 
					
					Collection<ExternalsystempracticeData> extsys = 
						intBroker.getAllActiveExternalsystempracticesByPracticeId(practiceId);
					
					// Only the first system flagged as main is used. When no active system is
					// flagged main, the externalsystems value stays unset.
					for (ExternalsystempracticeData data : extsys) {
						if (data.getMain()) {
							// The link is the external system id, a colon and the patient id. For
							// example, system 7 and patient id A100 give "7:A100".
							String externalsystems = data.getExternalsystemid()
									+ ":" + emrid;
							logger.debug(
									"Setting extenalsystems for inactive member [EMRID: "
											+ emrid + "] as"
											+ externalsystems);
							memberInactive.setExternalsystems(externalsystems);
							break findExternalSystem;
						}
					}	
				} catch (FinderException finderException) {
					// A FinderException only logs a warning and the record is still saved without
					// a link. Other exceptions from the broker propagate to the caller.
					logger.warn("Could not find external system "
							+ finderException.getMessage());
				}
			}
		}
		// Every record saved by this method is tagged with the same source string, on create and
		// on update alike.
		memberInactive.setSource("Web Services");

		// Set memberLockedEmail on memberInactive record
		String email = memberLocked.getFieldValueString("memberEmail");
		//Set memberLockedFirstName on memberInactive record
		String firstName = memberLocked.getFieldValueString("memberFirstName");
		//Set memberLockedMiddleName on memberInactive record
		String middleName = memberLocked.getFieldValueString("memberMiddleName");
		//Set memberLockedLastName on memberInactive record
		String lastName = memberLocked.getFieldValueString("memberLastName");
		// Set memberLockedBirthdate on memberInactive record
		Calendar birthdate = (Calendar) memberLocked.getFieldValue("memberDob");
		// Set memberLockedSex on memberInactive record
		Integer sex = memberLocked.getFieldValueInt("memberSex");
		// Set memberLockedLanguage on memberInactive record
		String language = memberLocked.getFieldValueString("memberLanguage");
		// Set memberLockedOccupation on memberInactive record
		String occupation = memberLocked.getFieldValueString("memberOccupation");
		// Set memberLockedMaritalStatus on memberInactive record
		String maritalStatus = memberLocked.getFieldValueString("memberMaritalStatus");
		// Set memberLockedRace on memberInactive record
		String race = memberLocked.getFieldValueString("memberRace");
		// Set memberLockedSsn on memberInactive record
		String ssn = memberLocked.getFieldValueString("memberSSN");
		// Set memberLockedEmployerName on memberInactive record
		String employerName = memberLocked.getFieldValueString("memberEmployerName");
		// Set memberLockedEmployerAddress on memberInactive record
		String employerAddress = memberLocked.getFieldValueString("memberEmployerAddress");
		
		// Set memberLockedHomePhoneNumber on memberInactive record
		String homephonenumber = memberLocked.getFieldValueString("memberHomePhone");
		// Set memberLockedWorkPhoneNumber on memberInactive record
		String workphonenumber = memberLocked.getFieldValueString("memberWorkPhone");
		// Set memberLockedMobilePhoneNumber on memberInactive record
		String mobilephonenumber = memberLocked.getFieldValueString("memberMobilePhone");
		// Set memberLockedFaxPhoneNumber on memberInactive record
		String faxphonenumber = memberLocked.getFieldValueString("memberFaxPhone");

		// Trim email, firstName, and lastName
		if (email != null) email = email.trim();
		// Email, first name and last name are trimmed, so " Ann " becomes "Ann". The middle name,
		// occupation and the other text fields are stored exactly as sent.
		if (firstName != null) firstName = firstName.trim();
		if (lastName != null) lastName = lastName.trim();

		// Most setters below run on every call, so on an update a field the request omitted is
		// written as null or as its default, overwriting the loaded value. Only marital status,
		// insured relation and insurance type are skipped when their input is missing or does not
		// match.
		memberInactive.setPracticeid(practiceId);
		memberInactive.setMemberemail(email);
		memberInactive.setMemberfirstname(firstName);
		memberInactive.setMembermiddlename(middleName);
		memberInactive.setMemberlastname(lastName);
		// The Calendar becomes a java.util.Date through getTime. A missing birth date is stored as
		// null.
		memberInactive.setMemberbirthdate(birthdate != null ? birthdate.getTime() : null);
		// A missing sex is stored as 2.
		memberInactive.setMembersex(sex != null ? sex.intValue() : 2);
		Integer languageId=null;
		// The language name is looked up only when it is not blank. Otherwise languageId stays
		// null and replaces any stored language. Whitespace-only input counts as blank here.
		if(StringUtils.isNotBlank(language)){
			language = language.trim();
			languageId = detailsBroker.getLanguageid(language);
		}
		memberInactive.setMemberlanguage(languageId);
		memberInactive.setMemberoccupation(occupation);
		// Maps the six accepted codes to integers. Any other string leaves maritalStatusInt at 0,
		// so the setter is skipped and an update keeps the stored status.
		if (maritalStatus != null) {
			int maritalStatusInt = 0;
			if (maritalStatus.equalsIgnoreCase("1")) {
				maritalStatusInt = 1;
			} else if (maritalStatus.equalsIgnoreCase("2")) {
				maritalStatusInt = 2;
			} else if (maritalStatus.equalsIgnoreCase("3")) {
				maritalStatusInt = 3;
			} else if (maritalStatus.equalsIgnoreCase("4")) {
				maritalStatusInt = 4;
			} else if (maritalStatus.equalsIgnoreCase("5")) {
				maritalStatusInt = 5;
			} else if (maritalStatus.equalsIgnoreCase("6")) {
				maritalStatusInt = 6;
			}
			if (maritalStatusInt > 0) {
				memberInactive.setMembermaritalstatus(maritalStatusInt);
			}
		}
		memberInactive.setMemberrace(race);
		// A missing SSN is stored as an empty string rather than null. The insured and guarantor
		// SSNs follow the same rule.
		memberInactive.setMemberssn((ssn != null ? ssn : ""));
		memberInactive.setMemberemployername(employerName);
		memberInactive.setMemberemployeraddress(employerAddress);
		// The patient id is written on every save, including updates of records found by their id.
		memberInactive.setEmrid(emrid);

		memberInactive.setHomephonenumber(homephonenumber);
		memberInactive.setWorkphonenumber(workphonenumber);
		memberInactive.setMobilephonenumber(mobilephonenumber);
		memberInactive.setFaxphonenumber(faxphonenumber);

		// Set memberLockedHomeAddress on memberInactive record
		String homeaddress1 = memberLocked.getFieldValueString("memberHomeAddress1");
		String homeaddress2 = memberLocked.getFieldValueString("memberHomeAddress2");
		String homeaddress3 = memberLocked.getFieldValueString("memberHomeAddress3");
		String homeaddress4 = memberLocked.getFieldValueString("memberHomeAddress4");
		String homeCity = memberLocked.getFieldValueString("memberHomeCity");
		String homeState = memberLocked.getFieldValueString("memberHomeState");
		String homePostalCode = memberLocked.getFieldValueString("memberHomePostalCode");
		
		// Trim homePostalCode
		if (homePostalCode != null) homePostalCode = homePostalCode.trim();

		// Only the home postal code is trimmed; the work, billing, emergency-contact, claims and
		// guarantor postal codes are stored as sent.
		memberInactive.setHomeaddress1(homeaddress1);
		memberInactive.setHomeaddress2(homeaddress2);
		memberInactive.setHomeaddress3(homeaddress3);
		memberInactive.setHomeaddress4(homeaddress4);
		memberInactive.setHomecity(homeCity);
		// States are upper-cased for storage, so "ca" becomes "CA", while null stays null. The
		// same rule applies to every state below.
		memberInactive.setHomestate((homeState != null ? homeState.toUpperCase() : homeState));
		memberInactive.setHomepostalcode(homePostalCode);
		// Country is set to "US" for every address block, and the request's country fields are not
		// read.
		memberInactive.setHomecountry("US");

		// Set memberLockedWorkAddress on memberInactive record
		String workaddress1 = memberLocked.getFieldValueString("memberWorkAddress1");
		String workaddress2 = memberLocked.getFieldValueString("memberWorkAddress2");
		String workaddress3 = memberLocked.getFieldValueString("memberWorkAddress3");
		String workaddress4 = memberLocked.getFieldValueString("memberWorkAddress4");
		String workcity = memberLocked.getFieldValueString("memberWorkCity");
		// Cast directly to String; verifyAllMemberLockedParameters is what ensures the value has
		// that type.
		String workState = (String) memberLocked.getFieldValue("memberWorkState");
		String workpostalcode = memberLocked.getFieldValueString("memberWorkPostalCode");

		memberInactive.setWorkaddress1(workaddress1);
		memberInactive.setWorkaddress2(workaddress2);
		memberInactive.setWorkaddress3(workaddress3);
		memberInactive.setWorkaddress4(workaddress4);
		memberInactive.setWorkcity(workcity);
		memberInactive.setWorkstate((workState != null ? workState.toUpperCase() : workState));
		memberInactive.setWorkpostalcode(workpostalcode);
		memberInactive.setWorkcountry("US");

		String billingaddress1 = memberLocked.getFieldValueString("memberBillingAddress1");
		String billingaddress2 = memberLocked.getFieldValueString("memberBillingAddress2");
		String billingaddress3 = memberLocked.getFieldValueString("memberBillingAddress3");
		String billingaddress4 = memberLocked.getFieldValueString("memberBillingAddress4");
		String billingcity = memberLocked.getFieldValueString("memberBillingCity");
		String billingState = (String) memberLocked.getFieldValue("memberBillingState");
		String billingpostalcode = memberLocked.getFieldValueString("memberBillingPostalCode");

		String billingcontactphone = memberLocked.getFieldValueString("memberLockedBillingContactPhone");

		memberInactive.setBillingaddress1(billingaddress1);
		memberInactive.setBillingaddress2(billingaddress2);
		memberInactive.setBillingaddress3(billingaddress3);
		memberInactive.setBillingaddress4(billingaddress4);
		memberInactive.setBillingcity(billingcity);
		memberInactive.setBillingstate((billingState != null ? billingState.toUpperCase() : billingState));
		memberInactive.setBillingpostalcode(billingpostalcode);
		memberInactive.setBillingcontactphonenumber(billingcontactphone);
		memberInactive.setBillingcountry("US");


		// Emergency contact
		String emercontactfirstname = memberLocked.getFieldValueString("memberLockedEmerContactFirstName");
		String emercontactlastname = memberLocked.getFieldValueString("memberLockedEmerContactLastName");
		String emercontacthomephonenumber = memberLocked.getFieldValueString("memberLockedEmerContactHomePhone");
		String emercontactworkphonenumber = memberLocked.getFieldValueString("memberLockedEmerContactWorkPhone");
		String emercontactmobilephonenumber = memberLocked.getFieldValueString("memberLockedEmerContactMobilePhone");
		String emercontactfaxphonenumber = memberLocked.getFieldValueString("memberLockedEmerContactFaxPhone");

		String emercontactaddress1 = memberLocked.getFieldValueString("memberLockedEmerContactAddress1");
		String emercontactaddress2 = memberLocked.getFieldValueString("memberLockedEmerContactAddress2");
		String emercontactaddress3 = memberLocked.getFieldValueString("memberLockedEmerContactAddress3");
		String emercontactaddress4 = memberLocked.getFieldValueString("memberLockedEmerContactAddress4");

		String emercontactcity = memberLocked.getFieldValueString("memberLockedEmerContactCity");
		String emercontactstate = (String) memberLocked.getFieldValue("memberLockedEmerContactState");
		String emercontactpostalcode = memberLocked.getFieldValueString("memberLockedEmerContactPostalCode");

		memberInactive.setEmercontactfirstname(emercontactfirstname);
		memberInactive.setEmercontactlastname(emercontactlastname);
		memberInactive.setEmercontacthomephonenumber(emercontacthomephonenumber);
		memberInactive.setEmercontactworkphonenumber(emercontactworkphonenumber);
		memberInactive.setEmercontactmobilephonenumber(emercontactmobilephonenumber);
		memberInactive.setEmercontactfaxphonenumber(emercontactfaxphonenumber);

		memberInactive.setEmercontactaddress1(emercontactaddress1);
		memberInactive.setEmercontactaddress2(emercontactaddress2);
		memberInactive.setEmercontactaddress3(emercontactaddress3);
		memberInactive.setEmercontactaddress4(emercontactaddress4);
		memberInactive.setEmercontactcity(emercontactcity);
		memberInactive.setEmercontactstate((emercontactstate != null ? emercontactstate.toUpperCase() : emercontactstate));
		memberInactive.setEmercontactpostalcode(emercontactpostalcode);
		memberInactive.setEmercontactcountry("US");


		// Insurance Section
		// Set insuranceRelationIdx on memberInactive record
		String insuranceInsuredRelation = memberLocked.getFieldValueString("memberLockedInsuranceInsuredRelation");
		// The relation word, ignoring case, selects a Constants relation id. An unknown or missing
		// relation skips the setter and leaves any stored relation id unchanged.
		if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Self")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_SELF);
		} else if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Spouse")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_SPOUSE);
		} else if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Parent")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_PARENT);
		} else if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Partner")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_PARTNER);
		} else if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Child")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_CHILD);
		} else if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Other")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_OTHER);
		}


		// Set insuredDob on memberInactive record
		Calendar insuranceInsuredDOB = (Calendar) memberLocked.getFieldValue("memberLockedInsuranceInsuredDOB");

		// Set insuredSsn on memberInactive record
		String insuranceInsuredSSN = memberLocked.getFieldValueString("memberLockedInsuranceInsuredSSN");

		// Set insuredName on memberInactive record
		String insuranceInsuredName = memberLocked.getFieldValueString("memberLockedInsuranceInsuredName");

		// Set insuranceCompany on memberInactive record
		String insuranceCompany = memberLocked.getFieldValueString("memberLockedInsuranceCompany");

		// Set insurancePolicy on memberInactive record
		String insurancePolicyNumber = memberLocked.getFieldValueString("memberLockedInsurancePolicyNumber");
		// Set insurancePlanName on memberInactive record
		String insurancePlanName = memberLocked.getFieldValueString("memberLockedInsurancePlanName");
		// Set insuranceDateEffective on memberInactive record
		Calendar insuranceDateEffective = (Calendar) memberLocked.getFieldValue("memberLockedInsuranceDateEffective");
		// Set insuranceGroupNumber on memberInactive record
		String insuranceGroupNumber = memberLocked.getFieldValueString("memberLockedInsuranceGroupNumber");
		// Set copay on memberInactive record
		BigDecimal insuranceCopay = (BigDecimal) memberLocked.getFieldValue("memberLockedInsuranceCopay");

		// Insurance Claims Section
		// Set insuranceClaimsAddress on memberInactive record
		String insuranceClaimsAddress1 = memberLocked.getFieldValueString("memberLockedInsuranceClaimsAddress1");
		// Set insuranceClaimsAddress2 on memberInactive record
		String insuranceClaimsAddress2 = memberLocked.getFieldValueString("memberLockedInsuranceClaimsAddress2");
		// Set insuranceClaimsAddress3 on memberInactive record
		String insuranceClaimsAddress3 = memberLocked.getFieldValueString("memberLockedInsuranceClaimsAddress3");
		// Set insuranceClaimsAddress4 on memberInactive record
		String insuranceClaimsAddress4 = memberLocked.getFieldValueString("memberLockedInsuranceClaimsAddress4");
		// Set insuranceClaimsCity on memberInactive record
		String insuranceClaimsCity = memberLocked.getFieldValueString("memberLockedInsuranceClaimsCity");
		// Set insuranceClaimsState on memberInactive record
		String insuranceClaimsState = memberLocked.getFieldValueString("memberLockedInsuranceClaimsState");
		// Set insuranceClaimsPostalCode on memberInactive record
		String insuranceClaimsPostalCode = memberLocked.getFieldValueString("memberLockedInsuranceClaimsPostalCode");
		// Set insuranceClaimsPhoneNumber on memberInactive record
		String insuranceClaimsPhoneNumber = memberLocked.getFieldValueString("memberLockedInsuranceClaimsPhone");
		// Set insuranceDateExpiry on memberInactive record
		Calendar insuranceDateExpiry = (Calendar) memberLocked.getFieldValue("memberLockedInsuranceDateExpiry");
		// add insurance type

		String insuranceType = memberLocked.getFieldValueString("memberLockedInsuranceType");

		// Insurance dates convert from Calendar to Date, with null kept as null. A missing insured
		// SSN is stored as an empty string, like the member SSN.
		memberInactive.setInsuranceinsureddob(insuranceInsuredDOB != null ? insuranceInsuredDOB.getTime() : null);
		memberInactive.setInsuranceinsuredssn((insuranceInsuredSSN != null ? insuranceInsuredSSN : ""));
		memberInactive.setInsuranceinsuredname(insuranceInsuredName);
		memberInactive.setInsurancecompany(insuranceCompany);
		memberInactive.setInsurancepolicynumber(insurancePolicyNumber);
		memberInactive.setInsuranceplanname(insurancePlanName);
		memberInactive.setInsurancedateeffective(insuranceDateEffective != null ? insuranceDateEffective.getTime() : null);
		memberInactive.setInsurancegroupnumber(insuranceGroupNumber);
		// The copay is stored as the BigDecimal that was sent. Its type was checked by the Decimal
		// case of verifyAllMemberLockedParameters.
		memberInactive.setInsurancecopay(insuranceCopay);
		memberInactive.setInsuranceclaimsaddress1(insuranceClaimsAddress1);
		memberInactive.setInsuranceclaimsaddress2(insuranceClaimsAddress2);
		memberInactive.setInsuranceclaimsaddress3(insuranceClaimsAddress3);
		memberInactive.setInsuranceclaimsaddress4(insuranceClaimsAddress4);
		memberInactive.setInsuranceclaimscity(insuranceClaimsCity);
		memberInactive.setInsuranceclaimsstate((insuranceClaimsState != null ? insuranceClaimsState.toUpperCase() : insuranceClaimsState));
		memberInactive.setInsuranceclaimspostalcode(insuranceClaimsPostalCode);
		memberInactive.setInsuranceclaimscountry("US");
		memberInactive.setInsuranceclaimsphonenumber(insuranceClaimsPhoneNumber);
		memberInactive.setInsurancedateexpiry(insuranceDateExpiry != null ? insuranceDateExpiry.getTime() : null);

		// The insurance label selects a StaticData index using the same six labels as the
		// validator. No match leaves the stored index as it was.
		if (insuranceType != null && insuranceType.equalsIgnoreCase("Self-Pay") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_SELFPAY);
		} else if (insuranceType != null && insuranceType.equalsIgnoreCase("Primary Health Insurance") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_PRIMARYHEALTHINSURANCE);
		} else if (insuranceType != null && insuranceType.equalsIgnoreCase("Secondary Health Insurance") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_SECONDARYHEALTHINSURANCE);
		} else if (insuranceType != null && insuranceType.equalsIgnoreCase("Tertiary Health Insurance") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_TERTIARYHEALTHINSURANCE);
		} else if (insuranceType != null && insuranceType.equalsIgnoreCase("Supplemental Health Insurance") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_SUPPLEMENTALHEALTHINSURANCE);
		} else if (insuranceType != null && insuranceType.equalsIgnoreCase("Worker's Compensation") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_WORKERSCOMPENSATION);
		}

		// Member Guarantor
		Boolean insuranceSameAsGuarantor = (Boolean) memberLocked.getFieldValue("memberLockedInsuranceSameAsGuarantor");
		String guarantorPhoneNumber = memberLocked.getFieldValueString("memberLockedGuarantorPhone");

		String guarantorAddress1 = memberLocked.getFieldValueString("memberLockedGuarantorAddress1");
		String guarantorAddress2 = memberLocked.getFieldValueString("memberLockedGuarantorAddress2");
		String guarantorAddress3 = memberLocked.getFieldValueString("memberLockedGuarantorAddress3");
		String guarantorAddress4 = memberLocked.getFieldValueString("memberLockedGuarantorAddress4");
		String guarantorCity = memberLocked.getFieldValueString("memberLockedGuarantorCity");
		String guarantorState = memberLocked.getFieldValueString("memberLockedGuarantorState");
		String guarantorPostalCode = memberLocked.getFieldValueString("memberLockedGuarantorPostalCode");

		String guarantorFirstName = memberLocked.getFieldValueString("memberLockedGuarantorFirstName");
		String guarantorMiddleName = memberLocked.getFieldValueString("memberLockedGuarantorMiddleName");
		String guarantorLastName = memberLocked.getFieldValueString("memberLockedGuarantorLastName");
		String guarantorEmployerName = memberLocked.getFieldValueString("memberLockedGuarantorEmployerName");
		Calendar guarantorDOB = (Calendar) memberLocked.getFieldValue("memberLockedGuarantorDOB");
		String guarantorEmail = memberLocked.getFieldValueString("memberLockedGuarantorEmail");
		String guarantorSSN = memberLocked.getFieldValueString("memberLockedGuarantorSSN");

		// Set Insurance Guarantor Here
		boolean sameAsGuarantor = (insuranceSameAsGuarantor != null ? insuranceSameAsGuarantor.booleanValue() : false);

		// A missing flag counts as false. When it is true, the guarantor is the member: the
		// trimmed names and email, the upper-cased home state, the trimmed home postal code and
		// the member's home phone are copied, and any guarantor fields in the request are ignored.
		memberInactive.setInsurancesameasguarantor(sameAsGuarantor);
		if (sameAsGuarantor) {
			// Add Insurance Guarantor address data here
			memberInactive.setGuarantorphonenumber(homephonenumber);
			memberInactive.setGuarantoraddress1(homeaddress1);
			memberInactive.setGuarantoraddress2(homeaddress2);
			memberInactive.setGuarantoraddress3(homeaddress3);
			memberInactive.setGuarantoraddress4(homeaddress4);
			memberInactive.setGuarantorcity(homeCity);
			memberInactive.setGuarantorstate((homeState != null ? homeState.toUpperCase() : homeState));
			memberInactive.setGuarantorpostalcode(homePostalCode);
			memberInactive.setGuarantorcountry("US");

			// Add Insurance Guarantor name data here
			memberInactive.setGuarantorfirstname(firstName);
			memberInactive.setGuarantormiddlename(middleName);
			memberInactive.setGuarantorlastname(lastName);
			memberInactive.setGuarantoremployername(employerName);
			memberInactive.setGuarantordob(birthdate != null ? birthdate.getTime() : null);
			memberInactive.setGuarantoremail(email);
			memberInactive.setGuarantorssn((ssn != null ? ssn : ""));
		} else {
			// Add Insurance Guarantor address data here
			memberInactive.setGuarantorphonenumber(guarantorPhoneNumber);
			// Otherwise the request's own guarantor fields are used. The guarantor state is
			// upper-cased and a missing SSN becomes empty, but the guarantor names and email are
			// not trimmed.
			memberInactive.setGuarantoraddress1(guarantorAddress1);
			memberInactive.setGuarantoraddress2(guarantorAddress2);
			memberInactive.setGuarantoraddress3(guarantorAddress3);
			memberInactive.setGuarantoraddress4(guarantorAddress4);
			memberInactive.setGuarantorcity(guarantorCity);
			memberInactive.setGuarantorstate((guarantorState != null ? guarantorState.toUpperCase() : guarantorState));
			memberInactive.setGuarantorpostalcode(guarantorPostalCode);
			memberInactive.setGuarantorcountry("US");

			// Add Insurance Guarantor name data here
			memberInactive.setGuarantorfirstname(guarantorFirstName);
			memberInactive.setGuarantormiddlename(guarantorMiddleName);
			memberInactive.setGuarantorlastname(guarantorLastName);
			memberInactive.setGuarantoremployername(guarantorEmployerName);
			memberInactive.setGuarantordob(guarantorDOB != null ? guarantorDOB.getTime() : null);
			memberInactive.setGuarantoremail(guarantorEmail);
			memberInactive.setGuarantorssn((guarantorSSN != null ? guarantorSSN : ""));
		}

		MemberMatchResult mmResult = null;
		// Set by the broker on create, or copied from the known id on update.
		int memberInactiveId = 0;
		if (!updating) {
			try {
				// Only new records go through the broker's add call, which returns the new id. The
				// broker can reject the record as a duplicate patient or as incomplete, and both
				// outcomes reach the web-service caller as invalid-parameter errors.
				memberInactiveId = memberInactiveBroker.addOrUpdateMemberinactive(memberInactive, false);
				
			} catch (DelegateDuplicatePatientException e) {
				MemberMatchResult.MatchStatus match = e.getMatchResult().getMatchStatus();
				// An ambiguous match directs the caller to the review list; any other match status
				// means the patient already exists in the system.
				if(MemberMatchResult.MatchStatus.AMBIGUOUS.equals(match)){
					throw new WebServiceExceptionInvalidParameter("This given patient resulted in an ambiguous match, please see ReviewList for processing.");
				} else {
					throw new WebServiceExceptionInvalidParameter("The given patient was already found in the system.");
				}
			} catch (DelegateMissingDataException e) {
				// Logs a warning with the underlying exception attached, then tells the caller
				// only that required fields are missing.
				logger.warn("Memberinactive with MemberInactiveID: "
						+ memberInactive.getMemberinactiveid()
						+ " cannot be automatically unlocked, some required fields are missing.", e);
				throw new WebServiceExceptionInvalidParameter("Cannot activate patient - some required fields are missing");
			}
		} else {
			
		// Updates skip duplicate matching: the broker's update is called directly and the id
		// already known is returned.
		memberInactiveBroker.updateMemberinactive(memberInactive);
		memberInactiveId = memberLockedId;
		}
        // Return the Id of the new/updated MemberLocked (memberinactive record)
		return memberInactiveId;
	} 
	
	
	
	/**
	 * Method used to add or update an MemberLocked (memberinactive record) for the specified Practice,
	 * including the ethnicity, language and contact type of the member.
	 * 
	 * @param memberLocked
	 * @return the Id of the new/updated memberinactive record
	 * @throws WebServiceExceptionInvalidParameter
	 */
	public static int createAndUpdateMUMemberLocked(MemberLocked memberLocked)
	throws UnHandledServerException, CreateException, RemoteException, FinderException, ObjectNotFoundException, MissingDataException, WebServiceExceptionInvalidParameter, Exception {
		
		// Follows the same flow as createAndUpdateMemberLocked, with three differences: no
		// external-system link is written for new records, race and ethnicity get default values
		// when missing, and ethnicity, language and contact type are stored as ids looked up by
		// name.
		MemberinactiveData memberInactive = null;
		Integer memberLockedId = memberLocked.getFieldValueInt("memberLockedId");
		Long practiceId = new Long(memberLocked.getFieldValueInt("memberPracticeId").intValue());
		String emrid = memberLocked.getFieldValueString("memberPatientId");
		
		
		// MU Extra Fields container
		Integer raceId = null;  	
		// Ids come from the details broker. Each stays null when its input is absent, except
		// ethnicity, which is always looked up.
		Integer ethnicityId = null; 	
	
		Integer languageId = null;	
	
		Integer contacttypeId = null; 	
		
		boolean updating = memberLockedId != null;
		if (updating) {
			
			try {
				memberInactive = memberInactiveBroker.findById(memberLockedId);
			} catch (ObjectNotFoundException e) {
				throw new WebServiceExceptionInvalidParameter("The MemberLocked Id " + memberLockedId + " does not exist.");
			}
		} else {
			// Same rule as the other create method: an existing record for this practice and
			// patient id turns the request into an update.
			if(practiceId != null && Util.goodString(emrid)) {
				try {
					memberInactive = memberInactiveBroker.getMemberinactiveByPracticeIdAndPatientId(practiceId, emrid);
					updating = true;
					memberLockedId = memberInactive.getMemberinactiveid();
				} catch (ObjectNotFoundException e) { }
			}
			if(memberInactive == null) {
				memberInactive = new MemberinactiveData();
			}
		}

		// Every record saved here carries the same source tag as records saved by the other create
		// method.
		memberInactive.setSource("Web Services");

		// Set memberLockedEmail on memberInactive record
		String email = memberLocked.getFieldValueString("memberEmail");
		//Set memberLockedFirstName on memberInactive record
		String firstName = memberLocked.getFieldValueString("memberFirstName");
		//Set memberLockedMiddleName on memberInactive record
		String middleName = memberLocked.getFieldValueString("memberMiddleName");
		//Set memberLockedLastName on memberInactive record
		String lastName = memberLocked.getFieldValueString("memberLastName");
		// Set memberLockedBirthdate on memberInactive record
		Calendar birthdate = (Calendar) memberLocked.getFieldValue("memberDob");
		// Set memberLockedSex on memberInactive record
		Integer sex = memberLocked.getFieldValueInt("memberSex");
	
		// Set memberLockedOccupation on memberInactive record
		String occupation = memberLocked.getFieldValueString("memberOccupation");
		// Set memberLockedMaritalStatus on memberInactive record
		String maritalStatus = memberLocked.getFieldValueString("memberMaritalStatus");
		// Set memberLockedRace on memberInactive record
		String race = memberLocked.getFieldValueString("memberRace");
		// A null or empty race becomes the unreported-or-refused constant, and any other value is
		// trimmed. A race of "  " therefore becomes an empty string, not the constant.
		if(race != null && !race.equals("")) {
			race = race.trim();	
		} else {
			race = WebServiceConstants.FIELD_MEMBER_RACE_UNREPORTED_OR_REFUSED_TO_REPORT;
		}
		
		// MU CHANGEs
		String ethnicity = memberLocked.getFieldValueString("memberEthnicity");
		// Ethnicity defaults in the same way to its unreported constant and is then always
		// translated to an id, so the broker is asked for an ethnicity id on every call.
		if(ethnicity != null && !ethnicity.equals("")) {
			ethnicity = ethnicity.trim();
		} else {
			ethnicity = WebServiceConstants.FIELD_MEMBER_ETHNICITY_UNREPORTED;
		}
		// Translate the ethnicity to its Id
		ethnicityId = detailsBroker.getEthnicityid(ethnicity);

		String language = memberLocked.getFieldValueString("memberLanguage");
		// Unlike the other create method, the emptiness test here runs on the untrimmed string.
		// Whitespace-only language is therefore trimmed to an empty string and still passed to
		// getLanguageid.
		if(language != null && !language.equals("")) {
			language = language.trim();
			languageId = detailsBroker.getLanguageid(language);
		}

		String contacttype = memberLocked.getFieldValueString("memberContacttype");
		// A contact type name becomes an id only when one is supplied. A missing contact type
		// stores null, replacing any stored value on update.
		if(contacttype != null && !contacttype.equals("")) {
			contacttype = contacttype.trim();
			contacttypeId = detailsBroker.getContacttypeid(contacttype);
		}
		
		// Set memberLockedSsn on memberInactive record
		String ssn = memberLocked.getFieldValueString("memberSSN");	
		// Set memberLockedEmployerName on memberInactive record		
		String employerName = memberLocked.getFieldValueString("memberEmployerName");
		// Set memberLockedEmployerAddress on memberInactive record
		String employerAddress = memberLocked.getFieldValueString("memberEmployerAddress");
		// Set memberLockedHomePhoneNumber on memberInactive record
		String homephonenumber = memberLocked.getFieldValueString("memberHomePhone");
		// Set memberLockedWorkPhoneNumber on memberInactive record
		String workphonenumber = memberLocked.getFieldValueString("memberWorkPhone");
		// Set memberLockedMobilePhoneNumber on memberInactive record
		String mobilephonenumber = memberLocked.getFieldValueString("memberMobilePhone");
		// Set memberLockedFaxPhoneNumber on memberInactive record
		String faxphonenumber = memberLocked.getFieldValueString("memberFaxPhone");

		// Trim email, firstName, and lastName
		if (email != null) email = email.trim();
		if (firstName != null) firstName = firstName.trim();
		if (lastName != null) lastName = lastName.trim();
		
		memberInactive.setPracticeid(practiceId);
		memberInactive.setMemberemail(email);
		memberInactive.setMemberfirstname(firstName);
		memberInactive.setMembermiddlename(middleName);
		memberInactive.setMemberlastname(lastName);
		memberInactive.setMemberbirthdate(birthdate != null ? birthdate.getTime() : null);
		memberInactive.setMembersex(sex != null ? sex.intValue() : 2);

		memberInactive.setMemberoccupation(occupation);
		// Same mapping as the other create method: only "1" to "6" are stored, and any other code
		// leaves the stored status unchanged.
		if (maritalStatus != null) {
			int maritalStatusInt = 0;
			if (maritalStatus.equalsIgnoreCase("1")) {
				maritalStatusInt = 1;
			} else if (maritalStatus.equalsIgnoreCase("2")) {
				maritalStatusInt = 2;
			} else if (maritalStatus.equalsIgnoreCase("3")) {
				maritalStatusInt = 3;
			} else if (maritalStatus.equalsIgnoreCase("4")) {
				maritalStatusInt = 4;
			} else if (maritalStatus.equalsIgnoreCase("5")) {
				maritalStatusInt = 5;
			} else if (maritalStatus.equalsIgnoreCase("6")) {
				maritalStatusInt = 6;
			}
			if (maritalStatusInt > 0) {
				memberInactive.setMembermaritalstatus(maritalStatusInt);
			}
		}
		// Race is stored as text, while ethnicity, language and contact type are stored as ids.
		memberInactive.setMemberrace(race);
		// MU CHANGEs
		memberInactive.setMemberethnicity(ethnicityId);
		memberInactive.setMemberlanguage(languageId);
		memberInactive.setMembercontacttype(contacttypeId);
		memberInactive.setMemberssn((ssn != null ? ssn : ""));
		memberInactive.setMemberemployername(employerName);
		memberInactive.setMemberemployeraddress(employerAddress);
		memberInactive.setEmrid(emrid);

		memberInactive.setHomephonenumber(homephonenumber);
		memberInactive.setWorkphonenumber(workphonenumber);
		memberInactive.setMobilephonenumber(mobilephonenumber);
		memberInactive.setFaxphonenumber(faxphonenumber);

		// Set memberLockedHomeAddress on memberInactive record
		String homeaddress1 = memberLocked.getFieldValueString("memberHomeAddress1");
		String homeaddress2 = memberLocked.getFieldValueString("memberHomeAddress2");
		String homeaddress3 = memberLocked.getFieldValueString("memberHomeAddress3");
		String homeaddress4 = memberLocked.getFieldValueString("memberHomeAddress4");
		String homeCity = memberLocked.getFieldValueString("memberHomeCity");
		String homeState = memberLocked.getFieldValueString("memberHomeState");
		String homePostalCode = memberLocked.getFieldValueString("memberHomePostalCode");
		
		// Trim homePostalCode
		if (homePostalCode != null) homePostalCode = homePostalCode.trim();

		memberInactive.setHomeaddress1(homeaddress1);
		memberInactive.setHomeaddress2(homeaddress2);
		memberInactive.setHomeaddress3(homeaddress3);
		memberInactive.setHomeaddress4(homeaddress4);
		memberInactive.setHomecity(homeCity);
		// States are upper-cased and the country is set to "US" for every address block, as in the
		// other create method.
		memberInactive.setHomestate((homeState != null ? homeState.toUpperCase() : homeState));
		memberInactive.setHomepostalcode(homePostalCode);
		memberInactive.setHomecountry("US");

		// Set memberLockedWorkAddress on memberInactive record
		String workaddress1 = memberLocked.getFieldValueString("memberWorkAddress1");
		String workaddress2 = memberLocked.getFieldValueString("memberWorkAddress2");
		String workaddress3 = memberLocked.getFieldValueString("memberWorkAddress3");
		String workaddress4 = memberLocked.getFieldValueString("memberWorkAddress4");
		String workcity = memberLocked.getFieldValueString("memberWorkCity");
		String workState = (String) memberLocked.getFieldValue("memberWorkState");
		String workpostalcode = memberLocked.getFieldValueString("memberWorkPostalCode");

		memberInactive.setWorkaddress1(workaddress1);
		memberInactive.setWorkaddress2(workaddress2);
		memberInactive.setWorkaddress3(workaddress3);
		memberInactive.setWorkaddress4(workaddress4);
		memberInactive.setWorkcity(workcity);
		memberInactive.setWorkstate((workState != null ? workState.toUpperCase() : workState));
		memberInactive.setWorkpostalcode(workpostalcode);
		memberInactive.setWorkcountry("US");

		String billingaddress1 = memberLocked.getFieldValueString("memberBillingAddress1");
		String billingaddress2 = memberLocked.getFieldValueString("memberBillingAddress2");
		String billingaddress3 = memberLocked.getFieldValueString("memberBillingAddress3");
		String billingaddress4 = memberLocked.getFieldValueString("memberBillingAddress4");
		String billingcity = memberLocked.getFieldValueString("memberBillingCity");
		String billingState = (String) memberLocked.getFieldValue("memberBillingState");
		String billingpostalcode = memberLocked.getFieldValueString("memberBillingPostalCode");

		String billingcontactphone = memberLocked.getFieldValueString("memberLockedBillingContactPhone");

		memberInactive.setBillingaddress1(billingaddress1);
		memberInactive.setBillingaddress2(billingaddress2);
		memberInactive.setBillingaddress3(billingaddress3);
		memberInactive.setBillingaddress4(billingaddress4);
		memberInactive.setBillingcity(billingcity);
		memberInactive.setBillingstate((billingState != null ? billingState.toUpperCase() : billingState));
		memberInactive.setBillingpostalcode(billingpostalcode);
		memberInactive.setBillingcontactphonenumber(billingcontactphone);
		memberInactive.setBillingcountry("US");


	
		// Emergency contact values are copied as sent, except the state, which is upper-cased.
		String emercontactfirstname = memberLocked.getFieldValueString("memberLockedEmerContactFirstName");
		String emercontactlastname = memberLocked.getFieldValueString("memberLockedEmerContactLastName");
		String emercontacthomephonenumber = memberLocked.getFieldValueString("memberLockedEmerContactHomePhone");
		String emercontactworkphonenumber = memberLocked.getFieldValueString("memberLockedEmerContactWorkPhone");
		String emercontactmobilephonenumber = memberLocked.getFieldValueString("memberLockedEmerContactMobilePhone");
		String emercontactfaxphonenumber = memberLocked.getFieldValueString("memberLockedEmerContactFaxPhone");

		String emercontactaddress1 = memberLocked.getFieldValueString("memberLockedEmerContactAddress1");
		String emercontactaddress2 = memberLocked.getFieldValueString("memberLockedEmerContactAddress2");
		String emercontactaddress3 = memberLocked.getFieldValueString("memberLockedEmerContactAddress3");
		String emercontactaddress4 = memberLocked.getFieldValueString("memberLockedEmerContactAddress4");

		String emercontactcity = memberLocked.getFieldValueString("memberLockedEmerContactCity");
		String emercontactstate = (String) memberLocked.getFieldValue("memberLockedEmerContactState");
		String emercontactpostalcode = memberLocked.getFieldValueString("memberLockedEmerContactPostalCode");

		memberInactive.setEmercontactfirstname(emercontactfirstname);
		memberInactive.setEmercontactlastname(emercontactlastname);
		memberInactive.setEmercontacthomephonenumber(emercontacthomephonenumber);
		memberInactive.setEmercontactworkphonenumber(emercontactworkphonenumber);
		memberInactive.setEmercontactmobilephonenumber(emercontactmobilephonenumber);
		memberInactive.setEmercontactfaxphonenumber(emercontactfaxphonenumber);

		memberInactive.setEmercontactaddress1(emercontactaddress1);
		memberInactive.setEmercontactaddress2(emercontactaddress2);
		memberInactive.setEmercontactaddress3(emercontactaddress3);
		memberInactive.setEmercontactaddress4(emercontactaddress4);
		memberInactive.setEmercontactcity(emercontactcity);
		memberInactive.setEmercontactstate((emercontactstate != null ? emercontactstate.toUpperCase() : emercontactstate));
		memberInactive.setEmercontactpostalcode(emercontactpostalcode);
		memberInactive.setEmercontactcountry("US");

		// Insurance Section
		// Set insuranceRelationIdx on memberInactive record
		String insuranceInsuredRelation = memberLocked.getFieldValueString("memberLockedInsuranceInsuredRelation");
		// An unknown or missing relation leaves any stored relation id unchanged, as in the other
		// create method.
		if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Self")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_SELF);
		} else if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Spouse")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_SPOUSE);
		} else if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Parent")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_PARENT);
		} else if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Partner")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_PARTNER);
		} else if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Child")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_CHILD);
		} else if (insuranceInsuredRelation != null && insuranceInsuredRelation.equalsIgnoreCase("Other")) {
			memberInactive.setInsuranceinsuredrelationid(Constants.INSURANCEINSUREDRELATION_OTHER);
		}

		// Set insuredDob on memberInactive record
		Calendar insuranceInsuredDOB = (Calendar) memberLocked.getFieldValue("memberLockedInsuranceInsuredDOB");
		// Set insuredSsn on memberInactive record
		String insuranceInsuredSSN = memberLocked.getFieldValueString("memberLockedInsuranceInsuredSSN");
		// Set insuredName on memberInactive record
		String insuranceInsuredName = memberLocked.getFieldValueString("memberLockedInsuranceInsuredName");
		// Set insuranceCompany on memberInactive record
		String insuranceCompany = memberLocked.getFieldValueString("memberLockedInsuranceCompany");

		// Set insurancePolicy on memberInactive record
		String insurancePolicyNumber = memberLocked.getFieldValueString("memberLockedInsurancePolicyNumber");
		// Set insurancePlanName on memberInactive record
		String insurancePlanName = memberLocked.getFieldValueString("memberLockedInsurancePlanName");
		// Set insuranceDateEffective on memberInactive record
		Calendar insuranceDateEffective = (Calendar) memberLocked.getFieldValue("memberLockedInsuranceDateEffective");
		// Set insuranceGroupNumber on memberInactive record
		String insuranceGroupNumber = memberLocked.getFieldValueString("memberLockedInsuranceGroupNumber");
		// Set copay on memberInactive record
		BigDecimal insuranceCopay = (BigDecimal) memberLocked.getFieldValue("memberLockedInsuranceCopay");
		// Insurance Claims Section
		// Set insuranceClaimsAddress on memberInactive record
		String insuranceClaimsAddress1 = memberLocked.getFieldValueString("memberLockedInsuranceClaimsAddress1");
		// Set insuranceClaimsAddress2 on memberInactive record
		String insuranceClaimsAddress2 = memberLocked.getFieldValueString("memberLockedInsuranceClaimsAddress2");
		// Set insuranceClaimsAddress3 on memberInactive record
		String insuranceClaimsAddress3 = memberLocked.getFieldValueString("memberLockedInsuranceClaimsAddress3");
		// Set insuranceClaimsAddress4 on memberInactive record
		String insuranceClaimsAddress4 = memberLocked.getFieldValueString("memberLockedInsuranceClaimsAddress4");
		// Set insuranceClaimsCity on memberInactive record
		String insuranceClaimsCity = memberLocked.getFieldValueString("memberLockedInsuranceClaimsCity");
		// Set insuranceClaimsState on memberInactive record
		String insuranceClaimsState = memberLocked.getFieldValueString("memberLockedInsuranceClaimsState");
		// Set insuranceClaimsPostalCode on memberInactive record
		String insuranceClaimsPostalCode = memberLocked.getFieldValueString("memberLockedInsuranceClaimsPostalCode");
		// Set insuranceClaimsPhoneNumber on memberInactive record
		String insuranceClaimsPhoneNumber = memberLocked.getFieldValueString("memberLockedInsuranceClaimsPhone");		
		// Set insuranceDateExpiry on memberInactive record
		Calendar insuranceDateExpiry = (Calendar) memberLocked.getFieldValue("memberLockedInsuranceDateExpiry");
		// add insurance type

		String insuranceType = memberLocked.getFieldValueString("memberLockedInsuranceType");

		memberInactive.setInsuranceinsureddob(insuranceInsuredDOB != null ? insuranceInsuredDOB.getTime() : null);
		memberInactive.setInsuranceinsuredssn((insuranceInsuredSSN != null ? insuranceInsuredSSN : ""));
		memberInactive.setInsuranceinsuredname(insuranceInsuredName);
		memberInactive.setInsurancecompany(insuranceCompany);
		memberInactive.setInsurancepolicynumber(insurancePolicyNumber);
		memberInactive.setInsuranceplanname(insurancePlanName);
		memberInactive.setInsurancedateeffective(insuranceDateEffective != null ? insuranceDateEffective.getTime() : null);
		memberInactive.setInsurancegroupnumber(insuranceGroupNumber);
		memberInactive.setInsurancecopay(insuranceCopay);
		memberInactive.setInsuranceclaimsaddress1(insuranceClaimsAddress1);
		memberInactive.setInsuranceclaimsaddress2(insuranceClaimsAddress2);
		memberInactive.setInsuranceclaimsaddress3(insuranceClaimsAddress3);
		memberInactive.setInsuranceclaimsaddress4(insuranceClaimsAddress4);
		memberInactive.setInsuranceclaimscity(insuranceClaimsCity);
		memberInactive.setInsuranceclaimsstate((insuranceClaimsState != null ? insuranceClaimsState.toUpperCase() : insuranceClaimsState));
		memberInactive.setInsuranceclaimspostalcode(insuranceClaimsPostalCode);
		memberInactive.setInsuranceclaimscountry("US");
		memberInactive.setInsuranceclaimsphonenumber(insuranceClaimsPhoneNumber);		
		memberInactive.setInsurancedateexpiry(insuranceDateExpiry != null ? insuranceDateExpiry.getTime() : null);

		// No matching insurance label leaves the stored index unchanged.
		if (insuranceType != null && insuranceType.equalsIgnoreCase("Self-Pay") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_SELFPAY);
		} else if (insuranceType != null && insuranceType.equalsIgnoreCase("Primary Health Insurance") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_PRIMARYHEALTHINSURANCE);
		} else if (insuranceType != null && insuranceType.equalsIgnoreCase("Secondary Health Insurance") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_SECONDARYHEALTHINSURANCE);
		} else if (insuranceType != null && insuranceType.equalsIgnoreCase("Tertiary Health Insurance") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_TERTIARYHEALTHINSURANCE);
		} else if (insuranceType != null && insuranceType.equalsIgnoreCase("Supplemental Health Insurance") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_SUPPLEMENTALHEALTHINSURANCE);
		} else if (insuranceType != null && insuranceType.equalsIgnoreCase("Worker's Compensation") == true) {
			memberInactive.setInsuranceidx(StaticData.INSURANCETYPE_WORKERSCOMPENSATION);
		}

		// Member Guarantor
		Boolean insuranceSameAsGuarantor = (Boolean) memberLocked.getFieldValue("memberLockedInsuranceSameAsGuarantor");
		String guarantorPhoneNumber = memberLocked.getFieldValueString("memberLockedGuarantorPhone");

		String guarantorAddress1 = memberLocked.getFieldValueString("memberLockedGuarantorAddress1");
		String guarantorAddress2 = memberLocked.getFieldValueString("memberLockedGuarantorAddress2");
		String guarantorAddress3 = memberLocked.getFieldValueString("memberLockedGuarantorAddress3");
		String guarantorAddress4 = memberLocked.getFieldValueString("memberLockedGuarantorAddress4");
		String guarantorCity = memberLocked.getFieldValueString("memberLockedGuarantorCity");
		String guarantorState = memberLocked.getFieldValueString("memberLockedGuarantorState");
		String guarantorPostalCode = memberLocked.getFieldValueString("memberLockedGuarantorPostalCode");

		String guarantorFirstName = memberLocked.getFieldValueString("memberLockedGuarantorFirstName");
		String guarantorMiddleName = memberLocked.getFieldValueString("memberLockedGuarantorMiddleName");
		String guarantorLastName = memberLocked.getFieldValueString("memberLockedGuarantorLastName");
		String guarantorEmployerName = memberLocked.getFieldValueString("memberLockedGuarantorEmployerName");
		Calendar guarantorDOB = (Calendar) memberLocked.getFieldValue("memberLockedGuarantorDOB");
		String guarantorEmail = memberLocked.getFieldValueString("memberLockedGuarantorEmail");
		String guarantorSSN = memberLocked.getFieldValueString("memberLockedGuarantorSSN");

		// Set Insurance Guarantor Here
		boolean sameAsGuarantor = (insuranceSameAsGuarantor != null ? insuranceSameAsGuarantor.booleanValue() : false);

		// The same guarantor rule as the other create method: a true flag copies the member's own
		// trimmed identity and home address, and a missing flag counts as false.
		memberInactive.setInsurancesameasguarantor(sameAsGuarantor);
		if (sameAsGuarantor) {
			// Add Insurance Guarantor address data here
			memberInactive.setGuarantorphonenumber(homephonenumber);
			memberInactive.setGuarantoraddress1(homeaddress1);
			memberInactive.setGuarantoraddress2(homeaddress2);
			memberInactive.setGuarantoraddress3(homeaddress3);
			memberInactive.setGuarantoraddress4(homeaddress4);
			memberInactive.setGuarantorcity(homeCity);
			memberInactive.setGuarantorstate((homeState != null ? homeState.toUpperCase() : homeState));
			memberInactive.setGuarantorpostalcode(homePostalCode);
			memberInactive.setGuarantorcountry("US");

			// Add Insurance Guarantor name data here
			memberInactive.setGuarantorfirstname(firstName);
			memberInactive.setGuarantormiddlename(middleName);
			memberInactive.setGuarantorlastname(lastName);
			memberInactive.setGuarantoremployername(employerName);
			memberInactive.setGuarantordob(birthdate != null ? birthdate.getTime() : null);
			memberInactive.setGuarantoremail(email);
			memberInactive.setGuarantorssn((ssn != null ? ssn : ""));
		} else {
			// Add Insurance Guarantor address data here
			memberInactive.setGuarantorphonenumber(guarantorPhoneNumber);
			memberInactive.setGuarantoraddress1(guarantorAddress1);
			memberInactive.setGuarantoraddress2(guarantorAddress2);
			memberInactive.setGuarantoraddress3(guarantorAddress3);
			memberInactive.setGuarantoraddress4(guarantorAddress4);
			memberInactive.setGuarantorcity(guarantorCity);
			memberInactive.setGuarantorstate((guarantorState != null ? guarantorState.toUpperCase() : guarantorState));
			memberInactive.setGuarantorpostalcode(guarantorPostalCode);
			memberInactive.setGuarantorcountry("US");

			// Add Insurance Guarantor name data here
			memberInactive.setGuarantorfirstname(guarantorFirstName);
			memberInactive.setGuarantormiddlename(guarantorMiddleName);
			memberInactive.setGuarantorlastname(guarantorLastName);
			memberInactive.setGuarantoremployername(guarantorEmployerName);
			memberInactive.setGuarantordob(guarantorDOB != null ? guarantorDOB.getTime() : null);
			memberInactive.setGuarantoremail(guarantorEmail);
			memberInactive.setGuarantorssn((guarantorSSN != null ? guarantorSSN : ""));
		}

		MemberMatchResult mmResult = null;
		int memberInactiveId = 0;
		// Duplicate or incomplete patients found on create become invalid-parameter errors,
		// exactly as in the other create method.
		if (!updating) {
			try {
				memberInactiveId = memberInactiveBroker.addOrUpdateMemberinactive(memberInactive, false);
			} catch (DelegateDuplicatePatientException e) {
				MemberMatchResult.MatchStatus match = e.getMatchResult().getMatchStatus();
				if(MemberMatchResult.MatchStatus.AMBIGUOUS.equals(match)){
					throw new WebServiceExceptionInvalidParameter("This given patient resulted in an ambiguous match, please see ReviewList for processing.");
				} else {
					throw new WebServiceExceptionInvalidParameter("The given patient was already found in the system.");
				}
			} catch (DelegateMissingDataException e) {
				logger.warn("Memberinactive with MemberInactiveID: "
						+ memberInactive.getMemberinactiveid()
						+ " cannot be automatically unlocked, some required fields are missing.", e);
				throw new WebServiceExceptionInvalidParameter("Cannot activate patient - some required fields are missing");
			}
		} else {
			// Updates call the broker's update directly and return the id already known.
			memberInactiveBroker.updateMemberinactive(memberInactive);
			memberInactiveId = memberLockedId;
		}
        // Return the Id of the new/updated MemberLocked (memberinactive record)
		return memberInactiveId;
	} 
	
	

	
	
	/**
	 * Method used to verify the fields required for an unlock, and then update all the fields
	 * 
	 * @param memberData
	 * @param memberInactiveData
	 * @param firstName
	 * @param lastName
	 * @param birthdate
	 * @param email
	 * @param zipcode
	 * @return whether any of the fields were submitted and updated
	 * @throws WebServiceExceptionInvalidParameter
	 * @throws Exception
	 */
	public static boolean verifyUnlockParameters(MemberData memberData, MemberinactiveData memberInactiveData, String firstName, String lastName, 
			Calendar birthdate, String email, String zipcode) throws WebServiceExceptionInvalidParameter, Exception { 

		// Verify that the required fields for the unlock exist
		boolean isMemberData = memberData != null;
		// Stored values come from the active member when memberData is non-null, otherwise from
		// the inactive record, so at least one of the two must be passed in.
		String memberEmail = (isMemberData ? memberData.getEmail() : memberInactiveData.getMemberemail());

		// Verify the length of the submitted email
		if (email != null && email.length() > 0) {
			// A supplied email longer than 50 characters is rejected by Util.validateParmLength.
			// Null or empty input skips the length check.
			Util.validateParmLength(email, "Member E-mail", 50);
		}
 
		// An email is required from one side, either stored or supplied. For example, an empty
		// stored email with a null supplied email fails here.
		if ((memberEmail == null || memberEmail.length() == 0) && (email == null || email.length() == 0)) {
			throw new WebServiceExceptionInvalidParameter("An E-mail address is required for unlocking a Member");
		}
		// The format is checked only when nothing is stored. When an email is already stored, a
		// supplied email is accepted without a format check.
		if ((memberEmail == null || memberEmail.length() == 0) && !InputUtil.isValidEmail(email)) {
			throw new WebServiceExceptionInvalidParameter("Invalid E-mail '" + email + "' specified for unlocking a Member");
		}

		String memberFirstName = (isMemberData ? memberData.getFirstname() : memberInactiveData.getMemberfirstname());

		// Verify the length of the submitted firstName
		if (firstName != null && firstName.length() > 0) {
			Util.validateParmLength(firstName, "Member First Name", 50);
		}
 
		// The first name, the last name, the birth date and the zip code follow the same rule:
		// either the stored value or the supplied one must be non-empty. None of them is
		// format-checked.
		if ((memberFirstName == null || memberFirstName.length() == 0) && (firstName == null || firstName.length() == 0)) {
			throw new WebServiceExceptionInvalidParameter("A First Name is required for unlocking a Member");
		}

		String memberLastName = (isMemberData ? memberData.getLastname() : memberInactiveData.getMemberlastname());

		// Verify the length of the submitted lastName
		if (lastName != null && lastName.length() > 0) {
			Util.validateParmLength(lastName, "Member Last Name", 50);
		}
 
		if ((memberLastName == null || memberLastName.length() == 0) && (lastName == null || lastName.length() == 0)) {
			throw new WebServiceExceptionInvalidParameter("A Last Name is required for unlocking a Member");
		}

		// The birth date is tested only for null, because neither Date nor Calendar has an empty
		// form.
		Date memberBirthdate = (isMemberData ? memberData.getBirthdate() : memberInactiveData.getMemberbirthdate());
		if (memberBirthdate == null && birthdate == null) {
			throw new WebServiceExceptionInvalidParameter("A Birthdate is required for unlocking a Member");
		}

		// Get the address data
		String memberZipcode = null;
		AddressData address = null;

		if (zipcode != null && zipcode.length() > 0) {
			Util.validateParmLength(zipcode, "Member Zip Code", 50);
		}
		// For an active member, the stored zip is the postal code of the home address. A failed
		// address lookup is ignored and counts as no stored zip.
		if (isMemberData) {
			try {
				address = memberBroker.getAddress(memberData.getMemberid(), Constants.ADDRESS_TYPE_HOME);
			} catch (Exception e) { }
			memberZipcode = (address != null ? address.getPostalcode() : null);
		} else {
			// An inactive record keeps its home postal code on the record itself, so no extra
			// lookup is needed.
			memberZipcode = memberInactiveData.getHomepostalcode();
		}
		if ((memberZipcode == null || memberZipcode.length() == 0) && (zipcode == null || zipcode.length() == 0)) {
			throw new WebServiceExceptionInvalidParameter("A Zip Code is required for unlocking a Member");
		}

		// Any non-null argument counts as an update, even an empty string. For example, passing
		// only zipcode "" with a stored zip still sets updated to true.
		boolean updated = email != null || firstName != null || lastName != null || birthdate != null || zipcode != null; 

		try { 
			if (updated && isMemberData) {
				// Each field takes the trimmed supplied value when it is non-null, otherwise the
				// trimmed stored value. A supplied empty string therefore replaces a stored value
				// with an empty one.
				memberData.setEmail((email != null ? email.trim() : memberEmail.trim()));
				memberData.setFirstname((firstName != null ? firstName.trim() : memberFirstName.trim()));
				memberData.setLastname((lastName != null ? lastName.trim() : memberLastName.trim()));
				memberData.setBirthdate((birthdate != null ? birthdate.getTime() : memberBirthdate));
				// The member fields and the home address are saved by separate broker calls, with
				// the member saved first.
				memberBroker.updateMember(memberData);
				// Without a home address on file, a supplied zip code passes the checks above but
				// is not written for an active member.
				if (address != null) {
					address.setPostalcode((zipcode != null ? zipcode.trim() : memberZipcode.trim()));
					detailsBroker.updateAddress(address);
				}
			} else if (updated) {
				// For an inactive record, all five values, the zip code included, go onto the same
				// record and are saved in one update.
				memberInactiveData.setMemberemail((email != null ? email.trim() : memberEmail.trim()));
				memberInactiveData.setMemberfirstname((firstName != null ? firstName.trim() : memberFirstName.trim()));
				memberInactiveData.setMemberlastname((lastName != null ? lastName.trim() : memberLastName.trim()));
				memberInactiveData.setMemberbirthdate((birthdate != null ? birthdate.getTime() : memberBirthdate));
				memberInactiveData.setHomepostalcode((zipcode != null ? zipcode.trim() : memberZipcode.trim()));
				memberInactiveBroker.updateMemberinactive(memberInactiveData);
			}
		} catch (Exception e) {
			// Rethrows the exception unchanged, whatever its type.
			throw e;	
		}

		return updated;
	}


	/**
	 * 
	 * @param profileUpdated
	 * @param memberInactiveData
	 * @param practiceStaffId
	 * @param firstName
	 * @param lastName
	 * @param dob
	 * @param email
	 * @param zipcode
	 * @param customUnlockEmailSubjectTemplate
	 * @param customUnlockEmailBodyTemplate
	 * @param customUnlockEmailVariables
	 * @throws UnHandledServerException
	 * @throws FinderException
	 * @throws CreateException
	 * @throws CryptException
	 * @throws Exception
	 */
	public static void unlockMemberLocked(boolean profileUpdated, 
			  					  MemberinactiveData memberInactiveData,
			                      Long practiceStaffId,
			                      String firstName,
			                      String lastName,
			                      Calendar dob,
			                      String email,
			                      String zipcode,
			                      String customUnlockEmailSubjectTemplate,
			                      String customUnlockEmailBodyTemplate,
			                      Map customUnlockEmailVariables) throws UnHandledServerException, FinderException, CreateException, CryptException, Exception {
        
		Long practiceId = null;
		Integer memberinativeIdInt = null;
		// Only the practice id read here is used by this method; it becomes the argument of the
		// profile-updated event.
		memberinativeIdInt = memberInactiveData.getMemberinactiveid();
		practiceId =  memberInactiveData.getPracticeid();

		// When profileUpdated is true, the profile-updated event for the practice is sent before
		// the unlock email, and a failure there stops the unlock.
		if (profileUpdated) { 
			try {
				// Record that the patient profile was updated
				memberInactiveBroker.sendEventForProfileUpdated(practiceId,"Web Services");
			} catch (Exception e) {
				throw e;
			}
        }
		// A record without an email gets no email and no error from this call.
		unlockMemberInactive(memberInactiveData, practiceStaffId, firstName, lastName, dob, email, zipcode,
				customUnlockEmailSubjectTemplate, customUnlockEmailBodyTemplate, customUnlockEmailVariables);
	}	

	
	private static void unlockMemberInactive(MemberinactiveData miData,
			  								 Long practiceStaffId,
			  								 String firstName,
			  								 String lastName,
			  								 Calendar dob,
			  								 String email,
			  								 String zipcode,
			  								 String customUnlockEmailSubjectTemplate,
			  								 String customUnlockEmailBodyTemplate,
			  								 Map customUnlockEmailVariables) throws Exception {
		try {
			Integer memberinactiveId = miData.getMemberinactiveid();
			Long practiceId = miData.getPracticeid();

			// A record with a null or empty email gets no email at all and the method returns
			// normally.
			if (StringUtils.isNotEmpty(miData.getMemberemail())) {
					// Underaged patients of practices with family accounts get a guardian activation email instead
					if(practiceBroker.isPIFamilyAccountsEnabled(miData.getPracticeid()) && 
							memberInactiveBroker.isUnderagedPatient(miData.getPracticeid(), miData.getMemberbirthdate())) {
						// The guardian path applies only when the practice has family accounts
						// enabled and the broker judges the stored birth date underaged. The
						// activation email goes to the record's own email.
						memberBroker.sendGuardianActivationEmailForInactivePatient(miData.getPracticeid(),memberinactiveId,miData.getMemberemail());
					} else {
					// Otherwise a standard unlock email is sent for the inactive id, with null as
					// the member id and the caller's custom subject, body and variables passed
					// through.
					memberBroker.sendUnlockEmail(null,
									  memberinactiveId,
									  practiceId,
									  customUnlockEmailSubjectTemplate,
									  customUnlockEmailBodyTemplate,
									  customUnlockEmailVariables);
					}
			}
        } catch (Exception e) {
			// Rethrows unchanged, so broker failures reach the caller with their original type.
			throw e;
        }
	}

	/**
	 * 
	 * @param pmData
	 * @param practiceStaffId
	 * @param firstName
	 * @param lastName
	 * @param dob
	 * @param email
	 * @param zipcode
	 * @throws UnlockEmailException
	 * @throws Exception
	 */
	public static void unlockMember(PracticememberData pmData,
                                   Long practiceStaffId,
                                   String firstName,
                                   String lastName,
                                   Calendar dob,
                                   String email,
                                   String zipcode) throws UnlockEmailException, Exception {
		try {
			Long memberId = pmData.getMemberid();
			Long practiceId = pmData.getPracticeid();
			// Whether an email exists is read from the MemberData found by the practice member id,
			// not from pmData.
			MemberData memberData = memberBroker.findByPracticememberId(pmData.getPracticememberid());

			if (StringUtils.isNotEmpty(memberData.getEmail())) {
				// Only the member and practice ids are passed, so no custom subject, body or
				// variables apply on this path.
				memberBroker.sendUnlockEmail(memberId, practiceId);
			}
        } catch (UnlockEmailException ue) {
			// Both catches rethrow unchanged, so callers receive UnlockEmailException and every
			// other exception with their original types.
			throw ue;
        } catch (Exception e) {
			throw e;
        }
	}


	/**
	 * Returns an empty map rather than null when the composite is null or has no pair array, so
	 * callers can always iterate the result.
	 */
	public static Map convertNameValuePairCompositeToMap(NameValuePairComposite nameValuePairComposite) {
		Map map = new HashMap();
		if (nameValuePairComposite == null) {
			return map;
		}

		// The pair array is stored inside the composite under this fixed key.
		NameValuePair[] nvpArray = (NameValuePair[]) nameValuePairComposite.getFieldValue("nvpComposite-nameValuePairArray");
		if (nvpArray == null) {
			return map; 
		}
		
		// Pairs are visited in array order, which decides which value wins when a name repeats.
		for (int i = 0; i < nvpArray.length; i++) {
		
			NameValuePair nameValuePair = nvpArray[i];
			String name = nameValuePair.getFieldValueString("nvp-name");
			String value = nameValuePair.getFieldValueString("nvp-value");
		
			// Pairs with a null or empty name or value are dropped. A repeated name keeps the
			// later value: "a"="1" followed by "a"="2" leaves "a" mapped to "2".
			if (name != null && name.length() > 0 && value != null && value.length() > 0) {
				map.put(name, value);
			}
		}

		return map;
	}
}
