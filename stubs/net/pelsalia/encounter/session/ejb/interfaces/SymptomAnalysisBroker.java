/*
 * Stand-in for the portal's EJB application server: the remote view of its SymptomAnalysisBroker.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;

import net.pelsalia.encounter.cmp.ejb.interfaces.SymptomanalysisData;

public interface SymptomAnalysisBroker extends EJBObject {

	SymptomanalysisData getData(Integer symptomAnalysisId) throws RemoteException, ObjectNotFoundException;
}
