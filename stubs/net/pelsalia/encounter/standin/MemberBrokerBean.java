/*
 * Stand-in for the portal's EJB application server: its MemberBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import net.pelsalia.encounter.cmp.ejb.interfaces.AddressData;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.StateData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.exception.UnlockEmailException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBroker;

public class MemberBrokerBean extends StandInBean implements MemberBroker {
	public MemberData findById(Long memberId) throws RemoteException {
		return Store.bean(member(memberId), MemberData.class, MEMBER_COLUMNS);
	}

	/** The live member row of this id. */
	private Map<String, Object> member(Long memberId) throws RemoteException {
		Map<String, Object> row = store.first("member", "memberId", memberId);
		if (row == null) {
			throw new RemoteException("No member " + memberId);
		}
		return row;
	}

	/** The member columns of the MemberData properties. */
	private static final String[] MEMBER_COLUMNS = { "email", "memberEmail", "firstname", "memberFirstName", "lastname", "memberLastName", "birthdate", "memberDob" };

	public MemberData findByPracticememberId(Long practiceMemberId) throws RemoteException {
		return findById((Long) practiceMember(practiceMemberId).get("memberid"));
	}

	public void updateMember(MemberData member) throws RemoteException {
		store.copy(member, "member", member(member.getMemberid()), MEMBER_COLUMNS);
	}

	public AddressData getAddress(Long memberId, int addressType) throws RemoteException {
		Map<String, Object> row = store.first("member", "memberId", memberId);
		return row == null || addressType != Constants.ADDRESS_TYPE_HOME ? null : Store.bean(row, AddressData.class, HOME_ADDRESS);
	}

	/** The member columns of a home address's AddressData properties; DetailsBroker.updateAddress writes them back. */
	static final String[] HOME_ADDRESS = { "address1", "memberHomeAddress1", "address2", "memberHomeAddress2", "address3", "memberHomeAddress3", "address4", "memberHomeAddress4",
			"city", "memberHomeCity", "state", "memberHomeState", "postalcode", "memberHomePostalCode", "country", "memberHomeCountry" };

	public PracticememberData findPracticememberByMemberIdAndPracticeId(Long memberId, Long practiceId) throws RemoteException, FinderException {
		return membership(store, memberId, practiceId);
	}

	/** The member's link to the practice; PracticeBroker.findByMemberAndPracticeId finds it too. */
	static PracticememberData membership(Store store, Long memberId, Long practiceId) throws ObjectNotFoundException {
		Map<String, Object> row = store.first("practicemember", "memberid", memberId, "practiceid", practiceId);
		if (row == null) {
			throw new ObjectNotFoundException("Member " + memberId + " is not in practice " + practiceId);
		}
		return Store.bean(row, PracticememberData.class);
	}

	public PracticememberData findPracticeMemberByEncounterAndPracticeId(Integer encounterId, Long practiceId) throws RemoteException, UnHandledServerException {
		Map<String, Object> encounter = store.first("encounter", "encounterid", encounterId, "practiceid", practiceId);
		Map<String, Object> row = encounter == null ? null : store.first("practicemember", "practicememberid", encounter.get("practicememberid"));
		if (row == null) {
			throw new UnHandledServerException("No member of practice " + practiceId + " for encounter " + encounterId);
		}
		return Store.bean(row, PracticememberData.class);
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
		store.insert("memberevent", "membereventid", Store.row("eventtype", eventType, "description", description, "source", source, "details", details, "practiceid", practiceId,
				"practicememberid", practiceMemberId, "practicestaffid", practiceStaffId, "created", new Date()));
	}

	public Collection getStatetypes() throws RemoteException {
		return beans(store.all("statetype"), StateData.class);
	}

	public void sendGuardianActivationEmailForInactivePatient(Long practiceId, Integer memberinactiveId, String email) throws RemoteException {
		Map<String, Object> patient = store.first("memberinactive", "memberLockedId", memberinactiveId);
		Map<String, Object> variables = variables(practiceId, patient.get("memberFirstName"), patient.get("memberLastName"));
		mail("guardian", null, memberinactiveId, practiceId, email, fill("Activate ${firstName}'s patient portal account at ${practiceName}", variables),
				fill("${practiceName} invites you, as guardian of ${firstName} ${lastName}, to activate ${firstName}'s patient portal account.", variables));
	}

	/** The variables every mail to a patient may use: firstName, lastName and practiceName. */
	private Map<String, Object> variables(Long practiceId, Object firstName, Object lastName) {
		Map<String, Object> variables = new HashMap<String, Object>();
		variables.put("firstName", firstName);
		variables.put("lastName", lastName);
		variables.put("practiceName", store.first("practice", "practiceId", practiceId).get("practiceName"));
		return variables;
	}

	/** Stand-in for the server's mail: the message is recorded in the membermail table, not sent. */
	private void mail(String kind, Long memberId, Integer memberinactiveId, Long practiceId, String to, String subject, String body) {
		store.insert("membermail", "membermailid", Store.row("kind", kind, "memberid", memberId, "memberinactiveid", memberinactiveId, "practiceid", practiceId, "mailto", to,
				"subject", subject, "body", body, "sent", new Date()));
	}

	/** The template with each ${name} replaced by the value of that variable. */
	private static String fill(String template, Map<?, ?> variables) {
		String text = template;
		for (Map.Entry<?, ?> variable : variables.entrySet()) {
			text = text.replace("${" + variable.getKey() + "}", variable.getValue() == null ? "" : variable.getValue().toString());
		}
		return text;
	}

	public void sendUnlockEmail(Long memberId, Integer memberinactiveId, Long practiceId, String subjectTemplate, String bodyTemplate, Map variables) throws RemoteException {
		Map<String, Object> patient = store.first("memberinactive", "memberLockedId", memberinactiveId);
		Map<String, Object> all = variables(practiceId, patient.get("memberFirstName"), patient.get("memberLastName"));
		if (variables != null) {
			all.putAll(variables);
		}
		try {
			unlockMail(memberId, memberinactiveId, practiceId, (String) patient.get("memberEmail"), subjectTemplate, bodyTemplate, all);
		} catch (UnlockEmailException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Records an unlock mail, in the practice's own words where a template is given, unless the
	 * member (or locked record) already had 3 unlock mails within the last hour.
	 */
	private void unlockMail(Long memberId, Integer memberinactiveId, Long practiceId, String to, String subjectTemplate, String bodyTemplate, Map<String, Object> variables) throws UnlockEmailException {
		Date hourAgo = new Date(System.currentTimeMillis() - 60 * 60 * 1000L);
		int sent = 0;
		for (Map<String, Object> mail : store.where("membermail", "kind", "unlock", memberId != null ? "memberid" : "memberinactiveid", memberId != null ? memberId : memberinactiveId)) {
			if (((Date) mail.get("sent")).after(hourAgo)) {
				sent++;
			}
		}
		if (sent >= 3) {
			throw new UnlockEmailException("At most 3 unlock e-mails an hour may be sent to a patient");
		}
		mail("unlock", memberId, memberinactiveId, practiceId, to, fill(subjectTemplate != null ? subjectTemplate : "Your invitation to the ${practiceName} patient portal", variables),
				fill(bodyTemplate != null ? bodyTemplate : "Dear ${firstName} ${lastName},\n${practiceName} invites you to unlock your patient portal account.", variables));
	}

	public void sendUnlockEmail(Long memberId, Long practiceId) throws RemoteException, UnlockEmailException {
		Map<String, Object> member = store.first("member", "memberId", memberId);
		unlockMail(memberId, null, practiceId, (String) member.get("memberEmail"), null, null, variables(practiceId, member.get("memberFirstName"), member.get("memberLastName")));
	}
}
