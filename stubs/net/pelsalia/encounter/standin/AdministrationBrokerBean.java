/*
 * Stand-in for the portal's EJB application server: its AdministrationBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import net.pelsalia.encounter.session.ejb.interfaces.AdministrationBroker;

public class AdministrationBrokerBean extends StandInBean implements AdministrationBroker {
	public Collection getFeatureList() throws RemoteException {
		throw new UnsupportedOperationException("J30 manage web-service credentials and reference lists: not in the application-server stand-in yet");
	}
}
