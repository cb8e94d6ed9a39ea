package net.pelsalia.integrations.webservices.api;

import net.pelsalia.encounter.session.ejb.UnHandledServerException;

public interface Commservice {
	/**
	 * pelsaliaId is a String here, while postNewCommunicationByPelsaliaId takes the member as an
	 * int.
	 */
	public boolean postNewCommunication(String pelsaliaId, String subject, String body, String patientId, String recipientDepartment, String sentDate, String attachment, int practiceId) throws UnHandledServerException;
	public boolean postNewCommunicationByPelsaliaId(int memberId, String subject, String body, String recipientDepartment, int practiceId) throws UnHandledServerException;
}
