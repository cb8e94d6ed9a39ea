/*
 * Checks, stores and converts outbound message requests for a web-service layer, all through
 * static methods on a class that cannot be instantiated. A static initializer looks up the
 * PracticeBroker and OutboundMessageBroker session beans by JNDI name and fills the list of
 * required message fields, and every method that touches a broker uses those shared fields. The
 * verify methods read values by key through getFieldValue and turn bad input into
 * WebServiceExceptionInvalidParameter; verifyBasicEMParameters hands each recipient and field
 * value to verifyEMRecipient and verifyEMFieldValue. createTemplate and createMessage persist
 * through MsgBuilder and dereference fields that the verify methods check first, such as the
 * recipient array. The remaining methods turn collections of HashMaps back into arrays of
 * web-service objects, mapping stored numeric codes for recipient type, frequency type and unit
 * back to the text the create path accepts.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldPK;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.OutboundMessageBroker;
import net.pelsalia.encounter.session.ejb.interfaces.OutboundMessageBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.pelsalia.objects.EM;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMField;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMFieldValue;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMRecipient;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMStatus;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.Util;

public class EnhancedMessaging {

	/**
	 * Shared log4j category for conditions that are logged rather than thrown, such as unparseable
	 * stored dates.
	 */
	private static org.apache.log4j.Category logger = net.pelsalia.integrations.webservices.server.Logger.getLogger();

	/**
	 * Set by the static initializer and used for the staff and member lookups in both the verify
	 * and the create methods.
	 */
	private static net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker practiceBroker = null;

	/**
	 * Set by the static initializer; serves template-practice relations, template fields, message
	 * types and template lookups.
	 */
	private static net.pelsalia.encounter.session.ejb.interfaces.OutboundMessageBroker emBroker = null;

	/**
	 * Names that verifyBasicEMParameters requires to be present, kept in the order they are
	 * checked.
	 */
	private static List<String> requiredEMFields;
	static {
		try {
			// Each broker is found by JNDI name, narrowed to its home interface, then narrowed
			// again after create() to obtain the remote session.
			Context ctx = new InitialContext();
			Object practiceBrokerObject = ctx.lookup("PracticeBroker");
			PracticeBrokerHome practiceBrokerHome = (PracticeBrokerHome) PortableRemoteObject.narrow(practiceBrokerObject, PracticeBrokerHome.class);
			practiceBroker = (PracticeBroker) PortableRemoteObject.narrow(practiceBrokerHome.create(), PracticeBroker.class);

			Object emBrokerObject = ctx.lookup("OutboundMessageBroker");
			OutboundMessageBrokerHome ombh = (OutboundMessageBrokerHome) PortableRemoteObject.narrow(emBrokerObject, OutboundMessageBrokerHome.class);
			emBroker = (OutboundMessageBroker) PortableRemoteObject.narrow(ombh.create(), OutboundMessageBroker.class);
		} catch (Exception e) {
			// Any lookup or create failure is caught and passed to Logger.handleException; a
			// broker not assigned before the failure keeps its null initial value. The
			// required-field list is built after the try block.
			Logger.handleException(e);
		}

		// A LinkedList is walked front to back, so the order of these adds decides which missing
		// field the error message names first.
		requiredEMFields = new LinkedList<String>();
		requiredEMFields.add("emDeliveryMode");
		requiredEMFields.add("emFreqType");
		requiredEMFields.add("emRecipients");
		requiredEMFields.add("emStaffId");
		requiredEMFields.add("emSubject");
		requiredEMFields.add("emType");
	}

	/**
	 * Every member is static, so a private constructor keeps callers from creating instances.
	 */
	private EnhancedMessaging() {
	}

	/**
	 * Verifies a an EnhancedMessaging (EM) object is valid.
	 * 
	 * @param msg
	 *            The EM object to verify.
	 * @throws WebServiceExceptionInvalidParameter
	 *             if there was a problem with the object.
	 * @throws RemoteException
	 *             if there was a problem with the EJB calls
	 */
	public static void verifyBasicEMParameters(EM msg) throws WebServiceExceptionInvalidParameter, java.rmi.RemoteException,
			net.pelsalia.encounter.session.ejb.UnHandledServerException {

		try {
			// emPracticeId is not in the required list; it is read first and widened from Integer
			// to Long for the broker calls, so a value of another type ends in the
			// ClassCastException handler at the bottom.
			Long practiceId = new Long(((Integer) msg.getFieldValue("emPracticeId")).intValue());

			// Presence is checked before any value is compared, which is why the later equals
			// calls on the delivery mode and frequency type cannot meet a null. With both
			// emSubject and emType absent, the error names emSubject because it comes first in the
			// list.
			Iterator<String> reqIter = requiredEMFields.iterator();
			while (reqIter.hasNext()) {
				String fieldName = reqIter.next();
				Object obj = msg.getFieldValue(fieldName);
				if (obj == null)
					throw new WebServiceExceptionInvalidParameter("You must specify the field '" + fieldName + "' as part of a new Enhanced Message.");
			}

			// The cast doubles as a type check: a non-String subject throws ClassCastException,
			// which the handler at the end reports as a wrong data type.
			String subject = (String) msg.getFieldValue("emSubject");

			// Validate required field 'emDeliveryMode'
			String deliveryMode = (String) msg.getFieldValue("emDeliveryMode");
			// Exactly five delivery mode strings are accepted and the comparison is
			// case-sensitive, so "email" fails. The chosen mode is passed on to verifyEMRecipient,
			// where two of these modes restrict the recipient type.
			if (!deliveryMode.equals("Email") && !deliveryMode.equals("Secure Communication") && !deliveryMode.equals("Fax")
					&& !deliveryMode.equals("Telephone") && !deliveryMode.equals("Preference"))
				throw new WebServiceExceptionInvalidParameter("Invalid Enhanced Message Delivery Mode '" + deliveryMode + "' specified.");

			// Validate required field 'emFreqType'
			String freqType = (String) msg.getFieldValue("emFreqType");
			// Four frequency types are accepted; "Continuous" and "One Time" need no further
			// fields here, while the other two require companion values checked next.
			if (!freqType.equals("Continuous") && !freqType.equals("One Time") && !freqType.equals("Number of Times")
					&& !freqType.equals("Until End Date"))
				throw new WebServiceExceptionInvalidParameter("Invalid Enhanced Message Frequency Type '" + freqType + "' specified.");
			// "Number of Times" needs a count, a unit and a repeat count. All three are read with
			// casts, so a present value of the wrong type also ends in the ClassCastException
			// handler. The unit text is not compared to any list here; createMessage resolves it
			// through MsgManager.getDelayUnits.
			if (freqType.equals("Number of Times")) {
				Integer freqCt = (Integer) msg.getFieldValue("emFreqFreqNum");
				String freqUnit = (String) msg.getFieldValue("emFreqFreqUnit");
				Integer freqRepeatCt = (Integer) msg.getFieldValue("emFreqRepeatCount");
				if ((freqCt == null) || (freqUnit == null) || (freqRepeatCt == null)) {
					throw new WebServiceExceptionInvalidParameter(
							"For the frequency type of Number of Times the emFreqFreqNum, emFreqFreqUnit, and emFreqRepeatCount must also be specified.");
				}
			} else if (freqType.equals("Until End Date")) {
				// "Until End Date" swaps the repeat count for an end date, which must be a
				// Calendar.
				Integer freqCt = (Integer) msg.getFieldValue("emFreqFreqNum");
				String freqUnit = (String) msg.getFieldValue("emFreqFreqUnit");
				Calendar freqEndDate = (Calendar) msg.getFieldValue("emFreqEndDate");
				if ((freqCt == null) || (freqUnit == null) || (freqEndDate == null)) {
					throw new WebServiceExceptionInvalidParameter(
							"For the frequency type of Until End Date the emFreqFreqNum, emFreqFreqUnit, and emFreqEndDate must also be specified.");
				}
			}

			// The start date is optional, but the cast still rejects a value that is not a
			// Calendar; createMessage defaults a missing start to the current time.
			Calendar freqStartDate = (Calendar) msg.getFieldValue("emFreqStartDate");

			// Validate required field 'emStaffId'
			Integer staffId = (Integer) msg.getFieldValue("emStaffId");
			// The staff id must belong to the practice: the broker returns null otherwise.
			// createMessage repeats this lookup and reads getPracticestaffid from it, relying on
			// this pass having succeeded.
			net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId,
					staffId.longValue());
			if (psData == null)
				throw new WebServiceExceptionInvalidParameter("The StaffId provided does not exist or is not part of the given Practice.");

			// As with the subject, the cast is the type check for this optional Boolean.
			Boolean pickup = (Boolean) msg.getFieldValue("emPickup");
			// Nothing specific to parse/verify with regards to 'emPickup'
			String sender = (String) msg.getFieldValue("emSender");
			// The sender is optional; when present its length is checked by
			// Util.validateParmLength against 200.
			if (sender != null)
				Util.validateParmLength(sender, "emSender", 200);

			// Validate required field 'recipients'
			EMRecipient[] recipients = (EMRecipient[]) msg.getFieldValue("emRecipients");
			// An empty array counts as missing here, since the required-field loop only rejects
			// null.
			if ((recipients == null) || (recipients.length == 0))
				throw new WebServiceExceptionInvalidParameter("You must specify Recipient(s) for the Enhanced Message");
			for (int q = 0; q < recipients.length; q++) {
				EMRecipient recipient = recipients[q];
				if (recipient == null)
					throw new WebServiceExceptionInvalidParameter("Null EMRecipient specified in Recipient list.");
				// Recipients are checked in array order and the first invalid one stops
				// validation; a null element is rejected before verifyEMRecipient would
				// dereference it.
				verifyEMRecipient(recipient, practiceId, deliveryMode);
			}

			// Validate optional field 'emFieldValues'
			EMFieldValue[] fvs = (EMFieldValue[]) msg.getFieldValue("emFieldValues");
			// Field values are optional, but each present entry must be non-null and refer to an
			// existing catalogue field; whether that field belongs to the chosen template is
			// checked separately by verifyExistingEMTemplateParameters.
			if (fvs != null) {
				for (int q = 0; q < fvs.length; q++) {
					EMFieldValue fv = fvs[q];
					if (fv == null)
						throw new WebServiceExceptionInvalidParameter("Null EMFieldValue specified in Field Value list.");
					verifyEMFieldValue(fv);
				}
			}
			// End Basic EM Verification
		} catch (ClassCastException e) {
			// Catches cast failures from this method and from the verifyEMRecipient and
			// verifyEMFieldValue calls above, which declare ClassCastException instead of handling
			// it, so every wrong-typed field surfaces as the same invalid-parameter message.
			throw new WebServiceExceptionInvalidParameter("One of the fields of the Enhanced Message to create is not of the correct data type.");
		}
	}

	/**
	 * Verifies that an EnhancedMessaging (EM) recipient is valid.
	 * 
	 * @param recipient
	 *            The EMRecipient to verify.
	 * @param practiceId
	 *            The practice the parent EM is for.
	 * @param deliveryMode
	 *            The delivery mode of the EM.
	 * @throws WebServiceExceptionInvalidParameter
	 *             if there was a problem with the EMRecipient.
	 * @throws ClassCastException
	 *             if one of the fields of the EMRecipient is not of the correct data type
	 * @throws RemoteException
	 *             if there was a problem with the EJB calls
	 */
	public static void verifyEMRecipient(EMRecipient recipient, Long practiceId, String deliveryMode)
			throws WebServiceExceptionInvalidParameter, ClassCastException, java.rmi.RemoteException,
			net.pelsalia.encounter.session.ejb.UnHandledServerException {

		// The type selects which other recipient fields matter; a value matching none of the four
		// texts falls through to the final else.
		String type = (String) recipient.getFieldValue("emRecipientType");
		if (type == null)
			throw new WebServiceExceptionInvalidParameter("Recipient type not specified for an EMRecipient");

		// An "All Patients" recipient carries no further fields to check.
		if (type.equals("All Patients")) {
			// Nothing to do with this one
		} else if (type.equals("Specific Criteria")) {
			String critGender = (String) recipient.getFieldValue("emRecipientCriteriaGender");
			Calendar critDobMin = (Calendar) recipient.getFieldValue("emRecipientCriteriaDOBMin");
			Calendar critDobMax = (Calendar) recipient.getFieldValue("emRecipientCriteriaDOBMax");
			String critRace = (String) recipient.getFieldValue("emRecipientCriteriaRace");
			String critCity = (String) recipient.getFieldValue("emRecipientCriteriaCity");
			String critState = (String) recipient.getFieldValue("emRecipientCriteriaState");
			String critZipCode = (String) recipient.getFieldValue("emRecipientCriteriaZipCode");
			// The seven criteria fields are each optional, but at least one must be set; a
			// recipient with only a city passes this check.
			if ((critGender == null) && (critDobMin == null) && (critDobMax == null) && (critRace == null) && (critCity == null) && (critState == null)
					&& (critZipCode == null)) {
				throw new WebServiceExceptionInvalidParameter("At least one Criteria field must be specified in the Recipient if the Recipient type is 'Specific Criteria'.");
			}

			// Gender, when set, must be exactly "Female" or "Male"; createMessage writes any
			// non-"Female" value as "Male", so this check is what limits the stored values to
			// these two.
			if ((critGender != null) && (!critGender.equals("Female")) && !critGender.equals("Male"))
				throw new WebServiceExceptionInvalidParameter("An invalid 'emRecipientCriteriaGender' was specified for an EMRecipient.");

			// Race, when set, must be one of six fixed strings; city, state, zip code and the two
			// birth-date bounds are not checked beyond their casts.
			if ((critRace != null) && (!critRace.equals("American Indian")) && !critRace.equals("White") && !critRace.equals("Black")
					&& !critRace.equals("Hispanic") && !critRace.equals("Asian") && !critRace.equals("Other"))
				throw new WebServiceExceptionInvalidParameter("An invalid 'emRecipientCriteriaRace' was specified for an EMRecipient.");
		} else if (type.equals("Unregistered Patient")) {
			// The value is kept as free text; its format is not compared with the delivery mode
			// here.
			String value = (String) recipient.getFieldValue("emRecipientValue");
			if (value == null)
				throw new WebServiceExceptionInvalidParameter("The 'emRecipientValue' field must be an e-mail address, phone number, or fax number depending on the 'emDeliveryMode' field.");

			// Unregistered recipients are rejected for "Secure Communication" and "Preference" and
			// allowed for "Email", "Fax" and "Telephone".
			if (deliveryMode.equals("Secure Communication") || deliveryMode.equals("Preference"))
				throw new WebServiceExceptionInvalidParameter("The Recipient Type may not be 'Unregistered Patient' for the Delivery Mode of '" + deliveryMode + "'");
		} else if (type.equals("Individual Patients")) {
			// The member id must arrive as an Integer and is widened to Long for the broker; any
			// other type throws ClassCastException, which verifyBasicEMParameters turns into an
			// invalid-parameter error.
			Long memberId = recipient.getFieldValue("emRecipientValue") == null ? null : new Long(((Integer) recipient.getFieldValue("emRecipientValue")).intValue());
			if (memberId == null)
				throw new WebServiceExceptionInvalidParameter("A MemberId must be specified as the 'emRecipientValue' field if the 'emRecipientType' is 'Individual Patients'.");
			// Verify the member exists in the specified practice.
			try {
				// Only the exception matters: a FinderException means the member is not linked to
				// this practice. createMessage repeats this lookup to obtain the practice member
				// id it stores.
				practiceBroker.findByMemberAndPracticeId(memberId, practiceId);
			} catch (javax.ejb.FinderException e) {
				throw new WebServiceExceptionInvalidParameter("MemberId '" + memberId + "' is not a valid Recipient or does not exist in Practice " + practiceId);
			}
		} else {
			// Matching is exact, so "All patients" with a lower-case p lands here.
			throw new WebServiceExceptionInvalidParameter("Invalid Recipient type '" + type + "' specified.");
		}
	}

	/**
	 * Verifies that an EnhancedMessaging (EM) field value is valid.
	 * 
	 * @param fv
	 *            The EMFieldValue to verify.
	 * @throws WebServiceExceptionInvalidParameter
	 *             if there was a problem with the EMFieldValue.
	 * @throws ClassCastException
	 *             if one of the fields of the EMFieldValue is not of the correct data type
	 */
	public static void verifyEMFieldValue(EMFieldValue fv) throws WebServiceExceptionInvalidParameter, ClassCastException {

		// Both id and value are required; the value may be of any type here, though createMessage
		// later casts it to String.
		Integer fieldId = (Integer) fv.getFieldValue("emFieldValueFieldId");
		Object fieldValue = fv.getFieldValue("emFieldValueValue");

		if ((fieldId == null) || (fieldValue == null))
			throw new WebServiceExceptionInvalidParameter("A 'emFieldValueFieldId' and 'emFieldValueValue' must be specified for each EMFieldValue.");

		// Verify the field currently exists.
		try {
			// Existence is tested by fetching the field through a new MsgManager; any exception
			// from construction or lookup is reported as a non-existent field id.
			net.pelsalia.integrations.outboundmsg.service.MsgManager mgr = new net.pelsalia.integrations.outboundmsg.service.MsgManager();
			mgr.getMsgField(fieldId);
		} catch (Exception e) {
			throw new WebServiceExceptionInvalidParameter("An non-existant 'emFieldValueFieldId': " + fieldId + " was specified for an EMFieldValue.");
		}
	}

	/**
	 * Verifies that an EnhancedMessaging (EM) template is valid.
	 * 
	 * @param template
	 *            The EMTemplate to verify.
	 * @throws WebServiceExceptionInvalidParameter
	 *             if there was a problem with the EMTemplate, including a field of the wrong data type.
	 */
	public static void verifyNewEMTemplateParameters(EMTemplate template) throws WebServiceExceptionInvalidParameter {

		try {
			// The name is the one template field that must always be present;
			// Util.validateParmLength checks it against a limit of 500.
			String templateName = (String) template.getFieldValue("emTemplateName");
			if (templateName == null)
				throw new WebServiceExceptionInvalidParameter("EMTemplate field 'emTemplateName' is required.");
			Util.validateParmLength(templateName, "emTemplateName", 500);

			String bodyText = (String) template.getFieldValue("emTemplateBodyText");
			String bodyHTML = (String) template.getFieldValue("emTemplateBodyHTML");
			// Either body alone is enough; createTemplate substitutes an empty string for the
			// missing one.
			if (bodyText == null & bodyHTML == null) {
				throw new WebServiceExceptionInvalidParameter("At least one message body emTemplateBodyText or emTemplateBodyHTML must be specified.");
			}

			// Type check of the optional 'emTemplateReusable' field
			Boolean reusable = (Boolean) template.getFieldValue("emTemplateReusable");
		} catch (ClassCastException e) {
			// Turns any cast failure above into an invalid-parameter error, so bad input leaves
			// this method as WebServiceExceptionInvalidParameter.
			throw new WebServiceExceptionInvalidParameter("One of the fields of the Enhanced Message Template to create is not of the correct data type.");
		}
	}

	/**
	 * Verifies that an existing EnhancedMessaging (EM) template is valid.
	 * 
	 * @param msg
	 *            The EM containing the template to verify.
	 * @param templateId
	 *            The template to verify.
	 * @throws WebServiceExceptionInvalidParameter
	 *             if there was a problem with the EMTemplate.
	 * @throws ClassCastException
	 *             if one of the fields of the EMTemplate is not of the correct data type
	 */
	public static void verifyExistingEMTemplateParameters(EM msg, int templateId) throws WebServiceExceptionInvalidParameter,
			net.pelsalia.encounter.session.ejb.UnHandledServerException, java.rmi.RemoteException, java.lang.Exception {

		Integer tempId = new Integer(templateId);
		// The practice id arrives as Integer and is widened to Long for the broker lookups.
		Long practiceId = new Long(((Integer) msg.getFieldValue("emPracticeId")).intValue());

		// Verify the user has access to the template or the template is default
		try {
			// The first lookup tests the caller's practice; any exception from it, not just a
			// not-found one, moves on to the fallback.
			emBroker.findMsgTemplatePracticeRelnId(practiceId, tempId);
		} catch (Exception e) {
			try {
				// The fallback repeats the lookup with practice id 0, so a template linked to
				// practice 0 passes the access check for every practice; the caller is rejected
				// only when both lookups fail.
				emBroker.findMsgTemplatePracticeRelnId(new Long(0), tempId);
			} catch (Exception ex) {
				throw new WebServiceExceptionInvalidParameter("You do not have access to EMTemplate " + templateId + " or that EMTemplate does not exist.");
			}
		}

		// Each supplied field id must match a field of the template. If the broker throws
		// ObjectNotFoundException the error is logged and the method goes on to the type check
		// without rejecting anything.
		try {
			// Verify the given fields exist in the template
			Collection<net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData> msgFields = emBroker.getMsgTemplateFields(tempId);

			EMFieldValue[] fvs = (EMFieldValue[]) msg.getFieldValue("emFieldValues");
			if (fvs != null) {
				for (int q = 0; q < fvs.length; q++) {
					EMFieldValue fv = fvs[q];
					Integer fvId = (Integer) fv.getFieldValue("emFieldValueFieldId");
					boolean foundField = false;

					// A linear scan of the template's fields for each supplied value; three values
					// against ten template fields means up to thirty comparisons. Entries are
					// dereferenced directly, so null elements are expected to have been rejected
					// by verifyBasicEMParameters beforehand.
					Iterator<net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData> fieldsIter = msgFields.iterator();
					while (fieldsIter.hasNext()) {
						net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData fData = fieldsIter
								.next();
						if (fData.getMsgfieldid().equals(fvId)) {
							foundField = true;
							break;
						}
					}
					// The first unmatched field id ends the check and is named in the error.
					if (foundField == false)
						throw new WebServiceExceptionInvalidParameter("EMField with Id " + fvId + " was not found in EMTemplate with Id " + templateId);
				}
			}
		} catch (javax.ejb.ObjectNotFoundException e) {
			logger.error("Bad error in Web Services, should not happen.", e);
		}

		// The template's message type id is translated to its description through
		// MsgManager.getMsgTypes and compared with the request's emType text.
		net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplateData msgtempl = emBroker.getMsgTemplate(tempId);
		// Verify the message type of the template is properly correspondant
		String emType = (String) msg.getFieldValue("emType");
		Integer existingTemplateType = msgtempl.getMsgtypeid();
		java.util.Map<java.lang.Integer, java.lang.String> msgTypeToDescription = net.pelsalia.integrations.outboundmsg.service.MsgManager.getMsgTypes();

		String msgTypeDesc = msgTypeToDescription.get(existingTemplateType);

		// A type id missing from the map gives a null description, which never equals the request
		// text, so it is rejected as well. The comparison is case-sensitive: emType "a" against a
		// template whose type maps to "A" fails.
		if (!(emType.equals(msgTypeDesc))) {
			throw new WebServiceExceptionInvalidParameter("The provided Enhanced Message type '" + emType + "' does not match the type of the existing template with Id " + templateId);
		}
	}

	/**
	 * Creates an Enhanced Messaging (EM) template in the database.
	 * 
	 * @param templ
	 *            The EMTemplate to create.
	 * @param type
	 *            The type of the EM.
	 * @param practiceId
	 *            The practice the parent EM is for.
	 * @return the id of the created template
	 * @throws WebServiceExceptionInvalidParameter
	 *             if there was a problem with the EMTemplate.
	 * @throws ClassCastException
	 *             if one of the fields of the EMTemplate is not of the correct data type
	 */
	public static Integer createTemplate(EMTemplate templ, String type, Long practiceId) throws Exception {
		Integer templId = null;
		net.pelsalia.integrations.outboundmsg.service.MsgBuilder builder = new net.pelsalia.integrations.outboundmsg.service.MsgBuilder();
		net.pelsalia.integrations.outboundmsg.service.MsgManager mgr = new net.pelsalia.integrations.outboundmsg.service.MsgManager();
		// Bodies are read as Strings; a wrong type throws ClassCastException straight to the
		// caller, since this method has no handler.
		String textTempBody = (String) templ.getFieldValue("emTemplateBodyText");
		String htmlTempBody = (String) templ.getFieldValue("emTemplateBodyHTML");

		// Missing bodies become empty strings so the concatenation and length checks below need no
		// null handling; an empty body is skipped when body fields are stored.
		if (textTempBody == null)
			textTempBody = "";
		if (htmlTempBody == null)
			htmlTempBody = "";

		String temp = "";
		// The whole field catalogue is loaded once; placeholders in the bodies are matched against
		// field descriptions, not ids.
		Iterator<net.pelsalia.encounter.cmp.ejb.interfaces.MsgfieldData> iter = mgr.getAllMsgFields().iterator();

		// myList maps every field description to its id; dateList holds the subset whose field
		// type id is 2, which getAllEMFields reports as "Date". A name with a ':' suffix can pass
		// validation through dateList.
		Map<String, Integer> myList = new HashMap<String, Integer>();
		Map dateList = new HashMap();

		int i = 0;
		while (iter.hasNext()) {
			net.pelsalia.encounter.cmp.ejb.interfaces.MsgfieldData msgfielddata = iter.next();
			myList.put(msgfielddata.getDescription(), msgfielddata.getMsgfieldid());
			if (msgfielddata.getFieldtypeid().intValue() == 2)
				dateList.put(msgfielddata.getDescription(), msgfielddata.getMsgfieldid());
		}

		// Both bodies are checked, joined together as in the placeholder pass below.
		temp = textTempBody + htmlTempBody;
		// Validation pass over names written between tildes. Each step skips to just after an
		// opening tilde, reads the name up to the closing tilde, then jumps past it. For "Hi ~X~
		// and ~D:Y~", temp becomes "X~ and ~D:Y~" and X is checked, then " and ~D:Y~" moves to
		// "D:Y~" and D:Y is checked, then temp is empty and the loop ends.
		if (temp.length() != 0) {
			i = temp.indexOf("~");
			boolean goahead = true;
			// The loop runs while a tilde remains after the first character and no name has
			// failed; goahead turning false both ends the loop and triggers the error below.
			while ((temp.length() != 0) && (temp.substring(1).indexOf("~") != -1) && goahead) {
				temp = temp.substring(i + 1);
				// An opening tilde without a closing one is rejected: for "a~b" the text after the
				// tilde holds no second tilde, so goahead turns false.
				if (temp.indexOf("~") == -1) {
					goahead = false;
					break;
				}
				// A known description passes as is. Otherwise the date branch decides: a plain
				// name is looked up in dateList, and a name with a colon passes when the part
				// before the colon is a date field, so "D:Y" is accepted when D is a date field.
				if (!myList.containsKey(temp.substring(0, temp.indexOf("~")))) {
					String secondtemp = temp.substring(0, temp.indexOf("~"));
					if (secondtemp.indexOf(':') == -1) {
						if (!dateList.containsKey(secondtemp)) {
							goahead = false;
						}
					} else if (!dateList.containsKey(secondtemp.substring(0, secondtemp.indexOf(':')))) {
						goahead = false;
					}
				}
				temp = temp.substring(temp.indexOf("~") + 1);
				i = temp.indexOf("~");
			}
			// One bad name rejects the template before anything is saved, so no records are
			// written on this path.
			if (!goahead) {
				throw new WebServiceExceptionInvalidParameter("Unsupported EMTemplate 'emTemplateBodyText' found.");
			}
		}

		// The template record carries the name, message type and reuse flag; bodies and
		// placeholders are stored afterwards as separate template fields that need its generated
		// id.
		net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplateData thisTemplate = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplateData();

		thisTemplate.setMsgtemplatename((String) templ.getFieldValue("emTemplateName"));

		// The type text is resolved to an id by comparing it with each message type's description;
		// with no match msgTypeId stays null and is stored that way.
		Collection types = emBroker.getMsgTypes();
		Integer msgTypeId = null; // TODO exception for bad type
		Iterator typesIter = types.iterator();
		String sMsgType = type;
		while (typesIter.hasNext()) {
			net.pelsalia.encounter.cmp.ejb.interfaces.MsgtypeData typeData = (net.pelsalia.encounter.cmp.ejb.interfaces.MsgtypeData) typesIter.next();
			if (typeData.getDescription().equals(sMsgType)) {
				msgTypeId = typeData.getMsgtypeid();
				break;
			}
		}
		thisTemplate.setMsgtypeid(msgTypeId);

		// A missing emTemplateReusable and an explicit false both store false.
		Boolean reuse = (Boolean) templ.getFieldValue("emTemplateReusable");

		boolean isReusable = false;
		if (reuse != null) {
			if (reuse.booleanValue() == true) {
				isReusable = true;
			}
		}
		thisTemplate.setReuse(isReusable);
		// saveTemplate returns the new id, which links the body fields, the placeholder fields and
		// the practice relation created below.
		Integer msgTemplateId = new Integer(builder.saveTemplate(thisTemplate));

		java.util.List<net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData> newFields = new java.util.ArrayList<net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData>();
		// Each non-empty body becomes one template field: the text body under field id 1, the HTML
		// body under field id 23.
		if (textTempBody.length() > 0) {
			net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData bodydata = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData();
			bodydata.setMsgfieldid(new Integer(1));
			bodydata.setMsgtemplateid(msgTemplateId);
			bodydata.setMsgtemplatefieldvalue(textTempBody);
			newFields.add(bodydata);
		}

		if (htmlTempBody.length() > 0) {
			net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData htmlbodydata = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData();
			htmlbodydata.setMsgfieldid(new Integer(23));
			htmlbodydata.setMsgtemplateid(msgTemplateId);
			htmlbodydata.setMsgtemplatefieldvalue(htmlTempBody);
			newFields.add(htmlbodydata);
		}

		temp = textTempBody + htmlTempBody;

		// Second walk over the same tilde-delimited names, this time adding one template field per
		// name; it runs only after the validation pass above has accepted every name.
		i = temp.indexOf("~");
		while ((temp.length() != 0) && (temp.substring(1).indexOf("~") != -1)) {
			temp = temp.substring(i + 1);
			net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData newdata = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData();
			String word = "";
			// A name with a colon is stored under the id of the part before the colon, so "D:Y"
			// and "D" yield the same field id.
			if (temp.substring(0, temp.indexOf("~")).indexOf(':') == -1) {
				newdata.setMsgfieldid(myList.get(temp.substring(0, temp.indexOf("~"))));
				word = temp.substring(0, temp.indexOf("~"));
			} else {
				newdata.setMsgfieldid(myList.get(temp.substring(0, temp.indexOf(':'))));
				word = temp.substring(0, temp.indexOf(':'));
			}

			// For the ids listed, the stored value is a fixed string, such as "member.getSex" for
			// id 18; names with any other id are stored without a value.
			switch (myList.get(word).intValue()) {
			case 5:
				newdata.setMsgtemplatefieldvalue("practice.getName");
				break;
			case 6:
				newdata.setMsgtemplatefieldvalue("phone.home");
				break;
			case 7:
				newdata.setMsgtemplatefieldvalue("phone.fax");
				break;
			case 8:
				newdata.setMsgtemplatefieldvalue("member.getFirstname");
				break;
			case 9:
				newdata.setMsgtemplatefieldvalue("member.getLastname");
				break;
			case 10:
				newdata.setMsgtemplatefieldvalue("member.getEmail");
				break;
			case 11:
				newdata.setMsgtemplatefieldvalue("member.getBirthdate");
				break;
			case 16:
				newdata.setMsgtemplatefieldvalue("practicemember.getEmrid");
				break;
			case 18:
				newdata.setMsgtemplatefieldvalue("member.getSex");
				break;
			case 19:
				newdata.setMsgtemplatefieldvalue("member.getRace");
				break;
			case 25:
				newdata.setMsgtemplatefieldvalue("lab.getCode");
				break;
			}

			newdata.setMsgtemplateid(msgTemplateId);

			// contains relies on MsgtemplatefieldData.equals, so whether a repeated name is stored
			// once or twice depends on that equality.
			if (!newFields.contains(newdata))
				newFields.add(newdata);

			temp = temp.substring(temp.indexOf("~") + 1);
			i = temp.indexOf("~");
		}

		// All collected fields, bodies first, are written in one call after the walk.
		builder.addFieldsToTemplate(newFields);

		net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatepracticerelnData relndata = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatepracticerelnData();
		relndata.setMsgtemplateid(msgTemplateId);
		relndata.setPracticeid(practiceId);

		// Links the new template to the caller's practice; createMessage later finds this relation
		// through findMsgTemplatePracticeRelnId with the same practice and template ids.
		Integer relnId = new Integer(builder.saveMsgTemplatePracticeReln(relndata));

		return msgTemplateId;
	}

	/**
	 * Creates an Enhanced Messaging (EM) message in the database.
	 * 
	 * @param msg
	 *            The EM message to create.
	 * @param templateId
	 *            The template the message is based on.
	 * @return the id of the saved message
	 * @throws ClassCastException
	 *             if one of the fields of the EM is not of the correct data type
	 */
	public static Integer createMessage(EM msg, Integer templateId) throws Exception {
		// Expects input already accepted by verifyBasicEMParameters: emStaffId, emDeliveryMode,
		// emFreqType and emRecipients are cast and dereferenced without null checks. The message
		// row is saved first because its id keys the overrides, frequency and recipients written
		// after it.
		net.pelsalia.integrations.outboundmsg.service.MsgBuilder builder = new net.pelsalia.integrations.outboundmsg.service.MsgBuilder();
		net.pelsalia.integrations.outboundmsg.service.MsgManager manager = new net.pelsalia.integrations.outboundmsg.service.MsgManager();
		Long practiceId = new Long(((Integer) msg.getFieldValue("emPracticeId")).intValue());
		// Create the EM message bean
		net.pelsalia.encounter.cmp.ejb.interfaces.MsgData message = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgData();
		// The message points at the template through its practice relation rather than at the
		// template id directly.
		Integer msgTemplatePracticeRelnId = manager.findMsgTemplatePracticeRelnId(practiceId, templateId);
		message.setMsgtemplatepracticerelnid(msgTemplatePracticeRelnId);

		Integer staffId = (Integer) msg.getFieldValue("emStaffId");
		// The practice-staff row is fetched again so its own id, not the staff id sent by the
		// caller, is stored on the message.
		net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData practiceStaffData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, staffId.longValue());
		message.setPracticestaffid(practiceStaffData.getPracticestaffid());

		String sender = (String) msg.getFieldValue("emSender");
		if (sender != null) {
			message.setSender(sender);
		}

		// Creation time is the server's current time.
		message.setMsgcreatedt(new Date());
		String deliveryMode = (String) msg.getFieldValue("emDeliveryMode");
		// The delivery mode id is found by scanning the mode map for a description equal to the
		// request text; with no match the setter is not called.
		java.util.HashMap hModes = net.pelsalia.integrations.outboundmsg.service.MsgManager.getDeliveryModes();
		Iterator modeIter = hModes.keySet().iterator();
		while (modeIter.hasNext()) {
			Integer modeId = (Integer) modeIter.next();
			String modeDesc = (String) hModes.get(modeId);
			if (modeDesc.equals(deliveryMode)) {
				message.setMsgdeliverymodeid(modeId);
				break;
			}
		}

		String subject = (String) msg.getFieldValue("emSubject");
		message.setMsgname(subject);

		// Only a message explicitly flagged for pickup is a pickup message
		Boolean pickup = (Boolean) msg.getFieldValue("emPickup");
		if (pickup != null && pickup.booleanValue()) {
			message.setPickup(true);
		} else {
			message.setPickup(false);
		}

		// New messages are stored as published.
		message.setPublished(true);

		Integer msgId = new Integer(builder.saveMsg(message));

		// Persist the field values
		EMFieldValue[] fldOverrides = (EMFieldValue[]) msg.getFieldValue("emFieldValues");
		// Each override is keyed by the template-field id of the matching template field, not by
		// the catalogue field id the caller sent; a null result or more than one match ends with a
		// generic Exception.
		if (fldOverrides != null) {
			HashMap fldOverrideValues = new HashMap();
			// Map each override to the id of the matching template field
			for (int h = 0; h < fldOverrides.length; h++) {
				EMFieldValue fv = fldOverrides[h];
				MsgtemplatefieldPK msgTemplateFieldPK = new MsgtemplatefieldPK();
				Collection<net.pelsalia.encounter.cmp.ejb.interfaces.MsgtemplatefieldData> msgTemplateFieldCollection = emBroker.getMsgTemplateField(templateId,
						(Integer) fv.getFieldValue("emFieldValueFieldId"));
				if (msgTemplateFieldCollection == null || msgTemplateFieldCollection.size() > 1) {
					throw new Exception("msgTemplateField retrieval failed");
				} else {
					Integer fieldId = msgTemplateFieldCollection.iterator().next().getMsgtemplatefieldid();
					String fieldValue = (String) fv.getFieldValue("emFieldValueValue");
					// Overrides for the same template field collapse in the map, the later one
					// winning.
					fldOverrideValues.put(fieldId, fieldValue);
				}

			}
			// Do the actual save
			builder.addOverrideParameters(msgId, fldOverrideValues);
		}

		// Create the EM Frequency object and assign parameter values
		net.pelsalia.encounter.cmp.ejb.interfaces.MsgfrequencyData frequency = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgfrequencyData();
		// One frequency row is written for the message.
		frequency.setMsgid(msgId);

		Calendar startRunDate = (Calendar) msg.getFieldValue("emFreqStartDate");
		// Without emFreqStartDate the first run is scheduled for the current time.
		if (startRunDate == null) {
			startRunDate = new GregorianCalendar();
			startRunDate.setTime(new Date());
		}
		frequency.setNextrundate(startRunDate.getTime());

		Calendar endRunDate = (Calendar) msg.getFieldValue("emFreqEndDate");
		if (endRunDate != null) {
			frequency.setEnddate(endRunDate.getTime());
		}

		// The unit text becomes the id whose description matches it in MsgManager.getDelayUnits;
		// an unmatched text stores a null unit.
		String delayUnit = (String) msg.getFieldValue("emFreqFreqUnit");
		if (delayUnit != null) {
			Integer delayUnitId = null;
			HashMap delayUnitMap = net.pelsalia.integrations.outboundmsg.service.MsgManager.getDelayUnits();
			Iterator delayUnitIter = delayUnitMap.keySet().iterator();
			while (delayUnitIter.hasNext()) {
				Integer delayUnitMaybeId = (Integer) delayUnitIter.next();
				String delayUnitMatch = (String) delayUnitMap.get(delayUnitMaybeId);
				if (delayUnit.equals(delayUnitMatch)) {
					delayUnitId = delayUnitMaybeId;
					break;
				}
			}
			frequency.setDelayunit(delayUnitId);
		}

		Integer delayValue = (Integer) msg.getFieldValue("emFreqFreqNum");
		if (delayValue != null) {
			frequency.setDelayvalue(delayValue);
		}

		String recurrenceType = (String) msg.getFieldValue("emFreqType");
		Integer recurrenceTypeId = null;
		// Recurrence types are keyed by String, so the matching key is parsed to an Integer;
		// createEMsFromHashMaps looks stored ids up with toString for the same reason.
		HashMap recurrenceTypeMap = net.pelsalia.integrations.outboundmsg.service.MsgManager.getRecurrenceTypes();
		Iterator recurrenceTypeIter = recurrenceTypeMap.keySet().iterator();
		while (recurrenceTypeIter.hasNext()) {
			String recurrenceTypeMaybeId = (String) recurrenceTypeIter.next();
			String recurrenceTypeMatch = (String) recurrenceTypeMap.get(recurrenceTypeMaybeId);
			if (recurrenceType.equals(recurrenceTypeMatch)) {
				// The recurrence type keys are Strings; the bean needs an Integer
				recurrenceTypeId = new Integer(Integer.parseInt(recurrenceTypeMaybeId));
				break;
			}
		}

		// An unmatched frequency type leaves recurrenceTypeId null, and null is stored.
		frequency.setRecurrencetype(recurrenceTypeId);

		Integer repeatCount = (Integer) msg.getFieldValue("emFreqRepeatCount");
		if (repeatCount != null) {
			frequency.setRepeatcount(repeatCount);
		}

		// Persist the EM frequency
		builder.addMsgFrequency(frequency);

		// Create each recipient and assign parameter values
		EMRecipient[] recipients = (EMRecipient[]) msg.getFieldValue("emRecipients");
		// Recipients are written in array order; each type is stored as a numeric code that
		// createRecipientFromHashMap maps back to the same text.
		for (int q = 0; q < recipients.length; q++) {
			EMRecipient recipient = recipients[q];
			net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientData data = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientData();

			// The reply flag is set only when supplied.
			Boolean replyable = (Boolean) recipient.getFieldValue("emRecipientReplyable");
			if (replyable != null) {
				data.setReply(replyable);
			}

			String recipientType = (String) recipient.getFieldValue("emRecipientType");
			// Code 1. The stored value is the practice member id found for this member and
			// practice, as a string, not the member id sent.
			if (recipientType.equals("Individual Patients")) {
				data.setMsgid(msgId);
				data.setRecipienttype(new Integer(1));
				Long memberId = new Long(((Integer) recipient.getFieldValue("emRecipientValue")).intValue());
				net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData pmData = practiceBroker.findByMemberAndPracticeId(memberId, practiceId);
				data.setRecipientvalue(pmData.getPracticememberid().toString());
				// Save the EM recipient
				builder.addRecipient(data);
			} else if (recipientType.equals("Unregistered Patient")) {
				data.setMsgid(msgId);
				// Code 5; the free-text value is stored exactly as sent.
				data.setRecipienttype(new Integer(5));
				String recipientValue = (String) recipient.getFieldValue("emRecipientValue");
				data.setRecipientvalue(recipientValue);
				builder.addRecipient(data);
			} else if (recipientType.equals("All Patients")) {
				data.setMsgid(msgId);
				// Code 2, with no value.
				data.setRecipienttype(new Integer(2));
				// Save the EM recipient
				builder.addRecipient(data);
			} else if (recipientType.equals("Specific Criteria")) {
				data.setMsgid(msgId);
				// Code 4. The recipient is saved before its filters because each filter row needs
				// the returned recipient id.
				data.setRecipienttype(new Integer(4));

				// Save the EM recipient, so we can use it as the anchor for all our filters
				Integer msgRecipientId = new Integer(builder.addRecipient(data));

				String critGender = (String) recipient.getFieldValue("emRecipientCriteriaGender");
				if (critGender != null) {
					// Each criterion becomes one filter row. Gender is an equality filter on field
					// id 18, the id the template switch maps to "member.getSex".
					net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData filterData = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData();
					filterData.setFilteroperator("eq");
					filterData.setFiltertypeid(new Integer(3));
					filterData.setMsgfieldid(new Integer(18));
					filterData.setMsgrecipientid(msgRecipientId);
					if (critGender.equals("Female")) {
						filterData.setSelectvalue1("Female");
					} else {
						filterData.setSelectvalue1("Male");
					}
					builder.addRecipientFilter(filterData);
				}

				Calendar critDobMax = (Calendar) recipient.getFieldValue("emRecipientCriteriaDOBMax");
				// Birth-date bounds are written as MM/dd/yyyy text, the same pattern
				// createRecipientFromHashMap parses when reading them back.
				SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
				if (critDobMax != null) {
					net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData filterData = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData();
					// The maximum becomes an "lt" filter and the minimum a "gt" filter, both on
					// field id 11, which the template switch maps to "member.getBirthdate".
					filterData.setFilteroperator("lt");
					filterData.setFiltertypeid(new Integer(2));
					filterData.setMsgfieldid(new Integer(11));
					filterData.setMsgrecipientid(msgRecipientId);
					filterData.setSelectvalue1(df.format(critDobMax.getTime()));
					builder.addRecipientFilter(filterData);
				}
				Calendar critDobMin = (Calendar) recipient.getFieldValue("emRecipientCriteriaDOBMin");
				if (critDobMin != null) {
					net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData filterData = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData();
					filterData.setFilteroperator("gt");
					filterData.setFiltertypeid(new Integer(2));
					filterData.setMsgfieldid(new Integer(11));
					filterData.setMsgrecipientid(msgRecipientId);
					filterData.setSelectvalue1(df.format(critDobMin.getTime()));
					builder.addRecipientFilter(filterData);
				}

				// Race uses field id 19, mapped to "member.getRace" in the template switch; city,
				// state and zip code below use ids 20, 21 and 22 with the same equality operator.
				String critRace = (String) recipient.getFieldValue("emRecipientCriteriaRace");
				if (critRace != null) {
					net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData filterData = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData();
					filterData.setFilteroperator("eq");
					filterData.setFiltertypeid(new Integer(3));
					filterData.setMsgfieldid(new Integer(19));
					filterData.setMsgrecipientid(msgRecipientId);
					filterData.setSelectvalue1(critRace);
					builder.addRecipientFilter(filterData);
				}

				String critCity = (String) recipient.getFieldValue("emRecipientCriteriaCity");
				if (critCity != null) {
					net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData filterData = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData();
					filterData.setFilteroperator("eq");
					filterData.setFiltertypeid(new Integer(3));
					filterData.setMsgfieldid(new Integer(20));
					filterData.setMsgrecipientid(msgRecipientId);
					filterData.setSelectvalue1(critCity);
					builder.addRecipientFilter(filterData);
				}

				String critState = (String) recipient.getFieldValue("emRecipientCriteriaState");
				if (critState != null) {
					net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData filterData = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData();
					filterData.setFilteroperator("eq");
					filterData.setFiltertypeid(new Integer(3));
					filterData.setMsgfieldid(new Integer(21));
					filterData.setMsgrecipientid(msgRecipientId);
					filterData.setSelectvalue1(critState);
					builder.addRecipientFilter(filterData);
				}

				String critZipCode = (String) recipient.getFieldValue("emRecipientCriteriaZipCode");
				if (critZipCode != null) {
					net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData filterData = new net.pelsalia.encounter.cmp.ejb.interfaces.MsgrecipientfilterData();
					filterData.setFilteroperator("eq");
					filterData.setFiltertypeid(new Integer(3));
					filterData.setMsgfieldid(new Integer(22));
					filterData.setMsgrecipientid(msgRecipientId);
					filterData.setSelectvalue1(critZipCode);
					builder.addRecipientFilter(filterData);
				}
			}
		}
		// Return the saved message ID
		return msgId;
	}

	/**
	 * Builds an Array set of EnhancedMessaging (EM) objects from a collection set of HashMaps.
	 * 
	 * @param ems
	 *            Collection set of HashMaps.
	 * @return Array set of EnhancedMessaging (EM) objects.
	 */
	public static EM[] createEMsFromHashMaps(java.util.Collection ems) {
		// The result array is sized from the collection and filled in iteration order, one object
		// per map.
		EM[] array = new EM[ems.size()];
		Iterator iter = ems.iterator();
		int i = 0;
		while (iter.hasNext()) {
			HashMap hm = (HashMap) iter.next();
			EM result = new EM();
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("emId", hm.get("emId")));
			// Practice and staff ids come back as Long and are converted by
			// Util.safeConvertToInteger, matching the Integer type verifyBasicEMParameters casts
			// to.
			fieldVector.add(new Field("emPracticeId", Util.safeConvertToInteger((Long) hm.get("emPracticeId"))));
			fieldVector.add(new Field("emType", hm.get("emType")));
			fieldVector.add(new Field("emSubject", hm.get("emSubject")));
			fieldVector.add(new Field("emTemplateIdForEm", hm.get("emTemplateIdForEm")));
			fieldVector.add(new Field("emStaffId", Util.safeConvertToInteger((Long) hm.get("emStaffId"))));
			fieldVector.add(new Field("emDeliveryMode", hm.get("emDeliveryMode")));
			fieldVector.add(new Field("emDateCreated", hm.get("emDateCreated")));
			fieldVector.add(new Field("emSender", hm.get("emSender")));
			fieldVector.add(new Field("emPickup", hm.get("emPickup")));
			fieldVector.add(new Field("emFreqStartDate", hm.get("emFreqStartDate")));
			fieldVector.add(new Field("emFreqEndDate", hm.get("emFreqEndDate")));
			fieldVector.add(new Field("emFreqRepeatCount", hm.get("emFreqRepeatCount")));
			fieldVector.add(new Field("emFreqFreqNum", hm.get("emFreqFreqNum")));

			// The stored recurrence id is looked up by its string form because getRecurrenceTypes
			// is keyed by String; an unknown id leaves emFreqType out.
			Integer freqType = (Integer) hm.get("emFreqType");
			if (freqType != null) {
				String freqTypeStr = (String) net.pelsalia.integrations.outboundmsg.service.MsgManager.getRecurrenceTypes().get(freqType.toString());
				if (freqTypeStr != null)
					fieldVector.add(new Field("emFreqType", freqTypeStr));
			}

			// Delay units are keyed by Integer, so the id is used directly; an unknown id leaves
			// the field out.
			Integer freqUnit = (Integer) hm.get("emFreqFreqUnit");
			if (freqUnit != null) {
				String freqUnitStr = (String) net.pelsalia.integrations.outboundmsg.service.MsgManager.getDelayUnits().get(freqUnit);
				if (freqUnitStr != null)
					fieldVector.add(new Field("emFreqFreqUnit", freqUnitStr));
			}

			Boolean inProcess = (Boolean) hm.get("emInProcess");
			Date nextRunDate = (Date) hm.get("emNextRunDate");
			Date retryDate = (Date) hm.get("emRetryDate");
			// Status is derived: "In Process" whenever the flag is true; otherwise a message with
			// neither a next run date nor a retry date is "Completed", and one with either is
			// "Pending". A false flag with only a retry date gives "Pending".
			if (inProcess != null && inProcess == true) {
				fieldVector.add(new Field("emStatus", "In Process"));
			} else if (nextRunDate == null && retryDate == null) {
				fieldVector.add(new Field("emStatus", "Completed"));
			} else {
				fieldVector.add(new Field("emStatus", "Pending"));
			}

			// Recipients and field values are added only for a non-empty list, so an empty list
			// and a missing one both leave the field absent.
			Vector recipients = (Vector) hm.get("emRecipients");
			if ((recipients != null) && (recipients.size() > 0)) {
				EMRecipient[] rcps = new EMRecipient[recipients.size()];
				for (int j = 0; j < recipients.size(); j++) {
					rcps[j] = createRecipientFromHashMap((HashMap) recipients.get(j));
				}
				fieldVector.add(new Field("emRecipients", rcps));
			}

			Vector fieldValues = (Vector) hm.get("emFieldValues");
			if ((fieldValues != null) && (fieldValues.size() > 0)) {
				EMFieldValue[] emfvs = new EMFieldValue[fieldValues.size()];
				for (int j = 0; j < fieldValues.size(); j++) {
					emfvs[j] = createFieldValueFromHashMap((HashMap) fieldValues.get(j));
				}
				fieldVector.add(new Field("emFieldValues", emfvs));
			}

			Fields theFields = new Fields();
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result;
		}
		return array;
	}

	/**
	 * Retrieves an Array set of EnhancedMessaging (EM) field objects.
	 * 
	 * @return Array set of EnhancedMessaging (EM) field objects.
	 * @throws Exception
	 *             the exception
	 */
	public static EMField[] getAllEMFields() throws Exception {
		net.pelsalia.integrations.outboundmsg.service.MsgManager mgr = new net.pelsalia.integrations.outboundmsg.service.MsgManager();
		java.util.List<net.pelsalia.encounter.cmp.ejb.interfaces.MsgfieldData> fields = mgr.getAllMsgFields();
		// One EMField per catalogue entry, in the order getAllMsgFields returns them.
		EMField[] emFields = new EMField[fields.size()];
		int i = 0;

		Iterator fieldsIter = fields.iterator();
		while (fieldsIter.hasNext()) {
			net.pelsalia.encounter.cmp.ejb.interfaces.MsgfieldData fd = (net.pelsalia.encounter.cmp.ejb.interfaces.MsgfieldData) fieldsIter.next();
			EMField result = new EMField();

			Vector<Field> fieldVector = new Vector<Field>();

			Integer fieldId = fd.getMsgfieldid();
			fieldVector.add(new Field("emFieldId", fieldId));
			fieldVector.add(new Field("emFieldName", fd.getDescription()));

			// Qualitative values are read per field with a separate MsgManager call; the field is
			// left out when there are none.
			Vector qualValues = new Vector();
			Iterator qualIter = mgr.getMsgFieldValues(fieldId).iterator();
			while (qualIter.hasNext()) {
				net.pelsalia.encounter.cmp.ejb.interfaces.MsgfieldvalueData qualData = (net.pelsalia.encounter.cmp.ejb.interfaces.MsgfieldvalueData) qualIter.next();
				qualValues.add(qualData.getValue());
			}
			if (!qualValues.isEmpty())
				fieldVector.add(new Field("emFieldQualValues", qualValues.toArray(new String[qualValues.size()])));

			// Field type codes 1 to 4 become "Number", "Date", "String" and "Qualitative"; any
			// other code or null leaves emFieldType out. createEMFieldFromHashMap uses the same
			// mapping.
			Integer fieldType = fd.getFieldtypeid();
			if (fieldType != null) {
				int intFieldType = fieldType.intValue();
				if (intFieldType == 2) {
					fieldVector.add(new Field("emFieldType", "Date"));
				} else if (intFieldType == 1) {
					fieldVector.add(new Field("emFieldType", "Number"));
				} else if (intFieldType == 3) {
					fieldVector.add(new Field("emFieldType", "String"));
				} else if (intFieldType == 4) {
					fieldVector.add(new Field("emFieldType", "Qualitative"));
				}
			}

			Fields theFields = new Fields();
			theFields.setFields(fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);

			emFields[i++] = result;
		}

		return emFields;
	}

	/**
	 * Rebuilds a recipient from a stored map; the criteria strings are copied as found, nulls
	 * included.
	 */
	private static EMRecipient createRecipientFromHashMap(HashMap recipientHM) {
		EMRecipient recipient = new EMRecipient();
		Vector fieldVector = new Vector();

		fieldVector.add(new Field("emRecipientReplyable", recipientHM.get("emRecipientReplyable")));
		fieldVector.add(new Field("emRecipientCriteriaGender", recipientHM.get("emRecipientCriteriaGender")));
		fieldVector.add(new Field("emRecipientCriteriaCity", recipientHM.get("emRecipientCriteriaCity")));
		fieldVector.add(new Field("emRecipientCriteriaRace", recipientHM.get("emRecipientCriteriaRace")));
		fieldVector.add(new Field("emRecipientCriteriaState", recipientHM.get("emRecipientCriteriaState")));
		fieldVector.add(new Field("emRecipientCriteriaZipCode", recipientHM.get("emRecipientCriteriaZipCode")));

		// Birth-date bounds arrive as MM/dd/yyyy text, the format createMessage writes; empty text
		// is skipped and unparseable text is logged and left out instead of failing the
		// conversion.
		SimpleDateFormat dobEmCriteriaFormat = new SimpleDateFormat("MM/dd/yyyy");

		String dobMin = (String) recipientHM.get("emRecipientCriteriaDOBMin");
		if ((dobMin != null) && !dobMin.equals("")) {
			try {
				fieldVector.add(new Field("emRecipientCriteriaDOBMin", dobEmCriteriaFormat.parse(dobMin)));
			} catch (java.text.ParseException e) {
				logger.error("Bad date in returned EM criteria: " + dobMin, e);
			}
		}

		String dobMax = (String) recipientHM.get("emRecipientCriteriaDOBMax");
		if ((dobMax != null) && !dobMax.equals("")) {
			try {
				fieldVector.add(new Field("emRecipientCriteriaDOBMax", dobEmCriteriaFormat.parse(dobMax)));
			} catch (java.text.ParseException e) {
				logger.error("Bad date in returned EM criteria: " + dobMax, e);
			}
		}

		// Codes 1, 2, 4 and 5 map back to the four recipient type texts, and emRecipientValue is
		// carried only for codes 1 and 5. Any other code leaves the type out.
		Integer recipientType = (Integer) recipientHM.get("emRecipientType");
		if (recipientType != null) {
			int intRecipientType = recipientType.intValue();
			if (intRecipientType == 1) {
				fieldVector.add(new Field("emRecipientType", "Individual Patients"));
				fieldVector.add(new Field("emRecipientValue", recipientHM.get("emRecipientValue")));
			} else if (intRecipientType == 2) {
				fieldVector.add(new Field("emRecipientType", "All Patients"));
			} else if (intRecipientType == 4) {
				fieldVector.add(new Field("emRecipientType", "Specific Criteria"));
			} else if (intRecipientType == 5) {
				fieldVector.add(new Field("emRecipientType", "Unregistered Patient"));
				fieldVector.add(new Field("emRecipientValue", recipientHM.get("emRecipientValue")));
			}
		}

		Fields theFields = new Fields();
		theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
		recipient.setFields(theFields);

		return recipient;
	}

	/**
	 * Copies the field id and value as found, without conversion.
	 */
	private static EMFieldValue createFieldValueFromHashMap(HashMap fvhm) {
		EMFieldValue fv = new EMFieldValue();
		Vector fieldVector = new Vector();
		fieldVector.add(new Field("emFieldValueFieldId", fvhm.get("emFieldValueFieldId")));
		fieldVector.add(new Field("emFieldValueValue", fvhm.get("emFieldValueValue")));
		Fields theFields = new Fields();
		theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
		fv.setFields(theFields);
		return fv;
	}

	/**
	 * Builds an Array set of EnhancedMessaging (EM) templates from a collection set of HashMaps.
	 * 
	 * @param ems
	 *            Collection set of HashMaps.
	 * @return Array set of EnhancedMessaging (EM) templates.
	 */
	public static EMTemplate[] createEMTemplatesFromHashMaps(java.util.Collection ems) {
		// Template maps are copied field by field; nested template fields go through
		// createEMFieldFromHashMap.
		EMTemplate[] array = new EMTemplate[ems.size()];
		Iterator iter = ems.iterator();
		int i = 0;
		while (iter.hasNext()) {
			HashMap<String, Vector> hm = (HashMap<String, Vector>) iter.next();
			EMTemplate result = new EMTemplate();
			Vector<Field> fieldVector = new Vector<Field>();
			fieldVector.add(new Field("emTemplateId", hm.get("emTemplateId")));
			fieldVector.add(new Field("emTemplateName", hm.get("emTemplateName")));
			fieldVector.add(new Field("emTemplateBodyText", hm.get("emTemplateBodyText")));
			fieldVector.add(new Field("emTemplateBodyHTML", hm.get("emTemplateBodyHTML")));
			fieldVector.add(new Field("emTemplateBodyPhone", hm.get("emTemplateBodyPhone")));
			fieldVector.add(new Field("emTemplateType", hm.get("emTemplateType")));
			fieldVector.add(new Field("emTemplateReusable", hm.get("emTemplateReusable")));

			// Nested fields are added only for a non-empty vector.
			Vector fields = hm.get("emTemplateFields");
			if ((fields != null) && (fields.size() > 0)) {
				EMField[] emfields = new EMField[fields.size()];
				for (int j = 0; j < fields.size(); j++) {
					emfields[j] = createEMFieldFromHashMap((HashMap) fields.get(j));
				}
				fieldVector.add(new Field("emTemplateFields", emfields));
			}

			Fields theFields = new Fields();
			theFields.setFields(fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result;
		}
		return array;
	}

	private static EMField createEMFieldFromHashMap(HashMap fieldHM) {
		EMField field = new EMField();
		Vector fieldVector = new Vector();
		fieldVector.add(new Field("emFieldId", fieldHM.get("emFieldId")));
		fieldVector.add(new Field("emFieldName", fieldHM.get("emFieldName")));

		// Qualitative values are added whenever the vector exists, so an empty vector yields an
		// empty array here.
		Vector qualValues = (Vector) fieldHM.get("emFieldQualValues");
		if (qualValues != null)
			fieldVector.add(new Field("emFieldQualValues", qualValues.toArray(new String[qualValues.size()])));

		Integer fieldType = (Integer) fieldHM.get("emFieldType");
		if (fieldType != null) {
			int intFieldType = fieldType.intValue();
			if (intFieldType == 2) {
				fieldVector.add(new Field("emFieldType", "Date"));
			} else if (intFieldType == 1) {
				fieldVector.add(new Field("emFieldType", "Number"));
			} else if (intFieldType == 3) {
				fieldVector.add(new Field("emFieldType", "String"));
			} else if (intFieldType == 4) {
				fieldVector.add(new Field("emFieldType", "Qualitative"));
			}
		}

		Fields theFields = new Fields();
		theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
		field.setFields(theFields);
		return field;
	}

	/**
	 * Builds an Array set of EnhancedMessaging (EM) statuses from a collection set of HashMaps.
	 * 
	 * @param emstatuses
	 *            Collection set of HashMaps.
	 * @return Array set of EnhancedMessaging (EM) statuses.
	 */
	public static EMStatus[] createEMStatusesFromHashMaps(java.util.Collection emstatuses) {
		// One EMStatus per map, in iteration order.
		EMStatus[] array = new EMStatus[emstatuses.size()];
		Iterator iter = emstatuses.iterator();
		int i = 0;
		while (iter.hasNext()) {
			HashMap hm = (HashMap) iter.next();
			EMStatus result = new EMStatus();
			Vector fieldVector = new Vector();

			// Member and practice ids are stored as Long and converted with
			// Util.safeConvertToInteger; the other values pass through unchanged.
			fieldVector.add(new Field("emStatusMemberId", Util.safeConvertToInteger((Long) hm.get("emStatusMemberId"))));
			fieldVector.add(new Field("emStatusPracticeId", Util.safeConvertToInteger((Long) hm.get("emStatusPracticeId"))));
			fieldVector.add(new Field("emStatusMessage", hm.get("emStatusMessage")));
			fieldVector.add(new Field("emStatusDate", hm.get("emStatusDate")));
			fieldVector.add(new Field("emStatusEmId", hm.get("emStatusEmId")));
			fieldVector.add(new Field("emStatusStatus", hm.get("emStatusStatus")));

			Fields theFields = new Fields();
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}
		return array;
	}

}
