/*
 * Stand-in for the portal's EJB application server: the remote home of its WebServiceBroker.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WebServiceBrokerHome extends EJBHome {

	WebServiceBroker create() throws CreateException, RemoteException;
}
