/*
 * Declares the service that gives the query port's default address and a proxy for that address or
 * a given URL.
 */
package net.pelsalia.integrations.webservices.queryservice;

public interface QueryserviceService extends javax.xml.rpc.Service {
    public String getqueryserviceAddress();

    public Queryservice getqueryservice() throws javax.xml.rpc.ServiceException;

    public Queryservice getqueryservice(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
