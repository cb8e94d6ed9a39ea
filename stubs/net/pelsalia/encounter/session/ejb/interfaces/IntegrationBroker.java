/*
 * Stand-in for the portal's EJB application server: the remote view of its IntegrationBroker
 * (external systems, their links to practices and the external-id mappings).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

import net.pelsalia.encounter.cmp.ejb.interfaces.ExternallocationmapData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalpracticemapData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalsystempracticeData;
import net.pelsalia.encounter.exception.IntegrationException;

public interface IntegrationBroker extends EJBObject {

	// External systems (ExternalsystemData) and their practice links (ExternalsystempracticeData)

	Collection getAllExternalSystems() throws RemoteException;

	Collection getAllActiveExternalsystempracticesByPracticeId(Long practiceId)
			throws RemoteException, FinderException;

	Integer addExternalsystempractice(ExternalsystempracticeData externalSystemPractice)
			throws RemoteException, IntegrationException;

	void setExternalsystempracticeAsMain(Integer externalSystemPracticeId) throws RemoteException;

	// External-id mappings

	void testAndSetNewPracticestaffMapping(Integer esId, Long practiceStaffId, String externalId, String source)
			throws RemoteException;

	void testAndSetNewPracticememberMapping(Integer esId, Long practiceMemberId, String externalId, String source)
			throws RemoteException;

	void testAndSetNewPracticeMapping(Integer esId, Long practiceId, String externalId, String source)
			throws RemoteException;

	void testAndSetNewLocationMapping(Integer esId, Integer locationId, String externalId, String source)
			throws RemoteException;

	ExternalpracticemapData getExternalPracticeMap(Long practiceId, Integer esId)
			throws RemoteException, FinderException;

	ExternallocationmapData getExternalLocationMap(Long practiceId, String externalId, Integer esId)
			throws RemoteException, FinderException;
}
