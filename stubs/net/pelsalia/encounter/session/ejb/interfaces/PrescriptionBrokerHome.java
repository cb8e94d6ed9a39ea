/*
 * Stand-in for the portal's EJB application server: the remote home of its PrescriptionBroker.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PrescriptionBrokerHome extends EJBHome {

	PrescriptionBroker create() throws CreateException, RemoteException;
}
