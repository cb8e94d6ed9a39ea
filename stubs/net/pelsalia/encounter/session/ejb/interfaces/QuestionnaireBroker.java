/*
 * Stand-in for the portal's EJB application server: the remote view of its QuestionnaireBroker.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import net.pelsalia.encounter.pojos.DiscreteFormPdfBean;

public interface QuestionnaireBroker extends EJBObject {

	DiscreteFormPdfBean getDiscreteFormPdf(int questionnaireId, long practiceId, long memberId)
			throws RemoteException;
}
