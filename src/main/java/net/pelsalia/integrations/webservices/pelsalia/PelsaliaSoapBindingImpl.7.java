package net.pelsalia.integrations.webservices.pelsalia;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberinactiveData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;
import net.pelsalia.encounter.session.ejb.interfaces.MemberinactiveBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Formatter;

/**
 * Each public method runs performLogin before its try block, so whatever the login step throws is
 * not wrapped as an unhandled exception. Other failures are logged and rethrown as
 * WebServiceExceptionUnhandled.
 */
public class PelsaliaSoapBindingImpl implements Pelsalia {

	/**
	 * These brokers are static and shared by all instances. They must be set before any method
	 * here runs, or the call fails with a NullPointerException that is reported as unhandled.
	 */
	private static WebService theService;

	private static PracticeBroker practiceBroker;

	private static MemberinactiveBroker memberInactiveBroker;

	@Override
	public MemberLocked[] getMemberLockedsByCriteria(int practiceId, Criteria[] criteria_)
		throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {

		// Only a practice id that passes Util.goodInt and a non-null criteria array appear in the
		// log text.
		LoginInformation login = performLogin("getMemberLockedsByCriteria", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (criteria_ != null ? " Criteria: " + Formatter.objectArrayToString(criteria_) : ""));

		try {

			// 12 is the object type of MemberLocked
			Collection dqCol = getWebServiceFieldQuerysFromCriteriaArray(criteria_, 12);
			
			// A practice id that fails Util.goodInt is passed as null, so the query is limited
			// only by the login's practice ids.
			Collection memberLocked_HashMaps = theService.getMemberLockedsDynamic(login.getPracticeIds(), Util.goodInt(practiceId) ? new Long(practiceId) : null, dqCol);
			
			MemberLocked[] resultObjects = createMemberLockedsFromHashMaps(memberLocked_HashMaps);
			
			login.logTiming();
			
			return resultObjects;
		}
		catch (WebServiceException e) {
			throw e;
		} 
		catch (WebServiceBeanException e) {
			throw new WebServiceException(e.getMessage());
		}
		catch (Exception e) {
			Logger.handleException(e);
			// Only this method puts the support address in the unhandled message.
			throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to " + net.pelsalia.integrations.webservices.server.Constants.getSupportEmail() + ": " + e.toString(), e);
		}
	}

	@Override
	public int createMemberLocked(MemberLocked memberLocked_) throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		
		LoginInformation login = performLogin("createMemberLocked", memberLocked_ != null ? "MemberLocked: " + memberLocked_.toString() : "");
		
        try {

			// A null object is reported as an invalid parameter, although the login text above was
			// built without it.
			if (memberLocked_ == null) {
				throw new WebServiceExceptionInvalidParameter("You must specify a MemberLocked object to create.");
			}
			
			Long practiceId = null;
			try {
				// The field must hold an Integer. Any other type is reported as an invalid
				// parameter. A missing value is reported later as a plain WebServiceException.
				Integer practiceIdValue = (Integer) memberLocked_.getFieldValue("memberPracticeId");
				if (practiceIdValue != null) {
					practiceId = new Long(practiceIdValue.intValue());
				}
			} catch (ClassCastException e) {
				throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
			}
			
			if (practiceId == null) {
				throw new WebServiceException("A Practice Id must be specified in the MemberLocked.");
			}

			// The practice is checked against the login before any verification or write, so
			// nothing is written for a practice the login does not cover.
			login.validatePracticeId(practiceId);
					
       		MemberLockedManager.verifyBasicMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifySpecificMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifyAllMemberLockedParameters(memberLocked_);     			
			
			int memberLockedId = MemberLockedManager.createAndUpdateMemberLocked(memberLocked_);
			
			login.logTiming();
			
			return memberLockedId;
        } 
        catch(WebServiceException e) {
        	throw e;
        }
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	/**
	 * Writes one MemberLocked for a batch call and, if asked, sends its unlock email. It uses the
	 * batch call's login and does not log timing itself. Every failure reaches the caller as a
	 * WebServiceException or as WebServiceExceptionUnhandled.
	 */
	private int createOrUpdateMemberLockedAndSendUnlockEmail(MemberLocked memberLocked_, int staffId_, boolean sendUnlockEmail_, String customUnlockEmailSubjectTemplate_, String customUnlockEmailBodyTemplate_, NameValuePairComposite customUnlockEmailVariables_, LoginInformation login_) throws WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		
		try {
			
			if (memberLocked_ == null) {
				throw new WebServiceExceptionInvalidParameter("You must specify a MemberLocked object to create.");
			}
			
			if (!Util.goodInt(staffId_)) {
				throw new WebServiceExceptionInvalidParameter("A Staff Id must be specified");
			}
			
			Long practiceId = null;
			try {
				Integer practiceIdValue = (Integer) memberLocked_.getFieldValue("memberPracticeId");
				if (practiceIdValue != null) {
					practiceId = new Long(practiceIdValue.intValue());
				}
			} catch (ClassCastException e) {
				throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
			}
			
			if (practiceId == null) {
				throw new WebServiceException("A Practice Id must be specified in the MemberLocked.");
			}

			login_.validatePracticeId(practiceId);
					
       		MemberLockedManager.verifyBasicMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifySpecificMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifyAllMemberLockedParameters(memberLocked_);

       		String email = null;
			//Verify for email
       		String firstName = null;
			// Last name and date of birth are always read. First name, email and postal code are
			// read only when an unlock email will be sent, and stay null otherwise.
			String lastName = memberLocked_.getFieldValueString("memberLastName");
			Calendar dateOfBirth = (Calendar)memberLocked_.getFieldValue("memberDob");
			String zipCode = null;
       		if(sendUnlockEmail_) {
       			firstName = memberLocked_.getFieldValueString("memberFirstName");
       			email = memberLocked_.getFieldValueString("memberEmail");
       			zipCode = memberLocked_.getFieldValueString("memberHomePostalCode");
       			
       			// Verify all the necessary parameters to create a member locked and send out the email
       			MemberLockedManager.verifyCreateAndSendEmailMemberLockedParameters(memberLocked_);
       			
       			String ssn = memberLocked_.getFieldValueString("memberSSN");
       			Date dob = null;
       			if(dateOfBirth != null) {
       				dob = dateOfBirth.getTime();
       			}
       		}

			// The staff member must belong to the member's practice. This is checked after the
			// field checks and before anything is written.
			PracticestaffData psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId_));			
			
			if(psData == null) {
				throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId_ + " does not exist within the Practice with Id " + practiceId + ".");
			}
			
			Map emailVarMap = null;
			if (customUnlockEmailVariables_ != null) {
				emailVarMap = MemberLockedManager.convertNameValuePairCompositeToMap(customUnlockEmailVariables_);
			}
			
			// These casts are not guarded like the practice id. A wrong type ends up as
			// WebServiceExceptionUnhandled, not an invalid-parameter error.
			Integer memberLockedId = (Integer) memberLocked_.getFieldValue("memberLockedId");
			String patientId = (String) memberLocked_.getFieldValue("memberPatientId");
			
			//if there's no member locked record but there is a patient id, reuse the inactive member record of this practice and patient
			if(memberLockedId == null && patientId != null) {
				MemberinactiveData memberinactiveData = null;
				// Any failure in this lookup is handled the same as finding no inactive record, so
				// the member is written without an id.
				try {
					memberinactiveData = memberInactiveBroker.getMemberinactiveByPracticeIdAndPatientId(practiceId, patientId);
				} catch (Exception e) { }
				if(memberinactiveData != null) {
					// Java arrays have a fixed length, so the fields are copied into an array one
					// longer and the id goes in the last slot. For example, 7 fields become 8,
					// with memberLockedId at index 7.
					Field[] fa = memberLocked_.getFields().getFields();
					Field[] newfa = new Field[fa.length +1];
					System.arraycopy(fa, 0, newfa, 0, fa.length);
					newfa[fa.length] = new Field("memberLockedId", memberinactiveData.getMemberinactiveid());
					Fields newFields = new Fields();
					newFields.setFields(newfa);
					// Fields is replaced on the caller's MemberLocked object, so the caller's
					// object carries the added memberLockedId after this call.
					memberLocked_.setFields(newFields);
				}
			}
			
       		int createdOrUpdatedMemberLockedId = MemberLockedManager.createAndUpdateMemberLocked(memberLocked_);

			// The email is sent only after the record is written, using the id returned from the
			// write. If sending fails, the record is already stored and the error still reaches
			// the caller.
			if(sendUnlockEmail_) {
				sendMemberUnlockEmail(createdOrUpdatedMemberLockedId, staffId_, firstName, lastName, dateOfBirth, email, zipCode,
										customUnlockEmailSubjectTemplate_, customUnlockEmailBodyTemplate_, emailVarMap, login_);				
			}
			
			return createdOrUpdatedMemberLockedId;			
		} 
		catch(WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}	
	
	/**
	 * Same steps as createOrUpdateMemberLockedAndSendUnlockEmail, except the record is written
	 * with createAndUpdateMUMemberLocked.
	 */
	private int createOrUpdateMUMemberLockedAndSendUnlockEmail(MemberLocked memberLocked_, int staffId_, boolean sendUnlockEmail_, String customUnlockEmailSubjectTemplate_, String customUnlockEmailBodyTemplate_, NameValuePairComposite customUnlockEmailVariables_, LoginInformation login_) throws WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
			
		try {
			
			if (memberLocked_ == null) {
				throw new WebServiceExceptionInvalidParameter("You must specify a MemberLocked object to create.");
			}
			
			if (!Util.goodInt(staffId_)) {
				throw new WebServiceExceptionInvalidParameter("A Staff Id must be specified");
			}
			
			Long practiceId = null;
			try {
				Integer practiceIdValue = (Integer) memberLocked_.getFieldValue("memberPracticeId");
				if (practiceIdValue != null) {
					practiceId = new Long(practiceIdValue.intValue());
				}
			} catch (ClassCastException e) {
				throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
			}
			
			if (practiceId == null) {
				throw new WebServiceException("A Practice Id must be specified in the MemberLocked.");
			}
		
			login_.validatePracticeId(practiceId);
					
       		MemberLockedManager.verifyBasicMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifySpecificMemberLockedParameters(memberLocked_);
       		
       		MemberLockedManager.verifyAllMemberLockedParameters(memberLocked_);		
			
       		String email = null;
			//Verify for email
       		String firstName = null;
			String lastName = memberLocked_.getFieldValueString("memberLastName");
			Calendar dateOfBirth = (Calendar)memberLocked_.getFieldValue("memberDob");
			String zipCode = null;
			if(sendUnlockEmail_) {
				firstName = memberLocked_.getFieldValueString("memberFirstName");
				email = memberLocked_.getFieldValueString("memberEmail");
       			zipCode = memberLocked_.getFieldValueString("memberHomePostalCode");
       			
       			// Verify all the necessary parameters to create a member locked and send out the email
       			MemberLockedManager.verifyCreateAndSendEmailMemberLockedParameters(memberLocked_);
       			
       			String ssn = memberLocked_.getFieldValueString("memberSSN");
       			Date dob = null;
       			if(dateOfBirth != null) {
       				dob = dateOfBirth.getTime();
       			}
       		}

			PracticestaffData psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId_));			
			
			if(psData == null) {
				throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId_ + " does not exist within the Practice with Id " + practiceId + ".");
			}
			
			Map emailVarMap = null;
			if (customUnlockEmailVariables_ != null) {
				emailVarMap = MemberLockedManager.convertNameValuePairCompositeToMap(customUnlockEmailVariables_);
			}
			
			Integer memberLockedId = (Integer) memberLocked_.getFieldValue("memberLockedId");
			String patientId = (String) memberLocked_.getFieldValue("memberPatientId");
			
			//if there's no member locked record but there is a patient id, reuse the inactive member record of this practice and patient
			if(memberLockedId == null && patientId != null) {
				MemberinactiveData memberinactiveData = null;
				try {
					memberinactiveData = memberInactiveBroker.getMemberinactiveByPracticeIdAndPatientId(practiceId, patientId);
				} catch (Exception e) { }
				if(memberinactiveData != null) {
					Field[] fa = memberLocked_.getFields().getFields();
					Field[] newfa = new Field[fa.length +1];
					System.arraycopy(fa, 0, newfa, 0, fa.length);
					newfa[fa.length] = new Field("memberLockedId", memberinactiveData.getMemberinactiveid());
					Fields newFields = new Fields();
					newFields.setFields(newfa);
					memberLocked_.setFields(newFields);
				}
			}
			
       		int createdOrUpdatedMemberLockedId = MemberLockedManager.createAndUpdateMUMemberLocked(memberLocked_);

			if (sendUnlockEmail_) {
				sendMemberUnlockEmail(createdOrUpdatedMemberLockedId, staffId_, firstName, lastName, dateOfBirth, email, zipCode,customUnlockEmailSubjectTemplate_, customUnlockEmailBodyTemplate_, emailVarMap, login_);				
			}
			
			return createdOrUpdatedMemberLockedId;			
		} 
		catch(WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}


	/**
	 * Creates or updates up to 20 MemberLocked objects and returns one result per input item, in
	 * input order.
	 */
	@Override
	public WebServiceReturnComposite[] createOrUpdateMultipleMemberLocked
								(MemberLocked[] memberLockedArray_, int staffId_, String keyType_, String[] keyArray_,
									boolean sendUnlockEmail_, String customUnlockEmailSubjectTemplate_, String customUnlockEmailBodyTemplate_,
									NameValuePairComposite[] customUnlockEmailVariables_) 
									throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
	
		LoginInformation login = performLogin("createOrUpdateMultipleMemberLocked", 
				(memberLockedArray_ != null ? " memberLockedArray: " + Formatter.objectArrayToString(memberLockedArray_) : "")
				+ (Util.goodInt(staffId_) ? " staffId: " + staffId_ : "")
				+ (Util.goodString(keyType_) ? " keyType: " + keyType_ : "")
				+ (keyArray_ != null ? " keyArray: " + Formatter.objectArrayToString(keyArray_) : "")
				+ " sendUnlockEmail: " + sendUnlockEmail_
				+ (Util.goodString(customUnlockEmailSubjectTemplate_) ? " customUnlockEmailSubjectTemplate: " + customUnlockEmailSubjectTemplate_ : "")
				+ (Util.goodString(customUnlockEmailBodyTemplate_) ? " customUnlockEmailBodyTemplate: " + customUnlockEmailBodyTemplate_ : "")
				+ (customUnlockEmailVariables_ != null ? " customUnlockEmailVariables: " + Formatter.objectArrayToString(customUnlockEmailVariables_) : "")
				);
		
		try {
						   	
			// An empty array is rejected the same as null, and more than 20 items are rejected
			// before anything is written.
			if (memberLockedArray_ == null || memberLockedArray_.length == 0) {
				throw new WebServiceExceptionInvalidParameter("You must specify one or more MemberLocked objects to create.");
			}	
			
			if (memberLockedArray_.length > 20) {
				throw new WebServiceExceptionInvalidParameter(memberLockedArray_.length + " exceeds the maximum number of MemberLocked objects that you may create in a single web service call (" + 20 + ").");
			}
			
			if (!Util.goodInt(staffId_)) {
				throw new WebServiceExceptionInvalidParameter("A Staff Id  must be specified");
			}
			
			// These rules tie the email arguments together. Variables need at least one template.
			// There must be one variables entry per member, paired by index: with 3 members,
			// customUnlockEmailVariables_[2] goes with memberLockedArray_[2]. When
			// sendUnlockEmail_ is false, no template or variables may be given at all.
			if(sendUnlockEmail_) {
				if(customUnlockEmailSubjectTemplate_ == null && customUnlockEmailBodyTemplate_ == null && customUnlockEmailVariables_ != null) {
					throw new WebServiceExceptionInvalidParameter("You may not provide custom unlock email variables without providing a custom unlock email template.");
				}
				if(customUnlockEmailVariables_ != null && memberLockedArray_.length != customUnlockEmailVariables_.length) {
					throw new WebServiceExceptionInvalidParameter("The length of the customUnlockEmailVariables array must match the length of the memberLocked array.");
				}
			}
			else {
				if(customUnlockEmailSubjectTemplate_ != null || customUnlockEmailBodyTemplate_ != null || customUnlockEmailVariables_ != null) {
					throw new WebServiceExceptionInvalidParameter("You may not provide a custom unlock email template and/or custom unlock email variables if parameter sendUnlockEmail is false.");
				}
			}
			
			// to hold the results of the WebService Calls
			
			WebServiceReturnComposite[] wsReturnCompositeArray = new WebServiceReturnComposite[memberLockedArray_.length];			
			
			for (int i = 0; i < memberLockedArray_.length; i++) {
				
				// An id of 0 means no id was returned.
				int newMemberLockedId = 0;
				WebServiceException wse = null;
				try {
					newMemberLockedId = createOrUpdateMemberLockedAndSendUnlockEmail(memberLockedArray_[i], staffId_, sendUnlockEmail_,
																					customUnlockEmailSubjectTemplate_, customUnlockEmailBodyTemplate_,
																					(customUnlockEmailVariables_ == null ? null: customUnlockEmailVariables_[i]),
																					login);
				}
				catch (WebServiceException e) {
					wse = e;
				}
	
				WebServiceReturnComposite wsReturnComposite = null;
				
				// Each slot matches the input item at the same index. A failed item holds its
				// exception and does not stop the other items. If no exception was thrown but the
				// id is 0, the slot stays null.
				if (wse != null) {
					wsReturnComposite = new WebServiceReturnComposite(wse);
				}
				else if (newMemberLockedId != 0) {
					wsReturnComposite = new WebServiceReturnComposite(new Integer(newMemberLockedId), "object_type_MemberLocked");
				}
							
				wsReturnCompositeArray[i] = wsReturnComposite;
			}
			
			login.logTiming();
			return wsReturnCompositeArray;
		}
		
		catch(WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	/**
	 * Same as createOrUpdateMultipleMemberLocked, except each item goes through
	 * createOrUpdateMUMemberLockedAndSendUnlockEmail.
	 */
	@Override
	public WebServiceReturnComposite[] createOrUpdateMultipleMUMemberLocked
									(MemberLocked[] memberLockedArray_, int staffId_, String keyType_, String[] keyArray_,
										boolean sendUnlockEmail_, String customUnlockEmailSubjectTemplate_, String customUnlockEmailBodyTemplate_,
										NameValuePairComposite[] customUnlockEmailVariables_) 
									throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
	
		LoginInformation login = performLogin("createOrUpdateMultipleMemberLocked", 
				(memberLockedArray_ != null ? " memberLockedArray: " + Formatter.objectArrayToString(memberLockedArray_) : "")
				+ (Util.goodInt(staffId_) ? " staffId: " + staffId_ : "")
				+ (Util.goodString(keyType_) ? " keyType: " + keyType_ : "")
				+ (keyArray_ != null ? " keyArray: " + Formatter.objectArrayToString(keyArray_) : "")
				+ " sendUnlockEmail: " + sendUnlockEmail_
				+ (Util.goodString(customUnlockEmailSubjectTemplate_) ? " customUnlockEmailSubjectTemplate: " + customUnlockEmailSubjectTemplate_ : "")
				+ (Util.goodString(customUnlockEmailBodyTemplate_) ? " customUnlockEmailBodyTemplate: " + customUnlockEmailBodyTemplate_ : "")
				+ (customUnlockEmailVariables_ != null ? " customUnlockEmailVariables: " + Formatter.objectArrayToString(customUnlockEmailVariables_) : "")
				);
		
		try {
		
								   	
			if (memberLockedArray_ == null || memberLockedArray_.length == 0) {
				throw new WebServiceExceptionInvalidParameter("You must specify one or more MemberLocked objects to create.");
			}	
			
			if (memberLockedArray_.length > 20) {
				throw new WebServiceExceptionInvalidParameter(memberLockedArray_.length + " exceeds the maximum number of MemberLocked objects that you may create in a single web service call (" + 20 + ").");
			}
			
			if (!Util.goodInt(staffId_)) {
				throw new WebServiceExceptionInvalidParameter("A Staff Id  must be specified");
			}
			
			if(sendUnlockEmail_) {
				if(customUnlockEmailSubjectTemplate_ == null && customUnlockEmailBodyTemplate_ == null && customUnlockEmailVariables_ != null) {
					throw new WebServiceExceptionInvalidParameter("You may not provide custom unlock email variables without providing a custom unlock email template.");
				}
				if(customUnlockEmailVariables_ != null && memberLockedArray_.length != customUnlockEmailVariables_.length) {
					throw new WebServiceExceptionInvalidParameter("The length of the customUnlockEmailVariables array must match the length of the memberLocked array.");
				}
			}
			else {
				if(customUnlockEmailSubjectTemplate_ != null || customUnlockEmailBodyTemplate_ != null || customUnlockEmailVariables_ != null) {
					throw new WebServiceExceptionInvalidParameter("You may not provide a custom unlock email template and/or custom unlock email variables if parameter sendUnlockEmail is false.");
				}
			}
			
			// to hold the results of the WebService Calls
			
			WebServiceReturnComposite[] wsReturnCompositeArray = new WebServiceReturnComposite[memberLockedArray_.length];			
			
			for (int i = 0; i < memberLockedArray_.length; i++) {
				
				int newMemberLockedId = 0;
				WebServiceException wse = null;
				try {
					newMemberLockedId = createOrUpdateMUMemberLockedAndSendUnlockEmail(memberLockedArray_[i], staffId_, sendUnlockEmail_, 
							customUnlockEmailSubjectTemplate_, customUnlockEmailBodyTemplate_,
							(customUnlockEmailVariables_ == null ? null: customUnlockEmailVariables_[i]),login);
				}
				catch (WebServiceException e) {
					wse = e;
				}
	
				WebServiceReturnComposite wsReturnComposite = null;
				
				if (wse != null) {
					wsReturnComposite = new WebServiceReturnComposite(wse);
				}
				else if (newMemberLockedId != 0) {
					wsReturnComposite = new WebServiceReturnComposite(new Integer(newMemberLockedId), "object_type_MemberLocked");
				}
							
				wsReturnCompositeArray[i] = wsReturnComposite;
			}
			
			login.logTiming();
			return wsReturnCompositeArray;
		
		}
		catch(WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
		
	}

	/**
	 * Sends unlock emails for up to 20 existing MemberLocked ids. It checks the same template and
	 * variables rules as the batch create, but without a sendUnlockEmail flag.
	 */
	@Override
	public WebServiceReturnComposite[] sendMultipleMemberUnlockEmail(int[] memberLockedIdsArray_, int staffId_, String keyType_, String[] keyArray_,
																		String customUnlockEmailSubjectTemplate_, String customUnlockEmailBodyTemplate_,
																		NameValuePairComposite[] customUnlockEmailVariables_)
											throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		
		LoginInformation login = performLogin("sendMultipleMemberUnlockEmail",
				(memberLockedIdsArray_ != null ? " memberLockedIdArray: " + Formatter.intArrayToString(memberLockedIdsArray_) : "")
				+ (Util.goodInt(staffId_) ? " staffId: " + staffId_ : "")
				+ (Util.goodString(keyType_) ? " keyType: " + keyType_ : "")
				+ (keyArray_ != null ? " keyArray: " + Formatter.objectArrayToString(keyArray_) : "")
				+ (Util.goodString(customUnlockEmailSubjectTemplate_) ? " customUnlockEmailSubjectTemplate: " + customUnlockEmailSubjectTemplate_ : "")
				+ (Util.goodString(customUnlockEmailBodyTemplate_) ? " customUnlockEmailBodyTemplate: " + customUnlockEmailBodyTemplate_ : "")
				+ (customUnlockEmailVariables_ != null ? " customUnlockEmailVariables: " + Formatter.objectArrayToString(customUnlockEmailVariables_) : ""));

		try {
			
			if (memberLockedIdsArray_ == null || memberLockedIdsArray_.length == 0) {
				throw new WebServiceExceptionInvalidParameter("You must specify one or more MemberLocked Ids.");
			}	
			
			if (memberLockedIdsArray_.length > 20) {
				throw new WebServiceExceptionInvalidParameter(memberLockedIdsArray_.length + " exceeds the maximum number of Member Unlock email messages that you may send in a single web service call (" + 20 + ").");
			}
			
			if (!Util.goodInt(staffId_)) {
				throw new WebServiceExceptionInvalidParameter("A Staff Id must be specified");
			}
			
			if(customUnlockEmailSubjectTemplate_ == null && customUnlockEmailBodyTemplate_ == null && customUnlockEmailVariables_ != null) {
				throw new WebServiceExceptionInvalidParameter("You may not provide custom unlock email variables without providing a custom unlock email template.");
			}
			if(customUnlockEmailVariables_ != null && memberLockedIdsArray_.length != customUnlockEmailVariables_.length) {
				throw new WebServiceExceptionInvalidParameter("The length of the customUnlockEmailVariables array must match the length of the memberLockedIdArray array.");
			}
			
			// The overload that takes the login does the per-id sending.
			WebServiceReturnComposite[] results = sendMultipleMemberUnlockEmail(memberLockedIdsArray_, staffId_,
								customUnlockEmailSubjectTemplate_, customUnlockEmailBodyTemplate_, customUnlockEmailVariables_, login);
			
			login.logTiming();
			return results;
		}
		catch(WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
}
