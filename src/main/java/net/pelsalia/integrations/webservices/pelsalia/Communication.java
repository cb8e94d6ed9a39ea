/*
 * Validates incoming web-service Comm objects and turns them into the communication records,
 * sender and recipient users and stored attachment files that the remote brokers persist and
 * deliver. A static block looks up each broker's home through JNDI once and creates one session
 * bean per broker, and every static method here shares those references. The validate-and-build
 * methods cast and dereference fields such as commDetails and commServiceType without checks of
 * their own, so they rely on verifyBasicCommParameters having passed first. getServiceTypeId
 * supplies the numeric type that the encounter lookup, user building and sending steps branch on.
 * If any lookup fails, the exception is logged and that broker and every broker assigned after it
 * in the block stays null.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.ApptreqData;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommattachmentData;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommunicationData;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommuserData;
import net.pelsalia.encounter.cmp.ejb.interfaces.EncounterData;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinebillpayData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewalData;
import net.pelsalia.encounter.cmp.ejb.interfaces.SymptomanalysisData;
import net.pelsalia.encounter.cmp.ejb.interfaces.VirtualofficevisitData;
import net.pelsalia.encounter.communication.WebSiteBean;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.session.ejb.DuplicateUsernameException;
import net.pelsalia.encounter.session.ejb.MissingDataException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.AppointmentRequestBroker;
import net.pelsalia.encounter.session.ejb.interfaces.AppointmentRequestBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.CommunicationBroker;
import net.pelsalia.encounter.session.ejb.interfaces.CommunicationBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.EncounterBroker;
import net.pelsalia.encounter.session.ejb.interfaces.EncounterBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionRenewalBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionRenewalBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.SymptomAnalysisBroker;
import net.pelsalia.encounter.session.ejb.interfaces.SymptomAnalysisBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.VovBroker;
import net.pelsalia.encounter.session.ejb.interfaces.VovBrokerHome;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.pelsalia.objects.Comm;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommAttachment;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommDetail;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Files;
import net.pelsalia.utils.Formatter;

import org.apache.log4j.Category;

/**
 * Holds only static members, and the private constructor keeps it from being instantiated, so all
 * state lives in the shared broker fields.
 */
public class Communication
{
    /**
     * Shared log4j category used by getContainerIdFromEncounterId to report failed lookups.
     */
    private static Category logger = Logger.getLogger();

    /**
     * Remote broker references filled once by the static block below; each stays null until its
     * lookup succeeds, and a failure part way leaves the rest null.
     */
    private static PracticeBroker practiceBroker = null;
    private static AppointmentRequestBroker arBroker = null;
    private static PaymentBroker paymentBroker = null;
    private static VovBroker vovBroker = null;
    private static CommunicationBroker communicationBroker = null;
    private static PrescriptionRenewalBroker prescriptionRenewalBroker = null;
    private static EncounterBroker encounterBroker = null;
    private static SymptomAnalysisBroker symptomAnalysisBroker = null;

    static{
		// Each broker follows the same steps: look up the home by JNDI name, narrow it to the home
		// interface, call create(), then narrow the result to the remote interface.
		try{
            //  Create Client Broker
            Context ctx = new InitialContext();
    		// JNDI name must match the name the broker is bound under in the container; a mismatch
    		// throws here and stops every later lookup in this block.
    		Object homeObject2 = ctx.lookup("PracticeBroker");
    		PracticeBrokerHome practiceBrokerHome = (PracticeBrokerHome)PortableRemoteObject.narrow(homeObject2,PracticeBrokerHome.class);
    		practiceBroker = (PracticeBroker)PortableRemoteObject.narrow(practiceBrokerHome.create(), PracticeBroker.class);

            Object homeObject4 = ctx.lookup("AppointmentRequestBroker");
            AppointmentRequestBrokerHome arh = (AppointmentRequestBrokerHome)PortableRemoteObject.narrow(homeObject4,AppointmentRequestBrokerHome.class);
            arBroker = (AppointmentRequestBroker)PortableRemoteObject.narrow(arh.create(), AppointmentRequestBroker.class);

            Object homeObject5 = ctx.lookup("PaymentBroker");
            PaymentBrokerHome pbh = (PaymentBrokerHome)PortableRemoteObject.narrow(homeObject5,PaymentBrokerHome.class);
            paymentBroker = (PaymentBroker)PortableRemoteObject.narrow(pbh.create(), PaymentBroker.class);

            Object homeObject7 = ctx.lookup("VovBroker");
            VovBrokerHome vovbh = (VovBrokerHome)PortableRemoteObject.narrow(homeObject7,VovBrokerHome.class);
            vovBroker = (VovBroker)PortableRemoteObject.narrow(vovbh.create(), VovBroker.class);

            Object homeObject10 = ctx.lookup("CommunicationBroker");
            CommunicationBrokerHome cbh = (CommunicationBrokerHome)PortableRemoteObject.narrow(homeObject10,CommunicationBrokerHome.class);
            communicationBroker = (CommunicationBroker)PortableRemoteObject.narrow(cbh.create(), CommunicationBroker.class);

            Object homeObject11 = ctx.lookup("PrescriptionRenewalBroker");
            PrescriptionRenewalBrokerHome rxrbh = (PrescriptionRenewalBrokerHome)PortableRemoteObject.narrow(homeObject11,PrescriptionRenewalBrokerHome.class);
            prescriptionRenewalBroker = (PrescriptionRenewalBroker)PortableRemoteObject.narrow(rxrbh.create(), PrescriptionRenewalBroker.class);

            Object homeObject12 = ctx.lookup("EncounterBroker");
            EncounterBrokerHome ebh = (EncounterBrokerHome)PortableRemoteObject.narrow(homeObject12,EncounterBrokerHome.class);
            encounterBroker = (EncounterBroker)PortableRemoteObject.narrow(ebh.create(), EncounterBroker.class);

            Object homeObject13 = ctx.lookup("SymptomAnalysisBroker");
            SymptomAnalysisBrokerHome sabh = (SymptomAnalysisBrokerHome)PortableRemoteObject.narrow(homeObject13,SymptomAnalysisBrokerHome.class);
            symptomAnalysisBroker = (SymptomAnalysisBroker)PortableRemoteObject.narrow(sabh.create(), SymptomAnalysisBroker.class);
		}
		catch (Exception e){Logger.handleException(e);}
    }

    /**
     * Field names that verifySimpleCommParameters requires to be present, in the order they are
     * checked.
     */
    private static LinkedList<String> requiredSimpleCommFields = new LinkedList<String>();
    static
    {
        requiredSimpleCommFields.add("commSubject");
        requiredSimpleCommFields.add("commMessage");
    }

    /**
     * Field names that verifyBasicCommParameters requires before it inspects values; the first
     * missing one in this order is the one reported.
     */
    private static LinkedList<String> requiredBasicCommFields = new LinkedList<String>();
    static
    {
        requiredBasicCommFields.add("commPracticeId");
        requiredBasicCommFields.add("commMemberId");
        requiredBasicCommFields.add("commSubject");
        requiredBasicCommFields.add("commMessage");
        requiredBasicCommFields.add("commServiceType");
        requiredBasicCommFields.add("commDetails");
    }

    /**
     * Private so no instance is ever created; callers use the static methods directly.
     */
    private Communication(){}

    /**
     * Checks a reply-style Comm with only subject and message: both fields must be present and
     * non-empty, and the subject is passed to the shared length check with a limit of 255.
     */
    public static void verifySimpleCommParameters(Comm comm) throws WebServiceExceptionInvalidParameter
    {
        Iterator<String> reqIter = requiredSimpleCommFields.iterator();
        while(reqIter.hasNext())
        {
            String fieldName = reqIter.next();
            // A null value means the field was absent from the Comm, which is reported by its
            // field name.
            Object obj = comm.getFieldValue(fieldName);
            if(obj == null)
                throw new WebServiceExceptionInvalidParameter("You must specify the field '" + fieldName +"' as part of a new Communication.");
        }
        // Presence was already checked above, so this length test separates an empty subject from
        // a missing one.
        String subject=comm.getFieldValueString("commSubject");
        if(subject.length() == 0)
            throw new WebServiceExceptionInvalidParameter("A Subject must be specified in the Communication");
        // Uses the raw field name commSubject in the length check so the error names what the
        // caller sent.
        Util.validateParmLength(subject, "commSubject", 255);

        String message=comm.getFieldValueString("commMessage");
        if(message.length() == 0)
            throw new WebServiceExceptionInvalidParameter("A Message must be specified in the Communication");
    }

    /**
     * Checks a new Comm before any building: all six required fields present, a known service
     * type, a container id where the type needs one, non-empty subject and message, and exactly
     * two CommDetail entries that each carry Fields.
     */
    public static void verifyBasicCommParameters(Comm comm) throws WebServiceExceptionInvalidParameter{
        Iterator<String> reqIter = requiredBasicCommFields.iterator();
        while(reqIter.hasNext()){
            String fieldName=reqIter.next();
            Object obj = comm.getFieldValue(fieldName);
            if(obj==null) throw new WebServiceExceptionInvalidParameter("You must specify the field '" + fieldName +"' as part of a new Communication.");
        }

        // Only these seven names pass, compared ignoring case, so a Comm verified here never
        // carries 'Symptom Assessment' even though getServiceTypeId can map it.
        String serviceType=comm.getFieldValueString("commServiceType");
        if((!serviceType.equalsIgnoreCase("Appointment Request")) &&
           (!serviceType.equalsIgnoreCase("Prescription Renewal")) &&
           (!serviceType.equalsIgnoreCase("Virtual Office Visit")) &&
           (!serviceType.equalsIgnoreCase("Ask a Doctor")) &&
           (!serviceType.equalsIgnoreCase("Online Bill Pay")) &&
           (!serviceType.equalsIgnoreCase("Patient Messaging")) &&
           (!serviceType.equalsIgnoreCase("Generic Communication"))){
            throw new WebServiceExceptionInvalidParameter("Invalid value '" + serviceType +"' specified in Communication for field Service Type");
        }

        // The two exempt types have no existing container; getEncounterIdFromCommContainerId
        // creates a fresh encounter for them instead of reading one from a container record.
        Integer containerId=comm.getFieldValueInt("commContainerId");
        if((containerId==null) && (!serviceType.equalsIgnoreCase("Generic Communication")) && (!serviceType.equalsIgnoreCase("Patient Messaging"))) throw new WebServiceExceptionInvalidParameter("All Communications require a container id except those for service type 'Generic Communication' or 'Patient Messaging'.");

        String subject=comm.getFieldValueString("commSubject");
        if(subject.length()==0) throw new WebServiceExceptionInvalidParameter("A Subject must be specified in the Communication");

        String message=comm.getFieldValueString("commMessage");
        if(message.length()==0) throw new WebServiceExceptionInvalidParameter("A Message must be specified in the Communication");

        // The cast is wrapped so a commDetails value of the wrong type becomes the same
        // invalid-parameter error as a wrong count, rather than a ClassCastException.
        CommDetail[] details=null;
        try { details = (CommDetail[])comm.getFieldValue("commDetails"); }
        catch(ClassCastException e){ throw new WebServiceExceptionInvalidParameter("A Communication must contain an array with 2 CommDetail Objects"); }
        // Exactly two entries are needed, one 'To' and one 'From'; their types themselves are
        // checked later in validateAndBuildCommUserData.
        if((details==null) || (details.length!=2)) throw new WebServiceExceptionInvalidParameter("A Communication must contain an array with 2 CommDetail Objects");
        for(CommDetail cd : details){
            if(cd==null) throw new WebServiceExceptionInvalidParameter("A Communication must contain an array with 2 CommDetail Objects");
            Fields cdFields=cd.getFields();
            if(cdFields==null) throw new WebServiceExceptionInvalidParameter("A Communication Detail object must contain a valid Fields array");
        }// for(CommDetail cd : details)
    }// verifyBasicCommParameters

    /**
     * Maps the service type name, ignoring case, to its numeric constant; for example
     * 'prescription renewal' yields Constants.SERVICE_TYPE_RX_REN, and an unknown name throws an
     * invalid-parameter error, so the result is never null.
     */
    public static Integer getServiceTypeId(Comm comm) throws WebServiceException{
        Integer serviceTypeId=null;

        String serviceType=comm.getFieldValueString("commServiceType");
        if(serviceType.equalsIgnoreCase("Appointment Request")) serviceTypeId=Constants.SERVICE_TYPE_ARS;
        else if(serviceType.equalsIgnoreCase("Prescription Renewal")) serviceTypeId=Constants.SERVICE_TYPE_RX_REN;
        else if(serviceType.equalsIgnoreCase("Virtual Office Visit")) serviceTypeId=Constants.SERVICE_TYPE_VOV;
        else if(serviceType.equalsIgnoreCase("Ask a Doctor")) serviceTypeId=Constants.SERVICE_TYPE_ASKADOC;
        else if(serviceType.equalsIgnoreCase("Online Bill Pay")) serviceTypeId=Constants.SERVICE_TYPE_BILLPAY;
        else if(serviceType.equalsIgnoreCase("Symptom Assessment")) serviceTypeId=Constants.SERVICE_TYPE_SA;
        else if(serviceType.equalsIgnoreCase("Generic Communication")) serviceTypeId=Constants.SERVICE_TYPE_GENERICCOMM;
        else if(serviceType.equalsIgnoreCase("Patient Messaging")) serviceTypeId=Constants.SERVICE_TYPE_ENHANCED;
        else{
            throw new WebServiceExceptionInvalidParameter("Invalid value '" + serviceType +"' specified in Communication for field Service Type");
        }

        return serviceTypeId;
    }

    /**
     * Builds the CommunicationData for a verified Comm: checks subject length, resolves the
     * encounter from the container id, picks the creation time and copies the fields into a new
     * record.
     */
    public static CommunicationData validateAndBuildCommunicationData(Integer serviceTypeId, Comm comm, Long practiceMemberId) throws WebServiceException, CreateException, RemoteException, UnHandledServerException
    {
        CommunicationData commData = new CommunicationData();

        String subject=comm.getFieldValueString("commSubject");
        String message=comm.getFieldValueString("commMessage");
        Boolean memberReply=(Boolean)comm.getFieldValue("commMemberReply");
        Integer containerId=comm.getFieldValueInt("commContainerId");

        // Subject length is checked again here with a readable label, so this method stays safe
        // when called without the simple verifier.
        Util.validateParmLength(subject, "Comm Subject", 255);
        // Runs before the creation date check, so for the generic and messaging types a new
        // encounter is already created when a wrongly typed commCreationDate then throws.
        Integer encounterId = getEncounterIdFromCommContainerId(containerId, serviceTypeId, practiceMemberId);
        Calendar creationDate = null;
        Object creationDateObj = comm.getFieldValue("commCreationDate");
        // A missing creation date defaults to the current time; any value that is not a Calendar
        // is rejected with its runtime class name in the message.
        if(creationDateObj == null)
        {
            creationDate = new GregorianCalendar();
        }
        else
        {
            if(!(creationDateObj instanceof Calendar))
                throw new WebServiceExceptionInvalidParameter("Invalid data type " + creationDateObj.getClass().getName() + " specified for "+ "commCreationDate" + " field.");
            creationDate = (Calendar)creationDateObj;
        }

        commData.setSubject(subject);
        commData.setBody(message);
        commData.setEncounterid(encounterId);
        // The container id is stored as the service id, tying the message to its appointment,
        // renewal, visit or payment record.
        commData.setServiceid(containerId);
        commData.setServicetypeid(serviceTypeId);
        commData.setTimestamp(creationDate.getTime());
        // An absent commMemberReply counts as false, so replies stay allowed unless the caller
        // sends true.
        commData.setNoreply(memberReply!=null ? memberReply.booleanValue() : false);

        return commData;
    }

    /**
     * Resolves the encounter a container belongs to by fetching the container through the broker
     * for its service type; each type's own lookup failure becomes an invalid-parameter error
     * naming the id, and a type matching no branch returns null.
     */
    private static Integer getEncounterIdFromCommContainerId(Integer parentId, Integer serviceTypeId, Long practiceMemberId) throws WebServiceException, CreateException, RemoteException, UnHandledServerException
    {
        Integer encounterId = null;
        if (serviceTypeId.equals(Constants.SERVICE_TYPE_ARS))
        {
            ApptreqData arData = null;
            try{ arData = arBroker.getAppointmentById(parentId); }
            catch(FinderException e)
            {
                throw new WebServiceExceptionInvalidParameter("The ApptReq for id " + parentId + " does not exist.");
            }
            // Reads the encounter id from the found appointment request; the container id passed
            // in becomes the error text if the finder fails.
            encounterId = arData.getEncounterid();
        }
        else if (serviceTypeId.equals(Constants.SERVICE_TYPE_RX_REN))
        {
            RxrenewalData rxData = null;
            try{ rxData = prescriptionRenewalBroker.getRxrenewalData(parentId); }
            catch(UnHandledServerException e)
            {
                throw new WebServiceExceptionInvalidParameter("The RxRefillReq for id " + parentId + " does not exist.");
            }
            encounterId = rxData.getEncounterid();
        }
        else if (serviceTypeId.equals(Constants.SERVICE_TYPE_VOV) || serviceTypeId.equals(Constants.SERVICE_TYPE_ASKADOC))
        {
            VirtualofficevisitData vovData = null;
            try{ vovData = vovBroker.getVisitbyId(parentId); }
            catch(UnHandledServerException e)
            {
                throw new WebServiceExceptionInvalidParameter("The VOV for id " + parentId + " does not exist.");
            }
            encounterId = vovData.getEncounterid();
        }
        else if (serviceTypeId.equals(Constants.SERVICE_TYPE_BILLPAY))
        {
            OnlinebillpayData obpData = null;
            try{ obpData = paymentBroker.getPayBillById(parentId); }
            catch(UnHandledServerException e)
            {
                throw new WebServiceExceptionInvalidParameter("The OBP for id " + parentId + " does not exist.");
            }
            encounterId = obpData.getEncounterid();
        }
        else if (serviceTypeId.equals(Constants.SERVICE_TYPE_SA))
        {
            SymptomanalysisData saData = null;
            // Only ObjectNotFoundException is translated here; other failures from this broker
            // reach the caller unchanged.
            try{ saData = symptomAnalysisBroker.getData(parentId); }
            catch(ObjectNotFoundException e)
            {
                throw new WebServiceExceptionInvalidParameter("The SA2 for id " + parentId + " does not exist.");
            }
            encounterId = saData.getEncounterid();
        }
        else if (serviceTypeId.equals(Constants.SERVICE_TYPE_GENERICCOMM) || serviceTypeId.equals(Constants.SERVICE_TYPE_ENHANCED))
        {
            // Generic and messaging types have no container, so a new encounter is created for the
            // practice member and its id returned; this writes through the broker on every call.
            EncounterData encdata = new EncounterData();
            encdata.setPracticememberid(practiceMemberId);
            encounterId = encounterBroker.newEncounter(encdata);
        }

        return encounterId;
    }

    /**
     * Reverse lookup from encounter to container id; names must match exactly here, unlike
     * getServiceTypeId, and Ask a Doctor is mapped to the visit constant.
     */
    public static Integer getContainerIdFromEncounterId(Integer encounterId, String serviceType)
    {
        Integer containerId = null;
        try{
            Integer serviceTypeId = null;
            if(serviceType.equals("Appointment Request")) serviceTypeId=Constants.SERVICE_TYPE_ARS;
            else if(serviceType.equals("Prescription Renewal")) serviceTypeId=Constants.SERVICE_TYPE_RX_REN;
            else if(serviceType.equals("Virtual Office Visit") || serviceType.equals("Ask a Doctor")) serviceTypeId=Constants.SERVICE_TYPE_VOV;
            else if(serviceType.equals("Online Bill Pay")) serviceTypeId=Constants.SERVICE_TYPE_BILLPAY;
            else if(serviceType.equals("Symptom Assessment")) serviceTypeId=Constants.SERVICE_TYPE_SA;
            // Names matching no branch leave serviceTypeId null, which is still passed to the
            // broker.
            containerId = communicationBroker.getDataObjectIdFromEncounterId(encounterId, serviceTypeId);
        }
        catch(Exception e){ logger.error("There was an error looking up the containerId for encounterId: "+Formatter.toStringSafe(encounterId)+" serviceType: "+Formatter.toStringSafe(serviceType),e); }
        return containerId;
    }

    /**
     * Walks the two CommDetail entries to find the recipient member ('To') and the sending staff
     * ('From'), then builds both CommuserData objects and returns them in a map under COMMSENDER,
     * COMMRECIPIENT and PRACTICESTAFFID.
     */
    public static HashMap<String,Object> validateAndBuildCommUserData(PracticememberData pracMember, Comm comm, Integer serviceTypeId) throws WebServiceException, UnHandledServerException, DuplicateUsernameException, RemoteException, Exception
    {
        HashMap<String,Object> commUserData = new HashMap<String,Object>();

        // The practice id arrives as an Integer field and is widened through its int value to the
        // Long the practice broker expects.
        Long practiceId=new Long(comm.getFieldValueInt("commPracticeId").intValue());
        CommDetail[] details = (CommDetail[])comm.getFieldValue("commDetails");
        Long practiceMemberId=null;
        Long practiceStaffId=null;

        for(CommDetail cd : details)
        {
            String type = cd.getFieldValueString("commDetailType");
            if(type == null) throw new WebServiceExceptionInvalidParameter("The field commDetailType ('To' or 'From') must be specified in the CommDetail Object");
            if(type.equalsIgnoreCase("To"))
            {
                Integer memberIdValue = cd.getFieldValueInt("commDetailMemberId");
                // Same widening as the practice id; a missing member id stays null and is rejected
                // next.
                Long memberId = memberIdValue != null ? new Long(memberIdValue.intValue()) : null;
                if(memberId==null) throw new WebServiceExceptionInvalidParameter("A member id must be specified for a Comm Detail Object with type equals 'To'");
                Long commMemberId=pracMember.getMemberid();
                // The detail's member must be the Comm's member; for example a detail member id of
                // 42 passes only when pracMember.getMemberid() is also 42.
                if(!memberId.equals(commMemberId)) throw new WebServiceExceptionInvalidParameter("The member id specified in the Comm Detail Object must match the member Id specified in the parent Comm Object");
                //  Get practice member id
                practiceMemberId = pracMember.getPracticememberid();
				// A member that is deactivated or deleted is logged with its practice member,
				// member and practice ids, and the request is rejected with a message that omits
				// those ids.
				if(pracMember.getDeactivated() || pracMember.getDeleted()){
					logger.error("Practice member id " + String.valueOf(practiceMemberId) +
							" (MF Member Id " + String.valueOf(pracMember.getMemberid()) + ") for Practice Id " +
							String.valueOf(pracMember.getPracticeid()) + " is either deleted or deactivated. Contact " +
							"Pelsalia Customer Care for assistance.");
					throw new WebServiceExceptionInvalidParameter("The Patient is either deleted or deactivated. Contact " +
							"Pelsalia Customer Care for assistance.");
				}
            }
            else if(type.equalsIgnoreCase("From"))
            {
                // The staff id is read as a Long, unlike the member id, which is read as an
                // Integer and widened.
                Long staffId = cd.getFieldValueLong("commDetailStaffId");
                if(staffId==null) throw new WebServiceExceptionInvalidParameter("A staff id must be specified for a Comm Detail Object with type equals 'From'");
                PracticestaffData pracStaff = null;
                // A null result is reported as the staff not existing; a failed lookup reaches the
                // caller's handler.
                pracStaff = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, staffId);
                // A null from the practice broker means the staff is not in this practice.
                if(pracStaff == null) throw new WebServiceExceptionInvalidParameter("The staff for id " + staffId + " does not exist.");
                practiceStaffId = pracStaff.getPracticestaffid();
            }
            else
            {
                 // Any type other than To or From, compared ignoring case, is rejected.
                 throw new WebServiceExceptionInvalidParameter("A type ('To' or 'From') must be specified in the CommDetail Object");
            }
        }

        // Generic communications always need a recipient member, because their sender is replaced
        // below.
        if(serviceTypeId.equals(Constants.SERVICE_TYPE_GENERICCOMM)) //if generic comm and no To found then throw Exception
        {
            if(practiceMemberId == null)
                throw new WebServiceExceptionInvalidParameter("A 'To' type must be specified in the CommDetail array");
        }
        // This check passes when either side was found; it does not require both a 'To' and a
        // 'From'.
        if((practiceMemberId==null) && (practiceStaffId==null)) throw new WebServiceExceptionInvalidParameter("A 'To' and 'From' type must be specified in the CommDetail array");

        CommuserData sender = null;
        CommuserData recipient = null;

        // For generic communications the sender becomes the practice's generic staff entry,
        // replacing any staff found from a 'From' detail.
        if(serviceTypeId.equals(Constants.SERVICE_TYPE_GENERICCOMM))
            practiceStaffId = practiceBroker.getGenericPracticestaffId(practiceId);

        sender = communicationBroker.buildPracticeStaffData(practiceStaffId, false);
        recipient = communicationBroker.buildPracticeMemberData(practiceMemberId, true);

        // Callers read these three keys back by name, so the strings must stay in step with them.
        commUserData.put("COMMSENDER", sender);
        commUserData.put("COMMRECIPIENT", recipient);
        commUserData.put("PRACTICESTAFFID", practiceStaffId);

        return commUserData;
    }

    /**
     * Validates and stores any attachments: none gives a null result, more than three are
     * rejected, and each one must have Fields and a non-empty file of at most 5 MB. It is written
     * to the practice's attachment directory and described by a CommattachmentData holding its
     * display name and stored file name.
     */
    public static Collection<CommattachmentData> validateAndBuildCommAttachments(Integer serviceType, Comm comm, Long practiceId, Long practiceStaffId) throws WebServiceException, IOException
    {
        Collection<CommattachmentData> attachments= null;

        CommAttachment[] commAttachments = (CommAttachment[])comm.getFieldValue("commAttachments");
        if(commAttachments != null && commAttachments.length > 0)
        {
            if(commAttachments.length > 3)
            {
                throw new WebServiceExceptionInvalidParameter("No more than 3 Attachments can be sent with a Communication");
            }
            attachments = new Vector<CommattachmentData>();
            for(CommAttachment commAttachment : commAttachments)
            {
                Fields caFields = commAttachment.getFields();
                if(caFields==null) throw new WebServiceExceptionInvalidParameter("A Communication Attachment object must contain a valid Fields array");
                String fileName = commAttachment.getFieldValueString("commAttachmentName");
                // The name is checked for length before the empty-name fallback below, which may
                // replace it with the generated file name.
                Util.validateParmLength(fileName, "CommAttachment File Name", 255);
                byte[] bytes = (byte[])commAttachment.getFieldValue("commAttachmentFile");

                if (bytes == null || bytes.length == 0)
                {
                    throw new WebServiceExceptionInvalidParameter("Attachment byte array must have size greater than zero");
                }

                // 5242880 is 5 × 1024 × 1024 bytes; a file of exactly that size is still accepted.
                if(bytes.length > 5242880) //5 megabytes
                {
                    throw new WebServiceExceptionInvalidParameter("Attachment byte array is limited to 5 megabytes per file");
                }

                String commonPath = Constants.getCommunicationAttachmentDir(practiceId);
                File parentDir = new File(commonPath);

                //parentDir missing? create its structure
                if(!parentDir.exists()) parentDir.mkdirs();

                //verify parentDir was truly created
                if(!parentDir.exists())
                {
                     throw new WebServiceExceptionUnhandled("Unhandled exception, please report this to "+net.pelsalia.integrations.webservices.server.Constants.getSupportEmail()+": Input Output error...unable to access necessary directory structure.");
                }

                //Generate a unique file name
                Random rand = new Random();
                Date now = new Date();
                SimpleDateFormat sdf = null;
                sdf = new SimpleDateFormat("MM-dd-yyyy");
                String date = sdf.format(now);
                sdf = new SimpleDateFormat("mmHHss");
                String time = sdf.format(now);
                String filePath = practiceStaffId+"_"+rand.nextInt(9000)+"_"+date+"_"+time;
                // The directory path and the generated name are joined without a separator, so the
                // path from Constants must already end with one.
                File outputFile = new File(commonPath+filePath);
                // Only the random part changes on a clash, since date and time were fixed above;
                // drawing repeats until an unused name is found.
                while(outputFile.exists())
                {
                    filePath = practiceStaffId+"_"+rand.nextInt(9000)+"_"+date+"_"+time;
                    outputFile = new File(commonPath+filePath);
                }
                // Each file is written as soon as it passes its checks, so when a later attachment
                // fails, the earlier files are already on disk.
                Files.copyBytesToFile(bytes, outputFile);

                //If no name was specified for the attachment set it as the name of the file.
                if(fileName==null || fileName.length()==0) fileName=filePath;
                CommattachmentData cad = new CommattachmentData();
                cad.setAttachmentname(fileName);
                // Only the generated name is stored, not the directory; the full path is rebuilt
                // from the practice's attachment directory.
                cad.setFilepath(filePath);
                attachments.add(cad);
            }// for(CommAttachment commAttachment : commAttachments)
        }// if(commAttachments != null && commAttachments.length > 0)

        return attachments;
    }

    /**
     * Fetches the practice's web site details and hands them with the built record, both users and
     * the attachments to the communication broker, which stores the message and raises its
     * notification and event; returns the new communication id.
     */
    public static Integer sendCommunication(CommunicationData commData,  CommuserData sender, CommuserData recipient, Collection attachments, Long practiceId) throws UnHandledServerException, ObjectNotFoundException, SQLException, RemoteException, MissingDataException
    {
        WebSiteBean site = practiceBroker.getURLDetails(practiceId);
        Integer commId=null;
        commId=communicationBroker.addNewCommunicationwithnotifierAndEvent(commData, sender, recipient, site, attachments);
        return commId;
    }

    /**
     * Marks a message read for a staff member: access is checked by practice staff id first, then
     * that staff's comm user id is looked up and used for the read mark.
     */
    public static void markCommunicationAsRead(Integer commId, PracticestaffData psData) throws WebServiceException, SQLException, UnHandledServerException, ObjectNotFoundException, RemoteException
    {
        Long staffId = psData.getStaffid();
        Long practiceStaffId = psData.getPracticestaffid();
        boolean hasAccessToCommunication = communicationBroker.ifStaffHasAccess(commId,practiceStaffId);
        // The error names the staff id rather than the practice staff id, matching what the
        // web-service caller supplied.
        if(!hasAccessToCommunication)
            throw new WebServiceExceptionInvalidParameter("The staff for id " + staffId + " does not have access permission to the communication for id "+commId);
        Integer commUserId = communicationBroker.getCommUserIdfromPracticeStaff(practiceStaffId);
        communicationBroker.markAsRead(commId, commUserId);
    }

    /**
     * Builds a CommunicationData from values already known, with no validation or encounter
     * lookup; the timestamp is always the current time, and a null memberReply counts as false.
     */
    public static CommunicationData buildCommunicationData(Integer encounterId, Integer containerId, Integer serviceTypeId, String subject, String message, Boolean memberReply)
    {
        CommunicationData commData = new CommunicationData();

        Calendar creationDate = new GregorianCalendar();

        commData.setSubject(subject);
        commData.setBody(message);
        commData.setEncounterid(encounterId);
        commData.setServiceid(containerId);
        commData.setServicetypeid(serviceTypeId);
        commData.setTimestamp(creationDate.getTime());
        commData.setNoreply(memberReply!=null ? memberReply.booleanValue() : false);

        return commData;
    }

    /**
     * Builds the user for one side of a message: the given staff member when a practice staff id
     * is passed, otherwise the practice member who owns the encounter.
     */
    public static CommuserData buildCommunicationUserData(Long practiceStaffId, Integer encounterId) throws Exception
    {
        CommuserData user = null;
        if(practiceStaffId != null)
        {
            user = communicationBroker.buildPracticeStaffData(practiceStaffId, false);
        }
        else
        {
            // With no staff id the encounter must exist, since its practice member id is read
            // directly from the result.
            EncounterData encData = encounterBroker.getEncounter(encounterId);
            Long practiceMemberId = encData.getPracticememberid();
            user = communicationBroker.buildPracticeMemberData(practiceMemberId, true);
        }
        return user;
    }
}
