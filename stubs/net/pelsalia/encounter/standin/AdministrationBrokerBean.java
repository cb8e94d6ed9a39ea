/*
 * Stand-in for the portal's EJB application server: its AdministrationBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.session.ejb.interfaces.AdministrationBroker;

public class AdministrationBrokerBean extends StandInBean implements AdministrationBroker {
	public Collection getFeatureList() throws RemoteException {
		List<HashMap<String, Object>> features = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> row : store.all("feature")) {
			features.add(Query.project(row, null));
		}
		return features;
	}
}
