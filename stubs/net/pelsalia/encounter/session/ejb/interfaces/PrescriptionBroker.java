/*
 * Stand-in for the portal's EJB application server: the remote view of its PrescriptionBroker
 * (generic prescription orders, sig codes, drug routes and pharmacy requests).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.PharmacyrequeststatusData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxgenericorderData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;

public interface PrescriptionBroker extends EJBObject {

	// Generic orders of an encounter: their ids, or RxgenericorderData

	Collection getRxgenericorderIdsbyEncounter(Integer encounterId) throws RemoteException, UnHandledServerException;

	Collection getRxgenericordersbyEncounter(Integer encounterId) throws RemoteException, UnHandledServerException;

	Integer addNewRxgenericorder(RxgenericorderData rxGenericOrder) throws RemoteException;

	// Sig codes and drug routes

	Integer addSigcodeToPractice(String abbreviation, String description, Long practiceId) throws RemoteException;

	Object getSigcode(Integer sigCodeId) throws RemoteException;

	Object getSigcodeByIdAndPracticeId(Integer sigCodeId, Long practiceId)
			throws RemoteException, UnHandledServerException;

	void deleteSigcode(Integer sigCodeId, Long practiceId) throws RemoteException;

	Object getDrugRoute(Integer routeCodeId) throws RemoteException, UnHandledServerException;

	// Pharmacy requests of an encounter (Integer ids)

	Collection getPharmacyRequestIdsByEncounter(Integer encounterId) throws RemoteException;

	PharmacyrequeststatusData getRecentpharmacyrequeststate(Integer pharmacyRequestId) throws RemoteException;

	void updatePharmacyRequest(Integer pharmacyRequestId, Integer statusId, String note) throws RemoteException;
}
