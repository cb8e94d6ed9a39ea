/*
 * Service interface that exposes the intengine endpoint address and builds Intengine stubs, for
 * the default address or a given URL.
 */
package net.pelsalia.integrations.webservices.intengine;

public interface IntengineService extends javax.xml.rpc.Service {
    public String getintengineAddress();

    public Intengine getintengine() throws javax.xml.rpc.ServiceException;

    public Intengine getintengine(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
