/*
 * Stand-in for the portal's EJB application server: its VovBroker, working on the Store. A visit is
 * a row of "virtualofficevisit" on an encounter. Answering one records who answered and the codes,
 * and sends the prescriptions written on its encounter to the visit's pharmacy
 * (PrescriptionBrokerBean.sendToPharmacy).
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.VirtualofficevisitData;
import net.pelsalia.encounter.cmp.ejb.interfaces.VovconfigData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.VovBroker;
import net.pelsalia.fax.FaxSendException;

public class VovBrokerBean extends StandInBean implements VovBroker {
	public VirtualofficevisitData getVisitbyId(Integer vovId) throws RemoteException, UnHandledServerException {
		return Store.bean(visit(vovId), VirtualofficevisitData.class);
	}

	/** The live virtualofficevisit row of this id. */
	private Map<String, Object> visit(Integer vovId) throws UnHandledServerException {
		Map<String, Object> row = store.first("virtualofficevisit", "vovId", vovId);
		if (row == null) {
			throw new UnHandledServerException("No virtual office visit " + vovId);
		}
		return row;
	}

	public VovconfigData getVovConfiguration(Long practiceId) throws RemoteException {
		Map<String, Object> row = store.first("vovconfig", "practiceid", practiceId);
		return row == null ? null : Store.bean(row, VovconfigData.class);
	}

	public Object getPermissions(Long practiceStaffId) throws RemoteException {
		return PrescriptionRenewalBrokerBean.permissions(store, practiceStaffId, "vov");
	}

	/** A visit asked of one provider is theirs to answer; one asked of nobody in particular, anyone's. */
	public boolean canProcessVisit(Long practiceStaffId, Integer vovId) throws RemoteException {
		Map<String, Object> visit = store.first("virtualofficevisit", "vovId", vovId);
		return visit != null && (visit.get("practicestaffid") == null || Store.same(practiceStaffId, visit.get("practicestaffid")));
	}

	public Object getCPTCodebyId(Integer cptCodeId) throws RemoteException, UnHandledServerException {
		return PrescriptionBrokerBean.code(store, "cptcode", "cptCodeId", cptCodeId);
	}

	public Object getDiagCodebyId(Integer diagCodeId) throws RemoteException, UnHandledServerException {
		return PrescriptionBrokerBean.code(store, "diagcode", "diagCodeId", diagCodeId);
	}

	public void adviceForVirtualOfficeVisit(Integer vovId, Long practiceStaffId, Integer cptCodeId, Integer diagCodeId) throws RemoteException, UnHandledServerException {
		Map<String, Object> visit = visit(vovId);
		visit.put("practicestaffid", practiceStaffId);
		visit.put("vovCPTCodeId", cptCodeId);
		visit.put("vovDiagCodeId", diagCodeId);
	}

	public void adviceForVirtualOfficeVisit(Integer vovId, Long practiceStaffId) throws RemoteException, UnHandledServerException {
		visit(vovId).put("practicestaffid", practiceStaffId);
	}

	public void createRxsForVirtualOfficeVisitFromIds(Integer vovId, Long practiceStaffId, Collection rxGenericOrderIds, Integer cptCodeId, Integer diagCodeId, Integer fulfillment)
			throws RemoteException, UnHandledServerException, FaxSendException {
		Map<String, Object> visit = visit(vovId);
		Map<String, Object> encounter = store.first("encounter", "encounterid", visit.get("encounterid"));
		PrescriptionBrokerBean.sendToPharmacy(store, rxGenericOrderIds, (Integer) visit.get("pharmacyid"), (Long) encounter.get("practiceid"), fulfillment);
		adviceForVirtualOfficeVisit(vovId, practiceStaffId, cptCodeId, diagCodeId);
	}

	/** An open visit goes in progress with the staff member who took it up; others keep their state. */
	public void setVovToInProgress(Integer vovId, Long practiceStaffId) throws RemoteException, UnHandledServerException {
		Map<String, Object> visit = visit(vovId);
		if (Store.same(visit.get("vovstateid"), Constants.VOV_OPEN)) {
			visit.put("vovstateid", Constants.VOV_IN_PROGRESS);
			visit.put("practicestaffid", practiceStaffId);
		}
	}
}
