/*
 * Stand-in for the portal's EJB application server: its EncounterBroker, working on the Store.
 * An encounter is a row of "encounter": the visit of one practice member that communications
 * and the services' requests hang on.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.EncounterData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.EncounterBroker;

public class EncounterBrokerBean extends StandInBean implements EncounterBroker {
	public Integer newEncounter(EncounterData encounter) throws RemoteException {
		Map<String, Object> practiceMember = store.first("practicemember", "practicememberid", encounter.getPracticememberid());
		return (Integer) store.insert("encounter", "encounterid", Store.row("practiceid", practiceMember == null ? null : practiceMember.get("practiceid"),
				"practicememberid", encounter.getPracticememberid()));
	}

	public EncounterData getEncounter(Integer encounterId) throws RemoteException {
		Map<String, Object> row = store.first("encounter", "encounterid", encounterId);
		if (row == null) {
			throw new RemoteException("No encounter " + encounterId);
		}
		return Store.bean(row, EncounterData.class);
	}

	/** An encounter may be charged where the patient left a card authorization for it (an onlinepayment row). */
	public boolean isBillable(Integer encounterId) throws RemoteException, UnHandledServerException, SQLException {
		return store.first("onlinepayment", "encounterid", encounterId) != null;
	}
}
