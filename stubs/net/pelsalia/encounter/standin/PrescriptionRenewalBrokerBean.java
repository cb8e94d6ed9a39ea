/*
 * Stand-in for the portal's EJB application server: its PrescriptionRenewalBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewalData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewallineitemData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionRenewalBroker;

public class PrescriptionRenewalBrokerBean extends StandInBean implements PrescriptionRenewalBroker {
	public RxrenewalData getRxrenewalData(Integer rxRenewalId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public RxrenewallineitemData getRxrenewalLineitemData(Integer rxRenewalLineitemId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void updateRxrenewallineitem(RxrenewallineitemData lineitem) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public Object getPermissions(Long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void approveRequestinProxyByIds(Integer rxRenewalId, Collection rxGenericOrderIds, Integer fulfillment, Long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void approveRequestByIds(Integer rxRenewalId, Collection rxGenericOrderIds, Integer fulfillment) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void denyRequestinProxy(Integer rxRenewalId, Long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void denyRequest(Integer rxRenewalId) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void processExternally(Integer rxRenewalId) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}
}
