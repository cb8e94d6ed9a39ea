package net.pelsalia.integrations.webservices.pelsalia;

import java.math.BigDecimal;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Calendar;

import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.pelsalia.objects.ApptReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFC;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFF;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSS;
import net.pelsalia.integrations.webservices.pelsalia.objects.CPTCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.Comm;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommAttachment;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommDetail;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;
import net.pelsalia.integrations.webservices.pelsalia.objects.DiagCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.EM;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMField;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMFieldValue;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMRecipient;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMStatus;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate;
import net.pelsalia.integrations.webservices.pelsalia.objects.ES;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance2;
import net.pelsalia.integrations.webservices.pelsalia.objects.Location;
import net.pelsalia.integrations.webservices.pelsalia.objects.Member;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePair;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite;
import net.pelsalia.integrations.webservices.pelsalia.objects.OBP;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.Practice;
import net.pelsalia.integrations.webservices.pelsalia.objects.RouteCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA2;
import net.pelsalia.integrations.webservices.pelsalia.objects.SigCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;
import net.pelsalia.integrations.webservices.pelsalia.objects.VOV;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;

/**
 * Remote web service interface for the healthcare system.
 * 
 * Note: A "Practice ID" is the practice identifier, a "Location ID" is the
 * location identifier, and Pelsalia IDs are the unique IDs that represent a
 * patient.
 */
public interface Pelsalia extends Remote {

   /**
    * 
    * @param locationId
    * @return
    * @throws RemoteException
    * @throws WebServiceException
    */
   Location getLocation(int locationId) throws RemoteException, WebServiceException;

   /**
    * 
    * @param pelsaliaId
    * @param practiceId
    * @return boolean true if the pelsaliaId is within that practices patient
    *         list, false otherwise. Note that the pelsaliaId is NOT the
    *         primary practice patient ID. Use getMemberMap functions for that.
    * @throws RemoteException
    * @throws WebServiceException
    */
   boolean isPelsaliaIdInPractice(int pelsaliaId, int practiceId) throws RemoteException,
      WebServiceException;

   /**
    * The method returns all the practices the patient is of record for.
    * 
    * @param pelsaliaId
    * @return Practice[]
    * @throws RemoteException
    * @throws WebServiceException
    */
   Practice[] getPracticesForPelsaliaId(int pelsaliaId) throws RemoteException,
      WebServiceException;

   /**
    * Returns a query specific set of members by passing Criteria objects. The
    * return will be an array of members and their fields specified by the
    * field names.
    * 
    * @param practiceId
    * @param criterias
    * @param fieldNames
    * 
    * @return Member[]
    * 
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   Member[] getMemberForUsersByCriteria(int practiceId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias,
      String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceException;

   /**
    * 
    * @param practiceId
    * @param firstName
    * @param lastName
    * @param middleName
    * @param dateOfBirthBefore
    * @param dateOfBirthAfter
    * @param phone
    * @param email
    * @param ssns
    * @param zipCodes
    * @param fieldNames
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   Member[] getMemberForUsersByData(int practiceId, String firstName,
      String lastName, String middleName, Calendar dateOfBirthBefore,
      Calendar dateOfBirthAfter, String phone, String email, String ssns,
      String zipCodes, String[] fieldNames) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * The Pelsalia Ids are the unique ids used to represent patients.
    * 
    * @param pelsaliaIds
    * @param fieldNames
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   Member[] getMemberForUsersByPelsaliaIds(int[] pelsaliaIds, String[] fieldNames)
      throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * 
    * @param pelsaliaId
    * @return
    * @throws RemoteException
    * @throws WebServiceException
    */
   Member getMemberForUser(int pelsaliaId) throws RemoteException, WebServiceException;

   /**
    * This method returns the MemberMap entries matching the passed criteria.
    * 
    * @param practiceId
    * @param patientIds
    * @param criterias
    * @param fieldNames
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   MemberMap[] getMemberMapForUsersByCriteria(int practiceId, String[] patientIds,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias,
      String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceException;

   /**
    * Matches patients against a firstname, lastname, middlename,
    * dateOfBirthBefore/dateOfBirthAfter, phone, email, ssn and zipcode.
    * 
    * @param practiceId
    * @param patientIds
    * @param firstName
    * @param lastName
    * @param middleName
    * @param dateOfBirthBefore
    * @param dateOfBirthAfter
    * @param phone
    * @param email
    * @param ssn
    * @param zipCode
    * @param fieldNames
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   MemberMap[] getMemberMapForUsersByData(int practiceId, String[] patientIds,
      String firstName, String lastName, String middleName,
      Calendar dateOfBirthBefore, Calendar dateOfBirthAfter, String phone,
      String email, String ssn, String zipCode, String[] fieldNames)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceException;

   /**
    * 
    * @param patientIds
    * @param pelsaliaIds
    * @param fieldNames
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   MemberMap[] getMemberMapForUsersByPelsaliaIds(String[] patientIds,
      int[] pelsaliaIds, String[] fieldNames) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * This is limited to returning a single entry.
    * 
    * @param patientIds
    * @param practiceId
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   MemberMap getMemberMapForUser(String[] patientIds, int practiceId)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceException;

   /**
    * This is limited to returning a single entry.
    * 
    * @param patientIds
    * @param practiceId
    * @param locationId
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   MemberMap getMemberMapForUserByPracticeIdAndPatientId(String[] patientIds,
      int practiceId, String locationId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * This method accepts an array of Pelsalia Ids and returns an array of the
    * users' current insurance(s) (if any).
    * 
    * @param pelsaliaIds
    * @return
    * @throws RemoteException
    * @throws WebServiceException
    */
   Insurance[] getInsurancesForUsersByPelsaliaIds(int[] pelsaliaIds)
      throws RemoteException, WebServiceException;

   /**
    * When using this method, a Pelsalia Id is accepted. It returns the
    * patient's insurance card information.
    * 
    * @param pelsaliaId
    * @return
    * @throws RemoteException
    * @throws WebServiceException
    */
   Insurance[] getInsurancesForUserByPelsaliaId(int pelsaliaId)
      throws RemoteException, WebServiceException;

   /**
    * 
    * @param pelsaliaIds
    * @return
    * @throws RemoteException
    * @throws WebServiceException
    */
   Insurance2[] getInsurance2SForUsersByPelsaliaIds(int[] pelsaliaIds)
      throws RemoteException, WebServiceException;

   /**
    * 
    * @param pelsaliaId
    * @param practiceId
    * @param patientId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   void setPatientId(int pelsaliaId, int practiceId, String patientId)
      throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param pelsaliaIds
    * @param startDate
    * @param endDate
    * @param modifiedStartDate
    * @param modifiedEndDate
    * @param fieldNames
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   SA[] getSymptomAnalysesForUsersByData(int practiceId, int[] pelsaliaIds,
      Calendar startDate, Calendar endDate, Calendar modifiedStartDate,
      Calendar modifiedEndDate, String[] fieldNames) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param pelsaliaId
    * @param startDate
    * @param endDate
    * @param modifiedStartDate
    * @param modifiedEndDate
    * @param fieldNames
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   SA[] getSymptomAnalysesForUserByPelsaliaId(int practiceId, int pelsaliaId,
      Calendar startDate, Calendar endDate, Calendar modifiedStartDate,
      Calendar modifiedEndDate, String[] fieldNames) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   SA2[] getSA2SByCriteria(int practiceId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceException
    */
   Practice[] getAllPractices() throws RemoteException, WebServiceException;

   /**
    * 
    * @param practiceId
    * @return
    * @throws RemoteException
    * @throws WebServiceException
    */
   Practice getPractice(int practiceId) throws RemoteException, WebServiceException;

   /**
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceException
    */
   Location[] getAllLocations() throws RemoteException, WebServiceException;

   /**
    * 
    * @param practiceId
    * @return
    * @throws RemoteException
    * @throws WebServiceException
    */
   Location[] getLocationsForPractice(int practiceId) throws RemoteException,
      WebServiceException;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   ApptReq[] getApptReqsByCriteria(int practiceId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param apptReqId
    * @param status
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   void setApptReqStatus(int practiceId, int apptReqId, String status)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * The apptReqIds array will contain all the appointment request IDs to
    * process.
    * 
    * @param apptReqIds
    * @param practiceId
    * @throws RemoteException
    * @throws WebServiceExceptionComposite
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   void externallyProcessApptReqs(int[] apptReqIds, int practiceId)
      throws RemoteException, WebServiceExceptionComposite,
      WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param apptReqId
    * @param date
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   void setApptReqScheduledDate(int practiceId, int apptReqId, Calendar date)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   Staff[] getStaffByCriteria(int practiceId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   Staff[] getStaffForPractice(int practiceId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param staffId
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   Staff getStaffById(int staffId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param staffIds
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   Staff[] getStaffByIds(int[] staffIds) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   OBP[] getOBPByCriteria(int practiceId, 
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param onlineBillPaymentId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   void postOnlineBillPayment(int onlineBillPaymentId)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * 
    * @param onlineBillPaymentIds
    * @throws RemoteException
    * @throws WebServiceExceptionComposite
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   void postOnlineBillPayments(int[] onlineBillPaymentIds)
      throws RemoteException, WebServiceExceptionComposite,
      WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * 
    * @param onlineBillPaymentId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   void reconcileOnlineBillPayment(int onlineBillPaymentId)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * 
    * @param onlineBillPaymentIds
    * @throws RemoteException
    * @throws WebServiceExceptionComposite
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   void reconcileOnlineBillPayments(int[] onlineBillPaymentIds)
      throws RemoteException, WebServiceExceptionComposite,
      WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   RxRefillReq[] getRxRefillReqByCriteria(int practiceId, 
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param rxRefillReqEntry
    * @param practiceId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   void prescribeRxRefillReqEntryFromDoctor(RxRefillReqEntry rxRefillReqEntry,
      int practiceId) throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * 
    * @param rxRefillReqId
    * @param rxRefillReqEntryId
    * @param pharmacyId
    * @param staffId
    * @param practiceId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   void prescribeRxRefillReqEntryFromPatient(int rxRefillReqId, int rxRefillReqEntryId, int pharmacyId,
      int staffId, int practiceId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException,
      WebServiceExceptionPermission;

   /**
    * 
    * @param rxRefillReqId
    * @param staffId
    * @param approved
    * @param notes
    * @param comm
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   int communicateAndProcessRxRefillReq(int rxRefillReqId, int staffId,
      boolean approved, String notes, Comm comm)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * 
    * @param rxRefillReqId
    * @param staffId
    * @param approved
    * @param notes
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   void processRxRefillReqFromCallinQueue(int rxRefillReqId, int staffId,
      boolean approved, String notes) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException,
      WebServiceExceptionPermission;

   /**
    * 
    * @param rxRefillReqIds
    * @throws RemoteException
    * @throws WebServiceExceptionComposite
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceException
    */
   void externallyProcessRxRefillReqs(int[] rxRefillReqIds)
      throws RemoteException, WebServiceExceptionComposite,
      WebServiceExceptionInvalidParameter, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return array of matching Comms
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   Comm[] getCommsByCriteria(int practiceId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param comm
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   int sendCommunication(Comm comm) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * This method accepts an array of Comm objects and sends each of them.
    * 
    * @param comms
    * @return one return composite per sent Comm
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   WebServiceReturnComposite[] sendCommunications(Comm[] comms)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param commId
    * @param userId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void markCommunicationAsRead(int commId, int userId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   VOV[] getVOVsByCriteria(int practiceId, 
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param voiceMailId
    * @param staffId
    * @param vovCommId
    * @param newStaffId
    * @param newCommunicationCharges
    * @param comm
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   int communicateAndProcessVOV(int voiceMailId, int staffId, int vovCommId, int newStaffId,
      BigDecimal newCommunicationCharges, Comm comm) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * Processes a VOV together with a prescription.
    * 
    * @param voiceMailId
    * @param staffId
    * @param vovCommId
    * @param newStaffId
    * @param newCommunicationCharges
    * @param rxRefillReqEntries
    * @param notes
    * @param comm
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   int communicateAndProcessVOVWithPrescription(int voiceMailId,
      int staffId, int vovCommId, int newStaffId, BigDecimal newCommunicationCharges,
      RxRefillReqEntry[] rxRefillReqEntries, String notes, Comm comm)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   EM[] getEMsByCriteria(int practiceId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return array of EMTemplates
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   EMTemplate[] getEMTemplatesByCriteria(int practiceId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param emIds
    * @return array of EMStatus
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   EMStatus[] getEMStatusesByEMIds(int[] emIds) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param emId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void deleteEM(int emId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   EMField[] getAllEMFields() throws RemoteException,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param em
    * @param emTemplate
    * @return the ID of the created EM
    * @throws RemoteException
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   int createEM(EM em, EMTemplate emTemplate) throws RemoteException,
      WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * 
    * @param em
    * @param emTemplateId
    * @return the ID of the created EM
    * @throws RemoteException
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   int createEMFromTemplate(EM em, int emTemplateId)
      throws RemoteException, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * 
    * @param emTemplate
    * @return new ID
    * @throws RemoteException
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   int createEMTemplate(EMTemplate emTemplate) throws RemoteException,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   CustomForm[] getCustomFormsByCriteria(int practiceId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @param ordinals
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   CustomForm[] getCustomFormsByCriteria(int practiceId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias, boolean ordinals)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param customFormId
    * @param status
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   void setCustomFormStatus(int practiceId, int customFormId, String status)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * 
    * @param practiceId
    * @param customFormId
    * @param outputFormat
    * @return the rendered form output
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   byte[] getCustomFormOutput(int practiceId, int customFormId,
      String outputFormat) throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission;

   /**
    * 
    * @param practiceId
    *           int
    * @return CFF[]
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   CFF[] getAllCFFs(int practiceId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException,
      WebServiceExceptionPermission;

   /**
    * 
    * @param customFormType
    * @return CFF
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   CFF getCFFForCustomForm(int customFormType) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException,
      WebServiceExceptionPermission;

   /**
    * 
    * @param pelsaliaId
    * @param customFormType
    * @param practiceId
    * @param ordinals
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   CustomForm getCustomFormForMemberIdAndFormId(int pelsaliaId,
      int customFormType, int practiceId, boolean ordinals) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException,
      WebServiceExceptionPermission;

   /**
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   CPTCode[] getAllCPTCodes() throws RemoteException, WebServiceExceptionUnhandled,
      WebServiceException;

   /**
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   DiagCode[] getAllDiagCodes() throws RemoteException, WebServiceExceptionUnhandled,
      WebServiceException;

   /**
    * 
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   RouteCode[] getAllRouteCodes() throws RemoteException,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   SigCode[] getSigCodesByPracticeId(int practiceId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param sigCode
    * @param description
    * @param globalStaffPracticeId
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   int addSigCode(String sigCode, String description, int globalStaffPracticeId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException,
      WebServiceExceptionPermission;

   /**
    * 
    * @param practiceId
    *           int
    * @param sigId
    *           int
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    * @throws WebServiceExceptionPermission
    */
   void deleteSigCode(int practiceId, int sigId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException,
      WebServiceExceptionPermission;

   /**
    * 
    * @param locationId
    * @param criterias
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   MemberLocked[] getMemberLockedsByCriteria(int locationId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param memberLocked
    * @return the ID of the created entry
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   int createMemberLocked(MemberLocked memberLocked) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param memberLockeds
    * @param practiceId
    * @param locale
    * @param adminUserNames
    * @param deploy
    * @param customSubject
    * @param message
    * @param nvls
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   WebServiceReturnComposite[] createOrUpdateMultipleMemberLocked(
      MemberLocked[] memberLockeds, int practiceId, String locale,
      String[] adminUserNames, boolean deploy, String customSubject, String message,
      NameValuePairComposite[] nvls) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param memberLockeds
    * @param practiceId
    * @param adminUserName
    * @param ids
    * @param deploy
    * @param customSubject
    * @param message
    * @param nvls
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   WebServiceReturnComposite[] createOrUpdateMultipleMUMemberLocked(
      MemberLocked[] memberLockeds, int practiceId, String adminUserName,
      String[] ids, boolean deploy, String customSubject, String message,
      NameValuePairComposite[] nvls) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;
   
   /**
    * 
    * @param ids
    * @param practiceId
    * @param adminUserName can be null
    * @param name
    * @param customSubject
    * @param message
    * @param nvls
    * @return array of return composites of the IDs and status codes
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   WebServiceReturnComposite[] sendMultipleMemberUnlockEmail(int[] ids,
      int practiceId, String adminUserName, String[] name, String customSubject,
      String message, NameValuePairComposite[] nvls)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param memberLocked
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void updateMemberLocked(MemberLocked memberLocked)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param memberMapId
    * @param practiceId
    * @param username
    * @param password
    * @param expiration
    * @param email
    * @param locUserId
    * @param custom5
    * @param comment
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   int unlockMemberLocked(int memberMapId, int practiceId, String username,
      String password, Calendar expiration, String email, String locUserId,
      String custom5, String comment) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param pelsaliaId
    * @param practiceId
    * @param staffId
    * @param username
    * @param password
    * @param expirationDate
    * @param emailAddress
    * @param secretQuestion
    * @param secretAnswer
    * @param notes
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void unlockMember(int pelsaliaId, int practiceId, int staffId,
      String username, String password, Calendar expirationDate, String emailAddress,
      String secretQuestion, String secretAnswer, String notes) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * Takes the same arguments as unlockMember except staffId and returns nothing, so the caller
    * learns of success only because no exception is thrown. As with every method on this remote
    * interface, a transport failure surfaces as RemoteException, separate from the
    * WebServiceException subtypes the service reports itself.
    */
   void sendMemberUnlockEmail(int pelsaliaId, int practiceId, String username,
      String password, Calendar expirationDate, String emailAddress, String secretQuestion,
      String secretAnswer, String notes) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param pelsaliaId
    * @param practiceid
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void deleteMember(int pelsaliaId, int practiceid) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param pelsaliaId
    * @param practiceId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void deactivateMember(int pelsaliaId, int practiceId)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param pelsaliaId
    * @param practiceId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void activateMember(int pelsaliaId, int practiceId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param pelsaliaIds
    * @param deliveryPreference
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void setStatementDeliveryPreference(int practiceId, int[] pelsaliaIds, String deliveryPreference)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   ES[] getExternalSystemsForPractice(int practiceId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param externalSystemId
    * @param externalIds
    * @return array of Staffs
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   Staff[] getStaffByExternalIds(int practiceId, int externalSystemId,
      String[] externalIds) throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param externalSystemId
    * @param staffId : the staff to match against
    * @param externalId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void setExternalIdForStaff(int practiceId, int externalSystemId,
      int staffId, String externalId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId int
    * @param externalIds array
    * @param externalSystemId int
    * @param fieldNames array
    * @return MemberMap[]
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   MemberMap[] getMemberMapsByExternalIds(int practiceId,
      String[] externalIds, int externalSystemId, String[] fieldNames)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param externalSystemId
    * @param pelsaliaId
    * @param externalId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void setExternalIdForMember(int practiceId, int externalSystemId,
      int pelsaliaId, String externalId) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param externalSystemId
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   String getExternalIdForPractice(int practiceId, int externalSystemId)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param externalSystemId
    * @param externalId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void setExternalIdForPractice(int practiceId, int externalSystemId,
      String externalId) throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param externalLocationId
    * @param externalSystemId
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   Location getLocationByExternalId(int practiceId, String externalLocationId,
      int externalSystemId) throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param locationId
    * @param externalSystemId
    * @param externalId
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void setExternalIdForLocation(int locationId, int externalSystemId,
      String externalId) throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param externalSystemId
    * @param practiceid
    * @param primary
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void addESToPractice(int externalSystemId, int practiceid, boolean primary)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param criterias
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   Pharmacy[] getPharmacyByCriteria(int practiceId,
      net.pelsalia.integrations.webservices.common.query.Criteria[] criterias)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param pharmacies
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   WebServiceReturnComposite[] createOrUpdatePharmacies(Pharmacy[] pharmacies)
      throws RemoteException, WebServiceExceptionInvalidParameter,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * 
    * @param practiceId
    * @param currentIds
    * @param replacementIds
    * @return
    * @throws RemoteException
    * @throws WebServiceExceptionInvalidParameter
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   WebServiceReturnComposite[] deletePharmacies(int practiceId,
      int[] currentIds, int[] replacementIds) throws RemoteException,
      WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException;

   /**
    * Use before you use an API to ensure your Access Code is valid for the API
    * Call.
    * 
    * @throws RemoteException
    * @throws WebServiceExceptionUnhandled
    * @throws WebServiceException
    */
   void testConnection() throws RemoteException,
      WebServiceExceptionUnhandled, WebServiceException;

   /**
    * To force the real backend object to be mapped.
    */
   void DONOTUSE(CommDetail wrdInput, CommDetail[] wrdInputs,
      CommAttachment cattInput, CommAttachment[] cattInputs, Pharmacy phrmInput,
      Pharmacy[] phrmInputs, EMFieldValue fvInput, EMFieldValue[] fvInputs,
      EMRecipient recInput, EMRecipient[] recInputs, CFC cfcInput,
      CFC[] cfcInputs, CFCQ cfcqInput, CFCQ[] cfcqInputs, CFSS cfssInput,
      CFSS[] cfssInputs, CFSQ cfsqInput, CFSQ[] cfsqInputs, CFCQA cfcqaInput,
      CFCQA[] cfcqaInputs, CFSQA cfsqaInput, CFSQA[] cfsqaInputs,
      CFA cfaInput, CFA[] cfaInputs, CPTCode cptInput, DiagCode drgnInput,
      NameValuePair nvpInput) throws RemoteException;
}
