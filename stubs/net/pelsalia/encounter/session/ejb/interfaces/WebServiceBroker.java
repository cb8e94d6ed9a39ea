/*
 * Stand-in for the portal's EJB application server: the remote view of its WebServiceBroker, the
 * back end of the Commservice and Queryservice services.
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface WebServiceBroker extends EJBObject {

	// Communications to a member, found by demographics or by member id

	boolean postNewCommunication(String firstName, String lastName, String dob, String ssn, String patientNumber,
			String pelsaliaId, String subject, int content) throws RemoteException;

	boolean postNewCommunicationByPelsaliaId(int memberId, String subject, String msgType, String content,
			int senderId) throws RemoteException;

	// Member look-ups by demographics

	boolean isMemberinPractice(String firstName, String lastName, String dob, String ssn, Long practiceId)
			throws RemoteException;

	boolean isMemberinFacility(String firstName, String lastName, String dob, String ssn, String uniqueFacilityCode)
			throws RemoteException;

	boolean isMemberinLocation(String firstName, String lastName, String dob, String ssn, int locationId)
			throws RemoteException;

	int getPelsaliaIdForPractice(String firstName, String lastName, String dob, String ssn, int practiceId)
			throws RemoteException;

	int getPelsaliaIdForLocation(String firstName, String lastName, String dob, String ssn, int locationId)
			throws RemoteException;
}
