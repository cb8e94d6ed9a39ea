/*
 * Stand-in for the portal's EJB application server: the remote view of its CommunicationBroker
 * (secure messages between practices and members).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

import net.pelsalia.encounter.cmp.ejb.interfaces.CommunicationData;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommuserData;
import net.pelsalia.encounter.communication.WebSiteBean;

public interface CommunicationBroker extends EJBObject {

	// Communications

	CommunicationData findById(Integer commId) throws RemoteException, FinderException;

	Integer getDataObjectIdFromEncounterId(Integer encounterId, Integer serviceTypeId) throws RemoteException;

	// Sends the communication (attachments are CommattachmentData, may be null); returns its id

	Integer addNewCommunicationwithnotifierAndEvent(CommunicationData communication, CommuserData sender,
			CommuserData recipient, WebSiteBean site, Collection attachments) throws RemoteException;

	// Senders and recipients

	CommuserData buildPracticeStaffData(Long practiceStaffId, boolean flag) throws RemoteException;

	CommuserData buildPracticeMemberData(Long practiceMemberId, boolean flag) throws RemoteException;

	Integer getCommUserIdfromPracticeStaff(Long practiceStaffId) throws RemoteException;

	// Staff access and read state

	boolean ifStaffHasAccess(Integer commId, Long practiceStaffId) throws RemoteException;

	void markAsRead(Integer commId, Integer commUserId) throws RemoteException;
}
