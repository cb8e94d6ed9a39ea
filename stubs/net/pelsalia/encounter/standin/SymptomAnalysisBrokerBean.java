/*
 * Stand-in for the portal's EJB application server: its SymptomAnalysisBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import javax.ejb.ObjectNotFoundException;
import net.pelsalia.encounter.cmp.ejb.interfaces.SymptomanalysisData;
import net.pelsalia.encounter.session.ejb.interfaces.SymptomAnalysisBroker;

public class SymptomAnalysisBrokerBean extends StandInBean implements SymptomAnalysisBroker {
	public SymptomanalysisData getData(Integer symptomAnalysisId) throws RemoteException, ObjectNotFoundException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}
}
