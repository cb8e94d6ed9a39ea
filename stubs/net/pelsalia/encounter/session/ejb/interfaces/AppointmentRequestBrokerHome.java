/*
 * Stand-in for the portal's EJB application server: the remote home of its AppointmentRequestBroker.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AppointmentRequestBrokerHome extends EJBHome {

	AppointmentRequestBroker create() throws CreateException, RemoteException;
}
