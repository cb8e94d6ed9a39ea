/*
 * Stand-in for the portal's EJB application server: its MemberBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import net.pelsalia.encounter.cmp.ejb.interfaces.AddressData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.StateData;
import net.pelsalia.encounter.exception.UnlockEmailException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBroker;

public class MemberBrokerBean extends StandInBean implements MemberBroker {
	public MemberData findById(Long memberId) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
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
		throw new UnsupportedOperationException("J4 read member maps and link practice patient ids: not in the application-server stand-in yet");
	}

	public void deleteMember(Long practiceMemberId, Long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J19 member account status: not in the application-server stand-in yet");
	}

	public void setMemberDeactivated(Long practiceMemberId, boolean deactivated, Long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J19 member account status: not in the application-server stand-in yet");
	}

	public void setStatementDeliveryPref(Long practiceMemberId, Integer statementDeliveryPref) throws RemoteException {
		throw new UnsupportedOperationException("J20 statement delivery preference: not in the application-server stand-in yet");
	}

	public void sendMemberEvent(int eventType, String description, String source, String details, Long practiceId, Long practiceMemberId, long practiceStaffId) throws RemoteException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}

	public Collection getStatetypes() throws RemoteException {
		List<StateData> states = new ArrayList<StateData>();
		for (Map<String, Object> row : store.all("statetype")) {
			states.add(Store.bean(row, StateData.class));
		}
		return states;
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
