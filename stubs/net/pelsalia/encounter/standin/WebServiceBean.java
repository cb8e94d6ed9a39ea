/*
 * Stand-in for the portal's EJB application server: its WebService, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.pelsalia.encounter.cmp.ejb.interfaces.WspasswordData;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.encounter.ws.WebServiceField;

public class WebServiceBean extends StandInBean implements WebService {

	private static final List<String> PRACTICE_COLUMNS = Arrays.asList("practiceId", "practiceName", "practiceShortName");
	/** The member view's names for the practicemember columns, as pairs of view name and column. */
	private static final String[] MEMBERSHIP_COLUMNS = { "memberPracticeId", "practiceid", "memberPatientId", "emrid", "memberPreferredLocationId", "locationid",
			"memberEmailPref", "emailpref", "memberCommPref", "commpref", "memberStatementDeliveryPref", "statementdeliverypref", "memberDeactivated", "deactivated",
			"memberDeleted", "deleted" };

	/**
	 * One view row per membership: the member's columns and those of its practicemember row under
	 * their web-service names. Rows are filtered and ordered on the whole view, then cut down to
	 * memberId and the fields asked for; rows that are then alike are returned once.
	 */
	public Collection getMembersDynamic(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId, Collection fieldsToGet, Collection queryFields, Collection orderBy) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> view = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> link : store.all("practicemember")) {
			Map<String, Object> member = store.first("member", "memberId", link.get("memberid"));
			if (member != null && Query.visible(practiceIds, link.get("practiceid")) && (practiceId == null || Store.same(practiceId, link.get("practiceid")))
					&& Query.visible(memberIds, link.get("memberid")) && (memberId == null || Store.same(memberId, link.get("memberid")))) {
				HashMap<String, Object> row = Query.project(member, null);
				for (int i = 0; i < MEMBERSHIP_COLUMNS.length; i += 2) {
					row.put(MEMBERSHIP_COLUMNS[i], link.get(MEMBERSHIP_COLUMNS[i + 1]));
				}
				if (Query.matches(row, queryFields)) {
					view.add(row);
				}
			}
		}
		Query.order(view, orderBy);
		List<HashMap<String, Object>> members = new ArrayList<HashMap<String, Object>>();
		for (HashMap<String, Object> row : view) {
			HashMap<String, Object> member = new HashMap<String, Object>();
			member.put("memberId", row.get("memberId"));
			if (fieldsToGet != null) {
				for (Object field : fieldsToGet) {
					String name = ((WebServiceField) field).getFieldName();
					member.put(name, row.get(name));
				}
			}
			if (!members.contains(member)) {
				members.add(member);
			}
		}
		return members;
	}

	public Collection getInsurances(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId) throws RemoteException {
		return insurances(practiceIds, memberIds, practiceId, memberId);
	}

	/**
	 * The insurance rows of members enrolled in a practice the caller may see, each with its
	 * guarantor's columns where it has one.
	 */
	private List<HashMap<String, Object>> insurances(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId) {
		List<HashMap<String, Object>> insurances = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> insurance : store.all("insurance")) {
			Object member = insurance.get("memberInsuranceMemberId");
			if (Query.visible(memberIds, member) && (memberId == null || Store.same(memberId, member)) && enrolled(practiceIds, practiceId, member)) {
				HashMap<String, Object> row = Query.project(insurance, null);
				Object guarantorId = insurance.get("memberGuarantorId");
				if (guarantorId != null) {
					row.putAll(store.first("guarantor", "memberGuarantorId", guarantorId));
				}
				insurances.add(row);
			}
		}
		return insurances;
	}

	private boolean enrolled(Collection practiceIds, Long practiceId, Object memberId) {
		for (Map<String, Object> link : store.where("practicemember", "memberid", memberId)) {
			if (Query.visible(practiceIds, link.get("practiceid")) && (practiceId == null || Store.same(practiceId, link.get("practiceid")))) {
				return true;
			}
		}
		return false;
	}

	public Collection getInsurancesDynamic(Collection practiceIds, Long practiceId, Collection memberIds, Long memberId) throws RemoteException {
		return insurances(practiceIds, memberIds, practiceId, memberId);
	}

	public Collection getLocations(Collection practiceIds, Long practiceId, Integer locationId) throws RemoteException {
		List<HashMap<String, Object>> locations = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> location : store.all("location")) {
			if (Query.visible(practiceIds, location.get("practiceId")) && (practiceId == null || Store.same(practiceId, location.get("practiceId")))
					&& (locationId == null || Store.same(locationId, location.get("locationId")))) {
				locations.add(Query.project(location, null));
			}
		}
		return locations;
	}

	public Collection getPractices(Collection practiceIds, Long practiceId) throws RemoteException {
		List<HashMap<String, Object>> practices = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> practice : store.all("practice")) {
			if (Query.visible(practiceIds, practice.get("practiceId")) && (practiceId == null || Store.same(practiceId, practice.get("practiceId")))) {
				practices.add(Query.project(practice, PRACTICE_COLUMNS));
			}
		}
		return practices;
	}

	public Collection getPracticesForMemberId(Collection practiceIds, Long memberId) throws RemoteException {
		List<HashMap<String, Object>> practices = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> link : store.where("practicemember", "memberid", memberId, "deleted", false)) {
			practices.addAll(getPractices(practiceIds, (Long) link.get("practiceid")));
		}
		return practices;
	}

	public Collection getSymptomAnalyses(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId, Date startMin, Date startMax, Date endMin, Date endMax, Collection orderBy) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J6 read symptom analyses: not in the application-server stand-in yet");
	}

	public Collection getApptReqsDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J7 work appointment requests: not in the application-server stand-in yet");
	}

	public Collection getStaffDynamicForCriteria(Collection practiceIds, Collection staffIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J8 staff directory: not in the application-server stand-in yet");
	}

	public Collection getStaffDynamic(Collection practiceIds, Collection staffIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J8 staff directory: not in the application-server stand-in yet");
	}

	public Collection getOnlineBillPaymentDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J9 online bill payments: not in the application-server stand-in yet");
	}

	public Collection getRxRefillReqDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public Collection getSymptomAnalysesDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J6 read symptom analyses: not in the application-server stand-in yet");
	}

	private static final List<String> COMM_COLUMNS = Arrays.asList("commId", "commPracticeId", "commMemberId", "commSubject", "commMessage", "commMemberReply",
			"commCreationDate", "commServiceType", "commEncounterId", "commServiceId");

	private static final List<String> COMM_ATTACHMENT_COLUMNS = Arrays.asList("commAttachmentName", "commAttachmentEcommUid", "commAttachmentFilePath");

	public Collection getCommunicationsDynamic(Collection practiceIds, Long practiceId, Collection queryFields, boolean includePreviousComms) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> comms = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> comm : store.all("communication")) {
			if (Query.visible(practiceIds, comm.get("commPracticeId")) && (practiceId == null || Store.same(practiceId, comm.get("commPracticeId")))) {
				HashMap<String, Object> view = Query.project(comm, COMM_COLUMNS);
				view.put("commContainerId", comm.get("commServiceId"));
				if (Query.matches(view, queryFields)) {
					view.put("commDetails", commDetails(comm.get("commId")));
					view.put("commAttachments", commAttachments(comm.get("commId")));
					if (includePreviousComms) {
						view.put("commThreadedCommIds", previousComms(comm));
					}
					comms.add(view);
				}
			}
		}
		return comms;
	}

	/**
	 * Who a communication is to and from, by member id or staff id, and whether they have read it.
	 */
	private Vector<HashMap<String, Object>> commDetails(Object commId) {
		Vector<HashMap<String, Object>> details = new Vector<HashMap<String, Object>>();
		for (Map<String, Object> detail : store.where("commdetail", "commId", commId)) {
			Map<String, Object> user = store.first("commuser", "commuserid", detail.get("commuserid"));
			Map<String, Object> practiceMember = store.first("practicemember", "practicememberid", user.get("practicememberid"));
			Map<String, Object> practiceStaff = store.first("practicestaff", "practicestaffid", user.get("practicestaffid"));
			HashMap<String, Object> view = Query.project(detail, Arrays.asList("commDetailToFlag", "commDetailFromFlag", "commDetailReadFlag"));
			view.put("commDetailMemberId", practiceMember == null ? null : practiceMember.get("memberid"));
			view.put("commDetailStaffId", practiceStaff == null ? null : practiceStaff.get("staffid"));
			details.add(view);
		}
		return details;
	}

	private Vector<HashMap<String, Object>> commAttachments(Object commId) {
		Vector<HashMap<String, Object>> attachments = new Vector<HashMap<String, Object>>();
		for (Map<String, Object> attachment : store.where("commattachment", "commId", commId)) {
			attachments.add(Query.project(attachment, COMM_ATTACHMENT_COLUMNS));
		}
		return attachments;
	}

	/** The ids of the earlier communications on the same encounter: the thread so far. */
	private Vector<Integer> previousComms(Map<String, Object> comm) {
		Vector<Integer> previous = new Vector<Integer>();
		if (comm.get("commEncounterId") != null) {
			for (Map<String, Object> other : store.where("communication", "commEncounterId", comm.get("commEncounterId"))) {
				if ((Integer) other.get("commId") < (Integer) comm.get("commId")) {
					previous.add((Integer) other.get("commId"));
				}
			}
		}
		return previous;
	}

	public Collection getVOVDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public Collection getCustomFormsDynamic(Collection practiceIds, Long practiceId, Collection queryFields, boolean withAnswers) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J14 custom forms (query, status, frameworks): not in the application-server stand-in yet");
	}

	public Collection getCPTCodes() throws RemoteException {
		throw new UnsupportedOperationException("J16 clinical code lists and practice sig codes: not in the application-server stand-in yet");
	}

	public Collection getDiagCodes() throws RemoteException {
		throw new UnsupportedOperationException("J16 clinical code lists and practice sig codes: not in the application-server stand-in yet");
	}

	public Collection getRouteCodes() throws RemoteException {
		throw new UnsupportedOperationException("J16 clinical code lists and practice sig codes: not in the application-server stand-in yet");
	}

	public Collection getSigCodes(Collection practiceIds, Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J16 clinical code lists and practice sig codes: not in the application-server stand-in yet");
	}

	public Collection getEMDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> ems = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> msg : store.all("msg")) {
			HashMap<String, Object> em = emRow(msg);
			if (Query.visible(practiceIds, em.get("emPracticeId")) && (practiceId == null || Store.same(practiceId, em.get("emPracticeId"))) && Query.matches(em, queryFields)) {
				ems.add(em);
			}
		}
		return ems;
	}

	/**
	 * A message as the view shows it: the practice and template of its template link, the staff of
	 * its practice staff row, the descriptions of its ids, its schedule, recipients and field values.
	 */
	private HashMap<String, Object> emRow(Map<String, Object> msg) {
		Object msgId = msg.get("msgid");
		Map<String, Object> reln = store.first("msgtemplatepracticereln", "msgtemplatepracticerelnid", msg.get("msgtemplatepracticerelnid"));
		Map<String, Object> template = store.first("msgtemplate", "msgtemplateid", reln.get("msgtemplateid"));
		Map<String, Object> frequency = store.first("msgfrequency", "msgid", msgId);
		HashMap<String, Object> em = new HashMap<String, Object>();
		em.put("emId", msgId);
		em.put("emPracticeId", reln.get("practiceid"));
		em.put("emTemplateIdForEm", reln.get("msgtemplateid"));
		em.put("emType", value(store.first("msgtype", "msgtypeid", value(template, "msgtypeid")), "description"));
		em.put("emStaffId", value(store.first("practicestaff", "practicestaffid", msg.get("practicestaffid")), "staffid"));
		em.put("emDeliveryMode", value(store.first("msgdeliverymode", "msgdeliverymodeid", msg.get("msgdeliverymodeid")), "description"));
		em.put("emSubject", msg.get("msgname"));
		em.put("emDateCreated", msg.get("msgcreatedt"));
		em.put("emSender", msg.get("sender"));
		em.put("emPickup", msg.get("pickup"));
		String[] schedule = { "emFreqStartDate", "startdate", "emFreqEndDate", "enddate", "emFreqRepeatCount", "repeatcount", "emFreqFreqNum", "delayvalue",
				"emFreqType", "recurrencetype", "emFreqFreqUnit", "delayunit", "emInProcess", "inprocess", "emNextRunDate", "nextrundate", "emRetryDate", "retrydate" };
		for (int i = 0; i < schedule.length; i += 2) {
			em.put(schedule[i], value(frequency, schedule[i + 1]));
		}
		em.put("emStatus", Boolean.TRUE.equals(em.get("emInProcess")) ? "In Process" : em.get("emNextRunDate") == null && em.get("emRetryDate") == null ? "Completed" : "Pending");
		Vector<HashMap<String, Object>> recipients = new Vector<HashMap<String, Object>>();
		for (Map<String, Object> recipient : store.where("msgrecipient", "msgid", msgId)) {
			recipients.add(emRecipient(recipient));
		}
		em.put("emRecipients", recipients);
		Vector<HashMap<String, Object>> fieldValues = new Vector<HashMap<String, Object>>();
		for (Map<String, Object> override : store.where("msgoverride", "msgid", msgId)) {
			HashMap<String, Object> fieldValue = new HashMap<String, Object>();
			fieldValue.put("emFieldValueFieldId", value(store.first("msgtemplatefield", "msgtemplatefieldid", override.get("msgtemplatefieldid")), "msgfieldid"));
			fieldValue.put("emFieldValueValue", override.get("value"));
			fieldValues.add(fieldValue);
		}
		em.put("emFieldValues", fieldValues);
		return em;
	}

	private static Object value(Map<String, Object> row, String column) {
		return row == null ? null : row.get(column);
	}

	/**
	 * A recipient: an individual patient's value is the member of the stored practice member, and
	 * the filters of a specific-criteria recipient become its criteria.
	 */
	private HashMap<String, Object> emRecipient(Map<String, Object> recipient) {
		HashMap<String, Object> row = new HashMap<String, Object>();
		row.put("emRecipientReplyable", recipient.get("reply"));
		row.put("emRecipientType", recipient.get("recipienttype"));
		Object value = recipient.get("recipientvalue");
		if (Store.same(recipient.get("recipienttype"), 1)) {
			value = Store.convert(value(store.first("practicemember", "practicememberid", Long.valueOf((String) value)), "memberid"), Integer.class);
		}
		row.put("emRecipientValue", value);
		for (Map<String, Object> filter : store.where("msgrecipientfilter", "msgrecipientid", recipient.get("msgrecipientid"))) {
			int field = ((Number) filter.get("msgfieldid")).intValue();
			String criterion = field == 18 ? "Gender" : field == 19 ? "Race" : field == 20 ? "City" : field == 21 ? "State" : field == 22 ? "ZipCode"
					: "gt".equals(filter.get("filteroperator")) ? "DOBMin" : "DOBMax";
			row.put("emRecipientCriteria" + criterion, filter.get("selectvalue1"));
		}
		return row;
	}

	public Collection getEMTemplateDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> templates = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> template : store.all("msgtemplate")) {
			for (Map<String, Object> reln : store.where("msgtemplatepracticereln", "msgtemplateid", template.get("msgtemplateid"))) {
				Object linked = reln.get("practiceid");
				if (Store.same(linked, 0) || Query.visible(practiceIds, linked) && (practiceId == null || Store.same(practiceId, linked))) {
					HashMap<String, Object> row = emTemplateRow(template, linked);
					if (Query.matches(row, queryFields)) {
						templates.add(row);
					}
					break;
				}
			}
		}
		return templates;
	}

	/**
	 * A template as the view shows it: its bodies (fields 1 text, 23 HTML, 24 phone) and the other
	 * fields it names, each with its qualitative values.
	 */
	private HashMap<String, Object> emTemplateRow(Map<String, Object> template, Object practiceId) {
		HashMap<String, Object> row = new HashMap<String, Object>();
		row.put("emTemplateId", template.get("msgtemplateid"));
		row.put("emTemplatePracticeId", practiceId);
		row.put("emTemplateName", template.get("msgtemplatename"));
		row.put("emTemplateType", value(store.first("msgtype", "msgtypeid", template.get("msgtypeid")), "description"));
		row.put("emTemplateReusable", template.get("reuse"));
		Vector<HashMap<String, Object>> fields = new Vector<HashMap<String, Object>>();
		for (Map<String, Object> templateField : store.where("msgtemplatefield", "msgtemplateid", template.get("msgtemplateid"))) {
			int fieldId = ((Number) templateField.get("msgfieldid")).intValue();
			if (fieldId == 1 || fieldId == 23 || fieldId == 24) {
				row.put(fieldId == 1 ? "emTemplateBodyText" : fieldId == 23 ? "emTemplateBodyHTML" : "emTemplateBodyPhone", templateField.get("msgtemplatefieldvalue"));
				continue;
			}
			Map<String, Object> msgField = store.first("msgfield", "msgfieldid", fieldId);
			HashMap<String, Object> field = new HashMap<String, Object>();
			field.put("emFieldId", fieldId);
			field.put("emFieldName", value(msgField, "description"));
			field.put("emFieldType", value(msgField, "fieldtypeid"));
			Vector<String> qualValues = new Vector<String>();
			for (Map<String, Object> qualValue : store.where("msgfieldvalue", "msgfieldid", fieldId)) {
				qualValues.add((String) qualValue.get("value"));
			}
			field.put("emFieldQualValues", qualValues.isEmpty() ? null : qualValues);
			fields.add(field);
		}
		row.put("emTemplateFields", fields);
		return row;
	}

	public Collection getEMStatusesByEMId(Collection practiceIds, Collection emIds) throws RemoteException {
		List<HashMap<String, Object>> statuses = new ArrayList<HashMap<String, Object>>();
		for (Object emId : emIds) {
			for (Map<String, Object> status : store.where("msgstatus", "emStatusEmId", emId)) {
				if (Query.visible(practiceIds, status.get("emStatusPracticeId"))) {
					statuses.add(Query.project(status, null));
				}
			}
		}
		return statuses;
	}

	public Collection getMemberLockedsDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J17 locked (pre-registered) member records: not in the application-server stand-in yet");
	}

	public Collection getExternalSystemsDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException {
		throw new UnsupportedOperationException("J21 external systems of a practice: not in the application-server stand-in yet");
	}

	public Map getStaffExternal(Long practiceId, Integer esId, Collection externalIds) throws RemoteException {
		throw new UnsupportedOperationException("J22 external-id mapping (staff/member/practice/location): not in the application-server stand-in yet");
	}

	public Map getMemberExternal(Long practiceId, Integer esId, Collection externalIds) throws RemoteException {
		throw new UnsupportedOperationException("J22 external-id mapping (staff/member/practice/location): not in the application-server stand-in yet");
	}

	public Collection getPharmaciesDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}

	public WspasswordData getWspasswordByUsername(String username) throws RemoteException {
		Map<String, Object> row = store.first("wspassword", "wsusername", username);
		return row == null ? null : Store.bean(row, WspasswordData.class);
	}

	public void addWspw(WspasswordData wspw) throws RemoteException {
		Map<String, Object> row = new HashMap<String, Object>();
		store.copy(wspw, "wspassword", row);
		row.remove("wspasswordid");
		store.insert("wspassword", "wspasswordid", row);
	}

	public void updateWspw(WspasswordData wspw) throws RemoteException {
		Map<String, Object> row = store.first("wspassword", "wspasswordid", wspw.getWspasswordid());
		if (row == null) {
			throw new RemoteException("No web-service password " + wspw.getWspasswordid());
		}
		store.copy(wspw, "wspassword", row);
	}

	public void removeWspw(Integer wspwId) throws RemoteException {
		Map<String, Object> row = store.first("wspassword", "wspasswordid", wspwId);
		if (row != null) {
			store.delete("wspassword", row);
		}
	}

	public WspasswordData getWspwById(Integer wspwId) throws RemoteException {
		Map<String, Object> row = store.first("wspassword", "wspasswordid", wspwId);
		return row == null ? null : Store.bean(row, WspasswordData.class);
	}

	public Collection getAllPasswords() throws RemoteException {
		List<WspasswordData> passwords = new ArrayList<WspasswordData>();
		for (Map<String, Object> row : store.all("wspassword")) {
			passwords.add(Store.bean(row, WspasswordData.class));
		}
		return passwords;
	}
}
