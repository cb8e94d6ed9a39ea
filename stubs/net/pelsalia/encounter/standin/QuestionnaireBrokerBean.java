/*
 * Stand-in for the portal's EJB application server: its QuestionnaireBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.io.ByteArrayOutputStream;
import java.rmi.RemoteException;

import net.pelsalia.encounter.pojos.DiscreteFormPdfBean;
import net.pelsalia.encounter.session.ejb.interfaces.QuestionnaireBroker;
import net.pelsalia.encounter.web.formbuilder.entities.Questionnaire;
import net.pelsalia.encounter.web.formbuilder.output.FormPdf;
import net.pelsalia.encounter.web.formbuilder.service.QnaireAnswerManager;

public class QuestionnaireBrokerBean extends StandInBean implements QuestionnaireBroker {
	/**
	 * The member's patient form (e.g. a registration) rendered by the server: every question with
	 * the member's answers, laid out by the form builder's FormPdf.
	 */
	public DiscreteFormPdfBean getDiscreteFormPdf(int questionnaireId, long practiceId, long memberId) throws RemoteException {
		Questionnaire qnaire = new QnaireAnswerManager().viewQuestionnaireWithAnswers(practiceId, questionnaireId, memberId);
		if (qnaire == null) {
			throw new RemoteException("Practice " + practiceId + " has no questionnaire " + questionnaireId);
		}
		ByteArrayOutputStream pdf = new ByteArrayOutputStream();
		try {
			FormPdf.write(qnaire.getTitle(), FormPdf.rows(qnaire), pdf);
		} catch (Exception e) {
			throw new RemoteException("The form could not be rendered", e);
		}
		DiscreteFormPdfBean bean = new DiscreteFormPdfBean();
		bean.setContent(pdf.toByteArray());
		return bean;
	}
}
