/*
 * Stand-in for the portal's EJB application server: its PrescriptionRenewalBroker, working on the Store.
 * A renewal (refill) request is a row of "rxrenewal" with its "rxrenewallineitem" rows. Approving one
 * sends the prescriptions written on its encounter to the pharmacy of its lines
 * (PrescriptionBrokerBean.sendToPharmacy).
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewalData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewallineitemData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionRenewalBroker;
import net.pelsalia.fax.FaxSendException;

public class PrescriptionRenewalBrokerBean extends StandInBean implements PrescriptionRenewalBroker {

	/** Request states (rxrenewalstatus) besides Constants.RX_RENEWAL_OPEN. */
	static final int APPROVED = 2;
	static final int CANCELLED = 3;
	static final int DENIED = 4;
	static final int POSTED = 5;

	/** The line item properties kept under their web-service names, as pairs of property and column. */
	private static final String[] LINEITEM_COLUMNS = { "rxrenewallineitem", "rxRefillReqEntryId", "drugname", "rxRefillReqEntryDrugName", "dosage",
			"rxRefillReqEntryDosage", "rxnumber", "rxRefillReqEntryRxNumber", "refills", "rxRefillReqEntryRefills", "note", "rxRefillReqEntryNote" };

	public RxrenewalData getRxrenewalData(Integer rxRenewalId) throws RemoteException, UnHandledServerException {
		return Store.bean(request(rxRenewalId), RxrenewalData.class);
	}

	/** The live rxrenewal row of this id. */
	private Map<String, Object> request(Integer rxRenewalId) throws UnHandledServerException {
		Map<String, Object> row = store.first("rxrenewal", "rxRefillReqId", rxRenewalId);
		if (row == null) {
			throw new UnHandledServerException("No prescription renewal request " + rxRenewalId);
		}
		return row;
	}

	public RxrenewallineitemData getRxrenewalLineitemData(Integer rxRenewalLineitemId) throws RemoteException, UnHandledServerException {
		return Store.bean(lineitem(rxRenewalLineitemId), RxrenewallineitemData.class, LINEITEM_COLUMNS);
	}

	private Map<String, Object> lineitem(Integer rxRenewalLineitemId) throws UnHandledServerException {
		Map<String, Object> row = store.first("rxrenewallineitem", "rxRefillReqEntryId", rxRenewalLineitemId);
		if (row == null) {
			throw new UnHandledServerException("No prescription renewal line item " + rxRenewalLineitemId);
		}
		return row;
	}

	public void updateRxrenewallineitem(RxrenewallineitemData lineitem) throws RemoteException, UnHandledServerException {
		store.copy(lineitem, "rxrenewallineitem", lineitem(lineitem.getRxrenewallineitem()), LINEITEM_COLUMNS);
	}

	public Object getPermissions(Long practiceStaffId) throws RemoteException {
		return permissions(store, practiceStaffId, "rxrenewal");
	}

	/**
	 * The staff member's permissions where they grant the service (column "rxrenewal" or "vov");
	 * a RemoteException where none are configured.
	 */
	static HashMap<String, Object> permissions(Store store, Long practiceStaffId, String service) throws RemoteException {
		Map<String, Object> row = store.first("staffpermission", "practicestaffid", practiceStaffId, service, true);
		if (row == null) {
			throw new RemoteException("Practice staff " + practiceStaffId + " has no " + service + " permissions");
		}
		return Query.project(row, null);
	}

	public void approveRequestinProxyByIds(Integer rxRenewalId, Collection rxGenericOrderIds, Integer fulfillment, Long practiceStaffId)
			throws RemoteException, UnHandledServerException, FaxSendException {
		approve(rxRenewalId, rxGenericOrderIds, fulfillment, practiceStaffId);
	}

	/**
	 * Sends the prescriptions to the pharmacy of the request's first line that names one. A request
	 * sent to the call-in queue stays open until the call is made or cancelled
	 * (PrescriptionBrokerBean.updatePharmacyRequest); one faxed or printed is approved at once.
	 */
	private void approve(Integer rxRenewalId, Collection rxGenericOrderIds, Integer fulfillment, Long proxyPracticeStaffId)
			throws UnHandledServerException, FaxSendException {
		Map<String, Object> request = request(rxRenewalId);
		Integer pharmacyId = null;
		for (Map<String, Object> item : store.where("rxrenewallineitem", "rxrenewalid", rxRenewalId)) {
			pharmacyId = pharmacyId == null ? (Integer) item.get("pharmacyid") : pharmacyId;
		}
		Map<String, Object> encounter = store.first("encounter", "encounterid", request.get("encounterid"));
		PrescriptionBrokerBean.sendToPharmacy(store, rxGenericOrderIds, pharmacyId, (Long) encounter.get("practiceid"), fulfillment);
		request.put("proxypracticestaffid", proxyPracticeStaffId);
		if (!Store.same(fulfillment, Constants.PHARMACY_CALLIN)) {
			request.put("rxrenewalstatus", APPROVED);
		}
	}

	public void approveRequestByIds(Integer rxRenewalId, Collection rxGenericOrderIds, Integer fulfillment) throws RemoteException, UnHandledServerException, FaxSendException {
		approve(rxRenewalId, rxGenericOrderIds, fulfillment, null);
	}

	public void denyRequestinProxy(Integer rxRenewalId, Long practiceStaffId) throws RemoteException, UnHandledServerException {
		Map<String, Object> request = request(rxRenewalId);
		request.put("rxrenewalstatus", DENIED);
		request.put("proxypracticestaffid", practiceStaffId);
	}

	public void denyRequest(Integer rxRenewalId) throws RemoteException, UnHandledServerException {
		denyRequestinProxy(rxRenewalId, null);
	}

	public void processExternally(Integer rxRenewalId) throws RemoteException, UnHandledServerException {
		request(rxRenewalId).put("rxrenewalstatus", POSTED);
	}
}
