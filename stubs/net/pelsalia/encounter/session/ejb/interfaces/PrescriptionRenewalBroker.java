/*
 * Stand-in for the portal's EJB application server: the remote view of its
 * PrescriptionRenewalBroker (prescription renewal requests and their line items).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewalData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewallineitemData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.fax.FaxSendException;

public interface PrescriptionRenewalBroker extends EJBObject {

	// Renewal requests and line items

	RxrenewalData getRxrenewalData(Integer rxRenewalId) throws RemoteException, UnHandledServerException;

	RxrenewallineitemData getRxrenewalLineitemData(Integer rxRenewalLineitemId)
			throws RemoteException, UnHandledServerException;

	void updateRxrenewallineitem(RxrenewallineitemData lineitem) throws RemoteException, UnHandledServerException;

	// The staff member's renewal permissions

	Object getPermissions(Long practiceStaffId) throws RemoteException;

	// Processing a request; rxGenericOrderIds are the generic orders approved

	void approveRequestinProxyByIds(Integer rxRenewalId, Collection rxGenericOrderIds, Integer fulfillment,
			Long practiceStaffId) throws RemoteException, UnHandledServerException, FaxSendException;

	void approveRequestByIds(Integer rxRenewalId, Collection rxGenericOrderIds, Integer fulfillment)
			throws RemoteException, UnHandledServerException, FaxSendException;

	void denyRequestinProxy(Integer rxRenewalId, Long practiceStaffId) throws RemoteException, UnHandledServerException;

	void denyRequest(Integer rxRenewalId) throws RemoteException, UnHandledServerException;

	void processExternally(Integer rxRenewalId) throws RemoteException, UnHandledServerException;
}
