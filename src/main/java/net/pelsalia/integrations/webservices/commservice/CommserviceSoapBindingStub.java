/*
 * Sends communications to the commservice port through the shared invoke path of SoapBindingStub.
 * Both operation descriptions are built once when the class loads and are reused by every call.
 * Each method passes its arguments in the order of its description's type pairs, so the two must
 * change together. No types are registered, so only built-in XSD types go over the wire.
 */
package net.pelsalia.integrations.webservices.commservice;

import java.net.URL;
import java.rmi.RemoteException;

import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.integrations.webservices.common.client.SoapBindingStub;

import org.apache.axis.AxisFault;
import org.apache.axis.description.OperationDesc;

/**
 * Client of the commservice port: each method calls the operation of the same name.
 */
public class CommserviceSoapBindingStub extends SoapBindingStub implements Commservice {

    private static final String NS = "urn:CommService";

    /**
     * Boolean.class rather than boolean.class is given as return class because invoke tests the
     * reply with isInstance, and a primitive class matches nothing, so every reply would go
     * through conversion.
     */
    private static final OperationDesc POST_NEW_COMMUNICATION = operation(NS, "postNewCommunication", xsd("boolean"), Boolean.class,
            xsd("string"), String.class, xsd("string"), String.class, xsd("string"), String.class, xsd("string"), String.class,
            xsd("string"), String.class, xsd("string"), String.class, xsd("string"), String.class, xsd("int"), int.class);
    /**
     * Five parameters, in0 to in4: an int, three strings, then an int, matching the argument order
     * of postNewCommunicationByPelsaliaId.
     */
    private static final OperationDesc POST_NEW_COMMUNICATION_BY_ID = operation(NS, "postNewCommunicationByPelsaliaId", xsd("boolean"), Boolean.class,
            xsd("int"), int.class, xsd("string"), String.class, xsd("string"), String.class, xsd("string"), String.class, xsd("int"), int.class);

    public CommserviceSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super(endpointURL, service);
    }

    /**
     * Eight parameters: seven strings, then the int content. If the fault detail is an
     * UnHandledServerException it is rethrown as is; otherwise rebuild needs a String constructor
     * on that class, and without one the AxisFault itself propagates.
     */
    public boolean postNewCommunication(String patientFirstName, String patientLastName, String patientDOB, String patientSSN, String patientNumber, String pelsaliaID, String subject, int content) throws RemoteException, UnHandledServerException {
        return (Boolean) invoke(POST_NEW_COMMUNICATION, UnHandledServerException.class, patientFirstName, patientLastName, patientDOB, patientSSN, patientNumber, pelsaliaID, subject, content);
    }

    public boolean postNewCommunicationByPelsaliaId(int memberId, String subject, String msgType, String content, int senderId) throws RemoteException, UnHandledServerException {
        // The reply is cast to Boolean and unboxed into the primitive result.
        return (Boolean) invoke(POST_NEW_COMMUNICATION_BY_ID, UnHandledServerException.class, memberId, subject, msgType, content, senderId);
    }
}
