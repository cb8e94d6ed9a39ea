/*
 * Stand-in for the portal's EJB application server: its PrescriptionBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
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
		throw new UnsupportedOperationException("J16 clinical code lists and practice sig codes: not in the application-server stand-in yet");
	}

	public Object getSigcode(Integer sigCodeId) throws RemoteException {
		throw new UnsupportedOperationException("J16 clinical code lists and practice sig codes: not in the application-server stand-in yet");
	}

	public Object getSigcodeByIdAndPracticeId(Integer sigCodeId, Long practiceId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public void deleteSigcode(Integer sigCodeId, Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J16 clinical code lists and practice sig codes: not in the application-server stand-in yet");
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
