/*
 * Client for five query operations in the urn:QueryService namespace, each taking firstName,
 * lastName, dob and ssnLastFour strings plus one scope value: a practice id, a location id or a
 * facility code. Each operation's description is built once, when the class loads, by match, and
 * every call reuses it. Each public method passes its arguments, in declared order, to the
 * inherited invoke and casts the reply. Three operations answer true or false about membership in
 * the scope, and two return an integer id.
 */
package net.pelsalia.integrations.webservices.queryservice;

import java.net.URL;
import java.rmi.RemoteException;

import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.integrations.webservices.common.client.SoapBindingStub;

import org.apache.axis.AxisFault;
import org.apache.axis.description.OperationDesc;

/**
 * Client of the queryservice port: each method calls the operation of the same name.
 */
public class QueryserviceSoapBindingStub extends SoapBindingStub implements Queryservice {

    private static final String NS = "urn:QueryService";

    /**
     * The scope's XML type and Java class must agree; only the facility check takes a string,
     * while the other four take an int.
     */
    private static final OperationDesc IS_MEMBER_IN_PRACTICE = match("isMemberinPractice", Boolean.class, xsd("int"), int.class);
    private static final OperationDesc IS_MEMBER_IN_FACILITY = match("isMemberinFacility", Boolean.class, xsd("string"), String.class);
    private static final OperationDesc IS_MEMBER_IN_LOCATION = match("isMemberinLocation", Boolean.class, xsd("int"), int.class);
    private static final OperationDesc GET_ID_FOR_PRACTICE = match("getPelsaliaIdForPractice", Integer.class, xsd("int"), int.class);
    private static final OperationDesc GET_ID_FOR_LOCATION = match("getPelsaliaIdForLocation", Integer.class, xsd("int"), int.class);

    /**
     * The four demographic strings, then the scope argument of the given type.
     */
    private static OperationDesc match(String name, Class<?> returnClass, Object scopeType, Class<?> scopeClass) {
        // Only Boolean.class gives an xsd boolean reply type; any other return class, here always
        // Integer, is described as xsd int.
        return operation(NS, name, returnClass == Boolean.class ? xsd("boolean") : xsd("int"), returnClass,
                xsd("string"), String.class, xsd("string"), String.class, xsd("string"), String.class, xsd("string"), String.class, scopeType, scopeClass);
    }

    public QueryserviceSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super(endpointURL, service);
    }

    public boolean isMemberinPractice(String firstName, String lastName, String dob, String ssnLastFour, int practiceId) throws RemoteException, UnHandledServerException {
        // The arguments must follow the order match declared: the four strings, then the int
        // scope, which is boxed for invoke; the Boolean reply is unboxed to the declared boolean.
        return (Boolean) invoke(IS_MEMBER_IN_PRACTICE, UnHandledServerException.class, firstName, lastName, dob, ssnLastFour, practiceId);
    }

    public boolean isMemberinFacility(String firstName, String lastName, String dob, String ssnLastFour, String uniqueFacilityCode) throws RemoteException, UnHandledServerException {
        return (Boolean) invoke(IS_MEMBER_IN_FACILITY, UnHandledServerException.class, firstName, lastName, dob, ssnLastFour, uniqueFacilityCode);
    }

    public boolean isMemberinLocation(String firstName, String lastName, String dob, String ssnLastFour, int locationId) throws RemoteException, UnHandledServerException {
        return (Boolean) invoke(IS_MEMBER_IN_LOCATION, UnHandledServerException.class, firstName, lastName, dob, ssnLastFour, locationId);
    }

    public int getPelsaliaIdForPractice(String firstName, String lastName, String dob, String ssnLastFour, int practiceId) throws RemoteException, UnHandledServerException {
        // The Integer reply is unboxed to the declared int return type.
        return (Integer) invoke(GET_ID_FOR_PRACTICE, UnHandledServerException.class, firstName, lastName, dob, ssnLastFour, practiceId);
    }

    public int getPelsaliaIdForLocation(String firstName, String lastName, String dob, String ssnLastFour, int locationId) throws RemoteException, UnHandledServerException {
        return (Integer) invoke(GET_ID_FOR_LOCATION, UnHandledServerException.class, firstName, lastName, dob, ssnLastFour, locationId);
    }
}
