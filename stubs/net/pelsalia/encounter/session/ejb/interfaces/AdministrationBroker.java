/*
 * Stand-in for the portal's EJB application server: the remote view of its AdministrationBroker.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

public interface AdministrationBroker extends EJBObject {

	// All features: FeatureData

	Collection getFeatureList() throws RemoteException;
}
