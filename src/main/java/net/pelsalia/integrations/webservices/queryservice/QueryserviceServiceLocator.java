/*
 * Builds client proxies for the query web service on top of the Axis client Service. Each locator
 * holds a mutable endpoint address and port name; getqueryservice and getPort read them at call
 * time and create a new QueryserviceSoapBindingStub on every call, so a changed address or port
 * name applies to proxies built after the change. URL and Axis failures reach the caller as a
 * ServiceException.
 */
package net.pelsalia.integrations.webservices.queryservice;

public class QueryserviceServiceLocator extends org.apache.axis.client.Service implements QueryserviceService {

    public QueryserviceServiceLocator() {
    }


    public QueryserviceServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public QueryserviceServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for queryservice
    private java.lang.String queryservice_address = "https://ws.service.example/webservices/queryservice";

    public java.lang.String getqueryserviceAddress() {
        return queryservice_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String queryserviceWSDDServiceName = "queryservice";

    public java.lang.String getqueryserviceWSDDServiceName() {
        return queryserviceWSDDServiceName;
    }

    public void setqueryserviceWSDDServiceName(java.lang.String name) {
        queryserviceWSDDServiceName = name;
    }

    /**
     * Turns the stored address into a URL on every call; an address without a scheme, e.g. one set
     * to "queryservice", fails here as a ServiceException wrapping the MalformedURLException.
     */
    public Queryservice getqueryservice() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(queryservice_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getqueryservice(endpoint);
    }

    public Queryservice getqueryservice(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            QueryserviceSoapBindingStub _stub = new QueryserviceSoapBindingStub(portAddress, this);
            // The port name comes from the WSDD name, so setqueryserviceWSDDServiceName must be
            // called before this for the new proxy to carry it.
            _stub.setPortName(getqueryserviceWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public void setqueryserviceEndpointAddress(java.lang.String address) {
        queryservice_address = address;
    }


    /**
     * Only Queryservice or a subtype of it passes the isAssignableFrom check, and any other
     * interface falls through to the final exception that names it. Failures while building the
     * stub, including a bad address, are caught as Throwable and wrapped.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (net.pelsalia.integrations.webservices.queryservice.Queryservice.class.isAssignableFrom(serviceEndpointInterface)) {
                QueryserviceSoapBindingStub _stub = new QueryserviceSoapBindingStub(new java.net.URL(queryservice_address), this);
                _stub.setPortName(getqueryserviceWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so a QName in any namespace with local name
        // "queryservice" gets the default proxy, and serviceEndpointInterface is not checked on
        // this path; other names get a stub whose port name is replaced by the given QName.
        if ("queryservice".equals(inputPortName)) {
            return getqueryservice();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("urn:QueryService", "QueryserviceService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // The port set is built on first use and holds a single QName; later calls iterate that
        // same set.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("urn:QueryService", "queryservice"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Only "queryservice" is accepted; the error text joins the name with no space, e.g. "x" gives
// "... Unknown Portx".
if ("queryservice".equals(portName)) {
            setqueryserviceEndpointAddress(address);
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
        // The QName's namespace is dropped, so only its local part decides the port.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
