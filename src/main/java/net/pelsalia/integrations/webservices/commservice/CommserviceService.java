/*
 * Service interface that exposes the commservice endpoint address and builds Commservice stubs,
 * either for the default address or for a given URL.
 */
package net.pelsalia.integrations.webservices.commservice;

public interface CommserviceService extends javax.xml.rpc.Service {
    public String getcommserviceAddress();

    public Commservice getcommservice() throws javax.xml.rpc.ServiceException;

    public Commservice getcommservice(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
