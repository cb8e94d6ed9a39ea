package net.pelsalia.integrations.webservices.pelsalia;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;

/**
 * Axis client service for the single port "pelsalia" in namespace urn:Pelsalia. The endpoint
 * address and the WSDD service name are held per instance, so changing one locator does not affect
 * another.
 */
public class PelsaliaServiceLocator extends Service implements PelsaliaService {

    public PelsaliaServiceLocator() {
    }


    public PelsaliaServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public PelsaliaServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for pelsalia
    private String pelsalia_address = "https://ws.health-portal.example/webservices/endpoint";

    public String getmedfusionAddress() {
        return pelsalia_address;
    }

    // The WSDD service name defaults to the port name.
    private String pelsaliaWSDDServiceName = "pelsalia";

    public String getmedfusionWSDDServiceName() {
        return pelsaliaWSDDServiceName;
    }

    public void setmedfusionWSDDServiceName(String name) {
        pelsaliaWSDDServiceName = name;
    }

    /**
     * Reads the endpoint address each time it is called, so a later setmedfusionEndpointAddress
     * applies to new stubs. A malformed address surfaces as ServiceException.
     */
    public Pelsalia getmedfusion() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(pelsalia_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getmedfusion(endpoint);
    }

    public Pelsalia getmedfusion(URL portAddress) throws ServiceException {
        try {
            PelsaliaSoapBindingStub _stub = new PelsaliaSoapBindingStub(portAddress, this);
            // The port name comes from the WSDD service name, so it follows
            // setmedfusionWSDDServiceName.
            _stub.setPortName(getmedfusionWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            throw new ServiceException(e);
        }
    }

    public void setmedfusionEndpointAddress(String address) {
        pelsalia_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Any failure is wrapped in ServiceException. This includes a malformed address and a null
        // interface, since isAssignableFrom throws NullPointerException on null.
        try {
            // True when the requested class is Pelsalia itself or any type that Pelsalia
            // extends.
            if (Pelsalia.class.isAssignableFrom(serviceEndpointInterface)) {
                PelsaliaSoapBindingStub _stub = new PelsaliaSoapBindingStub(new URL(pelsalia_address), this);
                _stub.setPortName(getmedfusionWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared. A port named "pelsalia" gets the default port name;
        // any other name is set on the stub, namespace included.
        if ("pelsalia".equals(inputPortName)) {
            return getmedfusion();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("urn:Pelsalia", "PelsaliaService");
    }

    private java.util.HashSet ports = null;

    /**
     * The set is built on the first call and reused afterwards.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("urn:Pelsalia", "pelsalia"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws javax.xml.rpc.ServiceException {
        if ("pelsalia".equals(portName)) {
            setmedfusionEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, String address) throws javax.xml.rpc.ServiceException {
        // Only the local part is used and the namespace is ignored. A null portName fails here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
