/*
 * Stand-in for the portal's EJB application server: its WebServiceBroker, which matches patients
 * by name, date of birth and the last digits of the SSN, and posts messages to them.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.pelsalia.encounter.session.ejb.interfaces.WebServiceBroker;

public class WebServiceBrokerBean extends StandInBean implements WebServiceBroker {

	/** Dates of birth arrive as text in this form. */
	private static final String DOB_FORMAT = "MM/dd/yyyy";

	private static final String GENERIC_COMMUNICATION = "Generic Communication";

	/**
	 * The member is found by Pelsalia id, else by the practice's patient number, else by name,
	 * date of birth and SSN; the message goes to that member in the practice that knows them.
	 */
	public boolean postNewCommunication(String firstName, String lastName, String dob, String ssn, String patientNumber, String pelsaliaId, String subject, int content) throws RemoteException {
		Map<String, Object> practiceMember = null;
		if (pelsaliaId != null && pelsaliaId.trim().length() > 0) {
			practiceMember = store.first("practicemember", "memberid", Long.valueOf(pelsaliaId.trim()), "deleted", false);
		} else if (patientNumber != null && patientNumber.trim().length() > 0) {
			practiceMember = store.first("practicemember", "emrid", patientNumber.trim(), "deleted", false);
		} else {
			List<Map<String, Object>> found = practiceMembers(firstName, lastName, dob, ssn);
			practiceMember = found.size() == 1 ? found.get(0) : null;
		}
		if (practiceMember == null) {
			return false;
		}
		post(practiceMember.get("practiceid"), practiceMember.get("memberid"), subject, null, GENERIC_COMMUNICATION, null, content);
		return true;
	}

	/**
	 * The message goes to the member in the practice the sending staff member works in, or in the
	 * member's first practice.
	 */
	public boolean postNewCommunicationByPelsaliaId(int memberId, String subject, String msgType, String content, int senderId) throws RemoteException {
		List<Map<String, Object>> links = store.where("practicemember", "memberid", memberId, "deleted", false);
		if (links.isEmpty()) {
			return false;
		}
		Object practiceId = links.get(0).get("practiceid");
		for (Map<String, Object> link : links) {
			if (store.first("practicestaff", "staffid", senderId, "practiceid", link.get("practiceid")) != null) {
				practiceId = link.get("practiceid");
			}
		}
		post(practiceId, (long) memberId, subject, content, msgType == null ? GENERIC_COMMUNICATION : msgType, senderId, null);
		return true;
	}

	/**
	 * A communication on a new encounter, to the member and from the sending staff member, else
	 * from the practice's generic staff.
	 */
	private void post(Object practiceId, Object memberId, String subject, String message, String serviceType, Integer senderStaffId, Integer content) {
		Object practiceMemberId = store.first("practicemember", "practiceid", practiceId, "memberid", memberId).get("practicememberid");
		Object encounterId = store.insert("encounter", "encounterid", Store.row("practiceid", practiceId, "practicememberid", practiceMemberId));
		Object commId = store.insert("communication", "commId", Store.row("commPracticeId", practiceId, "commMemberId", memberId, "commSubject", subject,
				"commMessage", message, "commServiceType", serviceType, "commCreationDate", new Date(), "content", content, "commEncounterId", encounterId));
		Map<String, Object> sender = store.first("practicestaff", "staffid", senderStaffId, "practiceid", practiceId);
		Object senderId = sender != null ? sender.get("practicestaffid") : store.first("practicegenericstaff", "practiceid", practiceId).get("practicestaffid");
		CommunicationBrokerBean.addDetail(store, commId, CommunicationBrokerBean.commUser(store, "practicememberid", practiceMemberId).get("commuserid"), true, false);
		CommunicationBrokerBean.addDetail(store, commId, CommunicationBrokerBean.commUser(store, "practicestaffid", senderId).get("commuserid"), false, true);
	}

	public boolean isMemberinPractice(String firstName, String lastName, String dob, String ssn, Long practiceId) throws RemoteException {
		return !inColumn(practiceMembers(firstName, lastName, dob, ssn), "practiceid", practiceId).isEmpty();
	}

	/** A facility is known by its practice's unique facility code. */
	public boolean isMemberinFacility(String firstName, String lastName, String dob, String ssn, String uniqueFacilityCode) throws RemoteException {
		Map<String, Object> practice = store.first("practice", "facilityCode", uniqueFacilityCode);
		return practice != null && isMemberinPractice(firstName, lastName, dob, ssn, (Long) practice.get("practiceId"));
	}

	public boolean isMemberinLocation(String firstName, String lastName, String dob, String ssn, int locationId) throws RemoteException {
		return !inColumn(practiceMembers(firstName, lastName, dob, ssn), "locationid", locationId).isEmpty();
	}

	/** The member's id, or -1 when no member matches. */
	public int getPelsaliaIdForPractice(String firstName, String lastName, String dob, String ssn, int practiceId) throws RemoteException {
		return memberId(inColumn(practiceMembers(firstName, lastName, dob, ssn), "practiceid", practiceId));
	}

	public int getPelsaliaIdForLocation(String firstName, String lastName, String dob, String ssn, int locationId) throws RemoteException {
		return memberId(inColumn(practiceMembers(firstName, lastName, dob, ssn), "locationid", locationId));
	}

	private static int memberId(List<Map<String, Object>> practiceMembers) {
		return practiceMembers.isEmpty() ? -1 : ((Long) practiceMembers.get(0).get("memberid")).intValue();
	}

	private static List<Map<String, Object>> inColumn(List<Map<String, Object>> rows, String column, Object value) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : rows) {
			if (Store.same(row.get(column), value)) {
				found.add(row);
			}
		}
		return found;
	}

	/**
	 * The practice links (not deleted) of every member whose first and last name (ignoring case),
	 * date of birth and SSN ending match. Nothing matches unless all four are given.
	 */
	private List<Map<String, Object>> practiceMembers(String firstName, String lastName, String dob, String ssnLastFour) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		if (firstName == null || lastName == null || dob == null || ssnLastFour == null || ssnLastFour.trim().isEmpty()) {
			return found;
		}
		Date birthDate;
		try {
			birthDate = new SimpleDateFormat(DOB_FORMAT).parse(dob);
		} catch (ParseException e) {
			return found;
		}
		for (Map<String, Object> member : store.all("member")) {
			String ssn = (String) member.get("memberSSN");
			if (firstName.trim().equalsIgnoreCase((String) member.get("memberFirstName"))
					&& lastName.trim().equalsIgnoreCase((String) member.get("memberLastName"))
					&& birthDate.equals(member.get("memberDob"))
					&& ssn != null && ssn.replaceAll("\\D", "").endsWith(ssnLastFour.trim())) {
				found.addAll(store.where("practicemember", "memberid", member.get("memberId"), "deleted", false));
			}
		}
		return found;
	}
}
