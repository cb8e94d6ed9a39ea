package net.pelsalia.integrations.webservices.common.client;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;

/**
 * What the client stubs of the four services share: each call is made as an rpc/encoded SOAP
 * request to the stub's endpoint, with the stub's user name and password as HTTP BASIC
 * credentials, and a fault the service declares is thrown again as that exception.
 */
public abstract class SoapBindingStub extends org.apache.axis.client.Stub {

    private final List<Object[]> typeMappings = new ArrayList<Object[]>();

    protected SoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) {
        super.cachedEndpoint = endpointURL;
        super.service = service != null ? service : new Service();
        ((Service) super.service).setTypeMappingVersion("1.2");
    }

    /**
     * Serializes the class as a bean of that XML type, or, for an array class, as a SOAP array.
     */
    protected void registerType(Class<?> type, QName xmlType) {
        typeMappings.add(new Object[] {type, xmlType});
    }

    /**
     * An operation of the service's namespace whose parameters are in0, in1 ... of the given XML
     * types and Java classes, given as pairs.
     */
    protected static OperationDesc operation(String namespace, String name, QName returnType, Class<?> returnClass, Object... typesAndClasses) {
        ParameterDesc[] params = new ParameterDesc[typesAndClasses.length / 2];
        for (int i = 0; i < params.length; i++) {
            params[i] = new ParameterDesc(new QName("", "in" + i), ParameterDesc.IN, (QName) typesAndClasses[2 * i], (Class<?>) typesAndClasses[2 * i + 1], false, false);
        }
        OperationDesc operation = new OperationDesc(name, params, returnType == null ? null : new QName("", name + "Return"));
        operation.setReturnType(returnType);
        operation.setReturnClass(returnClass);
        operation.setElementQName(new QName(namespace, name));
        return operation;
    }

    protected static QName xsd(String type) {
        return new QName(Constants.URI_2001_SCHEMA_XSD, type);
    }

    /**
     * Calls the operation and returns its result as the given class (null for none). A fault
     * that carries an exception of the declared class is thrown as that exception.
     */
    protected <E extends Exception> Object invoke(OperationDesc operation, Class<E> declaredFault, Object... args) throws RemoteException, E {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call call = createCall();
        call.setOperation(operation);
        call.setUseSOAPAction(true);
        call.setSOAPActionURI("");
        call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        call.setOperationName(operation.getElementQName());
        setRequestHeaders(call);
        setAttachments(call);
        try {
            Object response = call.invoke(args);
            if (response instanceof RemoteException) {
                throw (RemoteException) response;
            }
            extractAttachments(call);
            Class<?> returnClass = operation.getReturnClass();
            return returnClass == null || returnClass.isInstance(response) ? response : JavaUtils.convert(response, returnClass);
        } catch (AxisFault fault) {
            if (declaredFault.isInstance(fault.detail)) {
                throw declaredFault.cast(fault.detail);
            }
            E rebuilt = rebuild(declaredFault, fault.getFaultString());
            if (rebuilt != null) {
                throw rebuilt;
            }
            throw fault;
        }
    }

    /**
     * A fault whose detail does not carry the exception still names it in its fault string,
     * "class: message"; the declared exception is made again from that message.
     */
    private static <E extends Exception> E rebuild(Class<E> declaredFault, String faultString) {
        String prefix = declaredFault.getName() + ": ";
        if (faultString == null || !faultString.startsWith(prefix)) {
            return null;
        }
        try {
            return declaredFault.getConstructor(String.class).newInstance(faultString.substring(prefix.length()));
        } catch (Exception e) {
            return null;
        }
    }

    private Call createCall() throws RemoteException {
        try {
            Call call = super._createCall();
            if (super.maintainSessionSet) {
                call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                call.setPassword(super.cachedPassword);
            }
            call.setTargetEndpointAddress(super.cachedEndpoint);
            if (super.cachedTimeout != null) {
                call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                call.setPortName(super.cachedPortName);
            }
            Enumeration<Object> keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                call.setProperty(key, super.cachedProperties.get(key));
            }
            call.setEncodingStyle(Constants.URI_SOAP11_ENC);
            for (Object[] mapping : typeMappings) {
                Class<?> type = (Class<?>) mapping[0];
                QName xmlType = (QName) mapping[1];
                if (type.isArray()) {
                    call.registerTypeMapping(type, xmlType, new ArraySerializerFactory(type, xmlType), new ArrayDeserializerFactory(), false);
                } else {
                    call.registerTypeMapping(type, xmlType, new BeanSerializerFactory(type, xmlType), new BeanDeserializerFactory(type, xmlType), false);
                }
            }
            return call;
        } catch (Throwable t) {
            throw new AxisFault("Failure trying to get the Call object", t);
        }
    }
}
