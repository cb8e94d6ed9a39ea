/*
 * Stand-in for the portal's EJB application server: its MemberBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import net.pelsalia.encounter.cmp.ejb.interfaces.AddressData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.exception.UnlockEmailException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBroker;

public class MemberBrokerBean extends StandInBean implements MemberBroker {
	public MemberData findById(Long memberId) throws RemoteException {
		Map<String, Object> row = store.first("member", "memberId", memberId);
		if (row == null) {
			throw new RemoteException("No member " + memberId);
		}
		return Store.bean(row, MemberData.class, "email", "memberEmail", "firstname", "memberFirstName", "lastname", "memberLastName", "birthdate", "memberDob");
	}

	public MemberData findByPracticememberId(Long practiceMemberId) throws RemoteException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}

	public void updateMember(MemberData member) throws RemoteException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}

	public AddressData getAddress(Long memberId, int addressType) throws RemoteException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}

	public PracticememberData findPracticememberByMemberIdAndPracticeId(Long memberId, Long practiceId) throws RemoteException, FinderException {
		Map<String, Object> row = store.first("practicemember", "memberid", memberId, "practiceid", practiceId);
		if (row == null) {
			throw new ObjectNotFoundException("Member " + memberId + " is not in practice " + practiceId);
		}
		return Store.bean(row, PracticememberData.class);
	}

	public PracticememberData findPracticeMemberByEncounterAndPracticeId(Integer encounterId, Long practiceId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J7 work appointment requests: not in the application-server stand-in yet");
	}

	public void updatePracticeMember(PracticememberData practiceMember, Long practiceStaffId, boolean sendEvent) throws RemoteException {
		store.copy(practiceMember, "practicemember", practiceMember(practiceMember.getPracticememberid()));
	}

	/** The live practicemember row of this id. */
	private Map<String, Object> practiceMember(Long practiceMemberId) throws RemoteException {
		Map<String, Object> row = store.first("practicemember", "practicememberid", practiceMemberId);
		if (row == null) {
			throw new RemoteException("No practice member " + practiceMemberId);
		}
		return row;
	}

	public void deleteMember(Long practiceMemberId, Long practiceStaffId) throws RemoteException {
		practiceMember(practiceMemberId).put("deleted", true);
	}

	public void setMemberDeactivated(Long practiceMemberId, boolean deactivated, Long practiceStaffId) throws RemoteException {
		practiceMember(practiceMemberId).put("deactivated", deactivated);
	}

	public void setStatementDeliveryPref(Long practiceMemberId, Integer statementDeliveryPref) throws RemoteException {
		practiceMember(practiceMemberId).put("statementdeliverypref", statementDeliveryPref);
	}

	public void sendMemberEvent(int eventType, String description, String source, String details, Long practiceId, Long practiceMemberId, long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}

	public Collection getStatetypes() throws RemoteException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}

	public void sendGuardianActivationEmailForInactivePatient(Long practiceId, Integer memberinactiveId, String email) throws RemoteException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}

	public void sendUnlockEmail(Long memberId, Integer memberinactiveId, Long practiceId, String subjectTemplate, String bodyTemplate, Map variables) throws RemoteException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}

	public void sendUnlockEmail(Long memberId, Long practiceId) throws RemoteException, UnlockEmailException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}
}
