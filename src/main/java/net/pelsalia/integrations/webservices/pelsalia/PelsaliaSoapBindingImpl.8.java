package net.pelsalia.integrations.webservices.pelsalia;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Map;
import java.util.Vector;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalsystempracticeData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberinactiveData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.exception.IntegrationException;
import net.pelsalia.encounter.exception.UnlockEmailException;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationBroker;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBroker;
import net.pelsalia.encounter.session.ejb.interfaces.MemberinactiveBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.pelsalia.objects.ES;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import org.apache.commons.lang.ArrayUtils;

/**
 * Each public operation first logs the call and logs in via performLogin, and checks the caller's
 * access to the practice involved. WebServiceExceptions are rethrown unchanged, while other
 * failures are logged and rethrown as WebServiceExceptionUnhandled.
 */
public class PelsaliaSoapBindingImpl implements Pelsalia {

    //FIELDS
    private static WebService theService;

    /**
     * The brokers are static, so they are shared by every instance and every call.
     */
    private static PracticeBroker practiceBroker;

    private static MemberBroker memberBroker;

    private static MemberinactiveBroker memberInactiveBroker;

    private static IntegrationBroker intBroker;

    private WebServiceReturnComposite[] sendMultipleMemberUnlockEmail(int[] memberLockedIdArray, int staffId, String customUnlockEmailSubjectTemplate, String customUnlockEmailBodyTemplate, NameValuePairComposite[] customUnlockEmailVariables, LoginInformation login) throws WebServiceException, WebServiceExceptionInvalidParameter {
        // Results line up with the input by index, so entry i reports on memberLockedIdArray[i].
        // An empty input returns an empty array without any lookups.
        WebServiceReturnComposite[] wsReturnCompositeArray = new WebServiceReturnComposite[memberLockedIdArray.length];
		
		//For each passed-in MemberLocked
        for (int i = 0; i < memberLockedIdArray.length; i++) {
            //Get the memberData
            MemberinactiveData memberInactive = null;
            try {
                // Any failure of this lookup is reported as a missing id, not only a missing
                // record. It aborts the whole batch, and unlocks for earlier ids in the array have
                // already been sent.
                memberInactive = memberInactiveBroker.findById(new Integer(memberLockedIdArray[i]));
            } 
			catch (Exception e) {
                throw new WebServiceExceptionInvalidParameter("The MemberLocked for Id " + memberLockedIdArray[i] + " does not exist.");
            }
			
			//Get Member DOB
			Calendar dateOfBirth = Calendar.getInstance();
			// Calendar.setTime throws NullPointerException on a null date. A locked record without
			// a birth date therefore aborts the batch instead of producing a per-id error.
			dateOfBirth.setTime(memberInactive.getMemberbirthdate());
            
			//Send the email with the extracted info
            WebServiceException wse = null;
            try {
                Map emailVarMap = null;
                if (customUnlockEmailVariables != null && customUnlockEmailVariables.length > 0) {
                    // The variables array is indexed in parallel with the id array. When it is
                    // non-empty it must hold at least as many entries as there are ids. Otherwise
                    // the resulting ArrayIndexOutOfBoundsException is not caught here and ends the
                    // whole batch.
                    emailVarMap = MemberLockedManager.convertNameValuePairCompositeToMap(customUnlockEmailVariables[i]);
                }

                // The caller's login is reused, so the batch performs one login rather than one
                // per member.
                sendMemberUnlockEmail(memberLockedIdArray[i], staffId, memberInactive.getMemberfirstname(), memberInactive.getMemberlastname(),
                        dateOfBirth, memberInactive.getMemberemail(), memberInactive.getHomepostalcode(), customUnlockEmailSubjectTemplate,
                        customUnlockEmailBodyTemplate, emailVarMap, login);
            } 
			catch (WebServiceException e) {
                // Only WebServiceException is turned into a per-id result. Any other exception
                // escapes and stops the remaining ids.
                wse = e;
            }
            WebServiceReturnComposite wsReturnComposite = null;
            if (wse != null)
            {
                // A composite built from the exception marks failure for this id, and the no-arg
                // one marks success.
                wsReturnComposite = new WebServiceReturnComposite(wse);
            }
            else 
                wsReturnComposite = new WebServiceReturnComposite();
            wsReturnCompositeArray[i] = wsReturnComposite;
        }
		return wsReturnCompositeArray;
    }

	@Override
	public void updateMemberLocked(MemberLocked memberLocked)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("updateMemberLocked", (memberLocked != null ? "MemberLocked: " + memberLocked.toString() : ""));
		
		// performLogin runs before this try, so its failures are not wrapped as
		// WebServiceExceptionUnhandled.
		try {
			//Basic Verification
			if (memberLocked == null) {
				throw new WebServiceExceptionInvalidParameter("You must specify the Id of a MemberLocked object to update.");
			}
			Long practiceId = null;
			try {
				// The field value is untyped. Anything other than an Integer is rejected as a
				// wrong data type, and an absent value is caught by the null check below.
				Integer memberPracticeId = (Integer)memberLocked.getFieldValue("memberPracticeId");
				if (memberPracticeId != null) {
					practiceId = new Long(memberPracticeId.intValue());
				}
			}
			catch (ClassCastException e) {
				throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
			}
			if (practiceId == null) {
				throw new WebServiceException("A Practice Id must be specified in the MemberLocked.");
			}
			// Access to the practice is checked before any parameter verification or write.
			login.validatePracticeId(practiceId);
			
			//Verify that basic parameters are good
			MemberLockedManager.verifyBasicMemberLockedParameters(memberLocked);
			//Verify that specific parameters are good
			MemberLockedManager.verifySpecificMemberLockedParameters(memberLocked);
			//Verify that all parameters are good together
			MemberLockedManager.verifyAllMemberLockedParameters(memberLocked);
			
			//If Id = 0, Create, else update
			MemberLockedManager.createAndUpdateMemberLocked(memberLocked);

			//Utillity to keep track of how much time the function call takes
        	login.logTiming();
		} 
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			// e.toString() carries the exception class name as well as its message into the
			// unhandled error.
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public void unlockMember(int memberId, int staffId, int practiceId, String firstName, String lastName, Calendar dateOfBirth,
			String email, String zipCode, String keyType, String key)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("unlockMember", (Util.goodInt(memberId) ? "MemberId: " + memberId : "") + (Util.goodInt(staffId) ? "StaffId: " + staffId : "")
				+ (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (Util.goodString(firstName) ? " MemberFirstName: " + firstName : "")
				+ (Util.goodString(lastName) ? " MemberLastName: " + lastName : "") + (Util.goodCal(dateOfBirth) ? " MemberDOB: " + Util.printCal(dateOfBirth) : "")
				+ (Util.goodString(email) ? " MemberEmail: " + email : "") + (Util.goodString(zipCode) ? " MemberZipCode: " + zipCode : "")
				+ (Util.goodString(keyType) ? " KeyType: " + keyType : "") + (Util.goodString(key) ? " Key: " + key : ""));
		
		try {
			//Make sure a Member Id, and Practice Id are specified
			if (Util.goodInt(memberId) && Util.goodInt(practiceId)) {
				
				//Validate access to practice
				login.validatePracticeId(new Long(practiceId));
				
				//Validate the staffId
				PracticestaffData psData = null;
				// The staff id is optional here. When it is absent, psData stays null, the event
				// below records 0L and the unlock receives a null staff id.
				if (Util.goodInt(staffId)) { 
					// Any lookup failure is treated the same as "not found" and ends in the error
					// below.
					try {
						psData = practiceBroker.getPracticeStaffByPracticeAndStaff(new Long(practiceId), new Long(staffId));
					} catch (Exception e) {
						//passthrough
					}
					if (psData == null) {
						throw new WebServiceExceptionInvalidParameter("The Staff for Id "+ staffId +" does not exist within the Practice with Id " + practiceId+".");
					}
				}
				
				//Load the memberData based on Id
				MemberData member = null;
				try {
					member = memberBroker.findById(new Long(memberId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist.");
				} 

				//Load the pmData based on MemberId and PracticeId
				PracticememberData practiceMember = null;
				try {
					practiceMember = memberBroker.findPracticememberByMemberIdAndPracticeId(new Long(memberId), new Long(practiceId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " does not exist.");
				}
				
				//Verify that all unlock Parameters are good accept blank fields
				boolean profileUpdated = MemberLockedManager.verifyUnlockParameters(member, null, firstName, lastName, dateOfBirth, email, zipCode);

				//Save the member details
				if (profileUpdated) {
					// The profile-updated event is sent only when verifyUnlockParameters reports a
					// change. It is sent before the unlock is attempted, so it stays sent even if
					// the unlock fails.
					memberBroker.sendMemberEvent(6656, "Practice Staff updated Member Profile", "Web Services",
							null, new Long(practiceId), practiceMember.getPracticememberid(), psData!=null?psData.getPracticestaffid().longValue():0L);
				}
				
                try{
                    MemberLockedManager.unlockMember(practiceMember, psData!=null?psData.getPracticestaffid():null, firstName, lastName, dateOfBirth, email, zipCode);
                } catch (UnlockEmailException e){
                    // Only a direct UnlockEmailException is mapped here. The private
                    // sendMemberUnlockEmail also inspects the cause.
                    throw new WebServiceException("Trying to send patient too many unlock emails in a specified timeframe", e);
                }
				
				//Utillity to keep track of how much time the function call takes
				login.logTiming();
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A Member Id, and Practice Id  must be specified");
			}
		} 
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

    /**
     * This delegates to the public sendMemberUnlockEmail, which does its own login and logging.
     * The return value is always 0.
     */
    @Override
    public int unlockMemberLocked(int memberLockedId, int staffId, String firstName, String lastName, Calendar dateOfBirth,
                                  String email, String zipCode, String keyType, String key)
            throws RemoteException, WebServiceException,
                   WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
        sendMemberUnlockEmail(memberLockedId, staffId, firstName, lastName, dateOfBirth,
                email, zipCode, keyType, key);
        return 0;
    }

	@Override
	public void sendMemberUnlockEmail(int memberLockedId, int staffId, String firstName, String lastName, Calendar dateOfBirth,
			String email, String zipCode, String keyType, String key)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("sendMemberUnlockEmail", (Util.goodInt(memberLockedId) ? "MemberLockedId: " + memberLockedId : "")
				+ (Util.goodInt(staffId) ? "StaffId: " + staffId : "") + (Util.goodString(firstName) ? " MemberFirstName: " + firstName : "")
				+ (Util.goodString(lastName) ? " MemberLastName: " + lastName : "") + (Util.goodCal(dateOfBirth) ? " MemberDOB: " + Util.printCal(dateOfBirth) : "")
				+ (Util.goodString(email) ? " MemberEmail: " + email : "") + (Util.goodString(zipCode) ? " MemberZipCode: " + zipCode : "")
				+ (Util.goodString(keyType) ? " KeyType: " + keyType : "") + (Util.goodString(key) ? " Key: " + key : ""));
		
		//Send the email
		sendMemberUnlockEmail(memberLockedId, staffId, firstName, lastName, dateOfBirth, email, zipCode, null, null, null, login);
		//Utillity to keep track of how much time the function call takes
		login.logTiming();
	}

    private void sendMemberUnlockEmail(int memberLockedId, int staffId, String firstName, String lastName, Calendar dateOfBirth, String email, String zipCode,
            String customUnlockEmailSubjectTemplate, String customUnlockEmailBodyTemplate, Map customUnlockEmailVariables, LoginInformation login) throws WebServiceException,
            WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
        try {
            //Make sure a MemberLocked Id is specified
            if (Util.goodInt(memberLockedId) && Util.goodInt(staffId)) {
                //Load the memberDataInactive based on Id
                MemberinactiveData memberInactive = null;
                try {
                    memberInactive = memberInactiveBroker.findById(new Integer(memberLockedId));
                } catch (Exception e) {
                    throw new WebServiceExceptionInvalidParameter("The MemberLocked for Id " + memberLockedId + " does not exist.");
                }
                
                // The practice comes from the stored locked record, not from the caller. Access is
                // checked against the practice the record really belongs to.
                Long practiceId = memberInactive.getPracticeid();
                //Validate access to practice
                login.validatePracticeId(practiceId);
                
                //Validate the staffId
                PracticestaffData psData = null;
                if (Util.goodInt(staffId)) {
                    try {
                        psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId));
                    } catch (Exception e) {
                        //passthrough
                    }
                    if (psData == null) {
                        throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId
                                + " does not exist within the Practice with Id " + practiceId + ".");
                    }
                }
                
                //Verify that all unlock Parameters are good accept blank fields.
                boolean profileUpdated = MemberLockedManager.verifyUnlockParameters(null, memberInactive, firstName, lastName, dateOfBirth, email, zipCode);

                //Save the member details
                MemberLockedManager.unlockMemberLocked(profileUpdated, memberInactive, psData!=null?psData.getPracticestaffid():null, firstName,
                        lastName, dateOfBirth, email, zipCode, customUnlockEmailSubjectTemplate, customUnlockEmailBodyTemplate, customUnlockEmailVariables);

            } else
                throw new WebServiceExceptionInvalidParameter("A MemberLocked Id and Staff Id must be specified");
        }   catch (WebServiceException e) {
            //Rethrow WebServiceExceptions as is.
            throw e;
        } catch (Exception e) {
            // The rate-limit exception may arrive directly or wrapped one level deep as the cause.
            // Either way it becomes a WebServiceException with the rate-limit message. Deeper
            // nesting falls through to the unhandled path.
            if (e instanceof UnlockEmailException || e.getCause() instanceof UnlockEmailException) {
                throw new WebServiceException("Trying to send patient too many unlock emails in a specified timeframe", e);
            }
            
            //Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }
    
	@Override
	public void deleteMember(int memberId,
			int practiceId) throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("deleteMember", 
				(Util.goodInt(memberId) ? "MemberId: " + memberId : "")
				+ (Util.goodInt(practiceId) ? " PracticeId: " + practiceId : ""));
		
		try {
			//Make sure a Member Id and Practice Id are specified
			if (Util.goodInt(memberId) && Util.goodInt(practiceId)) {
				
				//Load the memberData based on Id
				PracticememberData practiceMember = null;
				try {
					// The result is discarded. This lookup only separates "member missing" from
					// "member not in practice" in the error message.
					memberBroker.findById(new Long(memberId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist.");
				} 

				//Load the practiceMemberData based on MemberId and PracticeId
				try {
					practiceMember = memberBroker.findPracticememberByMemberIdAndPracticeId(new Long(memberId), new Long(practiceId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " does not exist within the given Practice or Practice Id " + practiceId + " does not exist.");
				}
				
				//Validate access to practice
				login.validatePracticeId(new Long(practiceId));
				
				//Verify that the Member is not already deleted
				if (practiceMember.getDeleted()) {
					// Deleting an already-deleted member is rejected, not ignored, so repeating
					// the call fails the second time.
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " is already deleted within Practice " + practiceId);
				}
				
				//Delete the member
				memberBroker.deleteMember(practiceMember.getPracticememberid(), Constants.PRACTICESTAFFID_DONTCARE);

				//Utillity to keep track of how much time the function call takes
				login.logTiming();
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A Member Id and Practice Id must be specified");
			}
		} 
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public void deactivateMember(int memberId, int practiceId)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("deactivateMember", 
				(Util.goodInt(memberId) ? "MemberId: " + memberId : "")
				+ (Util.goodInt(practiceId) ? " PracticeId: " + practiceId : ""));
		
		try {
			
			//Make sure a Member Id and Practice Id are specified
			if (Util.goodInt(memberId) && Util.goodInt(practiceId)) {
				
				//Load the memberData based on Id
				PracticememberData practiceMember = null;
				try {
					memberBroker.findById(new Long(memberId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist.");
				} 

				//Load the practiceMemberData based on MemberId and PracticeId
				try {
					practiceMember = memberBroker.findPracticememberByMemberIdAndPracticeId(new Long(memberId), new Long(practiceId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " does not exist within the given Practice or Practice Id " + practiceId + " does not exist.");
				}
				
				//Validate access to practice
				login.validatePracticeId(new Long(practiceId));
				
				//Verify that the Member is not already deactivated
				if (practiceMember.getDeactivated()) {
					// Deactivating twice is rejected. The deleted and deactivated flags are
					// checked independently.
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " is already deactivated within Practice " + practiceId);
				}
				
				//Deactivate the member
				memberBroker.setMemberDeactivated(practiceMember.getPracticememberid(), true, Constants.PRACTICESTAFFID_DONTCARE);

				//Utillity to keep track of how much time the function call takes
				login.logTiming();
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A Member Id and Practice Id must be specified");
			}
		} 
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public void activateMember(int memberId, int practiceId)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Perform Login and log
		LoginInformation login = performLogin("activateMember", (Util.goodInt(memberId) ? "MemberId: " + memberId : "")
				+ (Util.goodInt(practiceId) ? " PracticeId: " + practiceId : ""));
		
		try {
			
			//Make sure a Member Id and Practice Id are specified
			if (Util.goodInt(memberId) && Util.goodInt(practiceId)) {
				
				//Load the memberData based on Id
				PracticememberData practiceMember = null;
				try {
					memberBroker.findById(new Long(memberId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist.");
				} 

				//Load the practiceMemberData based on MemberId and PracticeId
				try {
					practiceMember = memberBroker.findPracticememberByMemberIdAndPracticeId(new Long(memberId), new Long(practiceId));
				} 
				catch (Exception e) {
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " does not exist within the given Practice or Practice Id " + practiceId + " does not exist.");
				}
				
				//Validate access to practice
				login.validatePracticeId(new Long(practiceId));
				
				//Verify that the Member is already deactivated
				if (!practiceMember.getDeactivated()) {
					// Activation requires the member to be currently deactivated. Otherwise it
					// reports the member as already active.
					throw new WebServiceExceptionInvalidParameter("The Member for id " + memberId + " is already active within Practice " + practiceId);
				}
				
				//Activate the member
				memberBroker.setMemberDeactivated(practiceMember.getPracticememberid(), false, Constants.PRACTICESTAFFID_DONTCARE);

				//Utillity to keep track of how much time the function call takes
				login.logTiming();
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A Member Id and Practice Id must be specified");
			}
		} 
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	
	/**
	 * Changes the statement preference for multiple members
	 * @param practiceId The Id of the practice
	 * @param memberIds The Ids of the members
	 * @param statementDeliveryPreference The statement preference
	 */
	@Override
	public void setStatementDeliveryPreference(int practiceId, 
			int[] memberIds, String statementDeliveryPreference)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Logs call, and Perform Login
		LoginInformation login = performLogin("setStatementDeliveryPreference", 
				"practiceId: " + practiceId + " memberIds: " + ArrayUtils.toString(memberIds)
				+ (Util.goodString(statementDeliveryPreference) ? " statementDeliveryPreference: " + statementDeliveryPreference : ""));
		
		//Make sure a Practice Id is specified
		if (Util.goodInt(practiceId)) {
			//Validate access to practice
			try {
				// This method has no outer try. Only the access check is wrapped, so exceptions
				// from StatementManager or later calls propagate as they are.
				login.validatePracticeId(new Long(practiceId));
			}
			catch (Exception e) {
				// Access-check failures that are already WebServiceExceptions pass through
				// unchanged.
				if (e instanceof WebServiceException) {
					throw (WebServiceException) e;
				}
				Logger.handleException(e);
				throw new WebServiceExceptionUnhandled(e.toString(), e);
			}
			
			//Make sure member Ids are specified
			if (memberIds != null && !ArrayUtils.isEmpty(memberIds)) {
				
				//Make sure statement delivery preference is passed in
				if (!Util.goodString(statementDeliveryPreference)) {
					throw new WebServiceExceptionInvalidParameter("A Statement delivery preference must be specified.");
				}
				
				//Verify that the Statement Preference is Good
				Integer statementDeliveryPref = StatementManager.verifyStatementDeliveryPreference(new Long(practiceId), statementDeliveryPreference);
				
				//Go through all Member Ids that were passed in
				Vector errors = new Vector();
				// Each member is processed independently, and a bad entry does not stop the loop.
				// Preferences already set for good ids remain set even when the composite is
				// thrown at the end.
				for (int i = 0; i < memberIds.length; i++) {
					int memberId = memberIds[i];
					//Check if the memberId is specified, if not then add error to error array
					if (!Util.goodInt(memberId)) {
						// Invalid ids are identified by their array position, because the id
						// itself is not usable. Lookup failures below use the member id instead.
						errors.add(new WebServiceExceptionInvalidParameter("ID#" + i + ": MemberId must be specified."));
					}
					else {
						//Set the Statement Pref for the given PracticeMember
						try {

							PracticememberData pmdata = practiceBroker.findByMemberAndPracticeId((long)memberId,(long)practiceId);
							memberBroker.setStatementDeliveryPref( pmdata.getPracticememberid(), statementDeliveryPref);
						} 
						catch (Exception e) {
							// Every failure, whatever its cause, is logged and reported to the
							// caller as a missing member.
							Logger.handleException(e);
							errors.add(new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist."));
						}
					}
				}
				
				//Utillity to keep track of how much time the function call takes
				login.logTiming();
				
				//Throw if there are any errors
				if (errors.size() > 0) {
					// The composite is thrown after logTiming, so timing is logged even when some
					// members failed.
					throw new WebServiceExceptionComposite((WebServiceException[])errors.toArray(new WebServiceException[errors.size()]));
				}
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A list of Member ids must be specified.");
			}
		}
		else {
			throw new WebServiceExceptionInvalidParameter("A Practice Id must be specified.");
		}
	}

	@Override
	public ES[] getExternalSystemsForPractice(int practiceId)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Logs call, and Perform Login
		LoginInformation login = performLogin("getExternalSystemsForPractice", Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "");

		try {
			//Make sure a Practice Id are specified
			if (Util.goodInt(practiceId)) {
			
				// The same boxed id is used for the access check and the lookup, so both refer to
				// the same practice.
				Long practiceIdValue = new Long(practiceId);
				
				//Validate access to practice
				login.validatePracticeId(practiceIdValue);
				
				//Get all the external systems for the practice from WebService class
				Collection es = theService.getExternalSystemsDynamic(null, practiceIdValue, null);

				//Change HashMaps to ES and return as an array
				ES[] resultES = createESFromHashMaps(es);
				
				//Utillity to keep track of how much time the function call takes
				login.logTiming();
				
				return resultES;
			}
			else {
				throw new WebServiceExceptionInvalidParameter("A Practice Id must be specified");
			}
			
		}
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public void addESToPractice(int practiceId, int esId, boolean main)
			throws RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		//Logs call, and Perform Login
		LoginInformation login = performLogin("addESToPractice", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId : "") + (Util.goodInt(esId) ? " ESId: " + esId : "")
				+ " main: " + main, -1, esId);

		//Save
		try {
			//Make sure a practiceId and esId are specified
			if (!Util.goodInt(practiceId) || !Util.goodInt(esId)) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id and External System Id must be specified");
			}
			
			Long practiceIdValue = new Long(practiceId);
			
			//Validate access to practice
			login.validatePracticeId(practiceIdValue);
			
			//Save the external system to the practice
			ExternalsystempracticeData espData = new ExternalsystempracticeData();
			// A newly added practice link is always created active.
			espData.setActive(true);
			espData.setExternalsystemid(new Integer(esId));
			espData.setPracticeid(practiceIdValue);
			// The id returned here is what the optional main flag is applied to. Adding the link
			// and marking it main are two separate broker calls.
			Integer espId = intBroker.addExternalsystempractice(espData);
			
			//Verify that we want an external system to be marked as main
			if(main){
				//Set the ESP to be main
				intBroker.setExternalsystempracticeAsMain(espId);
			}

			//Utillity to keep track of how much time the function call takes
			login.logTiming();
		}
		catch (IntegrationException e) {
			// Broker integration errors are reported with their message only. They are neither
			// logged nor wrapped as unhandled, so this catch must stay ahead of the generic
			// Exception handler.
			throw new WebServiceException(e.getMessage());
		}
		catch (WebServiceException e) {
			//Rethrow WebServiceExceptions as is.
			throw e;
		}
		catch (Exception e) {
			//Log the uncaught exception and rethrow as WebServiceExceptionUnhandled
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

}
