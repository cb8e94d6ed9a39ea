/*
 * Stand-in for the portal's EJB application server: its WebServiceBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import net.pelsalia.encounter.session.ejb.interfaces.WebServiceBroker;

public class WebServiceBrokerBean extends StandInBean implements WebServiceBroker {
	public boolean postNewCommunication(String firstName, String lastName, String dob, String ssn, String patientNumber, String pelsaliaId, String subject, int content) throws RemoteException {
		throw new UnsupportedOperationException("J27 post a message to a patient: not in the application-server stand-in yet");
	}

	public boolean postNewCommunicationByPelsaliaId(int memberId, String subject, String msgType, String content, int senderId) throws RemoteException {
		throw new UnsupportedOperationException("J27 post a message to a patient: not in the application-server stand-in yet");
	}

	public boolean isMemberinPractice(String firstName, String lastName, String dob, String ssn, Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J26 patient identity match: not in the application-server stand-in yet");
	}

	public boolean isMemberinFacility(String firstName, String lastName, String dob, String ssn, String uniqueFacilityCode) throws RemoteException {
		throw new UnsupportedOperationException("J26 patient identity match: not in the application-server stand-in yet");
	}

	public boolean isMemberinLocation(String firstName, String lastName, String dob, String ssn, int locationId) throws RemoteException {
		throw new UnsupportedOperationException("J26 patient identity match: not in the application-server stand-in yet");
	}

	public int getPelsaliaIdForPractice(String firstName, String lastName, String dob, String ssn, int practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J26 patient identity match: not in the application-server stand-in yet");
	}

	public int getPelsaliaIdForLocation(String firstName, String lastName, String dob, String ssn, int locationId) throws RemoteException {
		throw new UnsupportedOperationException("J26 patient identity match: not in the application-server stand-in yet");
	}
}
