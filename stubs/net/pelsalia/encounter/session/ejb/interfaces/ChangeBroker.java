/*
 * Stand-in for the portal's EJB application server: the remote view of its ChangeBroker (the
 * change channel of the integration engine).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

import net.pelsalia.encounter.integration.ChangeIntegration;
import net.pelsalia.encounter.integration.Integration;

public interface ChangeBroker extends EJBObject {

	// Changes (ChangeIntegration) matching the search; the web-service layer passes null for the
	// criteria named criterionN

	List getChangeIntegrationsBySearchCriteria(boolean flag1, boolean flag2, boolean flag3, Collection practiceIds,
			Long practiceId, Object criterion6, Object criterion7, Integer integrationId, Object criterion9,
			Collection changeTypes, Object criterion11, Object criterion12, String channelStatus, Object criterion14,
			Collection esIds) throws RemoteException;

	ChangeIntegration getChangeIntegrationById(Integer changeId, boolean flag1, boolean flag2, boolean flag3)
			throws RemoteException, FinderException;

	// Returns the id of the new change

	Integer createChangeIntegrationAsError(String errorMessage, Integration integration) throws RemoteException;

	void updateChangeChannelStatus(Integer changeId, String status) throws RemoteException;

	void updateChangeErrorMessage(Integer changeId, String errorMessage) throws RemoteException;

	void deleteChangeGroupsByIntchangeintegrationId(Integer changeId) throws RemoteException;
}
