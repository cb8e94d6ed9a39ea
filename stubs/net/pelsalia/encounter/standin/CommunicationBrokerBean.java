/*
 * Stand-in for the portal's EJB application server: its CommunicationBroker, working on the Store.
 * A communication is a row of "communication" with its "commdetail" rows (who it is to and from,
 * and whether they have read it) and "commattachment" rows; the people taking part are
 * "commuser" rows. The notifier that tells a user of a new communication is a plain stand-in: it
 * records each notice in "commnotice".
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommattachmentData;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommunicationData;
import net.pelsalia.encounter.cmp.ejb.interfaces.CommuserData;
import net.pelsalia.encounter.communication.WebSiteBean;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.session.ejb.interfaces.CommunicationBroker;
import net.pelsalia.encounter.ws.WebServiceConstants;

public class CommunicationBrokerBean extends StandInBean implements CommunicationBroker {

	/** The service type names the communication rows carry, by Constants.SERVICE_TYPE_* id. */
	static final Map<Integer, String> SERVICE_TYPES = new HashMap<Integer, String>();

	static {
		SERVICE_TYPES.put(Constants.SERVICE_TYPE_ARS, WebServiceConstants.FIELD_COMM_SERVICETYPE_APPTREQ);
		SERVICE_TYPES.put(Constants.SERVICE_TYPE_RX_REN, WebServiceConstants.FIELD_COMM_SERVICETYPE_RXREFILLREQ);
		SERVICE_TYPES.put(Constants.SERVICE_TYPE_VOV, WebServiceConstants.FIELD_COMM_SERVICETYPE_VOV);
		SERVICE_TYPES.put(Constants.SERVICE_TYPE_ASKADOC, WebServiceConstants.FIELD_COMM_SERVICETYPE_ASKADOC);
		SERVICE_TYPES.put(Constants.SERVICE_TYPE_BILLPAY, WebServiceConstants.FIELD_COMM_SERVICETYPE_OBP);
		SERVICE_TYPES.put(Constants.SERVICE_TYPE_SA, WebServiceConstants.FIELD_COMM_SERVICETYPE_SA);
		SERVICE_TYPES.put(Constants.SERVICE_TYPE_GENERICCOMM, WebServiceConstants.FIELD_COMM_SERVICETYPE_GENERIC);
		SERVICE_TYPES.put(Constants.SERVICE_TYPE_ENHANCED, WebServiceConstants.FIELD_COMM_SERVICETYPE_EM);
	}

	public CommunicationData findById(Integer commId) throws RemoteException, FinderException {
		Map<String, Object> row = store.first("communication", "commId", commId);
		if (row == null) {
			throw new ObjectNotFoundException("No communication " + commId);
		}
		CommunicationData communication = Store.bean(row, CommunicationData.class, "subject", "commSubject", "body", "commMessage", "encounterid", "commEncounterId",
				"serviceid", "commServiceId", "timestamp", "commCreationDate", "noreply", "commMemberReply");
		for (Map.Entry<Integer, String> type : SERVICE_TYPES.entrySet()) {
			if (type.getValue().equals(row.get("commServiceType"))) {
				communication.setServicetypeid(type.getKey());
			}
		}
		return communication;
	}

	/**
	 * The id of the data object (appointment request, refill request, visit, payment, analysis) of
	 * that service type whose encounter this is, as the communications on the encounter name it.
	 * Generic communications (no service type) have none.
	 */
	public Integer getDataObjectIdFromEncounterId(Integer encounterId, Integer serviceTypeId) throws RemoteException {
		if (serviceTypeId == null) {
			return null;
		}
		for (Map<String, Object> row : store.where("communication", "commEncounterId", encounterId, "commServiceType", SERVICE_TYPES.get(serviceTypeId))) {
			if (row.get("commServiceId") != null) {
				return (Integer) row.get("commServiceId");
			}
		}
		return null;
	}

	/**
	 * Stores the communication for the patient of its encounter (else of the member taking part),
	 * from the sender to the recipient (either may be null), with its attachments, and notifies
	 * the users built to be notified.
	 */
	public Integer addNewCommunicationwithnotifierAndEvent(CommunicationData communication, CommuserData sender, CommuserData recipient, WebSiteBean site, Collection attachments) throws RemoteException {
		Map<String, Object> practiceMember = practiceMember(communication.getEncounterid(), sender, recipient);
		Integer commId = (Integer) store.insert("communication", "commId", Store.row("commPracticeId", practiceMember.get("practiceid"),
				"commMemberId", practiceMember.get("memberid"), "commSubject", communication.getSubject(), "commMessage", communication.getBody(),
				"commServiceType", SERVICE_TYPES.get(communication.getServicetypeid()), "commCreationDate", communication.getTimestamp(),
				"commEncounterId", communication.getEncounterid(), "commServiceId", communication.getServiceid(), "commMemberReply", communication.getNoreply()));
		for (CommuserData user : new CommuserData[] { sender, recipient }) {
			if (user != null) {
				addDetail(store, commId, user.getCommuserid(), user == recipient, user == sender);
			}
		}
		if (attachments != null) {
			for (Object attachment : attachments) {
				store.insert("commattachment", "commattachmentid", Store.row("commId", commId, "commAttachmentName", ((CommattachmentData) attachment).getAttachmentname(),
						"commAttachmentFilePath", ((CommattachmentData) attachment).getFilepath()));
			}
		}
		for (CommuserData user : new CommuserData[] { sender, recipient }) {
			if (user != null && user.getNotify()) {
				store.insert("commnotice", "commnoticeid", Store.row("commId", commId, "commuserid", user.getCommuserid(),
						"practiceName", site == null ? null : site.getPracticename(), "sent", new Date()));
			}
		}
		return commId;
	}

	private Map<String, Object> practiceMember(Integer encounterId, CommuserData sender, CommuserData recipient) throws RemoteException {
		Map<String, Object> encounter = store.first("encounter", "encounterid", encounterId);
		Object practiceMemberId = encounter != null ? encounter.get("practicememberid")
				: recipient != null && recipient.getPracticememberid() != null ? recipient.getPracticememberid() : sender == null ? null : sender.getPracticememberid();
		Map<String, Object> practiceMember = practiceMemberId == null ? null : store.first("practicemember", "practicememberid", practiceMemberId);
		if (practiceMember == null) {
			throw new RemoteException("No patient for a communication on encounter " + encounterId);
		}
		return practiceMember;
	}

	/** A To or From detail of a communication, not read yet. */
	static void addDetail(Store store, Object commId, Object commUserId, boolean to, boolean from) {
		store.insert("commdetail", "commdetailid", Store.row("commId", commId, "commuserid", commUserId, "commDetailToFlag", to,
				"commDetailFromFlag", from, "commDetailReadFlag", false));
	}

	public CommuserData buildPracticeStaffData(Long practiceStaffId, boolean notify) throws RemoteException {
		return user("practicestaff", "practicestaffid", practiceStaffId, notify);
	}

	public CommuserData buildPracticeMemberData(Long practiceMemberId, boolean notify) throws RemoteException {
		return user("practicemember", "practicememberid", practiceMemberId, notify);
	}

	private CommuserData user(String table, String column, Long id, boolean notify) throws RemoteException {
		if (id == null) {
			return null;
		}
		if (store.first(table, column, id) == null) {
			throw new RemoteException("No " + table + " " + id);
		}
		CommuserData user = Store.bean(commUser(store, column, id), CommuserData.class);
		user.setNotify(notify);
		return user;
	}

	/**
	 * The communication user of a practice staff member or practice member (column
	 * "practicestaffid" or "practicememberid"), added at their first communication.
	 */
	static Map<String, Object> commUser(Store store, String column, Object id) {
		synchronized (store) {
			Map<String, Object> user = store.first("commuser", column, id);
			if (user == null) {
				user = Store.row(column, id);
				store.insert("commuser", "commuserid", user);
			}
			return user;
		}
	}

	public Integer getCommUserIdfromPracticeStaff(Long practiceStaffId) throws RemoteException {
		return (Integer) commUser(store, "practicestaffid", practiceStaffId).get("commuserid");
	}

	/** Staff may see the communications of the practices they work in. */
	public boolean ifStaffHasAccess(Integer commId, Long practiceStaffId) throws RemoteException {
		Map<String, Object> communication = store.first("communication", "commId", commId);
		Map<String, Object> practiceStaff = store.first("practicestaff", "practicestaffid", practiceStaffId);
		return communication != null && practiceStaff != null && Store.same(communication.get("commPracticeId"), practiceStaff.get("practiceid"));
	}

	/** Marks the user's details of the communication read. */
	public void markAsRead(Integer commId, Integer commUserId) throws RemoteException {
		for (Map<String, Object> detail : store.where("commdetail", "commId", commId, "commuserid", commUserId)) {
			detail.put("commDetailReadFlag", true);
		}
	}
}
