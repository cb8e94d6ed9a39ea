package net.pelsalia.integrations.webservices.pelsalia;
import java.rmi.RemoteException;
import java.util.Calendar;

import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFC;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFF;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSS;
import net.pelsalia.integrations.webservices.pelsalia.objects.CPTCode;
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
import net.pelsalia.integrations.webservices.pelsalia.objects.Location;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePair;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.RouteCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.SigCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import org.apache.axis.wsdl.Skeleton;

/**
 * Axis server skeleton for the Pelsalia interface. Every operation hands its arguments to impl
 * unchanged and in the same order, and returns impl's result as is. All validation, permission
 * checks and exceptions therefore come from impl, and this class adds no behaviour of its own. Any
 * change to the Pelsalia interface must be mirrored here one method at a time.
 */
public class PelsaliaSoapBindingSkeleton implements Pelsalia, org.apache.axis.wsdl.Skeleton{
    /**
     * Every operation reads this field at call time, and the class holds no other state. Behaviour
     * depends entirely on the object it refers to when a request arrives.
     */
    private Pelsalia impl;

    /**
     * The ids array reaches impl as the same reference. What an empty or null array yields is
     * decided there, not here.
     */
    public EMStatus[] getEMStatusesByEMIds(int[] emIds) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        EMStatus[] ret = impl.getEMStatusesByEMIds(emIds);
        return ret;
    }

    public void deleteEM(int emId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.deleteEM(emId);
    }

    public EMField[] getAllEMFields() throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        EMField[] ret = impl.getAllEMFields();
        return ret;
    }

    /**
     * The returned int comes straight from impl. This class neither checks it nor maps it to an
     * error.
     */
    public int createEM(EM em, EMTemplate template) throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        int ret = impl.createEM(em, template);
        return ret;
    }

    public int createEMFromTemplate(EM em, int templateId) throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        int ret = impl.createEMFromTemplate(em, templateId);
        return ret;
    }

    public int createEMTemplate(EMTemplate template) throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        int ret = impl.createEMTemplate(template);
        return ret;
    }

    /**
     * This two-argument form calls impl's two-argument method, not the three-argument overload
     * with a default. Whatever includeDetails means when it is omitted is impl's choice.
     */
    public CustomForm[] getCustomFormsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        CustomForm[] ret = impl.getCustomFormsByCriteria(practiceId, criteria);
        return ret;
    }

    public CustomForm[] getCustomFormsByCriteria(int practiceId, Criteria[] criteria, boolean includeDetails) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        CustomForm[] ret = impl.getCustomFormsByCriteria(practiceId, criteria, includeDetails);
        return ret;
    }

    public void setCustomFormStatus(int customFormId, int statusId, String comment) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        impl.setCustomFormStatus(customFormId, statusId, comment);
    }

    /**
     * The byte array is returned exactly as impl produced it. The format string is not checked
     * here, so unknown formats fail or pass according to impl.
     */
    public byte[] getCustomFormOutput(int memberId, int customFormId, String format) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        byte[] ret = impl.getCustomFormOutput(memberId, customFormId, format);
        return ret;
    }

    public CFF[] getAllCFFs(int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        CFF[] ret = impl.getAllCFFs(practiceId);
        return ret;
    }

    public CFF getCFFForCustomForm(int customFormId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        CFF ret = impl.getCFFForCustomForm(customFormId);
        return ret;
    }

    public CustomForm getCustomFormForMemberIdAndFormId(int memberId, int formId, int practiceId, boolean includeDetails) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        CustomForm ret = impl.getCustomFormForMemberIdAndFormId(memberId, formId, practiceId, includeDetails);
        return ret;
    }

    public CPTCode[] getAllCPTCodes() throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        CPTCode[] ret = impl.getAllCPTCodes();
        return ret;
    }

    public DiagCode[] getAllDiagCodes() throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        DiagCode[] ret = impl.getAllDiagCodes();
        return ret;
    }

    public RouteCode[] getAllRouteCodes() throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        RouteCode[] ret = impl.getAllRouteCodes();
        return ret;
    }

    public SigCode[] getSigCodesByPracticeId(int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        SigCode[] ret = impl.getSigCodesByPracticeId(practiceId);
        return ret;
    }

    public int addSigCode(String code, String description, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        int ret = impl.addSigCode(code, description, practiceId);
        return ret;
    }

    public void deleteSigCode(int sigCodeId, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        impl.deleteSigCode(sigCodeId, practiceId);
    }

    public MemberLocked[] getMemberLockedsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        MemberLocked[] ret = impl.getMemberLockedsByCriteria(practiceId, criteria);
        return ret;
    }

    public int createMemberLocked(MemberLocked memberLocked) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        int ret = impl.createMemberLocked(memberLocked);
        return ret;
    }

    /**
     * Eight arguments are passed through positionally, and several are adjacent Strings
     * (staffLogin, subject, body). A transposition would still compile, so keep the order
     * identical to the interface. The result holds one composite per outcome reported by impl.
     */
    public WebServiceReturnComposite[] createOrUpdateMultipleMemberLocked(MemberLocked[] memberLockeds, int practiceId, String staffLogin, String[] emailAddresses, boolean sendEmail, String subject, String body, NameValuePairComposite[] options) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        WebServiceReturnComposite[] ret = impl.createOrUpdateMultipleMemberLocked(memberLockeds, practiceId, staffLogin, emailAddresses, sendEmail, subject, body, options);
        return ret;
    }

    /**
     * This has the same signature and argument order as createOrUpdateMultipleMemberLocked but
     * reaches a different impl method. Keep the two routed separately when editing.
     */
    public WebServiceReturnComposite[] createOrUpdateMultipleMUMemberLocked(MemberLocked[] memberLockeds, int practiceId, String staffLogin, String[] emailAddresses, boolean sendEmail, String subject, String body, NameValuePairComposite[] options) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        WebServiceReturnComposite[] ret = impl.createOrUpdateMultipleMUMemberLocked(memberLockeds, practiceId, staffLogin, emailAddresses, sendEmail, subject, body, options);
        return ret;
    }

    /**
     * The memberIds array and the email settings are forwarded together. How failures for single
     * members are reported is up to impl's composite results.
     */
    public WebServiceReturnComposite[] sendMultipleMemberUnlockEmail(int[] memberIds, int practiceId, String staffLogin, String[] emailAddresses, String subject, String body, NameValuePairComposite[] options) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        WebServiceReturnComposite[] ret = impl.sendMultipleMemberUnlockEmail(memberIds, practiceId, staffLogin, emailAddresses, subject, body, options);
        return ret;
    }

    public void updateMemberLocked(MemberLocked memberLocked) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.updateMemberLocked(memberLocked);
    }

    /**
     * This identifies the staff member by the int staffId, while unlockMemberLocked and
     * sendMemberUnlockEmail use the String staffLogin. Seven of these arguments are Strings, so a
     * swapped pair compiles silently.
     */
    public void unlockMember(int memberId, int practiceId, int staffId, String comment, String staffName, java.util.Calendar unlockDate, String reason, String notes, String contact, String method) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.unlockMember(memberId, practiceId, staffId, comment, staffName, unlockDate, reason, notes, contact, method);
    }

    /**
     * The unlock date Calendar is forwarded as the same object. Any later change to it by impl is
     * visible to the caller's reference.
     */
    public int unlockMemberLocked(int memberLockedId, int practiceId, String staffLogin, String staffName, java.util.Calendar unlockDate, String reason, String notes, String contact, String method) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        int ret = impl.unlockMemberLocked(memberLockedId, practiceId, staffLogin, staffName, unlockDate, reason, notes, contact, method);
        return ret;
    }

    public void sendMemberUnlockEmail(int memberId, int practiceId, String staffLogin, String staffName, java.util.Calendar unlockDate, String reason, String notes, String contact, String method) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.sendMemberUnlockEmail(memberId, practiceId, staffLogin, staffName, unlockDate, reason, notes, contact, method);
    }

    public void deleteMember(int memberId, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.deleteMember(memberId, practiceId);
    }

    public void deactivateMember(int memberId, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.deactivateMember(memberId, practiceId);
    }

    public void activateMember(int memberId, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.activateMember(memberId, practiceId);
    }

    /**
     * Both the single memberId and the memberIds array are forwarded. Which one takes effect, or
     * whether both do, is decided by impl.
     */
    public void setStatementDeliveryPreference(int memberId, int[] memberIds, String preference) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.setStatementDeliveryPreference(memberId, memberIds, preference);
    }

    public ES[] getExternalSystemsForPractice(int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        ES[] ret = impl.getExternalSystemsForPractice(practiceId);
        return ret;
    }

    public Staff[] getStaffByExternalIds(int practiceId, int externalSystemId, String[] externalIds) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        Staff[] ret = impl.getStaffByExternalIds(practiceId, externalSystemId, externalIds);
        return ret;
    }

    public void setExternalIdForStaff(int staffId, int practiceId, int externalSystemId, String externalId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.setExternalIdForStaff(staffId, practiceId, externalSystemId, externalId);
    }

    /**
     * Here memberIds is a String array, unlike the int arrays used elsewhere. Both id arrays go to
     * impl unconverted.
     */
    public MemberMap[] getMemberMapsByExternalIds(int practiceId, String[] memberIds, int externalSystemId, String[] externalIds) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        MemberMap[] ret = impl.getMemberMapsByExternalIds(practiceId, memberIds, externalSystemId, externalIds);
        return ret;
    }

    public void setExternalIdForMember(int memberId, int practiceId, int externalSystemId, String externalId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.setExternalIdForMember(memberId, practiceId, externalSystemId, externalId);
    }

    public String getExternalIdForPractice(int practiceId, int externalSystemId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        String ret = impl.getExternalIdForPractice(practiceId, externalSystemId);
        return ret;
    }

    public void setExternalIdForPractice(int practiceId, int externalSystemId, String externalId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.setExternalIdForPractice(practiceId, externalSystemId, externalId);
    }

    /**
     * The argument order here is externalId, then externalSystemId. setExternalIdForLocation and
     * the practice methods put externalSystemId first. Match this order exactly when calling or
     * editing, because the int and String would not swap silently, but other callers may rely on
     * this position.
     */
    public Location getLocationByExternalId(int practiceId, String externalId, int externalSystemId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        Location ret = impl.getLocationByExternalId(practiceId, externalId, externalSystemId);
        return ret;
    }

    public void setExternalIdForLocation(int locationId, int externalSystemId, String externalId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.setExternalIdForLocation(locationId, externalSystemId, externalId);
    }

    public void addESToPractice(int practiceId, int externalSystemId, boolean enabled) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        impl.addESToPractice(practiceId, externalSystemId, enabled);
    }

    public Pharmacy[] getPharmacyByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        Pharmacy[] ret = impl.getPharmacyByCriteria(practiceId, criteria);
        return ret;
    }

    public WebServiceReturnComposite[] createOrUpdatePharmacies(Pharmacy[] pharmacies) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        WebServiceReturnComposite[] ret = impl.createOrUpdatePharmacies(pharmacies);
        return ret;
    }

    /**
     * The array named nothing is forwarded like the others. Its content and any null handling
     * belong to impl.
     */
    public WebServiceReturnComposite[] deletePharmacies(int practiceId, int[] pharmacyIds, int[] nothing) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        WebServiceReturnComposite[] ret = impl.deletePharmacies(practiceId, pharmacyIds, nothing);
        return ret;
    }

    /**
     * This returns normally only if impl's testConnection completes. Any exception it raises
     * reaches the SOAP caller unchanged.
     */
    public void testConnection() throws java.rmi.RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        impl.testConnection();
    }

    /**
     * All twenty-seven arguments are forwarded in declaration order. Unlike the other operations,
     * this one declares only RemoteException, so impl cannot raise the WebServiceException types
     * through it.
     */
    public void DONOTUSE(CommDetail commDetail, CommDetail[] commDetails, CommAttachment commAttachment, CommAttachment[] commAttachments, Pharmacy pharmacy, Pharmacy[] pharmacys, EMFieldValue emFieldValue, EMFieldValue[] emFieldValues, EMRecipient emRecipient, EMRecipient[] emRecipients, CFC cfc, CFC[] cfcs, CFCQ cfcq, CFCQ[] cfcqs, CFSS cfss, CFSS[] cfsss, CFSQ cfsq, CFSQ[] cfsqs, CFCQA cfcqa, CFCQA[] cfcqas, CFSQA cfsqa, CFSQA[] cfsqas, CFA cfa, CFA[] cfas, CPTCode cptCode, DiagCode diagCode, NameValuePair nameValuePair) throws java.rmi.RemoteException {
        impl.DONOTUSE(commDetail, commDetails, commAttachment, commAttachments, pharmacy, pharmacys, emFieldValue, emFieldValues, emRecipient, emRecipients, cfc, cfcs, cfcq, cfcqs, cfss, cfsss, cfsq, cfsqs, cfcqa, cfcqas, cfsqa, cfsqas, cfa, cfas, cptCode, diagCode, nameValuePair);
    }

}
