/*
 * Stand-in for the portal's EJB application server: the remote view of its MemberBroker
 * (members, their practice memberships and member emails).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

import net.pelsalia.encounter.cmp.ejb.interfaces.AddressData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.exception.UnlockEmailException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;

public interface MemberBroker extends EJBObject {

	// Members

	MemberData findById(Long memberId) throws RemoteException;

	MemberData findByPracticememberId(Long practiceMemberId) throws RemoteException;

	void updateMember(MemberData member) throws RemoteException;

	AddressData getAddress(Long memberId, int addressType) throws RemoteException;

	// Practice members

	PracticememberData findPracticememberByMemberIdAndPracticeId(Long memberId, Long practiceId)
			throws RemoteException, FinderException;

	PracticememberData findPracticeMemberByEncounterAndPracticeId(Integer encounterId, Long practiceId)
			throws RemoteException, UnHandledServerException;

	void updatePracticeMember(PracticememberData practiceMember, Long practiceStaffId, boolean sendEvent)
			throws RemoteException;

	void deleteMember(Long practiceMemberId, Long practiceStaffId) throws RemoteException;

	void setMemberDeactivated(Long practiceMemberId, boolean deactivated, Long practiceStaffId)
			throws RemoteException;

	void setStatementDeliveryPref(Long practiceMemberId, Integer statementDeliveryPref) throws RemoteException;

	void sendMemberEvent(int eventType, String description, String source, String details, Long practiceId,
			Long practiceMemberId, long practiceStaffId) throws RemoteException;

	// State list: StateData

	Collection getStatetypes() throws RemoteException;

	// Emails

	void sendGuardianActivationEmailForInactivePatient(Long practiceId, Integer memberinactiveId, String email)
			throws RemoteException;

	void sendUnlockEmail(Long memberId, Integer memberinactiveId, Long practiceId, String subjectTemplate,
			String bodyTemplate, Map variables) throws RemoteException;

	void sendUnlockEmail(Long memberId, Long practiceId) throws RemoteException, UnlockEmailException;
}
