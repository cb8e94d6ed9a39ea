package net.pelsalia.integrations.webservices.intengine;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.constants.IntegrationConstants;
import net.pelsalia.encounter.exception.IntegrationException;
import net.pelsalia.encounter.integration.ChangeIntegration;
import net.pelsalia.encounter.integration.Integration;
import net.pelsalia.encounter.session.ejb.interfaces.ChangeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.ChangeBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationEngineBroker;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationEngineBrokerHome;
import net.pelsalia.encounter.ws.WebServiceConstants;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.intengine.objects.Change;
import net.pelsalia.integrations.webservices.intengine.objects.ChangeGroup;
import net.pelsalia.integrations.webservices.intengine.objects.ChangeQuestion;
import net.pelsalia.integrations.webservices.intengine.objects.Field;
import net.pelsalia.integrations.webservices.intengine.objects.Fields;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Escaper;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Category;

/**
 * Holds methods to test parameters of a Change, and to convert-to-and-from the
 * IE. representation of a change, and the ChangePOJO
 */
@SuppressWarnings({"unchecked","unused"})
public class ChangeHelper {
	// All members are static, so the class is never instantiated.
	private ChangeHelper() {
	}

	/**
	 * Logger for this class
	 */
	private static Category logger = Logger.getLogger();

	// Brokers used to look up Changes and Integrations
	private static ChangeBroker chBroker = null;
	// Both brokers are shared by every caller of this class.
	private static IntegrationEngineBroker ieBroker = null; 
	// The failure, if any, from looking up the brokers
	private static Exception brokerInitFailure = null;

	// Static block: required for the above 'static' variables
	static {
		// Any lookup or create failure is logged and kept. Class loading still succeeds, and the
		// brokers stay null.
		try {
            // Get a context
			Context ctx = new InitialContext();
			
			// Get the ChangeBroker
			Object changeBrokerHomeObject = ctx.lookup("ChangeBroker");
			ChangeBrokerHome chBrokerHome = (ChangeBrokerHome) PortableRemoteObject
					.narrow(changeBrokerHomeObject, ChangeBrokerHome.class);
			chBroker = (ChangeBroker) PortableRemoteObject.narrow(
					chBrokerHome.create(), ChangeBroker.class);
			
			// Get the IntegrationEngineBroker
			Object ieBrokerHomeObject = ctx.lookup("IntegrationEngineBroker");
			IntegrationEngineBrokerHome ieBrokerHome = (IntegrationEngineBrokerHome)
						PortableRemoteObject.narrow(ieBrokerHomeObject,IntegrationEngineBrokerHome.class);
            ieBroker = (IntegrationEngineBroker) PortableRemoteObject.narrow(ieBrokerHome.create(), IntegrationEngineBroker.class);
		} catch (Exception e) {
			brokerInitFailure = e;
			Logger.handleException(e);
		}		
	}

	// Lists of required fields for the Change and ChangeGroup
	private static LinkedList requiredChangeFields = new LinkedList();

	private static LinkedList requiredChangeGroupFields = new LinkedList();


	// Static block: required for the above 'static' variables
	static {
		// Fields are checked in this order, and the first missing one is the one reported.
		requiredChangeFields.add("chIntId");
		requiredChangeFields.add("chType");
		requiredChangeFields.add("chQuestionGroups");

		requiredChangeGroupFields.add("chqgQGId");
		requiredChangeGroupFields.add("chqgQuestions");
	}

	// ======================================================================

	/**
	 * Verifies the contents of a Change during update or creation.
	 * @param change The Change obj
	 * @throws WebServiceExceptionInvalidParameter If one of the required parameters is bad
	 */
	public static void verifyChangeParameters(Change change)
			throws WebServiceExceptionInvalidParameter {

		// Verify the required Change fields
		Iterator reqIter = requiredChangeFields.iterator();
		while (reqIter.hasNext()) {
			String fieldName = (String) reqIter.next();
			
			Object obj = change.getFieldValue(fieldName);
			
			logger.debug("checking fieldName:"+fieldName+", value:"+obj);
			
			if (obj == null) { // They didn't include the required field
				throw new WebServiceExceptionInvalidParameter(
						"You must specify the field '" + fieldName
								+ "' when creating or updating a Change");
			}
		}

		// Verify the required fields for the Change Groups
		Field changeQuestionGroupsField = Util.getIEField(change.getFields(),
				"chQuestionGroups");
		// chQuestionGroups has already been checked for null above. An empty array passes with no
		// groups checked.
		ChangeGroup[] changeGroups = (ChangeGroup[]) changeQuestionGroupsField
				.getFieldValue();
		// Each group must name its question group and carry a questions array before its questions
		// are checked.
		for (ChangeGroup cg : changeGroups) {
			reqIter = requiredChangeGroupFields.iterator();
			while (reqIter.hasNext()) {
				String fieldName = (String) reqIter.next();
				
				Object obj = cg.getFieldValue(fieldName);
				
				logger.debug("checking fieldName:"+fieldName+", value:"+obj);				
				
				if (obj == null) {
					throw new WebServiceExceptionInvalidParameter(
							"You must specify the field '" + fieldName
									+ "' when creating or updating a ChangeGroup");
				}
			}

			// Check the Change Questions
			Field changeQuestionsField = Util.getIEField(cg.getFields(),
					"chqgQuestions");
			ChangeQuestion[] changeQuestions = (ChangeQuestion[]) changeQuestionsField
					.getFieldValue();
			for (ChangeQuestion cq : changeQuestions) {
				// Questions get only a structural check: every Field needs a non-null name and
				// value. No particular question field is required by name.
				verifyFields(cq.getFields(), "ChangeQuestion");
			}
		}
	}

	// The objectName argument only labels the error messages.
	private static void verifyFields(Fields theFields, String objectName)
			throws WebServiceExceptionInvalidParameter {
		// Check the Fields Obj
		if (theFields == null) {
			throw new WebServiceExceptionInvalidParameter("A " + objectName
					+ " must contain a valid Fields object");
		}
		if (theFields.getFields() == null) {
			throw new WebServiceExceptionInvalidParameter(
					"The Fields object in " + objectName
							+ " must contain a valid array of Field objects");
		}

		// Verify all of the fields
		for (Field field : theFields.getFields()) {
			if (field.getFieldName() == null) {
				throw new WebServiceExceptionInvalidParameter(
						"A Field within the Fields object in " + objectName
								+ " contained a NULL Field Name");
			}
			if (field.getFieldValue() == null) {
				throw new WebServiceExceptionInvalidParameter(
						"A Field within the Fields object in " + objectName
								+ " contained a NULL Field Value");
			}
		}
	}

	/**
	 * Creates a ChangeIntegration object from the Change by using the
	 * parameters.
	 * 
	 * @param change
	 *            The Change.
	 * @return A ChangeIntegration object created from the Change.
	 */
	public static ChangeIntegration createChangeIntegrationFromChangeFields(
			Change change) throws WebServiceExceptionInvalidParameter {
		ChangeIntegration ci = new ChangeIntegration();

		// Set the Integration Id
		Field changeIntegrationIdField = Util.getIEField(change.getFields(),
				"chIntId");
		try {
			// Relies on chIntId being present, which verifyChangeParameters checks. A value of the
			// wrong class surfaces as an invalid-parameter error rather than a ClassCastException.
			ci.setIntIntegrationId((Integer) changeIntegrationIdField
					.getFieldValue());
		} catch (ClassCastException e) {
			throw new WebServiceExceptionInvalidParameter("chIntId must be an Integer");
		}

		// Set the ChangeType
		Field changeIntegrationTypeField = Util.getIEField(change.getFields(),
				"chType");
		String changeIntegrationType = (String) changeIntegrationTypeField
				.getFieldValue();
		Short changeType = null;
		// The comparison ignores case. Only the two inbound types can be submitted; outbound and
		// delete types are rejected here even though createChangesFromChangePOJOs can emit them.
		if (changeIntegrationType.equalsIgnoreCase("Inbound Add"))
			changeType = IntegrationConstants.CHANGETYPE_INBOUND_ADD;
		else if (changeIntegrationType.equalsIgnoreCase("Inbound Update"))
			changeType = IntegrationConstants.CHANGETYPE_INBOUND_UPDATE;
		else
			throw new WebServiceExceptionInvalidParameter("Invalid Change Type '"
					+ changeIntegrationType + "' specified.");

		ci.setChangeType(changeType);

		// Add the ChangeGroups
		Map<Integer, List<net.pelsalia.encounter.integration.ChangeGroup>> childChangeGroups = new HashMap<Integer, List<net.pelsalia.encounter.integration.ChangeGroup>>();
		Field ciChangeQuestionGroupsField = Util.getIEField(change.getFields(),
				"chQuestionGroups");
		ChangeGroup[] changeGroups = (ChangeGroup[]) ciChangeQuestionGroupsField
				.getFieldValue();
		// Each incoming group becomes a separate engine ChangeGroup, even when its question group
		// id repeats.
		for (ChangeGroup cg : changeGroups) {
			net.pelsalia.encounter.integration.ChangeGroup changeGroup = new net.pelsalia.encounter.integration.ChangeGroup();
			// Add the ChangeQuestions
			Map<Integer, net.pelsalia.encounter.integration.ChangeQuestion> changeQuestionsMap = new HashMap<Integer, net.pelsalia.encounter.integration.ChangeQuestion>();

			// Retrieve the Question Group
			Integer questionGroupId = cg.getFieldValueInt("chqgQGId");
			Field cgChangeQuestionsField = Util.getIEField(cg.getFields(),
					"chqgQuestions");
			ChangeQuestion[] changeQuestions = (ChangeQuestion[]) cgChangeQuestionsField
					.getFieldValue();

			for (ChangeQuestion cq : changeQuestions) {
				// Retrieve the Change Question stuff
				Integer questionId = cq.getFieldValueInt("chqQuestionId");
				Object value = cq.getFieldValue("chqValue");

				// Questions are keyed by question id within a group, so a repeated id in one group
				// keeps only the last question.
				net.pelsalia.encounter.integration.ChangeQuestion changeQuestion = new net.pelsalia.encounter.integration.ChangeQuestion();
				changeQuestion.setIntQuestionId(questionId);
				changeQuestion.setValue(value);

				// Only String and Integer values are accepted. The field value type is derived
				// from the runtime class, and any other class is rejected.
				if (value instanceof String)
					changeQuestion
							.setIntFieldValueTypeId(IntegrationConstants.FIELDTYPE_STRING);
				else if (value instanceof Integer)
					changeQuestion
							.setIntFieldValueTypeId(IntegrationConstants.FIELDTYPE_NUMBER);
				else
					throw new WebServiceExceptionInvalidParameter(
							"The 'fieldDataType' for the ChangeQuestion field for ChangeQuestion Id '"
									+ questionId + "' should either be of type 'String' or 'Numeric'");

				// Add the new question to this group
				changeQuestionsMap.put(questionId, changeQuestion);
			}

			// See if this Change Group has been encountered yet
			List<net.pelsalia.encounter.integration.ChangeGroup> changeGroupList = childChangeGroups
					.get(questionGroupId);

			// If a changeGroupList has not yet been created yet for this Change
			// Group Id, create it
			if (changeGroupList == null) {
				changeGroupList = new ArrayList<net.pelsalia.encounter.integration.ChangeGroup>();
				childChangeGroups.put(questionGroupId, changeGroupList);
			}

			// Set the Change Question Group Id & the Change Questions Map
			changeGroup.setIntQuestionGroupId(questionGroupId);
			changeGroup.setChangeQuestions(changeQuestionsMap);

			// Add the changeGroup to the list of change groups associated with
			// this Question Group Id
			changeGroupList.add(changeGroup);
		}
		// The map replaces the child groups of the new ChangeIntegration as a whole.
		ci.setChildChangeGroups(childChangeGroups);
		return ci;
	}

	/**
	 * Adds the ChangeQuestions that appeared during processing, along with their
	 * processing warnings, to the Change.
	 * @param change The Change.
	 * @param processedChangeGroups The results of processing the Change.
	 * @return The Change, after making changes.
	 */
	public static Change updateChangeFieldsFromProcessedChangeGroups(Change change,
			List<net.pelsalia.encounter.integration.ChangeGroup> processedChangeGroups)  {
		// Add the ChangeGroups
		Field ciChangeQuestionGroupsField = Util.getIEField(change
				.getFields(), "chQuestionGroups");
		// Assumes the Change still holds the chQuestionGroups array that was submitted, so
		// processed results can be matched against it.
		ChangeGroup[] changeGroups = (ChangeGroup[]) ciChangeQuestionGroupsField.getFieldValue();
		
		// Iterate through the original ChangeQuestionGroups
		for (ChangeGroup changeGroup : changeGroups) {
			Integer questionGroupId = changeGroup.getFieldValueInt("chqgQGId");
			Field cgChangeQuestionsField = Util.getIEField(changeGroup.getFields(),"chqgQuestions");
			ChangeQuestion[] changeQuestions = (ChangeQuestion[]) cgChangeQuestionsField.getFieldValue();
			
			// Iterate through the processed ChangeGroups
			for (net.pelsalia.encounter.integration.ChangeGroup processedChangeGroup : processedChangeGroups) {
				// Processed groups are matched to the original group by question group id only.
				// The break further down means that when several processed groups share the id,
				// only the first one is merged.
				if (! questionGroupId.equals(processedChangeGroup.getIntQuestionGroupId())) continue;
				if (processedChangeGroup.getProcessingWarning() != null) {
					
				}

				// Iterate through the processed ChangeQuestions
				List<ChangeQuestion> newChangeQuestions = new ArrayList<ChangeQuestion>();
				Map<Integer, net.pelsalia.encounter.integration.ChangeQuestion> processedChangeQuestions = processedChangeGroup.getChangeQuestions();
				Set keys = processedChangeQuestions.keySet();
				for (Iterator iterator = keys.iterator(); iterator.hasNext(); ) {
					boolean match = false;
					Integer setKey = (Integer) iterator.next();
					net.pelsalia.encounter.integration.ChangeQuestion processedChangeQuestion = processedChangeQuestions.get(setKey);
					
					// Find the matching unprocessed Change Question
					for (ChangeQuestion changeQuestion : changeQuestions) {
						// A match only marks the question as already present; existing questions
						// are never altered here. For example, original questions 10 and 11 with
						// processed questions 10, 11 and 12 cause only question 12 to be appended.
						if (changeQuestion.getFieldValueInt("chqQuestionId").equals(processedChangeQuestion.getIntQuestionId())) {
							match = true;
							if (processedChangeQuestion.getProcessingWarning() != null) {
								
							}
						}
					}
					
					// This question did not exist in the unprocessed Change, so it must observe
					// a change made during processing.  Create a new ChangeQuestion, set the
					// values to the processed ChangeQuestion values, and add it to the list
					if (! match) {
						ChangeQuestion newChangeQuestion = new ChangeQuestion();
						List<Field> fieldList = new ArrayList<Field>();
						// Questions created during processing carry only id, value and an optional
						// warning. The value is always typed "string", whatever its runtime type.
						fieldList.add(new Field("chqQuestionId", setKey.intValue(), "int"));
						fieldList.add(new Field("chqValue", processedChangeQuestion.getValue(), "string"));
						if (processedChangeQuestion.getProcessingWarning() != null) {
							fieldList.add(new Field("chqProcessingWarning",  processedChangeQuestion.getProcessingWarning(), "string"));
						}
						Fields theFields = new Fields();
						theFields.setFields(fieldList.toArray(new Field[fieldList.size()]));
						newChangeQuestion.setFields(theFields);
						newChangeQuestions.add(newChangeQuestion);
					}
				}
				
				// Merge the new ChangeQuestions back into the original ChangeQuestions object list
				if (newChangeQuestions.size() > 0) {
					// ArrayUtils.addAll gives the result the component type of the first array, so
					// the cast back to ChangeQuestion[] holds even though the second array is an
					// Object[].
					changeQuestions = (ChangeQuestion[]) ArrayUtils.addAll(changeQuestions, newChangeQuestions.toArray());
					// Writing the array back into the Field is what makes the appended questions
					// visible in the returned Change; the local variable alone would be lost.
					cgChangeQuestionsField.setFieldValue(changeQuestions);
				}
				// Only the first matching processed ChangeGroup is merged
				break;
			}
		}
		return change;
	}

	/**
	 * Returns an array of Change objects, given a collection of ChangePOJO
	 * instances.
	 * 
	 * @param changes
	 *            The collection of ChangePOJO objects.
	 * @return A reference to the array of Change objects.
	 */
	public static Change[] createChangesFromChangePOJOs(Collection changes) {
		// The array is sized from the collection, and every element must be a ChangeIntegration.
		Change[] array = new Change[changes.size()];
		Iterator iter = changes.iterator();
		int i = 0;
		while (iter.hasNext()) {
			ChangeIntegration ch = (ChangeIntegration) iter.next();
			Change result = new Change();
			Vector fieldVector = new Vector();

			// Change fields
			fieldVector
					.add(new Field("chChannelStatus", ch.getChannelStatus(),
							"string"));
			fieldVector.add(new Field("chCreatedDate", ch.getCreatedDate(),
					"dateTime"));
			fieldVector.add(new Field("chErrorMessage", ch.getErrorMessage(),
					"string"));
			// The output field names mirror the names accepted on input, such as chIntId and
			// chType, so a returned Change can be read back with the same names.
			fieldVector.add(new Field("chId", ch.getIntChangeIntegrationId(),
					"int"));
			fieldVector.add(new Field("chIntId", ch.getIntIntegrationId(),
					"int"));
			// The practice id is converted to Integer for the "int" field type.
			fieldVector.add(new Field("chPracticeId", Util
					.safeConvertToInteger(ch.getPracticeId()), "int"));
			fieldVector.add(new Field("esId", ch.getExternalSystemId(), "int"));
			Integer statusId = ch.getIntChangeIntegrationStatusId();
			String status = null;
			// A status id that matches none of these constants leaves the label null, and it is
			// sent as null.
			if (statusId.equals(
                    IntegrationConstants.CHANGESTATUS_BEINGREVIEWEDBYDAEMON))
				status = "Being Reviewed By Engine";
			else if (statusId
					.equals(IntegrationConstants.CHANGESTATUS_ERROR))
				status = "Error";
			else if (statusId
					.equals(IntegrationConstants.CHANGESTATUS_PENDING))
				status = "Pending";
			else if (statusId.equals(
                    IntegrationConstants.CHANGESTATUS_PENDINGDAEMONREVIEW))
				status = "Pending Review By Engine";
			else if (statusId.equals(
                    IntegrationConstants.CHANGESTATUS_VIEWED))
				status = "Pending and Viewed";
			else if (statusId
					.equals(IntegrationConstants.CHANGESTATUS_SKIPPED))
				status = "Skipped";
			else if (statusId
					.equals(IntegrationConstants.CHANGESTATUS_READYTOPROCESS))
				status = "Ready To Process";
			else if (statusId
					.equals(IntegrationConstants.CHANGESTATUS_PROCESSED))
				status = "Processed";

            fieldVector.add(new Field("chPelsaliaStatus", status, "string"));
			// An unrecognised change type id likewise leaves chType null.
			Short changeTypeId = ch.getChangeType();
			String changeType = null;
			if (changeTypeId
					.equals(IntegrationConstants.CHANGETYPE_OUTBOUND_ADD))
				changeType = "Outbound Add";
			else if (changeTypeId
					.equals(IntegrationConstants.CHANGETYPE_OUTBOUND_UPDATE))
				changeType = "Outbound Update";
			else if (changeTypeId
					.equals(IntegrationConstants.CHANGETYPE_OUTBOUND_DELETE))
				changeType = "Outbound Delete";
			else if (changeTypeId
					.equals(IntegrationConstants.CHANGETYPE_INBOUND_ADD))
				changeType = "Inbound Add";
			else if (changeTypeId
					.equals(IntegrationConstants.CHANGETYPE_INBOUND_UPDATE))
				changeType = "Inbound Update";
			else if (changeTypeId
					.equals(IntegrationConstants.CHANGETYPE_INBOUND_DELETE))
				changeType = "Inbound Delete";

			fieldVector.add(new Field("chType", changeType, "string"));

			// ChangeGroup child objects
			fieldVector.add(new Field("chQuestionGroups",
					createChangeGroupsFromChangeGroupPOJOs(ch
							.getChildChangeGroups()), "any"));

			// Create the Field array, set it into the result Change object, and add
			// the Change to the array
			Fields theFields = new Fields();
			// The Vector's insertion order sets the order of the fields in the output.
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result;
		}
		return array;
	}

	/*
	 * Returns an array of ChangeGroup objects, given a collection of
	 * ChangePOJO.ChangeGroup instances.
	 */
	private static ChangeGroup[] createChangeGroupsFromChangeGroupPOJOs(
			Map changeGroups) {
		// Returns an empty array, never null, when the map is null or empty.
		ChangeGroup[] array = new ChangeGroup[0];
		if (changeGroups != null) {

			if (changeGroups.size() > 0) {
				// Construct the list of change groups
				LinkedList changeGroupsList = new LinkedList();
				Iterator cgIter = changeGroups.values().iterator();
				while (cgIter.hasNext()) {
					// Each map value is a list of groups sharing one question group id. The lists
					// are flattened in map iteration order, so groups with the same id stay
					// adjacent.
					List changeGroupsListInside = (List) cgIter.next();
					changeGroupsList.addAll(changeGroupsListInside);
				}

				// Create the array
				array = new ChangeGroup[changeGroupsList.size()];
				Iterator changeGroupsListIter = changeGroupsList.iterator();

				int j = 0;
				while (changeGroupsListIter.hasNext()) {
					net.pelsalia.encounter.integration.ChangeGroup cg = (net.pelsalia.encounter.integration.ChangeGroup) changeGroupsListIter
							.next();
					// Vector that will contain the fields for this change group
					Vector fieldVector = new Vector();

					// The result ChangeGroup object that will be added to the
					// array
					ChangeGroup result = new ChangeGroup();

					// Put in the ChangeGroup fields
					fieldVector.add(new Field("chqgId", cg
							.getIntChangeGroupId(), "int"));
					fieldVector.add(new Field("chqgQGId", cg
							.getIntQuestionGroupId(), "int"));
					// Nested questions are typed "any" because the value is an array of
					// ChangeQuestion objects.
					fieldVector.add(new Field("chqgQuestions",
							createChangeQuestionsFromChangeQuestionPOJOs(cg
									.getChangeQuestions()), "any"));

					// Create the Field array, set it into the result Change
					// Group object, and add the Change Group to the array
					Fields theFields = new Fields();
					theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
					result.setFields(theFields);
					array[j++] = result;
				}
			}
		}
		return array;
	}

	/*
	 * Returns an array of ChangeQuestion objects, given a collection of
	 * ChangePOJO.ChangeQuestion instances.
	 */
	private static ChangeQuestion[] createChangeQuestionsFromChangeQuestionPOJOs(
			Map changeQuestions) {
		// Returns an empty array, never null, when the map is null or empty. Otherwise the array
		// is sized from the map and filled in values() order.
		ChangeQuestion[] array = new ChangeQuestion[0];
		if (changeQuestions != null) {
			if (changeQuestions.size() > 0) {
				// Create the array
				array = new ChangeQuestion[changeQuestions.size()];

				Iterator cqIter = changeQuestions.values().iterator();
				int j = 0;
				while (cqIter.hasNext()) {
					net.pelsalia.encounter.integration.ChangeQuestion cq = (net.pelsalia.encounter.integration.ChangeQuestion) cqIter
							.next();
					// Vector that tracks all the Fields for this Change
					// Question
					Vector fieldVector = new Vector();

					// The result ChangeQuestion object that will be added to
					// the array
					ChangeQuestion result = new ChangeQuestion();

					// Put in the ChangeQuestion fields
					fieldVector.add(new Field("chqId",
							cq.getIntChangeQuestionId(), "int"));

					// The Pelsalia Question Id of this ChangeQuestion
					fieldVector.add(new Field("chqQuestionId",
							cq.getIntQuestionId(), "int"));

					// Determine the data type of this ChangeQuestion's value
					String fieldDataType = null;
					// String, multi-line string and qualitative values are all sent as "string".
					if (cq.getIntFieldValueTypeId().equals(
							IntegrationConstants.FIELDTYPE_STRING)
							|| cq.getIntFieldValueTypeId().equals(
                                    IntegrationConstants.FIELDTYPE_MULTILINESTRING)
							|| cq.getIntFieldValueTypeId().equals(
                                    IntegrationConstants.FIELDTYPE_QUALITATIVE)) {
						fieldDataType = "string";
					} else if (cq.getIntFieldValueTypeId().equals(
							IntegrationConstants.FIELDTYPE_FILE)) {
						fieldDataType = "any";
					} else if (cq.getIntFieldValueTypeId().equals(
							IntegrationConstants.FIELDTYPE_DATE)
							|| cq.getIntFieldValueTypeId().equals(
                                    IntegrationConstants.FIELDTYPE_DATETIME)) {
						fieldDataType = "dateTime";
					} else if (cq.getIntFieldValueTypeId().equals(
							IntegrationConstants.FIELDTYPE_NUMBER)
							|| cq.getIntFieldValueTypeId().equals(
                                    IntegrationConstants.FIELDTYPE_REFERENCE)) {
						// Reference values share the "int" wire type with numbers.
						fieldDataType = "int";
					} else if (cq.getIntFieldValueTypeId().equals(
							IntegrationConstants.FIELDTYPE_DECIMAL)) {
						fieldDataType = "decimal";
					} else if (cq.getIntFieldValueTypeId().equals(
							IntegrationConstants.FIELDTYPE_BOOLEAN)) {
						fieldDataType = "boolean";
					} else if (cq.getIntFieldValueTypeId().equals(
							IntegrationConstants.FIELDTYPE_INT_ARRAY)) {
					    fieldDataType = "intArray";
					}

					// Only an empty-string display value is replaced, and null passes through
					// unchanged. The replacement is written into the source question object
					// itself, not only into the output.
					if ((fieldDataType.equals("dateTime")) && ("".equals(cq.getDisplayValue()))) {
					    // for all Fields of type DateTime, if the Display Value is blank, just add none date
					    cq.setDisplayValue(WebServiceConstants.FIELD_DATE_NONE);
					} else if ((fieldDataType.equals("int")) && ("".equals(cq.getDisplayValue()))) {
					    // for all Fields of type Int, if the Display Value is blank, just add the constant -1
					    cq.setDisplayValue(-1);
					} else if ((fieldDataType.equals("decimal")) && ("".equals(cq.getDisplayValue()))) {
					    // for all Fields of type Decimal, if the Display Value is blank, just add the decimal 'none' constant
					    cq.setDisplayValue(WebServiceConstants.FIELD_DECIMAL_NONE);
					}

					/*
					 * Strip characters that are not valid in XML from string
					 * values.
					 */
					if ("string".equals(fieldDataType)) {
						// Stripping of characters that are not valid in XML applies only to
						// string-typed values. Null values are emitted as null without stripping.
						if (cq.getDisplayValue() != null) {
							String chqValue = cq.getDisplayValue().toString();
							fieldVector
									.add(new Field(
											"chqValue", 
											Escaper.stripNonValidXMLCharacters(chqValue), 
											fieldDataType));
						} else {
							fieldVector
									.add(new Field(
											"chqValue", 
											cq.getDisplayValue(), 
											fieldDataType));
						}

						if (cq.getDisplayOldValue() != null) {
							String chqOldValue = cq.getDisplayOldValue().toString();
							fieldVector
									.add(new Field(
                                            "chqOldValue",
											Escaper.stripNonValidXMLCharacters(chqOldValue), 
											fieldDataType));
						} else {
                            fieldVector
									.add(new Field(
                                            "chqOldValue",
											cq.getDisplayOldValue(), 
											fieldDataType));
						}
					} else {
					    fieldVector
						.add(new Field(
                                "chqValue",
								cq.getDisplayValue(), 
								fieldDataType));
					    fieldVector
						.add(new Field(
                                "chqOldValue",
								cq.getDisplayOldValue(), 
								fieldDataType));
					}
					
					// Create the Field array, set it into the result Change
					// Question object, and add the Change Question to
					// the array
					Fields theFields = new Fields();
					theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
					result.setFields(theFields);
					array[j++] = result;
				}
			}
		}
		return array;
	}

	/**
	 * Helper method to validate a ChangeId in a WebService.  Ensures that the requestee
	 * has permissions to process the Change Id they provided by verifying the Practice and External System
	 * that they logged in with.
	 * @param login The LoginInformation of the caller.
	 * @param chId The Change Id they want to validate
	 * @throws WebServiceException If some other problem occurs besides an invalid value for a parameter
	 * @throws WebServiceExceptionInvalidParameter If a parameter is invalid.
	 */
	public static void validateChangeId(LoginInformation login, Integer chId) throws WebServiceException, 
			SQLException, NamingException, FinderException, RemoteException, IntegrationException {
		// Select the Change from the database
		ChangeIntegration change = null;
		if (chBroker == null || ieBroker == null) {
			throw new IllegalStateException("Brokers are not available", brokerInitFailure);
		}
		
        try {
            change = chBroker.getChangeIntegrationById(chId, false, false, false);
        } catch (FinderException e) {
            // A missing Change is reported as a bad parameter, not as a general failure.
            throw new WebServiceExceptionInvalidParameter("Change with id " + chId + " does not exist.");
        }      
        
        // Verify the PracticeId 
        Long practiceId = change.getPracticeId();
        // The caller's practice is checked before any integration of that practice is read.
        login.validatePracticeId(practiceId);

        // The map is keyed by integration id. A missing entry for this Change's integration is
        // reported as a deleted integration.
        Map intIdToIntegration = ieBroker.getIntegrationsByPracticeIdCached(practiceId);
        Integer integrationId = change.getIntIntegrationId();
        Integration intg = (Integration)intIdToIntegration.get(integrationId);
        
        if (intg == null) {
            throw new WebServiceException("Integration for that Change has been deleted.  You may not process Changes for deleted Integrations.");
        }
        
        // Calling equals on the constant means a null channel id simply counts as neither channel.
        boolean isWebServiceChannel = IntegrationConstants.CHANNEL_WEBSERVICES.equals(intg.getIntChannelId());
        boolean isServiceMediatorChannel = IntegrationConstants.CHANNEL_SERVICEMEDIATOR.equals(intg.getIntChannelId());

        if ((!isWebServiceChannel) && (!isServiceMediatorChannel)) {
			throw new WebServiceException("Change with id " + chId +
				" is not for an Integration that uses the Web Service channel.");
		}
        
		// Verify the ESID
		Integer externalSystemId = intg.getExternalSystemId();
		// The external system is checked only after the channel is known to be one of the two
		// accepted ones.
		login.validateExternalSystemId(externalSystemId);
		
		// Ensure that the Change has status 'Available' or 'Error' that only applies to Web Services systems
		String changeWsStatus = change.getChannelStatus();
		// Applies only to the web service channel. The status must be exactly "Available" or
		// "Error", compared case-sensitively, and a null status is rejected.
		if (isWebServiceChannel && ((changeWsStatus == null) || (! (changeWsStatus.equals("Available") || changeWsStatus.equals("Error"))))) {
			throw new WebServiceException("Change with id " + chId + " is not in an Available or Error Channel status and may not be updated.");
		}

		// Ensure that the changeIntegrationStatus is Processed or Error for Service Mediator systems.
		Integer changeIntegrationStatus = change.getIntChangeIntegrationStatusId();
		
		// Applies only to the service mediator channel, which instead requires the integration
		// status to be Processed or Error.
		if (isServiceMediatorChannel &&
            ((changeIntegrationStatus.intValue() != IntegrationConstants.CHANGESTATUS_PROCESSED.intValue())
         	    && (changeIntegrationStatus.intValue() != IntegrationConstants.CHANGESTATUS_ERROR.intValue()))
         ) {
		   logger.debug("chId:"+chId+" changeIntegrationStatus:"+changeIntegrationStatus
              +" practiceId:"+practiceId+" integrationId:"+integrationId); 
           throw new WebServiceException("Change with id " + chId + " is not in an Processed or Error status and may not be updated.");
		}		
	}	
}
