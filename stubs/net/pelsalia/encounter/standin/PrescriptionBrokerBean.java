/*
 * Stand-in for the portal's EJB application server: its PrescriptionBroker, working on the Store.
 * Prescriptions are "rxgenericorder" rows on an encounter; what was sent to a pharmacy for each is a
 * "pharmacyrequest" row. A renewal request waiting in the call-in queue is approved (or cancelled)
 * when its call is made (or cancelled).
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.PharmacyrequeststatusData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxgenericorderData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionBroker;
import net.pelsalia.fax.FaxSendException;

public class PrescriptionBrokerBean extends StandInBean implements PrescriptionBroker {
	public Collection getRxgenericorderIdsbyEncounter(Integer encounterId) throws RemoteException, UnHandledServerException {
		List<Integer> ids = new ArrayList<Integer>();
		for (Map<String, Object> order : orders(encounterId)) {
			ids.add((Integer) order.get("rxgenericorderid"));
		}
		return ids;
	}

	/** The prescriptions written on the encounter; an UnHandledServerException where there are none yet. */
	private List<Map<String, Object>> orders(Integer encounterId) throws UnHandledServerException {
		List<Map<String, Object>> orders = store.where("rxgenericorder", "encounterid", encounterId);
		if (orders.isEmpty()) {
			throw new UnHandledServerException("No prescriptions on encounter " + encounterId);
		}
		return orders;
	}

	public Collection getRxgenericordersbyEncounter(Integer encounterId) throws RemoteException, UnHandledServerException {
		return beans(orders(encounterId), RxgenericorderData.class);
	}

	public Integer addNewRxgenericorder(RxgenericorderData rxGenericOrder) throws RemoteException {
		return (Integer) store.insert(rxGenericOrder, "rxgenericorder", "rxgenericorderid");
	}

	public Integer addSigcodeToPractice(String abbreviation, String description, Long practiceId) throws RemoteException {
		return (Integer) store.insert("sigcode", "sigCodeId", Store.row("sigCodePracticeId", practiceId, "sigCodeAbbreviation", abbreviation, "sigCodeDescription", description, "sigCodeCreationDate", new Date()));
	}

	public Object getSigcode(Integer sigCodeId) throws RemoteException {
		Map<String, Object> row = store.first("sigcode", "sigCodeId", sigCodeId);
		if (row == null) {
			throw new RemoteException("There is no sig code with id " + sigCodeId);
		}
		return Query.project(row, null);
	}

	public Object getSigcodeByIdAndPracticeId(Integer sigCodeId, Long practiceId) throws RemoteException, UnHandledServerException {
		return code(store, "sigcode", "sigCodeId", sigCodeId, "sigCodePracticeId", practiceId);
	}

	/** The row of a code list where the columns hold the values; an UnHandledServerException where none does. */
	static HashMap<String, Object> code(Store store, String table, Object... columnsAndValues) throws UnHandledServerException {
		Map<String, Object> row = store.first(table, columnsAndValues);
		if (row == null) {
			throw new UnHandledServerException("No " + table + " with " + Arrays.asList(columnsAndValues));
		}
		return Query.project(row, null);
	}

	public void deleteSigcode(Integer sigCodeId, Long practiceId) throws RemoteException {
		Map<String, Object> row = store.first("sigcode", "sigCodeId", sigCodeId, "sigCodePracticeId", practiceId);
		if (row == null) {
			throw new RemoteException("The practice " + practiceId + " has no sig code with id " + sigCodeId);
		}
		store.delete("sigcode", row);
	}

	public Object getDrugRoute(Integer routeCodeId) throws RemoteException, UnHandledServerException {
		return code(store, "routecode", "routeCodeId", routeCodeId);
	}

	public Collection getPharmacyRequestIdsByEncounter(Integer encounterId) throws RemoteException {
		List<Integer> ids = new ArrayList<Integer>();
		for (Map<String, Object> request : store.where("pharmacyrequest", "encounterid", encounterId)) {
			ids.add((Integer) request.get("pharmacyrequestid"));
		}
		if (ids.isEmpty()) {
			throw new RemoteException("Nothing was sent to a pharmacy for encounter " + encounterId);
		}
		return ids;
	}

	/**
	 * Sends each prescription (generic order) not sent yet to the pharmacy, as one pharmacy request:
	 * into the call-in queue (fulfillment Constants.PHARMACY_CALLIN), by fax (PHARMACY_FAX) or printed
	 * (PHARMRQST_PRINTED). The fax is a plain stand-in: it records each fax in "pharmacyfax".
	 */
	static void sendToPharmacy(Store store, Collection rxGenericOrderIds, Integer pharmacyId, Long practiceId, Integer fulfillment) throws FaxSendException {
		int state = Store.same(fulfillment, Constants.PHARMACY_CALLIN) ? Constants.PHARMRQST_CALLIN_OPEN
				: Store.same(fulfillment, Constants.PHARMACY_FAX) ? Constants.PHARMRQST_FAXED : Constants.PHARMRQST_PRINTED;
		Map<String, Object> pharmacy = WebServiceBean.pharmacy(store, pharmacyId, practiceId);
		String faxNumber = pharmacy == null ? null : (String) pharmacy.get("pharmacyFaxNumber");
		for (Object orderId : rxGenericOrderIds) {
			if (store.first("pharmacyrequest", "rxgenericorderid", orderId) != null) {
				continue;
			}
			Map<String, Object> order = store.first("rxgenericorder", "rxgenericorderid", orderId);
			if (state == Constants.PHARMRQST_FAXED && faxNumber == null) {
				throw new FaxSendException("Pharmacy " + pharmacyId + " has no fax number in practice " + practiceId);
			}
			Object requestId = store.insert("pharmacyrequest", "pharmacyrequestid", Store.row("encounterid", order.get("encounterid"), "rxgenericorderid", orderId,
					"pharmacyid", pharmacyId, "pharmacyrequeststateid", state));
			if (state == Constants.PHARMRQST_FAXED) {
				store.insert("pharmacyfax", "pharmacyfaxid", Store.row("pharmacyrequestid", requestId, "faxnumber", faxNumber,
						"content", order.get("drugname") + " " + order.get("drugstrength") + ", quantity " + order.get("qty") + ", refills " + order.get("refills"), "sent", new Date()));
			}
		}
	}

	public PharmacyrequeststatusData getRecentpharmacyrequeststate(Integer pharmacyRequestId) throws RemoteException {
		PharmacyrequeststatusData status = new PharmacyrequeststatusData();
		status.setPharmacyrequeststateid((Integer) pharmacyRequest(pharmacyRequestId).get("pharmacyrequeststateid"));
		return status;
	}

	private Map<String, Object> pharmacyRequest(Integer pharmacyRequestId) throws RemoteException {
		Map<String, Object> row = store.first("pharmacyrequest", "pharmacyrequestid", pharmacyRequestId);
		if (row == null) {
			throw new RemoteException("No pharmacy request " + pharmacyRequestId);
		}
		return row;
	}

	public void updatePharmacyRequest(Integer pharmacyRequestId, Integer statusId, String note) throws RemoteException {
		Map<String, Object> request = pharmacyRequest(pharmacyRequestId);
		request.put("pharmacyrequeststateid", statusId);
		request.put("note", note);
		Map<String, Object> renewal = store.first("rxrenewal", "encounterid", request.get("encounterid"), "rxrenewalstatus", Constants.RX_RENEWAL_OPEN);
		if (renewal != null && Store.same(statusId, Constants.PHARMRQST_CALLEDIN)) {
			renewal.put("rxrenewalstatus", PrescriptionRenewalBrokerBean.APPROVED);
		} else if (renewal != null && Store.same(statusId, Constants.PHARMRQST_CALLINCANCELLED)) {
			renewal.put("rxrenewalstatus", PrescriptionRenewalBrokerBean.CANCELLED);
		}
	}
}
