/*
 * Stand-in for the portal's EJB application server: its SymptomAnalysisBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Map;
import javax.ejb.ObjectNotFoundException;

import net.pelsalia.encounter.cmp.ejb.interfaces.SymptomanalysisData;
import net.pelsalia.encounter.session.ejb.interfaces.SymptomAnalysisBroker;

public class SymptomAnalysisBrokerBean extends StandInBean implements SymptomAnalysisBroker {
	public SymptomanalysisData getData(Integer symptomAnalysisId) throws RemoteException, ObjectNotFoundException {
		Map<String, Object> row = store.first("symptomanalysis", "saId", symptomAnalysisId);
		if (row == null) {
			throw new ObjectNotFoundException("No symptom analysis " + symptomAnalysisId);
		}
		return Store.bean(row, SymptomanalysisData.class);
	}
}
