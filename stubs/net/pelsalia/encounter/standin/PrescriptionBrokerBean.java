/*
 * Stand-in for the portal's EJB application server: its PrescriptionBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.PharmacyrequeststatusData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxgenericorderData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionBroker;

public class PrescriptionBrokerBean extends StandInBean implements PrescriptionBroker {
	public Collection getRxgenericorderIdsbyEncounter(Integer encounterId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public Collection getRxgenericordersbyEncounter(Integer encounterId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public Integer addNewRxgenericorder(RxgenericorderData rxGenericOrder) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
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
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void deleteSigcode(Integer sigCodeId, Long practiceId) throws RemoteException {
		Map<String, Object> row = store.first("sigcode", "sigCodeId", sigCodeId, "sigCodePracticeId", practiceId);
		if (row == null) {
			throw new RemoteException("The practice " + practiceId + " has no sig code with id " + sigCodeId);
		}
		store.delete("sigcode", row);
	}

	public Object getDrugRoute(Integer routeCodeId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public Collection getPharmacyRequestIdsByEncounter(Integer encounterId) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public PharmacyrequeststatusData getRecentpharmacyrequeststate(Integer pharmacyRequestId) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void updatePharmacyRequest(Integer pharmacyRequestId, Integer statusId, String note) throws RemoteException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}
}
