/*
 * Stand-in for the portal's EJB application server: its IntegrationBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import net.pelsalia.encounter.cmp.ejb.interfaces.ExternallocationmapData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalpracticemapData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalsystemData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalsystempracticeData;
import net.pelsalia.encounter.exception.IntegrationException;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationBroker;

public class IntegrationBrokerBean extends StandInBean implements IntegrationBroker {
	public Collection getAllExternalSystems() throws RemoteException {
		return beans(store.all("externalsystem"), ExternalsystemData.class);
	}

	public Collection getAllActiveExternalsystempracticesByPracticeId(Long practiceId) throws RemoteException, FinderException {
		return beans(store.where("externalsystempractice", "practiceid", practiceId, "active", true), ExternalsystempracticeData.class);
	}

	public Integer addExternalsystempractice(ExternalsystempracticeData externalSystemPractice) throws RemoteException, IntegrationException {
		Integer esId = externalSystemPractice.getExternalsystemid();
		if (store.first("externalsystem", "externalsystemid", esId) == null) {
			throw new IntegrationException("There is no external system with id " + esId + ".");
		}
		if (store.first("externalsystempractice", "externalsystemid", esId, "practiceid", externalSystemPractice.getPracticeid()) != null) {
			throw new IntegrationException("The external system with id " + esId + " is already linked to the practice with id " + externalSystemPractice.getPracticeid() + ".");
		}
		return (Integer) store.insert(externalSystemPractice, "externalsystempractice", "externalsystempracticeid");
	}

	public void setExternalsystempracticeAsMain(Integer externalSystemPracticeId) throws RemoteException {
		Map<String, Object> main = store.first("externalsystempractice", "externalsystempracticeid", externalSystemPracticeId);
		if (main == null) {
			throw new RemoteException("There is no external system link with id " + externalSystemPracticeId);
		}
		for (Map<String, Object> row : store.where("externalsystempractice", "practiceid", main.get("practiceid"))) {
			row.put("main", row == main);
		}
	}

	public void testAndSetNewPracticestaffMapping(Integer esId, Long practiceStaffId, String externalId, String source) throws RemoteException {
		map("externalpracticestaffmap", "practicestaffid", practiceStaffId, esId, externalId);
	}

	/**
	 * Sets the external id of one staff member, member, practice or location in an external
	 * system: a new mapping row, or the new id in the row it already has.
	 */
	private void map(String table, String column, Object id, Integer esId, String externalId) {
		Map<String, Object> row = store.first(table, "externalsystemid", esId, column, id);
		if (row == null) {
			store.insert(table, table + "id", Store.row("externalsystemid", esId, column, id, "externalid", externalId));
		} else {
			row.put("externalid", externalId);
		}
	}

	public void testAndSetNewPracticememberMapping(Integer esId, Long practiceMemberId, String externalId, String source) throws RemoteException {
		map("externalpracticemembermap", "practicememberid", practiceMemberId, esId, externalId);
	}

	public void testAndSetNewPracticeMapping(Integer esId, Long practiceId, String externalId, String source) throws RemoteException {
		map("externalpracticemap", "practiceid", practiceId, esId, externalId);
	}

	public void testAndSetNewLocationMapping(Integer esId, Integer locationId, String externalId, String source) throws RemoteException {
		map("externallocationmap", "locationid", locationId, esId, externalId);
	}

	public ExternalpracticemapData getExternalPracticeMap(Long practiceId, Integer esId) throws RemoteException, FinderException {
		Map<String, Object> row = store.first("externalpracticemap", "practiceid", practiceId, "externalsystemid", esId);
		if (row == null) {
			throw new ObjectNotFoundException("The practice " + practiceId + " has no id in the external system " + esId);
		}
		return Store.bean(row, ExternalpracticemapData.class);
	}

	public ExternallocationmapData getExternalLocationMap(Long practiceId, String externalId, Integer esId) throws RemoteException, FinderException {
		for (Map<String, Object> row : store.where("externallocationmap", "externalid", externalId, "externalsystemid", esId)) {
			if (PracticeBrokerBean.inPractice(store, row, practiceId)) {
				return Store.bean(row, ExternallocationmapData.class);
			}
		}
		throw new ObjectNotFoundException("The practice " + practiceId + " has no location of id " + externalId + " in the external system " + esId);
	}
}
