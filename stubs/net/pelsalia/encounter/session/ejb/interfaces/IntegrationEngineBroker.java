/*
 * Stand-in for the portal's EJB application server: the remote view of its
 * IntegrationEngineBroker (the integrations of practices).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

import net.pelsalia.encounter.integration.Integration;

public interface IntegrationEngineBroker extends EJBObject {

	Integration getIntegrationById(int integrationId, boolean flag1, boolean flag2, boolean flag3)
			throws RemoteException;

	List getIntegrationsByPracticeId(Long practiceId, boolean flag1, boolean flag2, boolean flag3)
			throws RemoteException;

	// Maps of integration id (Integer) to Integration

	Map getIntegrationsByPracticeIdCached(Long practiceId) throws RemoteException;

	Map getIntegrationsByPracticeIdCachedAndActiveState(Long practiceId, boolean active) throws RemoteException;
}
