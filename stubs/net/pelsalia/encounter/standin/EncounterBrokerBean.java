/*
 * Stand-in for the portal's EJB application server: its EncounterBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.sql.SQLException;
import net.pelsalia.encounter.cmp.ejb.interfaces.EncounterData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.EncounterBroker;

public class EncounterBrokerBean extends StandInBean implements EncounterBroker {
	public Integer newEncounter(EncounterData encounter) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public EncounterData getEncounter(Integer encounterId) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public boolean isBillable(Integer encounterId) throws RemoteException, UnHandledServerException, SQLException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}
}
