/*
 * Stand-in for the portal's EJB application server: the remote home of its EncounterBroker.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EncounterBrokerHome extends EJBHome {

	EncounterBroker create() throws CreateException, RemoteException;
}
