/*
 * Stand-in for the portal's EJB application server: its ChangeBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import javax.ejb.FinderException;
import net.pelsalia.encounter.integration.ChangeIntegration;
import net.pelsalia.encounter.integration.Integration;
import net.pelsalia.encounter.session.ejb.interfaces.ChangeBroker;

public class ChangeBrokerBean extends StandInBean implements ChangeBroker {
	public List getChangeIntegrationsBySearchCriteria(boolean flag1, boolean flag2, boolean flag3, Collection practiceIds, Long practiceId, Object criterion6, Object criterion7, Integer integrationId, Object criterion9, Collection changeTypes, Object criterion11, Object criterion12, String channelStatus, Object criterion14, Collection esIds) throws RemoteException {
		throw new UnsupportedOperationException("J24 outbound change feed: not in the application-server stand-in yet");
	}

	public ChangeIntegration getChangeIntegrationById(Integer changeId, boolean flag1, boolean flag2, boolean flag3) throws RemoteException, FinderException {
		throw new UnsupportedOperationException("J24 outbound change feed: not in the application-server stand-in yet");
	}

	public Integer createChangeIntegrationAsError(String errorMessage, Integration integration) throws RemoteException {
		throw new UnsupportedOperationException("J25 inbound changes and errors: not in the application-server stand-in yet");
	}

	public void updateChangeChannelStatus(Integer changeId, String status) throws RemoteException {
		throw new UnsupportedOperationException("J24 outbound change feed: not in the application-server stand-in yet");
	}

	public void updateChangeErrorMessage(Integer changeId, String errorMessage) throws RemoteException {
		throw new UnsupportedOperationException("J24 outbound change feed: not in the application-server stand-in yet");
	}

	public void deleteChangeGroupsByIntchangeintegrationId(Integer changeId) throws RemoteException {
		throw new UnsupportedOperationException("J24 outbound change feed: not in the application-server stand-in yet");
	}
}
