/*
 * Client-side locator that builds SOAP stubs for the single Intengine port. It keeps one mutable
 * endpoint address and one port name. getintengine and getPort(Class) read both when each stub is
 * created, so setEndpointAddress or setintengineWSDDServiceName must run before a stub is built to
 * affect it. getPort(QName, Class) sends the port name intengine to getintengine and sends every
 * other name to getPort(Class). getPorts lazily builds a one-element set of port QNames under the
 * urn:Intengine namespace.
 */
package net.pelsalia.integrations.webservices.intengine;

public class IntengineServiceLocator extends org.apache.axis.client.Service implements net.pelsalia.integrations.webservices.intengine.IntengineService {

    public IntengineServiceLocator() {
    }


    public IntengineServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public IntengineServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for intengine
    private java.lang.String intengine_address = "https://ws.provider.example/webservices/intengine";

    public java.lang.String getintengineAddress() {
        return intengine_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String intengineWSDDServiceName = "intengine";

    public java.lang.String getintengineWSDDServiceName() {
        return intengineWSDDServiceName;
    }

    public void setintengineWSDDServiceName(java.lang.String name) {
        intengineWSDDServiceName = name;
    }

    public net.pelsalia.integrations.webservices.intengine.Intengine getintengine() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // The address is parsed on every call, so a malformed string surfaces only here,
            // wrapped in ServiceException.
            endpoint = new java.net.URL(intengine_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getintengine(endpoint);
    }

    /**
     * A stub that cannot be built surfaces as ServiceException.
     */
    public net.pelsalia.integrations.webservices.intengine.Intengine getintengine(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            net.pelsalia.integrations.webservices.intengine.IntengineSoapBindingStub _stub = new net.pelsalia.integrations.webservices.intengine.IntengineSoapBindingStub(portAddress, this);
            // The name is copied onto the stub when it is built, so a later
            // setintengineWSDDServiceName does not relabel stubs already handed out.
            _stub.setPortName(getintengineWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public void setintengineEndpointAddress(java.lang.String address) {
        intengine_address = address;
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Accepts Intengine or any subinterface of it. Any error while building the stub,
            // including a malformed address, is caught below as a Throwable and wrapped.
            if (net.pelsalia.integrations.webservices.intengine.Intengine.class.isAssignableFrom(serviceEndpointInterface)) {
                net.pelsalia.integrations.webservices.intengine.IntengineSoapBindingStub _stub = new net.pelsalia.integrations.webservices.intengine.IntengineSoapBindingStub(new java.net.URL(intengine_address), this);
                _stub.setPortName(getintengineWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached when the requested interface is not assignable to Intengine.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            // With no port name, the stub is chosen by interface alone.
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        if ("intengine".equals(inputPortName)) {
            return getintengine();
        }
        else  {
            // For any other port name, a matching interface still yields an Intengine stub, but
            // the stub is labelled with the given QName.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        // Uses the same urn:Intengine namespace as the port QName in getPorts.
        return new javax.xml.namespace.QName("urn:Intengine", "IntengineService");
    }

    /**
     * Built on the first getPorts call and reused on later calls.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("urn:Intengine", "intengine"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Only the exact local name intengine is accepted. Any other string, including null, throws.
if ("intengine".equals(portName)) {
            setintengineEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Only the local part is passed on, so the QName's namespace plays no part in matching.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
