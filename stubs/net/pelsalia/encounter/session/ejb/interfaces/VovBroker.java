/*
 * Stand-in for the portal's EJB application server: the remote view of its VovBroker (virtual
 * office visits and Ask-a-Doc questions).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.VirtualofficevisitData;
import net.pelsalia.encounter.cmp.ejb.interfaces.VovconfigData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.fax.FaxSendException;

public interface VovBroker extends EJBObject {

	// Visits and the practice's visit configuration

	VirtualofficevisitData getVisitbyId(Integer vovId) throws RemoteException, UnHandledServerException;

	VovconfigData getVovConfiguration(Long practiceId) throws RemoteException;

	// The staff member's visit permissions

	Object getPermissions(Long practiceStaffId) throws RemoteException;

	boolean canProcessVisit(Long practiceStaffId, Integer vovId) throws RemoteException;

	// Codes

	Object getCPTCodebyId(Integer cptCodeId) throws RemoteException, UnHandledServerException;

	Object getDiagCodebyId(Integer diagCodeId) throws RemoteException, UnHandledServerException;

	// Processing a visit; the two-argument advice is for Ask-a-Doc

	void adviceForVirtualOfficeVisit(Integer vovId, Long practiceStaffId, Integer cptCodeId, Integer diagCodeId)
			throws RemoteException, UnHandledServerException;

	void adviceForVirtualOfficeVisit(Integer vovId, Long practiceStaffId) throws RemoteException, UnHandledServerException;

	void createRxsForVirtualOfficeVisitFromIds(Integer vovId, Long practiceStaffId, Collection rxGenericOrderIds,
			Integer cptCodeId, Integer diagCodeId, Integer fulfillment) throws RemoteException, UnHandledServerException, FaxSendException;

	void setVovToInProgress(Integer vovId, Long practiceStaffId) throws RemoteException, UnHandledServerException;
}
