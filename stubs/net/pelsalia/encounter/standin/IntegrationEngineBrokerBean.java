/*
 * Stand-in for the portal's EJB application server: its IntegrationEngineBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import net.pelsalia.encounter.integration.Integration;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationEngineBroker;

public class IntegrationEngineBrokerBean extends StandInBean implements IntegrationEngineBroker {
	public Integration getIntegrationById(int integrationId, boolean flag1, boolean flag2, boolean flag3) throws RemoteException {
		throw new UnsupportedOperationException("J25 inbound changes and errors: not in the application-server stand-in yet");
	}

	public List getIntegrationsByPracticeId(Long practiceId, boolean flag1, boolean flag2, boolean flag3) throws RemoteException {
		throw new UnsupportedOperationException("J25 inbound changes and errors: not in the application-server stand-in yet");
	}

	public Map getIntegrationsByPracticeIdCached(Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J24 outbound change feed: not in the application-server stand-in yet");
	}

	public Map getIntegrationsByPracticeIdCachedAndActiveState(Long practiceId, boolean active) throws RemoteException {
		throw new UnsupportedOperationException("J25 inbound changes and errors: not in the application-server stand-in yet");
	}
}
