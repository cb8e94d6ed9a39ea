package net.pelsalia.integrations.webservices.pelsalia;

import java.math.BigDecimal;

import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Comm;
import org.apache.axis.wsdl.Skeleton;

/**
 * Axis skeleton for the Pelsalia SOAP binding. Every operation below passes its arguments to impl
 * unchanged and returns impl's result unchanged. Null references, empty arrays and out-of-range
 * ids therefore reach impl exactly as the caller sent them. Nothing is caught or wrapped here, so
 * whatever impl throws goes straight back to the caller.
 */
public class PelsaliaSoapBindingSkeleton implements Pelsalia, Skeleton {

    /**
     * Set once by a constructor and never reassigned in this class. Every operation dereferences
     * it, so a null value only shows up as a NullPointerException on the first call, not at
     * construction.
     */
    private Pelsalia impl;
    /**
     * Static, so one map is shared by all skeleton instances. It is a Hashtable, which accepts
     * neither null keys nor null values.
     */
    private static java.util.Map _myOperations = new java.util.Hashtable();
    /**
     * Static and shared by all instances, like the map above, and handed out as-is by
     * getOperationDescs.
     */
    private static java.util.Collection _myOperationsList = new java.util.ArrayList();

    /**
     * Returns the List registered under this method name
     */
    public static java.util.List getOperationDescByName(java.lang.String methodName) {
        // Returns null when nothing is registered under methodName. A null methodName throws
        // NullPointerException because Hashtable rejects null keys. The cast assumes every value
        // in the map is a List; any other value type fails here with ClassCastException.
        return (java.util.List) _myOperations.get(methodName);
    }

    /**
     * Returns the collection of registered operations
     */
    public static java.util.Collection getOperationDescs() {
        // Returns the field itself, not a copy. A change made through the returned collection is
        // seen by every later caller and by every instance.
        return _myOperationsList;
    }

    /**
     * Builds a fresh PelsaliaSoapBindingImpl for each skeleton, so two skeletons created this way
     * never share an implementation instance.
     */
    public PelsaliaSoapBindingSkeleton() {
        this.impl = new PelsaliaSoapBindingImpl();
    }

    /**
     * Lets the caller supply any Pelsalia implementation. The argument is stored without a null
     * check.
     */
    public PelsaliaSoapBindingSkeleton(Pelsalia impl) {
        this.impl = impl;
    }


    /**
     * Each override must keep the exact signature of the Pelsalia interface, including its throws
     * list. Adding a checked exception here that the interface does not declare will not compile.
     */
    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Location getLocation(int locationId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Location ret = impl.getLocation(locationId);
        return ret;
    }

    @Override
    public boolean isPelsaliaIdInPractice(int pelsaliaId, int practiceId) throws java.rmi.RemoteException, WebServiceException
    {
        boolean ret = impl.isPelsaliaIdInPractice(pelsaliaId, practiceId);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Practice[] getPracticesForPelsaliaId(int pelsaliaId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Practice[] ret = impl.getPracticesForPelsaliaId(pelsaliaId);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Member[] getMemberForUsersByCriteria(int practiceId, Criteria[] criteria, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Member[] ret = impl.getMemberForUsersByCriteria(practiceId, criteria, fields);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Member[] getMemberForUsersByData(int practiceId, String firstName, String lastName, String middleName, java.util.Calendar birthDateFrom, java.util.Calendar birthDateTo, String street, String city, String state, String zip, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Member[] ret = impl.getMemberForUsersByData(practiceId, firstName, lastName, middleName, birthDateFrom, birthDateTo, street, city, state, zip, fields);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Member[] getMemberForUsersByPelsaliaIds(int[] pelsaliaIds, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Member[] ret = impl.getMemberForUsersByPelsaliaIds(pelsaliaIds, fields);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Member getMemberForUser(int pelsaliaId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Member ret = impl.getMemberForUser(pelsaliaId);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] getMemberMapForUsersByCriteria(int practiceId, String[] practiceIds, Criteria[] criteria, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        // The single practiceId and the practiceIds array are both forwarded. This layer does not
        // check one against the other.
        net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] ret = impl.getMemberMapForUsersByCriteria(practiceId, practiceIds, criteria, fields);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] getMemberMapForUsersByData(int practiceId, String[] practiceIds, String firstName, String lastName, String middleName, java.util.Calendar birthDateFrom, java.util.Calendar birthDateTo, String street, String city, String state, String zip, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] ret = impl.getMemberMapForUsersByData(practiceId, practiceIds, firstName, lastName, middleName, birthDateFrom, birthDateTo, street, city, state, zip, fields);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] getMemberMapForUsersByPelsaliaIds(String[] practiceIds, int[] pelsaliaIds, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        // Here practiceIds comes before pelsaliaIds. The by-criteria and by-data variants instead
        // start with the int practiceId.
        net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap[] ret = impl.getMemberMapForUsersByPelsaliaIds(practiceIds, pelsaliaIds, fields);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap getMemberMapForUser(String[] practiceIds, int pelsaliaId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap ret = impl.getMemberMapForUser(practiceIds, pelsaliaId);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap getMemberMapForUserByPracticeIdAndPatientId(String[] practiceIds, int pelsaliaId, String patientId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        // Despite the method name, this takes an array of practice ids, passed on together with
        // the patient id string.
        net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap ret = impl.getMemberMapForUserByPracticeIdAndPatientId(practiceIds, pelsaliaId, patientId);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Insurance[] getInsurancesForUsersByPelsaliaIds(int[] pelsaliaIds) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Insurance[] ret = impl.getInsurancesForUsersByPelsaliaIds(pelsaliaIds);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Insurance[] getInsurancesForUserByPelsaliaId(int pelsaliaId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Insurance[] ret = impl.getInsurancesForUserByPelsaliaId(pelsaliaId);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Insurance2[] getInsurance2SForUsersByPelsaliaIds(int[] pelsaliaIds) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Insurance2[] ret = impl.getInsurance2SForUsersByPelsaliaIds(pelsaliaIds);
        return ret;
    }

    @Override
    public void setPatientId(int practiceId, int pelsaliaId, String patientId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        // The patient id string is forwarded as given. Whether null or empty is accepted is
        // decided by impl alone.
        impl.setPatientId(practiceId, pelsaliaId, patientId);
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.SA[] getSymptomAnalysesForUsersByData(int practiceId, int[] pelsaliaIds, java.util.Calendar dateFrom, java.util.Calendar dateTo, java.util.Calendar createdFrom, java.util.Calendar createdTo, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        // All four date bounds are passed as given. This layer does not check that a from value
        // precedes its to value, or that any of them is non-null.
        net.pelsalia.integrations.webservices.pelsalia.objects.SA[] ret = impl.getSymptomAnalysesForUsersByData(practiceId, pelsaliaIds, dateFrom, dateTo, createdFrom, createdTo, fields);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.SA[] getSymptomAnalysesForUserByPelsaliaId(int practiceId, int pelsaliaId, java.util.Calendar dateFrom, java.util.Calendar dateTo, java.util.Calendar createdFrom, java.util.Calendar createdTo, String[] fields) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.SA[] ret = impl.getSymptomAnalysesForUserByPelsaliaId(practiceId, pelsaliaId, dateFrom, dateTo, createdFrom, createdTo, fields);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.SA2[] getSA2SByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.SA2[] ret = impl.getSA2SByCriteria(practiceId, criteria);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Practice[] getAllPractices() throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Practice[] ret = impl.getAllPractices();
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Practice getPractice(int practiceId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Practice ret = impl.getPractice(practiceId);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Location[] getAllLocations() throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Location[] ret = impl.getAllLocations();
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Location[] getLocationsForPractice(int practiceId) throws java.rmi.RemoteException, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Location[] ret = impl.getLocationsForPractice(practiceId);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.ApptReq[] getApptReqsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.ApptReq[] ret = impl.getApptReqsByCriteria(practiceId, criteria);
        return ret;
    }

    @Override
    public void setApptReqStatus(int practiceId, int apptReqId, String status) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.setApptReqStatus(practiceId, apptReqId, status);
    }

    @Override
    public void externallyProcessApptReqs(int[] apptReqIds, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException
    {
        // practiceId comes last here, the reverse of most other operations. impl receives the
        // arguments in the same order.
        impl.externallyProcessApptReqs(apptReqIds, practiceId);
    }

    @Override
    public void setApptReqScheduledDate(int practiceId, int apptReqId, java.util.Calendar scheduledDate) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.setApptReqScheduledDate(practiceId, apptReqId, scheduledDate);
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] getStaffByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] ret = impl.getStaffByCriteria(practiceId, criteria);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] getStaffForPractice(int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] ret = impl.getStaffForPractice(practiceId);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Staff getStaffById(int staffId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Staff ret = impl.getStaffById(staffId);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] getStaffByIds(int[] staffIds) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Staff[] ret = impl.getStaffByIds(staffIds);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.OBP[] getOBPByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.OBP[] ret = impl.getOBPByCriteria(practiceId, criteria);
        return ret;
    }

    @Override
    public void postOnlineBillPayment(int obpId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.postOnlineBillPayment(obpId);
    }

    @Override
    public void postOnlineBillPayments(int[] obpIds) throws java.rmi.RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException
    {
        // The batch forms declare WebServiceExceptionComposite but not
        // WebServiceExceptionPermission, while the single-id forms declare the reverse. Callers
        // switching between them need different checked-exception handling.
        impl.postOnlineBillPayments(obpIds);
    }

    @Override
    public void reconcileOnlineBillPayment(int obpId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        impl.reconcileOnlineBillPayment(obpId);
    }

    @Override
    public void reconcileOnlineBillPayments(int[] obpIds) throws java.rmi.RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException
    {
        impl.reconcileOnlineBillPayments(obpIds);
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReq[] getRxRefillReqByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReq[] ret = impl.getRxRefillReqByCriteria(practiceId, criteria);
        return ret;
    }

    @Override
    public void prescribeRxRefillReqEntryFromDoctor(net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry entry, int practiceId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        // The entry object comes first and practiceId second, unlike the patient variant below,
        // which leads with practiceId.
        impl.prescribeRxRefillReqEntryFromDoctor(entry, practiceId);
    }

    @Override
    public void prescribeRxRefillReqEntryFromPatient(int practiceId, int staffId, int rxRefillReqId, int entryId, int pelsaliaId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        // These are five int parameters in a row, so the compiler cannot catch a swapped pair.
        // Keep the order exactly as impl declares it: practice, staff, request, entry, member.
        impl.prescribeRxRefillReqEntryFromPatient(practiceId, staffId, rxRefillReqId, entryId, pelsaliaId);
    }

    @Override
    public int communicateAndProcessRxRefillReq(int practiceId, int rxRefillReqId, boolean approved, String note, net.pelsalia.integrations.webservices.pelsalia.objects.Comm comm) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        // The int result comes from impl and is returned without interpretation. Its meaning is
        // defined by impl.
        int ret = impl.communicateAndProcessRxRefillReq(practiceId, rxRefillReqId, approved, note, comm);
        return ret;
    }

    @Override
    public void processRxRefillReqFromCallinQueue(int practiceId, int rxRefillReqId, boolean approved, String note) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        // Same leading arguments as communicateAndProcessRxRefillReq, but with no Comm object and
        // no return value.
        impl.processRxRefillReqFromCallinQueue(practiceId, rxRefillReqId, approved, note);
    }

    @Override
    public void externallyProcessRxRefillReqs(int[] rxRefillReqIds) throws java.rmi.RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException
    {
        impl.externallyProcessRxRefillReqs(rxRefillReqIds);
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.Comm[] getCommsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.Comm[] ret = impl.getCommsByCriteria(practiceId, criteria);
        return ret;
    }

    @Override
    public int sendCommunication(net.pelsalia.integrations.webservices.pelsalia.objects.Comm comm) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        int ret = impl.sendCommunication(comm);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite[] sendCommunications(Comm[] comms) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        // Unlike the other batch operations, which are void and declare
        // WebServiceExceptionComposite, this one returns an array of WebServiceReturnComposite and
        // does not declare that exception.
        net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite[] ret = impl.sendCommunications(comms);
        return ret;
    }

    @Override
    public void markCommunicationAsRead(int practiceId, int commId) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        impl.markCommunicationAsRead(practiceId, commId);
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.VOV[] getVOVsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.VOV[] ret = impl.getVOVsByCriteria(practiceId, criteria);
        return ret;
    }

    @Override
    public int communicateAndProcessVOV(int practiceId, int pelsaliaId, int staffId, int vovId, BigDecimal amount, net.pelsalia.integrations.webservices.pelsalia.objects.Comm comm) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        // amount is forwarded as the same BigDecimal with its scale untouched. No rounding, sign
        // or range check happens at this layer.
        int ret = impl.communicateAndProcessVOV(practiceId, pelsaliaId, staffId, vovId, amount, comm);
        return ret;
    }

    @Override
    public int communicateAndProcessVOVWithPrescription(int practiceId, int pelsaliaId, int staffId, int vovId, BigDecimal amount, net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry[] entries, String note, net.pelsalia.integrations.webservices.pelsalia.objects.Comm comm) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission
    {
        // entries, note and comm are all forwarded as given. A null or empty entries array reaches
        // impl unchanged.
        int ret = impl.communicateAndProcessVOVWithPrescription(practiceId, pelsaliaId, staffId, vovId, amount, entries, note, comm);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.EM[] getEMsByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.EM[] ret = impl.getEMsByCriteria(practiceId, criteria);
        return ret;
    }

    @Override
    public net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate[] getEMTemplatesByCriteria(int practiceId, Criteria[] criteria) throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException
    {
        net.pelsalia.integrations.webservices.pelsalia.objects.EMTemplate[] ret = impl.getEMTemplatesByCriteria(practiceId, criteria);
        return ret;
    }

}
