package net.pelsalia.integrations.webservices.pelsalia;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommunicationData;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommuserData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticeData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.cmp.ejb.interfaces.VirtualofficevisitData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;
import net.pelsalia.encounter.session.ejb.interfaces.CommunicationBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.VovBroker;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.encounter.web.formbuilder.service.QnaireAnswerManager;
import net.pelsalia.encounter.ws.WebServiceConstants;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFF;
import net.pelsalia.integrations.webservices.pelsalia.objects.Comm;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry;
import net.pelsalia.integrations.webservices.pelsalia.objects.VOV;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Formatter;

public class PelsaliaSoapBindingImpl implements Pelsalia
{

	private static Set<Integer> VALID_VOV_STATUS_FOR_PROCESSING;
	
	private static WebService theService;
	private static PracticeBroker practiceBroker;
	private static VovBroker vovBroker;
	private static CommunicationBroker communicationBroker;
	
	@Override
	public void markCommunicationAsRead(int communicationId, int staffId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		// Log into the system
		LoginInformation login = performLogin("markCommunicationAsRead", (Util.goodInt(communicationId) ? "CommId: " + communicationId : "") + (Util.goodInt(staffId) ? " StaffId: " + staffId  : ""));
		try {

			// Validations
			if (!(Util.goodInt(communicationId) && Util.goodInt(staffId)) ) throw new WebServiceExceptionInvalidParameter("A Communication Id and a Staff Id must be specified.");
			CommunicationData commData = null;
			PracticestaffData psData = null;
			try {
				commData = communicationBroker.findById(new Integer(communicationId));
			} catch (Exception e) {
				throw new WebServiceExceptionInvalidParameter("The Communication for Id " + communicationId + " does not exist.");
			}
			try {
				psData = practiceBroker.findPracticestaffbyId(new Long(staffId));
			} catch (Exception e) {
				throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId + " does not exist.");
			}
			Long practiceId = psData.getPracticeid();
			login.validatePracticeId(practiceId);

			// Do the work
			Communication.markCommunicationAsRead(new Integer(communicationId), psData);

			// Log and return
			login.logTiming();
			return;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}

	
	@Override
	public VOV[] getVOVsByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {

		// Log into the system
		LoginInformation login = performLogin("getVOVsByCriteria", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId  : "") + (criteria != null ? " Criteria: " + Formatter.objectArrayToString(criteria)  : ""), 9);
		try {

			// Validations
			Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 8);

			// Do the work
			Collection vovs = theService.getVOVDynamic(login.getPracticeIds(), Util.goodInt(practiceId) ? new Long(practiceId) : null, queryFields);
			VOV[] resultVOV = createVOVsFromHashMaps(vovs);

			// Log and return
			login.logTiming();
			return resultVOV;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e1) {
			throw new WebServiceException(e1.getMessage());
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}
	
	
	
	@Override
	public int communicateAndProcessVOV(int vovId, int staffId, int cptCodeId, int diagCodeId, BigDecimal payment, Comm comm) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {

		// Log into the system
		LoginInformation login = performLogin("communicateAndProcessVOV", (Util.goodInt(vovId) ? "VOVId: " + vovId  : "") + (Util.goodInt(staffId) ? " StaffId: " + staffId  : "") + (Util.goodInt(cptCodeId) ? " cptCodeId: " + cptCodeId  : "") + (Util.goodInt(diagCodeId) ? " diagCodeId: " + diagCodeId  : "") + (Util.goodDecimal(payment) ? " Payment: " + payment  : " Payment: No Charge") + (comm != null ? " Comm: " + comm.toString()  : ""), 9);
		try {

			// Initial parameter validation
			if (!( Util.goodInt(vovId) && Util.goodInt(staffId) && comm != null)) throw new WebServiceExceptionInvalidParameter("A VOV Id, Staff Id and a Communication must be specified");
			VirtualofficevisitData vovData = null;
			try {
				vovData = vovBroker.getVisitbyId(new Integer(vovId));
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Virtual Office Visit for Id " + vovId + " does not exist."); }
			Integer encounterId = vovData.getEncounterid();
			PracticeData prac = null;
			try {
				prac = practiceBroker.getPracticeByEncounterId(encounterId);
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Practice associated with the Virtual Office Visit for Id " + vovId + " does not exist."); }
			Long practiceId = prac.getPracticeid();

			// Further validation
			login.validatePracticeId(practiceId);  // The staff has access to this practice?
			Long practiceStaffId = VirtualOfficeVisit.verifyStaffAndPermissions(new Integer(vovId), practiceId, new Long(staffId));
			Integer vovStatusId = vovData.getVovstateid();
			if (!VALID_VOV_STATUS_FOR_PROCESSING.contains(vovStatusId)) throw new WebServiceExceptionInvalidParameter("You cannot process a Virtual Office Visit that does not have an 'Open' or 'In Progress' status");  // Must be an Open or In Progress VOV
			Integer cptCode = vovData.getVisittype().equals("1") ? new Integer(cptCodeId) : null;  // We only verify the CPT Code and Diag Code if the VOV is an actual Virtual Office Visit
			Integer diagCode = vovData.getVisittype().equals("1") ? new Integer(diagCodeId) : null;
			Integer serviceTypeId;
			if (cptCode != null) {
				VirtualOfficeVisit.verifyCPTCodeAndDiagCode(cptCode, diagCode);
				serviceTypeId = Constants.SERVICE_TYPE_VOV;
			} else {
				serviceTypeId = Constants.SERVICE_TYPE_ASKADOC;
			}

			// Validate the Communication
			Communication.verifySimpleCommParameters(comm);
			Collection attachments = Communication.validateAndBuildCommAttachments(serviceTypeId, comm, practiceId, practiceStaffId);
			String subject = (String) comm.getFieldValue("commSubject");
			String message = (String) comm.getFieldValue("commMessage");
			Boolean memberReply = comm.getFieldValueBoolean("commMemberReply");

			// Prepare information for communication and processing
			CommunicationData commData = Communication.buildCommunicationData(encounterId, new Integer(vovId), serviceTypeId, subject, message, memberReply);
			CommuserData sender = Communication.buildCommunicationUserData(practiceStaffId, null);
			CommuserData recipient = Communication.buildCommunicationUserData(null, encounterId);

			// Need to Charge Payment?
			if (payment != null && !payment.equals(WebServiceConstants.FIELD_DECIMAL_NONE)) {
				String vovVisitType = vovData.getVisittype().equals("1") ? "Virtual Office Visit" : "Ask a Doc";
				VirtualOfficeVisit.chargeForVOV(encounterId, practiceId, vovVisitType, payment);
			}

			// Provide Advice and Send Communication
			VirtualOfficeVisit.provideAdviceForVOV(new Integer(vovId), practiceStaffId, cptCode, diagCode);
			Integer commId = Communication.sendCommunication(commData, sender, recipient, attachments, practiceId);
			VirtualOfficeVisit.setVovStatusToInProgress(vovId, practiceStaffId); // We change the VOV status from OPEN to IN PROGRESS

			// Log and return
			login.logTiming();
			return commId.intValue();
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}
	
	
	@Override
	public int communicateAndProcessVOVWithPrescription(int vovId, int staffId, int cptCodeId, int diagCodeId, BigDecimal payment, RxRefillReqEntry[] entries, String deliveryMethod, Comm comm) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {

		// Log into the system
		LoginInformation login = performLogin("communicateAndProcessVOVWithPrescription", (Util.goodInt(vovId) ? "VOVId: " + vovId  : "") + (Util.goodInt(staffId) ? " StaffId: " + staffId  : "") + (Util.goodInt(cptCodeId) ? " cptCodeId: " + cptCodeId  : "") + (Util.goodInt(diagCodeId) ? " diagCodeId: " + diagCodeId  : "") + (Util.goodDecimal(payment) ? " Payment: " + payment  : " Payment: No Charge") + (entries != null ? " RxRefillReqEntries: " + entries.length  : "") + (Util.goodString(deliveryMethod) ? " deliveryMethod: " + deliveryMethod  : "") +  (comm != null ? " Comm: " + comm.toString()  : ""), 9);
		try {

			// Initial parameter validation
			if (!( Util.goodInt(vovId) && Util.goodInt(staffId) && Util.goodInt(cptCodeId) && Util.goodInt(diagCodeId) && entries != null && Util.goodString(deliveryMethod) &&comm != null)) throw new WebServiceExceptionInvalidParameter("A VOV Id, Staff Id, CPT Code Id, Diag Code Id, RxRefillReqEntry[], deliveryMethod and a Communication must be specified");
			VirtualofficevisitData vovData = null;
			try {
				vovData = vovBroker.getVisitbyId(new Integer(vovId));
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Virtual Office Visit for Id " + vovId + " does not exist."); }
			Integer encounterId = vovData.getEncounterid();
			PracticeData prac = null;
			try {
				prac = practiceBroker.getPracticeByEncounterId(encounterId);
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Practice associated with the Virtual Office Visit for Id " + vovId + " does not exist."); }
			Long practiceId = prac.getPracticeid();

			// Further validation
			login.validatePracticeId(practiceId);  // The staff has access to this practice?
			Long practiceStaffId = VirtualOfficeVisit.verifyStaffAndPermissions(new Integer(vovId), practiceId, new Long(staffId));
			Integer vovStatusId = vovData.getVovstateid();
			if (!VALID_VOV_STATUS_FOR_PROCESSING.contains(vovStatusId)) throw new WebServiceExceptionInvalidParameter("You cannot process a Virtual Office Visit that does not have an 'Open' or 'In Progress' status");  // Must be an Open or In Progress VOV
			VirtualOfficeVisit.verifyCPTCodeAndDiagCode(new Integer(cptCodeId), new Integer(diagCodeId));

			// Validate the Communication
			Communication.verifySimpleCommParameters(comm);
			Integer serviceTypeId = Constants.SERVICE_TYPE_VOV;
			Collection attachments = Communication.validateAndBuildCommAttachments(serviceTypeId, comm, practiceId, practiceStaffId);
			String subject = (String) comm.getFieldValue("commSubject");
			String message = (String) comm.getFieldValue("commMessage");
			Boolean memberReply = comm.getFieldValueBoolean("commMemberReply");

			// Prepare information for communication and processing
			CommunicationData commData = Communication.buildCommunicationData(encounterId, new Integer(vovId), serviceTypeId, subject, message, memberReply);
			CommuserData sender = Communication.buildCommunicationUserData(practiceStaffId, null);
			CommuserData recipient = Communication.buildCommunicationUserData(null, encounterId);

			// Verify the RxRefillReqEntries and the delivery method
			VirtualOfficeVisit.verifyRxRefillReqEntries(practiceId, entries);
			Integer fulfillment = RxRenewal.verifyDeliveryMethod(deliveryMethod);

			// Need to Charge Payment?
			if (payment != null && !payment.equals(WebServiceConstants.FIELD_DECIMAL_NONE)) {
				String vovVisitType = vovData.getVisittype().equals("1") ? "Virtual Office Visit" : "Ask a Doc";
				VirtualOfficeVisit.chargeForVOV(encounterId, practiceId, vovVisitType, payment);
			}

			// Prescribe the supplied Rx Refill Requests
			VirtualOfficeVisit.prescribeRxRefillReqEntriesForVOV(entries, encounterId, practiceStaffId);

			// Provide Advice and Send Communication
			VirtualOfficeVisit.provideAdviceForVOVWithPrescription(new Integer(vovId), encounterId, practiceStaffId, new Integer(cptCodeId), new Integer(diagCodeId), fulfillment);
			Integer commId = Communication.sendCommunication(commData, sender, recipient, attachments, practiceId);
			VirtualOfficeVisit.setVovStatusToInProgress(vovId, practiceStaffId); // We change the VOV status from OPEN to IN PROGRESS

			// Log and return
			login.logTiming();
			return commId.intValue();
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e1) {
			throw new WebServiceException(e1.getMessage());
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}
	
	@Override
	public CustomForm[] getCustomFormsByCriteria(int practiceId, Criteria[] criteria) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {
		return getCustomFormsByCriteria(practiceId, criteria, false);  // Default to not return the Answers
	}

	@Override
	public CustomForm[] getCustomFormsByCriteria(int practiceId, Criteria[] criteria, boolean withAnswers) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {

		// Log into the system
		LoginInformation login = performLogin("getCustomFormsByCriteria", (Util.goodInt(practiceId) ? "PracticeId: " + practiceId  : "") + (criteria != null ? " Criteria: " + Formatter.objectArrayToString(criteria)  : "") + "withAnswers: " + withAnswers, 12);
		try {

			// Validations
			Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 9);

			// Do the work
			Collection cfs = theService.getCustomFormsDynamic(login.getPracticeIds(), Util.goodInt(practiceId) ? new Long(practiceId) : null, queryFields, withAnswers);
			CustomForm[] resultCFs = CustomFormManager.createCustomFormsFromHashMaps(cfs, withAnswers);

			// Log and return
			login.logTiming();
			return resultCFs;
		} catch (WebServiceException e) {
			throw e;
		} catch (WebServiceBeanException e1) {
			throw new WebServiceException(e1.getMessage());
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}

	
	
	@Override
	public void setCustomFormStatus(int customFormId, int staffId, String status) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {

		// Log into the system
		LoginInformation login = performLogin("setCustomFormStatus", (Util.goodInt(customFormId) ? "customFormId: " + customFormId  : "") + (Util.goodInt(staffId) ? " StaffId: " + staffId  : "") + (Util.goodString(status) ? " Status: " + status  : ""), 12);  
		try {

			// Initial parameter validation
			if (!(Util.goodInt(customFormId) && Util.goodInt(staffId) && Util.goodString(status))) throw new WebServiceExceptionInvalidParameter("A Custom Form Id, Staff Id and a Status must be specified.");
			HashMap qnaireCompleteData = null;
			QnaireAnswerManager qnaireAnsManager = new QnaireAnswerManager();
			try {
				qnaireCompleteData = qnaireAnsManager.getQnaireCompleteData(customFormId);
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Custom Form for Id " + customFormId + " does not exist"); }
			if (qnaireCompleteData == null) throw new WebServiceExceptionInvalidParameter("The Custom Form for Id " + customFormId + " does not exist");
			Long practiceId = (Long) qnaireCompleteData.get("practiceId");

			// Further validation
			login.validatePracticeId(practiceId);  // The staff has access to this practice?
			PracticestaffData psData = null;
			Long practiceStaffId = null;
			try {
				psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId));
				practiceStaffId = psData.getPracticestaffid();
			} catch (Exception ignore) {}
			if (psData == null) throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId + " does not exist within the Practice with Id " + practiceId + ".");
			// Status codes: 1 = Open, 2 = Viewed, 3 = Printed, 4 = Completed
			int newStatus;
			if (status.equalsIgnoreCase("Viewed")) {
				newStatus = 2;
			} else if (status.equalsIgnoreCase("Printed")) {
				newStatus = 3;
			} else if (status.equalsIgnoreCase("Completed")) {
				newStatus = 4;
			} else {
				throw new WebServiceExceptionInvalidParameter("Invalid status '" + status + "' specified");				
			}
			int currentStatus = ((Integer) qnaireCompleteData.get("recentStatus")).intValue();
			if (currentStatus < newStatus) {
				qnaireAnsManager.checkAndSaveStatus(customFormId, practiceStaffId, currentStatus, newStatus);			
			} else {
				if (newStatus == 1) throw new WebServiceException("All Custom Forms have a default status of 'Open'.  A Custom Form status cannot be changed back to 'Open'.");
				else if ((currentStatus == 3 || currentStatus == 4) && newStatus == 2) throw new WebServiceException("Only Custom Forms that are 'Open' can be set to 'Viewed'");
				else if (currentStatus == 4 && newStatus == 3) throw new WebServiceException("Only Custom Forms that are 'Open' or 'Viewed' can be set to 'Printed'");
			}

			// Log and return
			login.logTiming();
			return;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}

	
	@Override
	public byte[] getCustomFormOutput(int customFormId, int staffId, String outputTypeName) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter {

		// Log into the system
		LoginInformation login = performLogin("getCustomFormOutput", (Util.goodInt(customFormId) ? "CustomFormId: " + customFormId  : "") + (Util.goodInt(staffId) ? " StaffId: " + staffId  : "") + (Util.goodString(outputTypeName) ? " OutputType: " + outputTypeName  : ""), 12);  
		try {

			// Initial parameter validation
			if (!(Util.goodInt(customFormId) && Util.goodInt(staffId) && Util.goodString(outputTypeName))) throw new WebServiceExceptionInvalidParameter("A Custom Form Id, Staff Id and an Output Type must be specified.");
			HashMap qnaireCompleteData = null;
			QnaireAnswerManager qnaireAnsManager = new QnaireAnswerManager();
			try {
				qnaireCompleteData = qnaireAnsManager.getQnaireCompleteData(customFormId);
			} catch (Exception e) { throw new WebServiceExceptionInvalidParameter("The Custom Form for Id " + customFormId + " does not exist"); }
			if (qnaireCompleteData == null) throw new WebServiceExceptionInvalidParameter("The Custom Form for Id " + customFormId + " does not exist");
			Long practiceId = (Long) qnaireCompleteData.get("practiceId");

			// Further validation
			login.validatePracticeId(practiceId);  // The staff has access to this practice?
			PracticestaffData psData = null;
			try {
				psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, new Long(staffId));
			} catch (Exception ignore) {}
			if (psData == null) throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffId + " does not exist within the Practice with Id " + practiceId + ".");
			int outputType = CustomFormOutput.getOutputType(outputTypeName);

			// Do the work
			byte[] output = CustomFormOutput.generateCustomFormOutput(qnaireCompleteData, new Integer(customFormId), practiceId, new Long(staffId), outputType);

			// Log and return
			login.logTiming();
			return output;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}


	@Override
	public CFF[] getAllCFFs(int practiceId) throws RemoteException, WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionPermission, WebServiceExceptionInvalidParameter {

		// Log into the system
		LoginInformation login = performLogin("getAllCFFs", (Util.goodInt(practiceId) ? "practiceId: " + practiceId  : ""), 12);  
		try {

			// Parameter validation
			if (!Util.goodInt(practiceId)) throw new WebServiceExceptionInvalidParameter("A Practice Id must be specified.");
			login.validatePracticeId(new Long(practiceId));

			// Do the work
			Collection allQnaires = CustomFormManager.getCustomFormsByPracticeId(practiceId);
			CFF[] resultCFFs =  CustomFormManager.createCustomFormFormsFromQuestionnaireObjects(allQnaires);

			// Log it and return
			login.logTiming();
			return resultCFFs;
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e2) {
			Logger.handleException(e2);
			throw new WebServiceExceptionUnhandled(e2.toString(), e2);
		}

	}
	
	
}
