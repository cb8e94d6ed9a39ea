/*
 * Exchanges Change arrays, change id lists and error records with the intengine port through the
 * shared invoke path of SoapBindingStub. The operation descriptions are static and built once, and
 * the constructor registers on each new stub the bean and array mappings those descriptions and
 * the replies refer to, so the QNames in both places must agree. Every method except DONOTUSE
 * declares WebServiceException as its fault, so a fault detail of any subclass reaches the caller
 * with its own runtime class.
 */
package net.pelsalia.integrations.webservices.intengine;

import java.net.URL;
import java.rmi.RemoteException;
import javax.xml.namespace.QName;

import net.pelsalia.integrations.webservices.common.client.SoapBindingStub;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionComposite;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.intengine.objects.Change;
import net.pelsalia.integrations.webservices.intengine.objects.ChangeGroup;
import net.pelsalia.integrations.webservices.intengine.objects.ChangeQuestion;
import net.pelsalia.integrations.webservices.intengine.objects.Field;
import net.pelsalia.integrations.webservices.intengine.objects.Fields;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import org.apache.axis.AxisFault;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.encoding.XMLType;

/**
 * Client of the intengine port: each method calls the operation of the same name, with the
 * arguments in the order the service's implementation takes them, and the types mapped as the
 * service deploys them.
 */
public class IntengineSoapBindingStub extends SoapBindingStub implements Intengine {

    private static final String NS = "urn:Intengine";
    /**
     * The intengine bean types live here, while the pelsalia bean types and the shared exceptions
     * each have their own namespace, so the two Field classes get distinct QNames.
     */
    private static final String OBJECTS = "http://objects.intengine.webservices.integrations.pelsalia.net";
    private static final String PELSALIA_OBJECTS = "http://objects.pelsalia.webservices.integrations.pelsalia.net";
    private static final String EXCEPTIONS = "http://exceptions.common.webservices.integrations.pelsalia.net";

    /**
     * Shared by the reply of getOutboundChanges and the change parameters of DONOTUSE and
     * createOrUpdateInboundChanges. It equals the QName the constructor derives for Change[], and
     * that is what lets the array deserialize.
     */
    private static final QName CHANGES = new QName(NS, "ArrayOf_tns1_Change");
    private static final QName INTS = new QName(NS, "ArrayOf_xsd_int");

    /**
     * No parameters and a void return. The return class is null, so invoke hands back the raw
     * reply, which testConnection ignores.
     */
    private static final OperationDesc TEST_CONNECTION = operation(NS, "testConnection", XMLType.AXIS_VOID, null);
    /**
     * Five parameters that together cover the change arrays and the two change beans.
     */
    private static final OperationDesc DONOTUSE = operation(NS, "DONOTUSE", XMLType.AXIS_VOID, null,
            CHANGES, Change[].class, new QName(NS, "ArrayOf_tns1_ChangeGroup"), ChangeGroup[].class,
            new QName(NS, "ArrayOf_tns1_ChangeQuestion"), ChangeQuestion[].class,
            new QName(OBJECTS, "ChangeGroup"), ChangeGroup.class, new QName(OBJECTS, "ChangeQuestion"), ChangeQuestion.class);
    private static final OperationDesc GET_OUTBOUND_CHANGES = operation(NS, "getOutboundChanges", CHANGES, Change[].class,
            xsd("int"), int.class, xsd("int"), int.class);
    private static final OperationDesc SET_CHANGES_AS_PROCESSED = operation(NS, "setChangesAsProcessed", XMLType.AXIS_VOID, null,
            INTS, int[].class);
    private static final OperationDesc SET_CHANGE_AS_ERROR = operation(NS, "setChangeAsError", XMLType.AXIS_VOID, null,
            xsd("int"), int.class, xsd("string"), String.class);
    private static final OperationDesc CREATE_OR_UPDATE_INBOUND_CHANGES = operation(NS, "createOrUpdateInboundChanges",
            new QName(NS, "ArrayOf_tns2_WebServiceReturnComposite"), WebServiceReturnComposite[].class,
            CHANGES, Change[].class, xsd("int"), int.class);
    /**
     * Integer.class rather than int.class, so the isInstance test in invoke can match the
     * deserialized reply without conversion.
     */
    private static final OperationDesc CREATE_INBOUND_ERROR = operation(NS, "createInboundError", xsd("int"), Integer.class,
            xsd("string"), String.class, xsd("int"), int.class, xsd("int"), int.class, xsd("int"), int.class);

    public IntengineSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super(endpointURL, service);
        // Each bean maps to its simple name in the OBJECTS namespace, so Change becomes
        // OBJECTS:Change.
        for (Class<?> type : new Class<?>[] {Change.class, ChangeGroup.class, ChangeQuestion.class, Field.class, Fields.class}) {
            registerType(type, new QName(OBJECTS, type.getSimpleName()));
        }
        // Array names come from the component type. Change[] gives ArrayOf_tns1_Change in
        // urn:Intengine, the same QName as CHANGES.
        for (Class<?> type : new Class<?>[] {Change[].class, ChangeGroup[].class, ChangeQuestion[].class, Field[].class}) {
            registerType(type, new QName(NS, "ArrayOf_tns1_" + type.getComponentType().getSimpleName()));
        }
        // The pelsalia Field and Fields are written in full because this file imports the
        // intengine classes that have the same simple names.
        for (Class<?> type : new Class<?>[] {WebServiceReturnComposite.class, net.pelsalia.integrations.webservices.pelsalia.objects.Field.class,
                net.pelsalia.integrations.webservices.pelsalia.objects.Fields.class}) {
            registerType(type, new QName(PELSALIA_OBJECTS, type.getSimpleName()));
        }
        // These tns2 array names do not follow the tns1 loop above, so they are registered one at
        // a time.
        registerType(WebServiceReturnComposite[].class, new QName(NS, "ArrayOf_tns2_WebServiceReturnComposite"));
        registerType(net.pelsalia.integrations.webservices.pelsalia.objects.Field[].class, new QName(NS, "ArrayOf_tns2_Field"));
        // The exceptions are registered as beans so that fault details deserialize into these
        // classes, which invoke then matches against the declared fault.
        for (Class<?> type : new Class<?>[] {WebServiceException.class, WebServiceExceptionComposite.class,
                WebServiceExceptionInvalidParameter.class, WebServiceExceptionUnhandled.class}) {
            registerType(type, new QName(EXCEPTIONS, type.getSimpleName()));
        }
        // Same QName as INTS, the parameter type of setChangesAsProcessed.
        registerType(int[].class, INTS);
    }

    public void testConnection() throws RemoteException, WebServiceExceptionUnhandled, WebServiceException {
        invoke(TEST_CONNECTION, WebServiceException.class);
    }

    public void DONOTUSE(Change[] changes, ChangeGroup[] changeGroups, ChangeQuestion[] changeQuestions, ChangeGroup changeGroup, ChangeQuestion changeQuestion) throws RemoteException {
        // RemoteException is the declared fault here, so a detail of that class is thrown as is.
        // Any other fault leaves as the AxisFault, which is itself a RemoteException.
        invoke(DONOTUSE, RemoteException.class, changes, changeGroups, changeQuestions, changeGroup, changeQuestion);
    }

    /**
     * The service reads the two numbers as a practice id and an integration id (-1: any).
     */
    public Change[] getOutboundChanges(int startRow, int count) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // If the reply is not already a Change[], invoke converts it to the operation's return
        // class before this cast.
        return (Change[]) invoke(GET_OUTBOUND_CHANGES, WebServiceException.class, startRow, count);
    }

    public void setChangesAsProcessed(int[] changeIds) throws RemoteException, WebServiceExceptionComposite, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // An int[] is not an Object[], so varargs would wrap it the same way. An object array
        // passed alone, however, would be spread into separate arguments.
        invoke(SET_CHANGES_AS_PROCESSED, WebServiceException.class, new Object[] {changeIds});
    }

    public void setChangeAsError(int changeId, String errorText) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // Two parameters, the int id then the text, in the order of SET_CHANGE_AS_ERROR's type
        // pairs.
        invoke(SET_CHANGE_AS_ERROR, WebServiceException.class, changeId, errorText);
    }

    /**
     * The service reads the number as the id of the external system the changes come from.
     */
    public WebServiceReturnComposite[] createOrUpdateInboundChanges(Change[] changes, int locationId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // The reply array deserializes through the ArrayOf_tns2_WebServiceReturnComposite mapping
        // registered in the constructor.
        return (WebServiceReturnComposite[]) invoke(CREATE_OR_UPDATE_INBOUND_CHANGES, WebServiceException.class, changes, locationId);
    }

    /**
     * The service reads the three numbers as practice id, integration id and external system id.
     */
    public int createInboundError(String errorDescription, int errorObjectId, int errorIdField, int pelsaliaId) throws RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // Four parameters: the description string first, then three ints, boxed in that order.
        return (Integer) invoke(CREATE_INBOUND_ERROR, WebServiceException.class, errorDescription, errorObjectId, errorIdField, pelsaliaId);
    }
}
