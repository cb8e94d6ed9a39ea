/*
 * Stand-in for the portal's EJB application server: the remote home of its PaymentBroker.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PaymentBrokerHome extends EJBHome {

	PaymentBroker create() throws CreateException, RemoteException;
}
