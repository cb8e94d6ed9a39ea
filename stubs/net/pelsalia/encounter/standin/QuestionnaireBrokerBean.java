/*
 * Stand-in for the portal's EJB application server: its QuestionnaireBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import net.pelsalia.encounter.pojos.DiscreteFormPdfBean;
import net.pelsalia.encounter.session.ejb.interfaces.QuestionnaireBroker;

public class QuestionnaireBrokerBean extends StandInBean implements QuestionnaireBroker {
	public DiscreteFormPdfBean getDiscreteFormPdf(int questionnaireId, long practiceId, long memberId) throws RemoteException {
		throw new UnsupportedOperationException("J15 export a completed custom form: not in the application-server stand-in yet");
	}
}
