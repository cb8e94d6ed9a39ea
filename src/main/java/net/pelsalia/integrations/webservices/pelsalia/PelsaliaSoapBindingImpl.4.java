package net.pelsalia.integrations.webservices.pelsalia;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommunicationData;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommuserData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticeData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewalData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewallineitemData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionBroker;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Comm;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA2;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Formatter;
import org.apache.commons.lang.ArrayUtils;

/**
 * SOAP binding implementation of the Pelsalia web service.
 */
public class PelsaliaSoapBindingImpl implements Pelsalia {
  /**
   * These fields are shared by all instances. Every method uses them without a null check, so they
   * must be set before the first call.
   */
  private static WebService theService;
  private static PracticeBroker practiceBroker;
  private static PrescriptionBroker prescriptionBroker;
  private static List<Integer> commThreadedExternalSystemIds;

  @Override
  public RxRefillReq[] getRxRefillReqByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    LoginInformation login = performLogin("getRxRefillReqByCriteria", (Util.goodInt(practiceId)?"PracticeId: " + practiceId:"") + (criteria!=null?" Criteria: " + Formatter.objectArrayToString(criteria):""), 3);
    try {
      Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 5);
      // A practice id that fails Util.goodInt is sent as null rather than as the raw number. The
      // login's practice ids are always passed.
      Collection rxRefillReqs = theService.getRxRefillReqDynamic(login.getPracticeIds(), (Util.goodInt(practiceId)?new Long(practiceId):null), queryFields);
      RxRefillReq[] resultRxRefillReq = createRxRefillReqsFromHashMaps(rxRefillReqs);
      login.logTiming();
      return resultRxRefillReq;
    } catch (WebServiceException e) {
      // Typed service errors pass through unchanged, so callers see the specific subtype rather
      // than Unhandled.
      throw e;
    } catch (WebServiceBeanException e) {
      // Only the message is kept, and the bean exception is not attached.
      throw new WebServiceException(e.getMessage());
    } catch (Exception e) {
      // Anything else is logged, then wrapped with the original as its argument.
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  @Override
  public void prescribeRxRefillReqEntryFromDoctor(RxRefillReqEntry rxRefillReqEntry, int staffId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
    LoginInformation login = performLogin("prescribeRxRefillReqEntryFromDoctor", (rxRefillReqEntry!=null?"RxRefillReqEntry: " + rxRefillReqEntry.toString():"") + (Util.goodInt(staffId)?" StaffId: " + staffId:""), 3);
    try {
      if (rxRefillReqEntry == null || !Util.goodInt(staffId))
        throw new WebServiceExceptionInvalidParameter("An RxRefillReqEntry and a Staff Id must be specified");

      RxRenewal.verifyRxRefillReqEntryParameters(rxRefillReqEntry, false);

      // A value that is not an Integer throws ClassCastException, which reaches the generic
      // handler and is reported as Unhandled.
      Integer rxRefillReqEntryId = (Integer)rxRefillReqEntry.getFieldValue("rxRefillReqEntryId");
      RxrenewallineitemData rxEntryData = RxRenewal.verifyRxRefillReqEntryId(rxRefillReqEntryId);

      Integer rxRefillReqId = rxEntryData.getRxrenewalid();
      RxrenewalData rxData = RxRenewal.verifyRxRefillReqId(rxRefillReqId);

      Integer encounterId = rxData.getEncounterid();
      PracticeData prac = RxRenewal.verifyPracticeId(encounterId, rxRefillReqId);
      Long practiceId = prac.getPracticeid();
      // The chain runs entry, then request, then encounter, then practice. The login must hold the
      // practice before any staff or permission lookup runs against it.
      login.validatePracticeId(practiceId);
      // The caller's staff id is mapped to a practice staff id, and all later steps use the
      // returned value.
      Long practiceStaffId = RxRenewal.verifyStaffAndPermissions(practiceId, encounterId, new Long(staffId));
      RxRenewal.verifyStaffInRxGenericOrders(practiceId, encounterId, practiceStaffId);
      // Open status is checked last, right before the request is changed.
      RxRenewal.verifyRxRefillReqOpenStatus(rxData.getRxrenewalstatus());

      RxRenewal.prescribeRxRefillReqEntryFromDoctor(rxRefillReqEntry, rxEntryData, practiceId, encounterId, practiceStaffId);
      login.logTiming();
      return;
    } catch (WebServiceException e) {
      throw e;
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  @Override
  public void prescribeRxRefillReqEntryFromPatient(int rxRefillReqEntryId, int staffId, int quantity, int sigCode, int routeCode) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
    LoginInformation login = performLogin("prescribeRxRefillReqEntryFromPatient", (Util.goodInt(rxRefillReqEntryId)?"RxRefillReqEntryId: " + rxRefillReqEntryId:"") + (Util.goodInt(staffId)?" StaffId: " + staffId:"") + (Util.goodInt(quantity)?" Quantity: " + quantity:"") + (Util.goodInt(sigCode)?" SigCode: " + sigCode:"") + (Util.goodInt(routeCode)?" RouteCode: " + routeCode:""), 3);
    try {
      if (!Util.goodInt(rxRefillReqEntryId) || !Util.goodInt(staffId) || !Util.goodInt(quantity) || !Util.goodInt(sigCode) || !Util.goodInt(routeCode))
        throw new WebServiceExceptionInvalidParameter("An RxRefillReqEntry Id, Staff Id, quantity, Sigcode Id, and a Routecode Id must be specified");

      RxrenewallineitemData rxEntryData = RxRenewal.verifyRxRefillReqEntryId(new Integer(rxRefillReqEntryId));

      Integer rxRefillReqId = rxEntryData.getRxrenewalid();
      RxrenewalData rxData = RxRenewal.verifyRxRefillReqId(rxRefillReqId);

      Integer encounterId = rxData.getEncounterid();
      PracticeData prac = RxRenewal.verifyPracticeId(encounterId, rxRefillReqId);
      Long practiceId = prac.getPracticeid();
      login.validatePracticeId(practiceId);
      if (!Util.isActivePatient(encounterId, practiceId))
        throw new WebServiceExceptionInvalidParameter("The Patient is either deleted or deactivated. Contact Pelsalia Customer Care for assistance.");
      Long practiceStaffId = RxRenewal.verifyStaffAndPermissions(practiceId, encounterId, new Long(staffId));
      RxRenewal.verifyStaffInRxGenericOrders(practiceId, encounterId, practiceStaffId);
      RxRenewal.verifyRxRefillReqOpenStatus(rxData.getRxrenewalstatus());

      // Both the acting staff id and the staff id already stored on the request are passed.
      RxRenewal.prescribeRxRefillReqEntryFromPatient(rxEntryData, practiceId, encounterId, practiceStaffId, rxData.getPracticestaffid(), new Integer(quantity), new Integer(sigCode), new Integer(routeCode));
      login.logTiming();
      return;
    } catch (WebServiceException e) {
      throw e;
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  @Override
  public int communicateAndProcessRxRefillReq(int rxRefillReqId, int staffId, boolean charge, String deliveryMethod, Comm comm) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
    LoginInformation login = performLogin("communicateAndProcessRxRefillReq", (Util.goodInt(rxRefillReqId)?"RxRefillReqId: " + rxRefillReqId:"") + (Util.goodInt(staffId)?" StaffId: " + staffId:"") + " Charge: " + charge + (Util.goodString(deliveryMethod)?" DeliveryMethod: " + deliveryMethod:"") + (comm!=null?" Comm: " + comm.toString():""), 3);
    try {
      if (!Util.goodInt(rxRefillReqId) || !Util.goodInt(staffId) || comm==null)
        throw new WebServiceExceptionInvalidParameter("An RxRefillReq id, Staff Id, and a Communication must be specified");

      RxrenewalData rxData = RxRenewal.verifyRxRefillReqId(new Integer(rxRefillReqId));

      Integer encounterId = rxData.getEncounterid();
      PracticeData prac = RxRenewal.verifyPracticeId(encounterId, new Integer(rxRefillReqId));
      Long practiceId = prac.getPracticeid();
      login.validatePracticeId(practiceId);
      if (!Util.isActivePatient(encounterId, practiceId))
        throw new WebServiceExceptionInvalidParameter("The Patient is either deleted or deactivated. Contact Pelsalia Customer Care for assistance.");
      Long practiceStaffId = RxRenewal.verifyStaffAndPermissions(practiceId, encounterId, new Long(staffId));
      RxRenewal.verifyStaffInRxGenericOrders(practiceId, encounterId, practiceStaffId);
      RxRenewal.verifyRxRefillReqOpenStatus(rxData.getRxrenewalstatus());
      Communication.verifySimpleCommParameters(comm);

      // The same service type drives attachment validation and the communication record.
      Integer serviceTypeId = Constants.SERVICE_TYPE_RX_REN;
      Collection attachments = Communication.validateAndBuildCommAttachments(serviceTypeId, comm, practiceId, practiceStaffId);
      String subject = (String)comm.getFieldValue("commSubject");
      String message = (String)comm.getFieldValue("commMessage");
      Boolean memberReply = comm.getFieldValueBoolean("commMemberReply");
      CommunicationData commData = Communication.buildCommunicationData(encounterId, new Integer(rxRefillReqId), serviceTypeId, subject, message, memberReply);
      // The sender is the acting staff member, and the recipient is addressed by encounter only.
      CommuserData sender = Communication.buildCommunicationUserData(practiceStaffId, null);
      CommuserData recipient = Communication.buildCommunicationUserData(null, encounterId);

      // If the order lookup throws, the empty Vector is kept. The request is then processed with
      // no orders, and no delivery method is required.
      Collection rxGenericOrderIds = new Vector();
      try {
        rxGenericOrderIds = prescriptionBroker.getRxgenericorderIdsbyEncounter(encounterId);
      } catch(Exception e) {}

      Integer fulfillment = null;
      // A delivery method is required only when the encounter has generic orders. Otherwise
      // fulfillment stays null and deliveryMethod is ignored.
      if(rxGenericOrderIds.size() > 0) {
        if(deliveryMethod == null)
          throw new WebServiceExceptionInvalidParameter("A delivery method must be specified for an RxRefillReq that is going to be approved");
        fulfillment = RxRenewal.verifyDeliveryMethod(deliveryMethod);
      }

      // Charging runs before processing and sending. An exception from either later step is raised
      // after this call has already returned.
      if(charge)
        RxRenewal.chargeForRxRefillReq(encounterId);

      Long preferredStaffId = rxData.getPracticestaffid();
      // The staff id is cleared when it matches the staff already on the request, so
      // processRxRefillReq receives null unless a different staff member acts. This must stay
      // after the sender and attachments are built at 152 and 157, which need the non-null id. If
      // the request has no staff, equals returns false and the id is kept.
      practiceStaffId = !practiceStaffId.equals(preferredStaffId) ? practiceStaffId : null;
      RxRenewal.processRxRefillReq(new Integer(rxRefillReqId), rxGenericOrderIds, practiceStaffId, fulfillment);
      // The communication is sent only after processRxRefillReq returns without throwing. Its id
      // is the method's result.
      Integer commId = Communication.sendCommunication(commData, sender, recipient, attachments, practiceId);
      login.logTiming();
      return commId.intValue();
    } catch (WebServiceException e) {
      throw e;
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }
  
  @Override
  public void processRxRefillReqFromCallinQueue(int rxRefillReqId, int staffId, boolean process, String note) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
  	LoginInformation login = performLogin("processRxRefillReqFromCallinQueue", (Util.goodInt(rxRefillReqId)?"RxRefillReqId: " + rxRefillReqId:"") + (Util.goodInt(staffId)?" StaffId: " + staffId:"") + " Process: " + process + (Util.goodString(note)?" Note: " + note:""), 3);
  	try {
  		// A note is mandatory here, whatever the value of process.
  		if (!Util.goodInt(rxRefillReqId) || !Util.goodInt(staffId) || !Util.goodString(note))
  			throw new WebServiceExceptionInvalidParameter("An RxRefillReq Id, Staff Id and a note must be specified");

  		RxrenewalData rxData = RxRenewal.verifyRxRefillReqId(new Integer(rxRefillReqId));	
  		
  		Integer encounterId = rxData.getEncounterid();
  		PracticeData prac = RxRenewal.verifyPracticeId(encounterId, new Integer(rxRefillReqId));
  		Long practiceId = prac.getPracticeid();
  		login.validatePracticeId(practiceId);		
  		Long practiceStaffId = RxRenewal.verifyStaffAndPermissions(practiceId, encounterId, new Long(staffId));
  		RxRenewal.verifyRxRefillReqOpenStatus(rxData.getRxrenewalstatus());
  		
  		RxRenewal.processRxRefillReqFromCallinQueue(encounterId, practiceStaffId, process, note);
  		login.logTiming();
  		return;
  	} catch (WebServiceException e) {
  		throw e;
  	} catch (Exception e) {
  		Logger.handleException(e);
  		throw new WebServiceExceptionUnhandled(e.toString(), e);
  	}
  }

  @Override
  public void externallyProcessRxRefillReqs(int[] rxRefillReqIds) throws RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException {
  	// Login happens before argument checks, so even rejected calls are logged with their ids.
  	LoginInformation login = performLogin("externallyProcessRxRefillReqs", "rsRefillReqIds: " + ArrayUtils.toString(rxRefillReqIds), 16);

  	// A null or empty array is rejected. performLogin has already run, and ArrayUtils.toString
  	// accepts null.
  	if (rxRefillReqIds != null && !ArrayUtils.isEmpty(rxRefillReqIds)) {
  		Vector errors = new Vector();
  		// Each id is handled on its own, and a failure is recorded instead of stopping the loop.
  		// The index in "ID#i" is the 0-based position in the input. For {5, 0, 7}, the error reads
  		// "ID#1: ...", and 5 and 7 are still processed.
  		for (int i=0; i<rxRefillReqIds.length; i++) {
  			Integer rxRefillReqId = new Integer(rxRefillReqIds[i]);

  			if (!Util.goodInt(rxRefillReqIds[i]))
  				errors.add(new WebServiceExceptionInvalidParameter("ID#" + i + ": Prescription Refill Request Id must be specified."));
  			else {
  				try {
  					RxrenewalData rxData = RxRenewal.verifyRxRefillReqId(rxRefillReqId);
  					
  					Integer encounterId = rxData.getEncounterid();
  					PracticeData prac = RxRenewal.verifyPracticeId(encounterId, rxRefillReqId);
  					Long practiceId = prac.getPracticeid();
  					login.validatePracticeId(practiceId);
  					if (!Util.isActivePatient(encounterId, practiceId))
  						throw new WebServiceExceptionInvalidParameter("The Patient is either deleted or deactivated. Contact Pelsalia Customer Care for assistance.");
  					RxRenewal.verifyRxRefillReqOpenStatus(rxData.getRxrenewalstatus());

  					RxRenewal.processExternally(rxRefillReqId);
  				} catch (WebServiceException e) {
  					// Every typed failure, including invalid-parameter and permission errors, is
  					// re-raised as a plain WebServiceException prefixed with its index, with the
  					// original passed along.
  					errors.add(new WebServiceException("ID#" + i + ": " + e.toString(), e));
  				} catch (Exception e) {
  					Logger.handleException(e);
  					errors.add(new WebServiceExceptionUnhandled("ID#" + i + ": " + e.toString(), e));
  				}
  			}
  		}
  		login.logTiming();
  		// The composite is thrown only after every id has been tried, so ids that succeeded stay
  		// processed. Timing is logged even when the call ends in this error.
  		if (errors.size() > 0) {
  			throw new WebServiceExceptionComposite((WebServiceException[])errors.toArray(new WebServiceException[errors.size()]));
  		}
  	} else
  		throw new WebServiceExceptionInvalidParameter("A list of Prescription Refill Request ids must be specified.");
  }

  @Override
  public SA2[] getSA2SByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    LoginInformation login = performLogin("getSA2SByCriteria", (Util.goodInt(practiceId)?"PracticeId: " + practiceId:"") + (criteria!=null?" Criteria: " + Formatter.objectArrayToString(criteria):""), 2);
    try {
      Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 6);
      Collection sas = theService.getSymptomAnalysesDynamic(login.getPracticeIds(), (Util.goodInt(practiceId)?new Long(practiceId):null), queryFields);
      SA2[] resultSA = createSA2sFromHashMaps(sas);
      login.logTiming();
      return resultSA;
    } catch (WebServiceException e) {
      throw e;
    } catch (WebServiceBeanException e) {
      throw new WebServiceException(e.getMessage());
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  @Override
  public Comm[] getCommsByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    LoginInformation login = performLogin("getCommsByCriteria", (Util.goodInt(practiceId)?"PracticeId: " + practiceId:"") + (criteria!=null?" Criteria: " + Formatter.objectArrayToString(criteria):""));
    try {
      boolean includePreviousComms = false;
      // Earlier communications are included if any external system id of the login appears in
      // commThreadedExternalSystemIds.
      for (Integer commThreadedESId : commThreadedExternalSystemIds) {
        if (login.getESIds().contains(commThreadedESId)) {
          includePreviousComms = true;
          break;
        }
      }
      Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 7);
      Collection comms = theService.getCommunicationsDynamic(login.getPracticeIds(), (Util.goodInt(practiceId)?new Long(practiceId):null), queryFields, includePreviousComms);
      Comm[] resultComm = createCommsFromHashMaps(comms);
      login.logTiming();
      return resultComm;
    } catch (WebServiceException e) {
      throw e;
    } catch (WebServiceBeanException e) {
      throw new WebServiceException(e.getMessage());
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  @Override
  public WebServiceReturnComposite[] sendCommunications(Comm[] comms) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    LoginInformation login = performLogin("sendCommunications", ((comms!=null?" comms: "+Formatter.objectArrayToString(comms):" comms: null")));
    // Between 1 and 20 comms are accepted. With 21, the whole call is rejected before anything is
    // sent.
    if (comms == null || comms.length == 0)
      throw new WebServiceExceptionInvalidParameter("You must specify one or more Comm Objects.");
    else if (comms.length > 20) {
      throw new WebServiceExceptionInvalidParameter(comms.length + " exceeds the maximum number of Comm objects that you may send in a single web service call ("+20+").");
    }
    WebServiceReturnComposite wsrcArray[] = new WebServiceReturnComposite[comms.length];
    // Results line up with the input by index. A comm that fails with a WebServiceException puts
    // that exception in its slot and does not stop the rest of the batch.
    for (int i=0; i<comms.length; i++) {
      WebServiceReturnComposite wsrc = null;
      try {
        // All comms in the batch share the single login made above.
        int commId = sendCommunication(login, comms[i]);
        wsrcArray[i] = new WebServiceReturnComposite(new Integer(commId), "object_type_Comm");
      } catch (WebServiceException e) {
        wsrcArray[i] = new WebServiceReturnComposite(e);
      }
    }
    login.logTiming();
    return wsrcArray;
  }

  @Override
  public int sendCommunication(Comm comm) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    LoginInformation login = performLogin("sendCommunication", comm!=null?"Comm: "+comm.toString():"");
    try {
      Integer commId = sendCommunication(login, comm);
      login.logTiming();
      return commId.intValue();
    } catch (WebServiceException e) {
      throw e;
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }

  private int sendCommunication(LoginInformation login, Comm communication) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
    try {
      if (communication == null)
        throw new WebServiceExceptionInvalidParameter("A Communication must be specified");
      Long practiceId = null;
      try {
        // A commPracticeId of the wrong type is reported as an invalid parameter, not as
        // Unhandled.
        Integer commPracticeId = (Integer)communication.getFieldValue("commPracticeId");
        if (commPracticeId != null)
          practiceId = new Long(commPracticeId.intValue());
      } catch (ClassCastException e) {
        throw new WebServiceExceptionInvalidParameter("The Practice Id specified is not of the correct data type.");
      }
      // A missing practice id is reported as a plain WebServiceException.
      if (practiceId == null)
        throw new WebServiceException("A Practice Id must be specified in the Comm Object");

      // The practice must belong to the login before the member or staff lookups use it.
      login.validatePracticeId(practiceId);
      Communication.verifyBasicCommParameters(communication);

      // This is unboxed after verifyBasicCommParameters. An absent or non-Integer value surfaces
      // through the generic Unhandled path.
      Long memberId = new Long(((Integer)communication.getFieldValue("commMemberId")).intValue());
      PracticememberData pracMember = null;
      try {
        // Any failure of this lookup is reported as a nonexistent member.
        pracMember = practiceBroker.findByMemberAndPracticeId(memberId, practiceId);
      } catch (Exception e) {
        throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist.");
      }

      Long practiceMemberId = pracMember.getPracticememberid();
      Integer serviceTypeId = Communication.getServiceTypeId(communication);
      CommunicationData commData = Communication.validateAndBuildCommunicationData(serviceTypeId, communication, practiceMemberId);

      // The keys read below must match the ones validateAndBuildCommUserData puts in the map. A
      // missing key yields null.
      HashMap commUserData = Communication.validateAndBuildCommUserData(pracMember, communication, serviceTypeId);
      CommuserData sender = (CommuserData)commUserData.get("COMMSENDER");
      CommuserData recipient = (CommuserData)commUserData.get("COMMRECIPIENT");
      Long practiceStaffId = (Long)commUserData.get("PRACTICESTAFFID");

      // Attachments are validated against the staff id taken from the user data map, so this must
      // run after the map is built.
      Collection attachments = Communication.validateAndBuildCommAttachments(serviceTypeId, communication, practiceId, practiceStaffId);

      Integer commId = Communication.sendCommunication(commData, sender, recipient, attachments, practiceId);
      return commId.intValue();
    } catch (WebServiceException e) {
      throw e;
    } catch (WebServiceBeanException e) {
      throw new WebServiceException(e.getMessage());
    } catch (Exception e) {
      Logger.handleException(e);
      throw new WebServiceExceptionUnhandled(e.toString(), e);
    }
  }
}
