/*
 * Stand-in for the portal's EJB application server: the remote view of its EncounterBroker.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.EJBObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.EncounterData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;

public interface EncounterBroker extends EJBObject {

	// Returns the id of the new encounter

	Integer newEncounter(EncounterData encounter) throws RemoteException;

	EncounterData getEncounter(Integer encounterId) throws RemoteException;

	boolean isBillable(Integer encounterId) throws RemoteException, UnHandledServerException, SQLException;
}
