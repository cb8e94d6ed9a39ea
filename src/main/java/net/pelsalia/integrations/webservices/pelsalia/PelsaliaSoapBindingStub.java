/*
 * Forwards each call to the pelsalia port through SoapBindingStub.invoke. It takes the operation's
 * description from PelsaliaSoapBindingSkeleton at call time instead of building one, so parameter
 * types, return types and faults follow the skeleton. The constructor registers every bean, its
 * array, the shared exceptions and the query Criteria, and invoke copies these mappings into each
 * Call it makes. Each method passes its arguments as an explicit Object array whose length is the
 * parameter count it asks for. All but DONOTUSE declare WebServiceException, so a detail of any
 * subclass is thrown with its own runtime class.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import java.math.BigDecimal;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Calendar;
import javax.xml.namespace.QName;

import net.pelsalia.integrations.webservices.common.client.SoapBindingStub;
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
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.pelsalia.objects.Guarantor;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance2;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance;
import net.pelsalia.integrations.webservices.pelsalia.objects.Location;
import net.pelsalia.integrations.webservices.pelsalia.objects.Member;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMapValue;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePair;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePairComposite;
import net.pelsalia.integrations.webservices.pelsalia.objects.OBP;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.Practice;
import net.pelsalia.integrations.webservices.pelsalia.objects.RouteCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA2;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA;
import net.pelsalia.integrations.webservices.pelsalia.objects.SigCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;
import net.pelsalia.integrations.webservices.pelsalia.objects.Statement;
import net.pelsalia.integrations.webservices.pelsalia.objects.VOV;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import org.apache.axis.AxisFault;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.XMLType;

/**
 * Client of the pelsalia port: each method calls the operation of the same name, as the skeleton
 * describes it, and the types are mapped as the service deploys them.
 */
public class PelsaliaSoapBindingStub extends SoapBindingStub implements Pelsalia {

    /**
     * Namespace of every bean in OBJECT_TYPES. Their array types are named in urn:Pelsalia
     * instead.
     */
    private static final String OBJECTS = "http://objects.pelsalia.webservices.integrations.pelsalia.net";
    private static final String EXCEPTIONS = "http://exceptions.common.webservices.integrations.pelsalia.net";
    private static final String QUERY = "http://query.common.webservices.integrations.pelsalia.net";

    /**
     * Adding a bean the service sends or receives needs only an entry here, because the
     * constructor derives both its bean QName and its array QName from the simple name.
     */
    private static final Class<?>[] OBJECT_TYPES = {
        ApptReq.class, CFA.class, CFC.class, CFCQ.class, CFCQA.class, CFF.class, CFSQ.class, CFSQA.class,
        CFSS.class, CPTCode.class, Comm.class, CommAttachment.class, CommDetail.class, CustomForm.class,
        DiagCode.class, EM.class, EMField.class, EMFieldValue.class, EMRecipient.class, EMStatus.class,
        EMTemplate.class, ES.class, Field.class, Fields.class, Guarantor.class, Insurance.class,
        Insurance2.class, Location.class, Member.class, MemberLocked.class, MemberMap.class,
        MemberMapValue.class, NameValuePair.class, NameValuePairComposite.class, OBP.class, Pharmacy.class,
        Practice.class, RouteCode.class, RxRefillReq.class, RxRefillReqEntry.class, SA.class, SA2.class,
        SigCode.class, Staff.class, Statement.class, VOV.class, WebServiceReturnComposite.class
    };
    /**
     * The fault classes are registered in the EXCEPTIONS namespace so fault details deserialize
     * into them.
     */
    private static final Class<?>[] EXCEPTION_TYPES = {
        WebServiceException.class, WebServiceExceptionComposite.class, WebServiceExceptionInvalidParameter.class,
        WebServiceExceptionPermission.class, WebServiceExceptionUnhandled.class
    };

    public PelsaliaSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super(endpointURL, service);
        // Both the bean and its array are registered for each type. For example, Staff maps to
        // Staff in OBJECTS, and Staff[] maps to ArrayOf_tns2_Staff in urn:Pelsalia.
        for (Class<?> type : OBJECT_TYPES) {
            registerType(type, new QName(OBJECTS, type.getSimpleName()));
            // Array.newInstance with length zero serves only to obtain the array class of the
            // type.
            registerType(java.lang.reflect.Array.newInstance(type, 0).getClass(), new QName("urn:Pelsalia", "ArrayOf_tns2_" + type.getSimpleName()));
        }
        // With these mappings a fault's detail arrives as the right exception class, so invoke can
        // rethrow it instead of the bare AxisFault.
        for (Class<?> type : EXCEPTION_TYPES) {
            registerType(type, new QName(EXCEPTIONS, type.getSimpleName()));
        }
        // Criteria belongs to the query namespace, and its array name carries tns4 rather than the
        // tns2 of the object arrays.
        registerType(Criteria.class, new QName(QUERY, "Criteria"));
        registerType(Criteria[].class, new QName("urn:Pelsalia", "ArrayOf_tns4_Criteria"));
        // These primitive and string arrays carry the id lists and field-name lists that many
        // operations take.
        registerType(int[].class, new QName("urn:Pelsalia", "ArrayOf_xsd_int"));
        registerType(String[].class, new QName("urn:Pelsalia", "ArrayOf_xsd_string"));
    }

    /**
     * The skeleton's description of the operation; of two overloads, the one with that many
     * parameters. An operation without a return value gets a copy that says so, as the client
     * call wants it said.
     */
    private static OperationDesc operation(String name, int parameters) {
        // Looked up again on every call with no caching, and a void operation gets a fresh copy
        // each time.
        for (Object found : PelsaliaSoapBindingSkeleton.getOperationDescByName(name)) {
            OperationDesc operation = (OperationDesc) found;
            // Overloads are told apart only by parameter count. This is what separates
            // getCustomFormsByCriteria with two parameters from the one with three. Two overloads
            // with the same count would yield whichever the skeleton lists first.
            if (operation.getNumParams() == parameters) {
                // A description with a return type is handed back as the skeleton's own object and
                // shared with it.
                if (operation.getReturnType() != null) {
                    return operation;
                }
                // The copy keeps the parameters and the element QName but has no return QName and
                // no return class, so invoke returns the raw reply unconverted.
                OperationDesc noReturn = new OperationDesc(name, (ParameterDesc[]) operation.getParameters().toArray(new ParameterDesc[0]), null);
                // AXIS_VOID tells the client Call to expect no return value.
                noReturn.setReturnType(XMLType.AXIS_VOID);
                noReturn.setElementQName(operation.getElementQName());
                // The faults are copied so that the void copy still declares what the service may
                // throw.
                for (Object fault : operation.getFaults()) {
                    noReturn.addFault((FaultDesc) fault);
                }
                return noReturn;
            }
        }
        // Reached when no overload has the count asked for; for example, operation("getPractice",
        // 2) throws with the name as its message.
        throw new IllegalArgumentException(name);
    }

    public Location getLocation(int locationId) throws RemoteException, WebServiceException {
        // A single int is boxed into the Object array, and invoke converts a reply that is not yet
        // a Location before the cast.
        return (Location) invoke(operation("getLocation", 1), WebServiceException.class, new Object[] {locationId});
    }

    public boolean isPelsaliaIdInPractice(int pelsaliaId, int practiceId) throws RemoteException, WebServiceException {
        // The reply is cast to Boolean and unboxed into the primitive result.
        return (Boolean) invoke(operation("isPelsaliaIdInPractice", 2), WebServiceException.class, new Object[] {pelsaliaId, practiceId});
    }

    public Practice[] getPracticesForPelsaliaId(int pelsaliaId) throws RemoteException, WebServiceException {
        // The Practice[] reply deserializes through the ArrayOf_tns2_Practice mapping the
        // constructor registered.
        return (Practice[]) invoke(operation("getPracticesForPelsaliaId", 1), WebServiceException.class, new Object[] {pelsaliaId});
    }

    public Member[] getMemberForUsersByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias, String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // The Criteria array travels as ArrayOf_tns4_Criteria and the field names as
        // ArrayOf_xsd_string, both registered in the constructor.
        return (Member[]) invoke(operation("getMemberForUsersByCriteria", 3), WebServiceException.class, new Object[] {practiceId, criterias, fieldNames});
    }

    public Member[] getMemberForUsersByData(int practiceId, String firstName, String lastName, String middleName, Calendar dateOfBirthBefore, Calendar dateOfBirthAfter, String phone, String email, String ssns, String zipCodes, String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // Eleven arguments, the same count handed to operation. Changing one without the other
        // finds no overload and ends in IllegalArgumentException.
        return (Member[]) invoke(operation("getMemberForUsersByData", 11), WebServiceException.class, new Object[] {practiceId, firstName, lastName, middleName, dateOfBirthBefore, dateOfBirthAfter, phone, email, ssns, zipCodes, fieldNames});
    }

    public Member[] getMemberForUsersByPelsaliaIds(int[] pelsaliaIds, String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // Each array stays one element of the Object array, so the service receives two
        // parameters, not one per id.
        return (Member[]) invoke(operation("getMemberForUsersByPelsaliaIds", 2), WebServiceException.class, new Object[] {pelsaliaIds, fieldNames});
    }

    public Member getMemberForUser(int pelsaliaId) throws RemoteException, WebServiceException {
        // One Member for a single id, where getMemberForUsersByPelsaliaIds returns an array for
        // several.
        return (Member) invoke(operation("getMemberForUser", 1), WebServiceException.class, new Object[] {pelsaliaId});
    }

    public MemberMap[] getMemberMapForUsersByCriteria(int practiceId, String[] patientIds, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias, String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // Four parameters, with the patient id array placed before the Criteria array.
        return (MemberMap[]) invoke(operation("getMemberMapForUsersByCriteria", 4), WebServiceException.class, new Object[] {practiceId, patientIds, criterias, fieldNames});
    }

    public MemberMap[] getMemberMapForUsersByData(int practiceId, String[] patientIds, String firstName, String lastName, String middleName, Calendar dateOfBirthBefore, Calendar dateOfBirthAfter, String phone, String email, String ssn, String zipCode, String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // Twelve parameters: the patient id array comes second, followed by the same data fields
        // as getMemberForUsersByData and then the field names.
        return (MemberMap[]) invoke(operation("getMemberMapForUsersByData", 12), WebServiceException.class, new Object[] {practiceId, patientIds, firstName, lastName, middleName, dateOfBirthBefore, dateOfBirthAfter, phone, email, ssn, zipCode, fieldNames});
    }

    public MemberMap[] getMemberMapForUsersByPelsaliaIds(String[] patientIds, int[] pelsaliaIds, String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // The two id arrays lead and no practice id is sent. The argument order must follow the
        // skeleton's in0, in1 and in2.
        return (MemberMap[]) invoke(operation("getMemberMapForUsersByPelsaliaIds", 3), WebServiceException.class, new Object[] {patientIds, pelsaliaIds, fieldNames});
    }

    public MemberMap getMemberMapForUser(String[] patientIds, int practiceId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // Sends an array of patient ids but gets back a single MemberMap.
        return (MemberMap) invoke(operation("getMemberMapForUser", 2), WebServiceException.class, new Object[] {patientIds, practiceId});
    }

    public MemberMap getMemberMapForUserByPracticeIdAndPatientId(String[] patientIds, int practiceId, String locationId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // The location id is a String here and is sent as the third parameter.
        return (MemberMap) invoke(operation("getMemberMapForUserByPracticeIdAndPatientId", 3), WebServiceException.class, new Object[] {patientIds, practiceId, locationId});
    }

    public Insurance[] getInsurancesForUsersByPelsaliaIds(int[] pelsaliaIds) throws RemoteException, WebServiceException {
        // The plural and singular insurance calls are different operation names with one parameter
        // each, so the lookup keeps them apart by name.
        return (Insurance[]) invoke(operation("getInsurancesForUsersByPelsaliaIds", 1), WebServiceException.class, new Object[] {pelsaliaIds});
    }

    public Insurance[] getInsurancesForUserByPelsaliaId(int pelsaliaId) throws RemoteException, WebServiceException {
        return (Insurance[]) invoke(operation("getInsurancesForUserByPelsaliaId", 1), WebServiceException.class, new Object[] {pelsaliaId});
    }

    public Insurance2[] getInsurance2SForUsersByPelsaliaIds(int[] pelsaliaIds) throws RemoteException, WebServiceException {
        // Insurance2 replies deserialize through their own bean and array mappings, separate from
        // those of Insurance.
        return (Insurance2[]) invoke(operation("getInsurance2SForUsersByPelsaliaIds", 1), WebServiceException.class, new Object[] {pelsaliaIds});
    }

    public void setPatientId(int pelsaliaId, int practiceId, String patientId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // A void operation: operation() returns a fresh copy marked AXIS_VOID, and whatever invoke
        // returns is dropped.
        invoke(operation("setPatientId", 3), WebServiceException.class, new Object[] {pelsaliaId, practiceId, patientId});
    }

    public SA[] getSymptomAnalysesForUsersByData(int practiceId, int[] pelsaliaIds, Calendar startDate, Calendar endDate, Calendar modifiedStartDate, Calendar modifiedEndDate, String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // Seven parameters, four of them Calendar bounds, in the order start, end, modified start
        // and modified end.
        return (SA[]) invoke(operation("getSymptomAnalysesForUsersByData", 7), WebServiceException.class, new Object[] {practiceId, pelsaliaIds, startDate, endDate, modifiedStartDate, modifiedEndDate, fieldNames});
    }

    public SA[] getSymptomAnalysesForUserByPelsaliaId(int practiceId, int pelsaliaId, Calendar startDate, Calendar endDate, Calendar modifiedStartDate, Calendar modifiedEndDate, String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceException {
        // Same seven-parameter shape as the previous call, with one pelsalia id where that call
        // takes an id array.
        return (SA[]) invoke(operation("getSymptomAnalysesForUserByPelsaliaId", 7), WebServiceException.class, new Object[] {practiceId, pelsaliaId, startDate, endDate, modifiedStartDate, modifiedEndDate, fieldNames});
    }

    public SA2[] getSA2SByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // SA2 has its own bean and ArrayOf_tns2_SA2 mapping, so its reply is kept apart from SA.
        return (SA2[]) invoke(operation("getSA2SByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public Practice[] getAllPractices() throws RemoteException, WebServiceException {
        // No parameters, so an empty Object array is sent and operation() looks for the overload
        // with zero.
        return (Practice[]) invoke(operation("getAllPractices", 0), WebServiceException.class, new Object[] {});
    }

    public Practice getPractice(int practiceId) throws RemoteException, WebServiceException {
        return (Practice) invoke(operation("getPractice", 1), WebServiceException.class, new Object[] {practiceId});
    }

    public Location[] getAllLocations() throws RemoteException, WebServiceException {
        // A zero-parameter call like getAllPractices, whose reply uses the registered Location[]
        // mapping.
        return (Location[]) invoke(operation("getAllLocations", 0), WebServiceException.class, new Object[] {});
    }

    public Location[] getLocationsForPractice(int practiceId) throws RemoteException, WebServiceException {
        return (Location[]) invoke(operation("getLocationsForPractice", 1), WebServiceException.class, new Object[] {practiceId});
    }

    public ApptReq[] getApptReqsByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // Practice id first and Criteria array second, as in the other two-parameter ByCriteria
        // calls here except getMemberLockedsByCriteria, whose first number is named a location id.
        return (ApptReq[]) invoke(operation("getApptReqsByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public void setApptReqStatus(int practiceId, int apptReqId, String status) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // A detail of class WebServiceExceptionPermission passes the WebServiceException check in
        // invoke and is thrown with that runtime class, so a caller can catch it by its own type.
        invoke(operation("setApptReqStatus", 3), WebServiceException.class, new Object[] {practiceId, apptReqId, status});
    }

    public void externallyProcessApptReqs(int[] apptReqIds, int practiceId) throws RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException {
        // The id array comes first and the practice id second, the reverse of setApptReqStatus.
        invoke(operation("externallyProcessApptReqs", 2), WebServiceException.class, new Object[] {apptReqIds, practiceId});
    }

    public void setApptReqScheduledDate(int practiceId, int apptReqId, Calendar date) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // The Calendar date is the third parameter, and its XML type comes from the skeleton's
        // parameter description.
        invoke(operation("setApptReqScheduledDate", 3), WebServiceException.class, new Object[] {practiceId, apptReqId, date});
    }

    public Staff[] getStaffByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (Staff[]) invoke(operation("getStaffByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public Staff[] getStaffForPractice(int practiceId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // One int parameter, and the Staff[] reply uses the ArrayOf_tns2_Staff mapping.
        return (Staff[]) invoke(operation("getStaffForPractice", 1), WebServiceException.class, new Object[] {practiceId});
    }

    public Staff getStaffById(int staffId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // A single Staff for one id, where getStaffByIds takes an int[] and returns an array.
        return (Staff) invoke(operation("getStaffById", 1), WebServiceException.class, new Object[] {staffId});
    }

    public Staff[] getStaffByIds(int[] staffIds) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (Staff[]) invoke(operation("getStaffByIds", 1), WebServiceException.class, new Object[] {staffIds});
    }

    public OBP[] getOBPByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (OBP[]) invoke(operation("getOBPByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public void postOnlineBillPayment(int onlineBillPaymentId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // postOnlineBillPayment and postOnlineBillPayments are different operation names with one
        // parameter each, so each lookup finds only its own description.
        invoke(operation("postOnlineBillPayment", 1), WebServiceException.class, new Object[] {onlineBillPaymentId});
    }

    public void postOnlineBillPayments(int[] onlineBillPaymentIds) throws RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException {
        // The int[] is placed in the Object array explicitly, so the whole array is the one
        // parameter.
        invoke(operation("postOnlineBillPayments", 1), WebServiceException.class, new Object[] {onlineBillPaymentIds});
    }

    public void reconcileOnlineBillPayment(int onlineBillPaymentId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        invoke(operation("reconcileOnlineBillPayment", 1), WebServiceException.class, new Object[] {onlineBillPaymentId});
    }

    public void reconcileOnlineBillPayments(int[] onlineBillPaymentIds) throws RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException {
        // Void like its singular form, so the reply is discarded.
        invoke(operation("reconcileOnlineBillPayments", 1), WebServiceException.class, new Object[] {onlineBillPaymentIds});
    }

    public RxRefillReq[] getRxRefillReqByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (RxRefillReq[]) invoke(operation("getRxRefillReqByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public void prescribeRxRefillReqEntryFromDoctor(RxRefillReqEntry rxRefillReqEntry, int practiceId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // The RxRefillReqEntry bean is sent whole through its registered mapping, followed by the
        // practice id.
        invoke(operation("prescribeRxRefillReqEntryFromDoctor", 2), WebServiceException.class, new Object[] {rxRefillReqEntry, practiceId});
    }

    public void prescribeRxRefillReqEntryFromPatient(int rxRefillReqId, int rxRefillReqEntryId, int pharmacyId, int staffId, int practiceId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // Five int ids, boxed in the order the skeleton's parameters expect.
        invoke(operation("prescribeRxRefillReqEntryFromPatient", 5), WebServiceException.class, new Object[] {rxRefillReqId, rxRefillReqEntryId, pharmacyId, staffId, practiceId});
    }

    public int communicateAndProcessRxRefillReq(int rxRefillReqId, int staffId, boolean approved, String notes, Comm comm) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // The boolean is boxed to Boolean and the Comm bean is sent through its mapping. The
        // Integer reply is unboxed into the result.
        return (Integer) invoke(operation("communicateAndProcessRxRefillReq", 5), WebServiceException.class, new Object[] {rxRefillReqId, staffId, approved, notes, comm});
    }

    public void processRxRefillReqFromCallinQueue(int rxRefillReqId, int staffId, boolean approved, String notes) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // Takes the same first four arguments as communicateAndProcessRxRefillReq, but no Comm,
        // and returns no value.
        invoke(operation("processRxRefillReqFromCallinQueue", 4), WebServiceException.class, new Object[] {rxRefillReqId, staffId, approved, notes});
    }

    public void externallyProcessRxRefillReqs(int[] rxRefillReqIds) throws RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceException {
        invoke(operation("externallyProcessRxRefillReqs", 1), WebServiceException.class, new Object[] {rxRefillReqIds});
    }

    public Comm[] getCommsByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (Comm[]) invoke(operation("getCommsByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public int sendCommunication(Comm comm) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The returned int is unboxed from the Integer reply.
        return (Integer) invoke(operation("sendCommunication", 1), WebServiceException.class, new Object[] {comm});
    }

    public WebServiceReturnComposite[] sendCommunications(Comm[] comms) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The Comm[] must be wrapped. Passed alone to the varargs of invoke, it would become the
        // argument array itself and send each Comm as its own argument.
        return (WebServiceReturnComposite[]) invoke(operation("sendCommunications", 1), WebServiceException.class, new Object[] {comms});
    }

    public void markCommunicationAsRead(int commId, int userId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        invoke(operation("markCommunicationAsRead", 2), WebServiceException.class, new Object[] {commId, userId});
    }

    public VOV[] getVOVsByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (VOV[]) invoke(operation("getVOVsByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public int communicateAndProcessVOV(int voiceMailId, int staffId, int vovCommId, int newStaffId, BigDecimal newCommunicationCharges, Comm comm) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // The BigDecimal charges are passed as they are, and their XML type comes from the
        // skeleton's parameter description.
        return (Integer) invoke(operation("communicateAndProcessVOV", 6), WebServiceException.class, new Object[] {voiceMailId, staffId, vovCommId, newStaffId, newCommunicationCharges, comm});
    }

    public int communicateAndProcessVOVWithPrescription(int voiceMailId, int staffId, int vovCommId, int newStaffId, BigDecimal newCommunicationCharges, RxRefillReqEntry[] rxRefillReqEntries, String notes, Comm comm) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // Eight parameters; the RxRefillReqEntry array is one of them and is not spread.
        return (Integer) invoke(operation("communicateAndProcessVOVWithPrescription", 8), WebServiceException.class, new Object[] {voiceMailId, staffId, vovCommId, newStaffId, newCommunicationCharges, rxRefillReqEntries, notes, comm});
    }

    public EM[] getEMsByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (EM[]) invoke(operation("getEMsByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public EMTemplate[] getEMTemplatesByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (EMTemplate[]) invoke(operation("getEMTemplatesByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public EMStatus[] getEMStatusesByEMIds(int[] emIds) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The id array is one parameter, and the EMStatus[] reply uses its registered array
        // mapping.
        return (EMStatus[]) invoke(operation("getEMStatusesByEMIds", 1), WebServiceException.class, new Object[] {emIds});
    }

    public void deleteEM(int emId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        invoke(operation("deleteEM", 1), WebServiceException.class, new Object[] {emId});
    }

    public EMField[] getAllEMFields() throws RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        // No parameters, so an empty Object array is sent.
        return (EMField[]) invoke(operation("getAllEMFields", 0), WebServiceException.class, new Object[] {});
    }

    public int createEM(EM em, EMTemplate emTemplate) throws RemoteException, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // createEM and createEMFromTemplate are separate operation names: the first takes the
        // template bean and the second a template id.
        return (Integer) invoke(operation("createEM", 2), WebServiceException.class, new Object[] {em, emTemplate});
    }

    public int createEMFromTemplate(EM em, int emTemplateId) throws RemoteException, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        return (Integer) invoke(operation("createEMFromTemplate", 2), WebServiceException.class, new Object[] {em, emTemplateId});
    }

    public int createEMTemplate(EMTemplate emTemplate) throws RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        // The new id comes back as an Integer and is unboxed.
        return (Integer) invoke(operation("createEMTemplate", 1), WebServiceException.class, new Object[] {emTemplate});
    }

    public CustomForm[] getCustomFormsByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // Same name as the next method; the count 2 selects the overload without the ordinals
        // flag.
        return (CustomForm[]) invoke(operation("getCustomFormsByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public CustomForm[] getCustomFormsByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias, boolean ordinals) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The count 3 makes operation() pick the overload that also takes the ordinals flag, boxed
        // to Boolean.
        return (CustomForm[]) invoke(operation("getCustomFormsByCriteria", 3), WebServiceException.class, new Object[] {practiceId, criterias, ordinals});
    }

    public void setCustomFormStatus(int practiceId, int customFormId, String status) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        invoke(operation("setCustomFormStatus", 3), WebServiceException.class, new Object[] {practiceId, customFormId, status});
    }

    public byte[] getCustomFormOutput(int practiceId, int customFormId, String outputFormat) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // The reply is converted to the skeleton's return class when it does not already match,
        // then cast to byte[].
        return (byte[]) invoke(operation("getCustomFormOutput", 3), WebServiceException.class, new Object[] {practiceId, customFormId, outputFormat});
    }

    public CFF[] getAllCFFs(int practiceId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        return (CFF[]) invoke(operation("getAllCFFs", 1), WebServiceException.class, new Object[] {practiceId});
    }

    public CFF getCFFForCustomForm(int customFormType) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        return (CFF) invoke(operation("getCFFForCustomForm", 1), WebServiceException.class, new Object[] {customFormType});
    }

    public CustomForm getCustomFormForMemberIdAndFormId(int pelsaliaId, int customFormType, int practiceId, boolean ordinals) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // Four parameters, the last a boolean boxed to Boolean.
        return (CustomForm) invoke(operation("getCustomFormForMemberIdAndFormId", 4), WebServiceException.class, new Object[] {pelsaliaId, customFormType, practiceId, ordinals});
    }

    public CPTCode[] getAllCPTCodes() throws RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        // The code tables take no parameters, and each reply array deserializes through its bean's
        // ArrayOf_tns2 mapping.
        return (CPTCode[]) invoke(operation("getAllCPTCodes", 0), WebServiceException.class, new Object[] {});
    }

    public DiagCode[] getAllDiagCodes() throws RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        return (DiagCode[]) invoke(operation("getAllDiagCodes", 0), WebServiceException.class, new Object[] {});
    }

    public RouteCode[] getAllRouteCodes() throws RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        return (RouteCode[]) invoke(operation("getAllRouteCodes", 0), WebServiceException.class, new Object[] {});
    }

    public SigCode[] getSigCodesByPracticeId(int practiceId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (SigCode[]) invoke(operation("getSigCodesByPracticeId", 1), WebServiceException.class, new Object[] {practiceId});
    }

    public int addSigCode(String sigCode, String description, int globalStaffPracticeId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        // The practice id is named globalStaffPracticeId and comes last; the returned int is
        // unboxed.
        return (Integer) invoke(operation("addSigCode", 3), WebServiceException.class, new Object[] {sigCode, description, globalStaffPracticeId});
    }

    public void deleteSigCode(int practiceId, int sigId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException, WebServiceExceptionPermission {
        invoke(operation("deleteSigCode", 2), WebServiceException.class, new Object[] {practiceId, sigId});
    }

    public MemberLocked[] getMemberLockedsByCriteria(int locationId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The first number is sent in the place where the other two-parameter ByCriteria calls
        // send a practice id, and the service sees only its position.
        return (MemberLocked[]) invoke(operation("getMemberLockedsByCriteria", 2), WebServiceException.class, new Object[] {locationId, criterias});
    }

    public int createMemberLocked(MemberLocked memberLocked) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (Integer) invoke(operation("createMemberLocked", 1), WebServiceException.class, new Object[] {memberLocked});
    }

    public WebServiceReturnComposite[] createOrUpdateMultipleMemberLocked( MemberLocked[] memberLockeds, int practiceId, String locale, String[] adminUserNames, boolean deploy, String customSubject, String message, NameValuePairComposite[] nvls) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // Eight arguments, three of them arrays, and each array stays one element of the Object
        // array.
        return (WebServiceReturnComposite[]) invoke(operation("createOrUpdateMultipleMemberLocked", 8), WebServiceException.class, new Object[] {memberLockeds, practiceId, locale, adminUserNames, deploy, customSubject, message, nvls});
    }

    public WebServiceReturnComposite[] createOrUpdateMultipleMUMemberLocked( MemberLocked[] memberLockeds, int practiceId, String adminUserName, String[] ids, boolean deploy, String customSubject, String message, NameValuePairComposite[] nvls) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // Takes one admin user name and an ids array, where the previous call takes a locale and
        // an array of admin user names.
        return (WebServiceReturnComposite[]) invoke(operation("createOrUpdateMultipleMUMemberLocked", 8), WebServiceException.class, new Object[] {memberLockeds, practiceId, adminUserName, ids, deploy, customSubject, message, nvls});
    }

    public WebServiceReturnComposite[] sendMultipleMemberUnlockEmail(int[] ids, int practiceId, String adminUserName, String[] name, String customSubject, String message, NameValuePairComposite[] nvls) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (WebServiceReturnComposite[]) invoke(operation("sendMultipleMemberUnlockEmail", 7), WebServiceException.class, new Object[] {ids, practiceId, adminUserName, name, customSubject, message, nvls});
    }

    public void updateMemberLocked(MemberLocked memberLocked) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        invoke(operation("updateMemberLocked", 1), WebServiceException.class, new Object[] {memberLocked});
    }

    public int unlockMemberLocked(int memberMapId, int practiceId, String username, String password, Calendar expiration, String email, String locUserId, String custom5, String comment) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // Nine parameters sent positionally. The username and password here are argument values,
        // not the HTTP BASIC credentials the stub sends with every call.
        return (Integer) invoke(operation("unlockMemberLocked", 9), WebServiceException.class, new Object[] {memberMapId, practiceId, username, password, expiration, email, locUserId, custom5, comment});
    }

    public void unlockMember(int pelsaliaId, int practiceId, int staffId, String username, String password, Calendar expirationDate, String emailAddress, String secretQuestion, String secretAnswer, String notes) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // Ten parameters, with staffId third, which sendMemberUnlockEmail does not take.
        invoke(operation("unlockMember", 10), WebServiceException.class, new Object[] {pelsaliaId, practiceId, staffId, username, password, expirationDate, emailAddress, secretQuestion, secretAnswer, notes});
    }

    public void sendMemberUnlockEmail(int pelsaliaId, int practiceId, String username, String password, Calendar expirationDate, String emailAddress, String secretQuestion, String secretAnswer, String notes) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        invoke(operation("sendMemberUnlockEmail", 9), WebServiceException.class, new Object[] {pelsaliaId, practiceId, username, password, expirationDate, emailAddress, secretQuestion, secretAnswer, notes});
    }

    public void deleteMember(int pelsaliaId, int practiceid) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // deleteMember, deactivateMember and activateMember share the same two int parameters and
        // are told apart only by operation name.
        invoke(operation("deleteMember", 2), WebServiceException.class, new Object[] {pelsaliaId, practiceid});
    }

    public void deactivateMember(int pelsaliaId, int practiceId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        invoke(operation("deactivateMember", 2), WebServiceException.class, new Object[] {pelsaliaId, practiceId});
    }

    public void activateMember(int pelsaliaId, int practiceId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        invoke(operation("activateMember", 2), WebServiceException.class, new Object[] {pelsaliaId, practiceId});
    }

    public void setStatementDeliveryPreference(int practiceId, int[] pelsaliaIds, String deliveryPreference) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The int[] of pelsalia ids sits between the practice id and the preference string.
        invoke(operation("setStatementDeliveryPreference", 3), WebServiceException.class, new Object[] {practiceId, pelsaliaIds, deliveryPreference});
    }

    public ES[] getExternalSystemsForPractice(int practiceId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (ES[]) invoke(operation("getExternalSystemsForPractice", 1), WebServiceException.class, new Object[] {practiceId});
    }

    public Staff[] getStaffByExternalIds(int practiceId, int externalSystemId, String[] externalIds) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (Staff[]) invoke(operation("getStaffByExternalIds", 3), WebServiceException.class, new Object[] {practiceId, externalSystemId, externalIds});
    }

    public void setExternalIdForStaff(int practiceId, int externalSystemId, int staffId, String externalId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        invoke(operation("setExternalIdForStaff", 4), WebServiceException.class, new Object[] {practiceId, externalSystemId, staffId, externalId});
    }

    public MemberMap[] getMemberMapsByExternalIds(int practiceId, String[] externalIds, int externalSystemId, String[] fieldNames) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The external system id comes third, after the external ids, whereas
        // getStaffByExternalIds sends it second.
        return (MemberMap[]) invoke(operation("getMemberMapsByExternalIds", 4), WebServiceException.class, new Object[] {practiceId, externalIds, externalSystemId, fieldNames});
    }

    public void setExternalIdForMember(int practiceId, int externalSystemId, int pelsaliaId, String externalId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        invoke(operation("setExternalIdForMember", 4), WebServiceException.class, new Object[] {practiceId, externalSystemId, pelsaliaId, externalId});
    }

    public String getExternalIdForPractice(int practiceId, int externalSystemId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The reply is cast to String after invoke's conversion to the skeleton's return class.
        return (String) invoke(operation("getExternalIdForPractice", 2), WebServiceException.class, new Object[] {practiceId, externalSystemId});
    }

    public void setExternalIdForPractice(int practiceId, int externalSystemId, String externalId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        invoke(operation("setExternalIdForPractice", 3), WebServiceException.class, new Object[] {practiceId, externalSystemId, externalId});
    }

    public Location getLocationByExternalId(int practiceId, String externalLocationId, int externalSystemId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The external location id is a String, and the system id follows it.
        return (Location) invoke(operation("getLocationByExternalId", 3), WebServiceException.class, new Object[] {practiceId, externalLocationId, externalSystemId});
    }

    public void setExternalIdForLocation(int locationId, int externalSystemId, String externalId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        invoke(operation("setExternalIdForLocation", 3), WebServiceException.class, new Object[] {locationId, externalSystemId, externalId});
    }

    public void addESToPractice(int externalSystemId, int practiceid, boolean primary) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The boolean primary is boxed and sent third.
        invoke(operation("addESToPractice", 3), WebServiceException.class, new Object[] {externalSystemId, practiceid, primary});
    }

    public Pharmacy[] getPharmacyByCriteria(int practiceId, net.pelsalia.integrations.webservices.common.query.Criteria[] criterias) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        return (Pharmacy[]) invoke(operation("getPharmacyByCriteria", 2), WebServiceException.class, new Object[] {practiceId, criterias});
    }

    public WebServiceReturnComposite[] createOrUpdatePharmacies(Pharmacy[] pharmacies) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The Pharmacy[] is wrapped for the same reason as in sendCommunications; passed bare, it
        // would be taken as the argument array itself.
        return (WebServiceReturnComposite[]) invoke(operation("createOrUpdatePharmacies", 1), WebServiceException.class, new Object[] {pharmacies});
    }

    public WebServiceReturnComposite[] deletePharmacies(int practiceId, int[] currentIds, int[] replacementIds) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // Two int arrays after the practice id, each one parameter.
        return (WebServiceReturnComposite[]) invoke(operation("deletePharmacies", 3), WebServiceException.class, new Object[] {practiceId, currentIds, replacementIds});
    }

    public void testConnection() throws RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        // Same operation name as on the intengine port, but resolved from this port's skeleton.
        invoke(operation("testConnection", 0), WebServiceException.class, new Object[] {});
    }

    public void DONOTUSE(CommDetail wrdInput, CommDetail[] wrdInputs, CommAttachment cattInput, CommAttachment[] cattInputs, Pharmacy phrmInput, Pharmacy[] phrmInputs, EMFieldValue fvInput, EMFieldValue[] fvInputs, EMRecipient recInput, EMRecipient[] recInputs, CFC cfcInput, CFC[] cfcInputs, CFCQ cfcqInput, CFCQ[] cfcqInputs, CFSS cfssInput, CFSS[] cfssInputs, CFSQ cfsqInput, CFSQ[] cfsqInputs, CFCQA cfcqaInput, CFCQA[] cfcqaInputs, CFSQA cfsqaInput, CFSQA[] cfsqaInputs, CFA cfaInput, CFA[] cfaInputs, CPTCode cptInput, DiagCode drgnInput, NameValuePair nvpInput) throws RemoteException {
        // Twenty-seven arguments. RemoteException is the declared fault here, so other faults
        // leave as the AxisFault, which is itself a RemoteException.
        invoke(operation("DONOTUSE", 27), RemoteException.class, new Object[] {wrdInput, wrdInputs, cattInput, cattInputs, phrmInput, phrmInputs, fvInput, fvInputs, recInput, recInputs, cfcInput, cfcInputs, cfcqInput, cfcqInputs, cfssInput, cfssInputs, cfsqInput, cfsqInputs, cfcqaInput, cfcqaInputs, cfsqaInput, cfsqaInputs, cfaInput, cfaInputs, cptInput, drgnInput, nvpInput});
    }
}
