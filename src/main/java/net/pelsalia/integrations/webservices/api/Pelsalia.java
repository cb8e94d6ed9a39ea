/*
 * Declares the calls for practice-scoped data: member searches by Criteria, by separate search
 * fields or by pelsaliaId arrays; reads of practices, locations, staff and code lookups; and reads
 * and actions on appointment requests, OBP, refill requests, Comm, VOV and EM records, custom
 * forms, locked members, external ids and pharmacies. The four int-array action calls
 * externallyProcessApptReqs, postOnlineBillPayments, reconcileOnlineBillPayments and
 * externallyProcessRxRefillReqs are the only ones declaring WebServiceExceptionComposite, and none
 * of them declares WebServiceExceptionUnhandled. Bulk create-or-update calls instead return
 * WebServiceReturnComposite arrays. Ids are plain ints nearly everywhere, so argument order is the
 * only thing telling them apart.
 */
package net.pelsalia.integrations.webservices.api;

import java.math.BigDecimal;
import java.util.Calendar;

import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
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
 * Exception sets differ even between close siblings, so a caller must match the throws clause of
 * the exact method it uses.
 */
public interface Pelsalia {

    /**
     * Arguments run pelsaliaId then practiceId. Both are int, so a swap compiles.
     */
    boolean isPelsaliaIdInPractice(int pelsaliaId, int practiceId) throws WebServiceException;

    /**
     * Returns an array, so one pelsaliaId can come back with several practices.
     */
    Practice[] getPracticesForPelsaliaId(int pelsaliaId) throws WebServiceException;

    /**
     * The three getMemberForUsers searches differ in scope: ByCriteria and ByData take a
     * practiceId, while ByPelsaliaIds takes none.
     */
    Member[] getMemberForUsersByCriteria(int practiceId, Criteria[] criteria, String[] selectedFields) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Each search field is a separate String, and date of birth is a from/to Calendar pair rather
     * than one value.
     */
    Member[] getMemberForUsersByData(int practiceId, String qryFirstName, String qryLastName, String qryMiddleName, Calendar qryDOBfrom, Calendar qryDOBto, String qryPhone, String qryEmail, String qryCity, String qryState, String[] selectedFields) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * This and the other ...ByPelsaliaIds calls take the ids as one int[] rather than one call
     * per member.
     */
    Member[] getMemberForUsersByPelsaliaIds(int[] pelsaliaIds, String[] selectedFields) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Single-member form that takes no selectedFields and declares only WebServiceException.
     */
    Member getMemberForUser(int pelsaliaId) throws WebServiceException;

    /**
     * The MemberMap searches add a String array of externalSystems to the Member searches, and
     * here the Criteria array is named qryStringInp.
     */
    MemberMap[] getMemberMapForUsersByCriteria(int practiceId, String[] externalSystems, Criteria[] qryStringInp, String[] selectedFields) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Unlike getMemberForUsersByData, this takes a String array named fields ahead of the name
     * fields, with selectedFields still at the end.
     */
    MemberMap[] getMemberMapForUsersByData(int practiceId, String[] fields, String qryFirstName, String qryLastName, String qryMiddleName, Calendar qryDOBfrom, Calendar qryDOBto, String qryPhone, String qryEmail, String qryCity, String qryState, String[] selectedFields) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Puts externalSystems first, whereas getMemberMapForUsersByCriteria puts practiceId first and
     * externalSystems second.
     */
    MemberMap[] getMemberMapForUsersByPelsaliaIds(String[] externalSystems, int[] pelsaliaIds, String[] selectedFields) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Single-id MemberMap lookup that, unlike getMemberForUser, also declares
     * WebServiceExceptionInvalidParameter.
     */
    MemberMap getMemberMapForUser(String[] externalSystems, int pelsaliaId) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Keyed by practiceId and a String externalId rather than by pelsaliaId.
     */
    MemberMap getMemberMapForUserByPracticeIdAndPatientId(String[] externalSystems, int practiceId, String externalId) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Batch form over an int array of pelsaliaIds, and both it and the single form declare only
     * WebServiceException.
     */
    Insurance[] getInsurancesForUsersByPelsaliaIds(int[] pelsaliaIds) throws WebServiceException;

    /**
     * Despite the ByPelsaliaId name, the parameter is called memberId.
     */
    Insurance[] getInsurancesForUserByPelsaliaId(int memberId) throws WebServiceException;

    /**
     * Returns Insurance2 rather than Insurance, and this interface offers it only as a batch call.
     */
    Insurance2[] getInsurance2sForUsersByPelsaliaIds(int[] pelsaliaIds) throws WebServiceException;

    /**
     * Order is pelsaliaId, practiceId, then the String patientId.
     */
    void setPatientId(int pelsaliaId, int practiceId, String patientId) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Takes qrySAStatus first, then the pelsaliaIds array, then admit and discharge ranges, each
     * as a from/to Calendar pair.
     */
    SA[] getSymptomAnalysesForUsersByData(int qrySAStatus, int[] pelsaliaIds, Calendar qryAdmitDateFrom, Calendar qryAdmitDateTo, Calendar qryDischargeDateFrom, Calendar qryDischargeDateTo, String[] selectedFields) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * This is the single-id counterpart of getSymptomAnalysesForUsersByData, but the id comes
     * before qrySAStatus, so the two int arguments change places between the calls.
     */
    SA[] getSymptomAnalysesForUserByPelsaliaId(int pelsaliaId, int qrySAStatus, Calendar qryAdmitDateFrom, Calendar qryAdmitDateTo, Calendar qryDischargeDateFrom, Calendar qryDischargeDateTo, String[] selectedFields) throws WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Unlike the two SA searches above, it is scoped by practiceId and Criteria, takes no
     * selectedFields and adds WebServiceExceptionUnhandled.
     */
    SA2[] getSA2SByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    // practice and location
    Practice[] getAllPractices() throws WebServiceException;

    /**
     * Like the other practice and location reads here, it declares only WebServiceException.
     */
    Practice getPractice(int practiceId) throws WebServiceException;

    /**
     * getAllLocations takes no argument, while getLocationsForPractice narrows the result to one
     * practiceId.
     */
    Location[] getAllLocations() throws WebServiceException;

    /**
     * Looked up by locationId alone, with no practiceId.
     */
    Location getLocation(int locationId) throws WebServiceException;

    Location[] getLocationsForPractice(int practiceId) throws WebServiceException;

    // appointment requests
    ApptReq[] getApptReqsByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * apptStatus is passed as a String, not an int code, and like setApptReqScheduledDate this
     * call declares WebServiceExceptionPermission.
     */
    void setApptReqStatus(int apptReqId, int practiceId, String apptStatus) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * Batch call over an int array of apptReqIds that declares WebServiceExceptionComposite and,
     * unlike the single-request setters, neither Unhandled nor Permission.
     */
    void externallyProcessApptReqs(int[] apptReqIds, int practiceId) throws WebServiceExceptionComposite, WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Takes the date as a Calendar, with the same apptReqId-then-practiceId order as
     * setApptReqStatus.
     */
    void setApptReqScheduledDate(int apptReqId, int practiceId, Calendar scheduledDate) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    // staff
    Staff[] getStaffByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * All four staff reads declare InvalidParameter and Unhandled alongside WebServiceException,
     * including those that take no Criteria.
     */
    Staff[] getStaffForPractice(int practiceId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Takes a bare staffId with no practiceId, as getStaffByIds does for an int array.
     */
    Staff getStaffById(int staffId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    Staff[] getStaffByIds(int[] staffIds) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    // online bill pay
    OBP[] getOBPByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * This single-payment action declares Unhandled and Permission, while its int-array form
     * postOnlineBillPayments declares Composite instead of both.
     */
    void postOnlineBillPayment(int obpId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * Unlike getOBPByCriteria, neither this call nor the single form takes a practiceId, so
     * payments are named by obpId only.
     */
    void postOnlineBillPayments(int[] obpIds) throws WebServiceExceptionComposite, WebServiceException, WebServiceExceptionInvalidParameter;

    /**
     * Same id-only shape and exception set as postOnlineBillPayment, with
     * reconcileOnlineBillPayments as the batch form.
     */
    void reconcileOnlineBillPayment(int obpId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    void reconcileOnlineBillPayments(int[] obpIds) throws WebServiceExceptionComposite, WebServiceException, WebServiceExceptionInvalidParameter;

    // rx refill requests
    RxRefillReq[] getRxRefillReqByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Takes a whole RxRefillReqEntry object plus staffId, whereas the FromPatient variant takes an
     * entryId and separate int fields.
     */
    void prescribeRxRefillReqEntryFromDoctor(RxRefillReqEntry entry, int staffId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * Five ints in a row (entryId, status, practiceId, callerId, pharmacyId), so a misordered call
     * still compiles.
     */
    void prescribeRxRefillReqEntryFromPatient(int entryId, int status, int practiceId,int callerId, int pharmacyId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * Returns an int and takes a Comm object, while processRxRefillReqFromCallinQueue returns void
     * and takes a boolean isApproved and a String message instead.
     */
    int communicateAndProcessRxRefillReq(int rxRefillReqId, int staffId, boolean isCommunicable, String commTypeId, Comm comm) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    void processRxRefillReqFromCallinQueue(int rxRefillReqId, int staffId, boolean isApproved, String message) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * Batch form taking only the id array, with no staffId or practiceId, and declaring Composite
     * in place of Unhandled and Permission.
     */
    void externallyProcessRxRefillReqs(int[] rxRefillReqIds) throws WebServiceExceptionComposite, WebServiceException, WebServiceExceptionInvalidParameter;

    // comms
    Comm[] getCommsByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Returns an int for one Comm, whereas sendCommunications returns a WebServiceReturnComposite
     * array for many and declares no composite exception.
     */
    int sendCommunication(Comm comm) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    WebServiceReturnComposite[] sendCommunications(Comm[] comms) throws WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter;

    /**
     * Identified by commId and staffId only, with no practiceId.
     */
    void markCommunicationAsRead(int commId, int staffId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    // vov
    VOV[] getVOVsByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * vovId, staffId, vovStatus and type are four ints in a row, and the amount is a BigDecimal
     * named charge.
     */
    int communicateAndProcessVOV(int vovId, int staffId, int vovStatus, int type, BigDecimal charge, Comm comm) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * The prescription variant names the amount cost, adds an int returnCallRequired, an
     * RxRefillReqEntry array and a String of notes, and like communicateAndProcessVOV it returns
     * an int and takes the Comm last.
     */
    int communicateAndProcessVOVWithPrescription(int vovId, int staffId, int status, int returnCallRequired, BigDecimal cost, RxRefillReqEntry[] prescription, String notes, Comm comm) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    // em
    EM[] getEMsByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * EMTemplate records are searched with the same practiceId and Criteria pair as EM records.
     */
    EMTemplate[] getEMTemplatesByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Takes an int array of EM ids with no practiceId.
     */
    EMStatus[] getEMStatusesByEMIds(int[] emIds) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Takes only emId and declares no Permission exception, unlike createEM.
     */
    void deleteEM(int emId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Takes no argument and declares only WebServiceException and Unhandled.
     */
    EMField[] getAllEMFields() throws WebServiceException, WebServiceExceptionUnhandled;

    /**
     * The EMTemplate argument is named optionalTemplate, while createEMFromTemplate takes an int
     * template id instead of an object, and neither call declares InvalidParameter.
     */
    int createEM(EM em, EMTemplate optionalTemplate) throws WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    int createEMFromTemplate(EM em, int usesTemplateId) throws WebServiceException, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * Unlike the two createEM calls, this one declares no Permission exception.
     */
    int createEMTemplate(EMTemplate template) throws WebServiceException, WebServiceExceptionUnhandled;

    // custom forms
    CustomForm[] getCustomFormsByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;
    /**
     * Overload that adds a boolean showOnly after the criteria, with the return type and
     * exceptions matching the two-argument form.
     */
    CustomForm[] getCustomFormsByCriteria(int practiceId, Criteria[] criteria,boolean showOnly) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Status is an int id and message a String, and like every custom-form call after the two
     * searches it also declares Permission.
     */
    void setCustomFormStatus(int customFormId, int customFormStatusId, String message) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * Returns the output as a raw byte array, selected by an int outputFormatId, and
     * classificationCSV is a single String rather than an array.
     */
    byte[] getCustomFormOutput(int customFormId, int outputFormatId, String classificationCSV) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * Returns every CFF for one practice, while getCFFForCustomForm returns a single CFF for one
     * custom form id.
     */
    CFF[] getAllCFFs(int practiceId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    CFF getCFFForCustomForm(int customFormId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * Takes memberId, formId and practiceId as three ints in that order, plus a boolean active,
     * and the member parameter is named memberId, not pelsaliaId.
     */
    CustomForm getCustomFormForMemberIdAndFormId(int memberId, int formId, int practiceId, boolean active) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    // lookups
    CPTCode[] getAllCPTCodes() throws WebServiceException, WebServiceExceptionUnhandled;

    /**
     * The CPTCode, DiagCode and RouteCode lookups take no argument and declare only
     * WebServiceException and Unhandled.
     */
    DiagCode[] getAllDiagCodes() throws WebServiceException, WebServiceExceptionUnhandled;

    RouteCode[] getAllRouteCodes() throws WebServiceException, WebServiceExceptionUnhandled;

    /**
     * Sig codes are the only lookup here that is scoped by practiceId and has add and delete
     * calls.
     */
    SigCode[] getSigCodesByPracticeId(int practiceId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Returns an int, and takes the stored code and display text as two Strings with practiceId
     * last.
     */
    int addSigCode(String storedCode, String storedDisplay, int practiceId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    /**
     * Needs both recordId and practiceId, in that order.
     */
    void deleteSigCode(int recordId, int practiceId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceExceptionPermission;

    // member locked
    MemberLocked[] getMemberLockedsByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Returns an int for one MemberLocked, while the Multiple calls below return a
     * WebServiceReturnComposite array instead.
     */
    int createMemberLocked(MemberLocked memLocked) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Besides the MemberLocked array, it takes an int eventId, staffList as one String,
     * keyEmailsAddress as a String array, a boolean memberEmail, subject, body and
     * NameValuePairComposite fieldValues, and the MU variant below has the identical parameter
     * list.
     */
    WebServiceReturnComposite[] createOrUpdateMultipleMemberLocked(MemberLocked[] memberLockedList, int eventId, String staffList, String[] keyEmailsAddress, boolean memberEmail, String subject, String emailBody, NameValuePairComposite[] fieldValues) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    WebServiceReturnComposite[] createOrUpdateMultipleMUMemberLocked(MemberLocked[] memberLockedList, int eventId, String staffList, String[] keyEmailsAddress, boolean memberEmail, String subject, String emailBody, NameValuePairComposite[] fieldValues) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Same mail parameters as the Multiple calls, but keyed by a pelsaliaIds array and without
     * memberEmail.
     */
    WebServiceReturnComposite[] sendMultipleMemberUnlockEmail(int[] pelsaliaIds, int eventId, String staffList, String[] keyEmailsAddress, String subject, String emailBody, NameValuePairComposite[] fieldValues) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Takes the whole MemberLocked object and returns void, unlike createMemberLocked, which
     * returns an int.
     */
    void updateMemberLocked(MemberLocked memLocked) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Takes pelsaliaId before practiceId, the reverse of unlockMemberLocked and
     * sendMemberUnlockEmail. All are int, so a mix-up compiles.
     */
    void unlockMember(int pelsaliaId, int practiceId, int eventId, String staffList, String keyEmailsAddress, Calendar unlockTime, String subject, String emailBody, String email, String fieldValues) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Takes practiceId before pelsaliaId, unlike unlockMember. The returned int is the only
     * result.
     */
    int unlockMemberLocked(int practiceId, int pelsaliaId, String staffList, String keyEmailsAddress, Calendar unlockTime, String subject, String emailBody, String email, String fieldValues) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Same parameter order as unlockMemberLocked: practiceId first, then pelsaliaId.
     */
    void sendMemberUnlockEmail(int practiceId, int pelsaliaId, String staffList, String keyEmailsAddress, Calendar unlockTime, String subject, String emailBody, String email, String fieldValues) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * deleteMember, deactivateMember and activateMember all take pelsaliaId before practiceId.
     */
    void deleteMember(int pelsaliaId, int practiceId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    void deactivateMember(int pelsaliaId, int practiceId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    void activateMember(int pelsaliaId, int practiceId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * statementTypeIds is an int array, while the delivery types arrive as one String named
     * csvDeliveryTypeId.
     */
    void setStatementDeliveryPreference(int pelsaliaId, int[] statementTypeIds, String csvDeliveryTypeId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    // external systems
    ES[] getExternalSystemsForPractice(int practiceId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Resolves an array of String externalIds within one practice and one externalSystemId, and
     * setExternalIdForStaff is the matching setter.
     */
    Staff[] getStaffByExternalIds(int practiceId, int externalSystemId, String[] externalIds) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Argument order is staffId, practiceId, externalSystemId, then the String externalId, and the
     * member, practice and location setters below also put the ids first and externalId last.
     */
    void setExternalIdForStaff(int staffId, int practiceId, int externalSystemId, String externalId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Here externalIds comes before externalSystemId, the reverse of getStaffByExternalIds.
     */
    MemberMap[] getMemberMapsByExternalIds(int practiceId, String[] externalIds, int externalSystemId, String[] selectedFields) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    void setExternalIdForMember(int pelsaliaId, int practiceId, int externalSystemId, String externalId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Returns the practice's external id for one externalSystemId as a String, and
     * setExternalIdForPractice is the matching setter.
     */
    String getExternalIdForPractice(int practiceId, int externalSystemId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    void setExternalIdForPractice(int practiceId, int externalSystemId, String externalId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * The practice parameter is named practiceIdObj but is a plain int, and externalId comes
     * before externalSystemId here.
     */
    Location getLocationByExternalId(int practiceIdObj, String externalId, int externalSystemId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Takes no practiceId, so the location is named by locationId alone.
     */
    void setExternalIdForLocation(int locationId, int externalSystemId, String externalId) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    void addESToPractice(int practiceId, int externalSystemId, boolean clearOthers) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    // pharmacy
    Pharmacy[] getPharmacyByCriteria(int practiceId, Criteria[] criteria) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Both pharmacy write calls, this one and deletePharmacies, return a WebServiceReturnComposite
     * array.
     */
    WebServiceReturnComposite[] createOrUpdatePharmacies(Pharmacy[] pharmacies) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * type is an int array, not a single int, and sits between practiceId and pharmacyIds.
     */
    WebServiceReturnComposite[] deletePharmacies(int practiceId, int[] type, int [] pharmacyIds) throws WebServiceException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled;

    /**
     * Same signature and exceptions as testConnection in Intengine.
     */
    void testConnection() throws WebServiceException, WebServiceExceptionUnhandled;

    /**
     * Declares no checked exceptions and returns void, taking a single value and an array for each
     * of twelve types, then single CPTCode, DiagCode and NameValuePair values.
     */
    void DONOTUSE(CommDetail commDetail, CommDetail[] commDetails, CommAttachment commAttachment, CommAttachment[] commAttachments, Pharmacy pharmacy, Pharmacy[] pharmacies, EMFieldValue emFieldValue,
                     EMFieldValue[] emFieldValues, EMRecipient emRecipient, EMRecipient[] emRecipients, CFC cfc, CFC[] cfcs, CFCQ cfcq, CFCQ[] cfcqs, CFSS cfss,
                     CFSS[] cfssList, CFSQ cfsq, CFSQ[] cfsqs, CFCQA cfcqa, CFCQA[] cfcqas, CFSQA cfsqa, CFSQA[] cfsqas, CFA cfa, CFA[] cfas, CPTCode cptCode, DiagCode diagCode, NameValuePair nameValuePair);

}
