/*
 * Stand-in for the portal's EJB application server: its VovBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import net.pelsalia.encounter.cmp.ejb.interfaces.VirtualofficevisitData;
import net.pelsalia.encounter.cmp.ejb.interfaces.VovconfigData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.VovBroker;

public class VovBrokerBean extends StandInBean implements VovBroker {
	public VirtualofficevisitData getVisitbyId(Integer vovId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public VovconfigData getVovConfiguration(Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public Object getPermissions(Long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public boolean canProcessVisit(Long practiceStaffId, Integer vovId) throws RemoteException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public Object getCPTCodebyId(Integer cptCodeId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public Object getDiagCodebyId(Integer diagCodeId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public void adviceForVirtualOfficeVisit(Integer vovId, Long practiceStaffId, Integer cptCodeId, Integer diagCodeId) throws RemoteException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public void adviceForVirtualOfficeVisit(Integer vovId, Long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public void createRxsForVirtualOfficeVisitFromIds(Integer vovId, Long practiceStaffId, Collection rxGenericOrderIds, Integer cptCodeId, Integer diagCodeId, Integer fulfillment) throws RemoteException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public void setVovToInProgress(Integer vovId, Long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}
}
