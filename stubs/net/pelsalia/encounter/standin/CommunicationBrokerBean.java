/*
 * Stand-in for the portal's EJB application server: its CommunicationBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommunicationData;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommuserData;
import net.pelsalia.encounter.communication.WebSiteBean;
import net.pelsalia.encounter.session.ejb.interfaces.CommunicationBroker;

public class CommunicationBrokerBean extends StandInBean implements CommunicationBroker {
	public CommunicationData findById(Integer commId) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public Integer getDataObjectIdFromEncounterId(Integer encounterId, Integer serviceTypeId) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public Integer addNewCommunicationwithnotifierAndEvent(CommunicationData communication, CommuserData sender, CommuserData recipient, WebSiteBean site, Collection attachments) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public CommuserData buildPracticeStaffData(Long practiceStaffId, boolean flag) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public CommuserData buildPracticeMemberData(Long practiceMemberId, boolean flag) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public Integer getCommUserIdfromPracticeStaff(Long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public boolean ifStaffHasAccess(Integer commId, Long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public void markAsRead(Integer commId, Integer commUserId) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}
}
