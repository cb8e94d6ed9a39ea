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
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.encounter.ws.WebServiceField;

public class WebServiceBean extends StandInBean implements WebService {

	private static final List<String> PRACTICE_COLUMNS = Arrays.asList("practiceId", "practiceName", "practiceShortName");
	/** The member view's names for the practicemember columns, as pairs of view name and column. */
	private static final String[] MEMBERSHIP_COLUMNS = { "memberPracticeId", "practiceid", "memberPatientId", "emrid", "memberPreferredLocationId", "locationid",
			"memberEmailPref", "emailpref", "memberCommPref", "commpref", "memberStatementDeliveryPref", "statementdeliverypref", "memberDeactivated", "deactivated",
			"memberDeleted", "deleted" };

	/** The address columns of the pharmacy view, as pairs of wire name and column. */
	private static final String[] ADDRESS_COLUMNS = { "pharmacyAddress1", "address1", "pharmacyAddress2", "address2", "pharmacyAddress3", "address3",
			"pharmacyAddress4", "address4", "pharmacyCity", "city", "pharmacyState", "state", "pharmacyPostalCode", "postalcode", "pharmacyCountry", "country" };

	/**
	 * One view row per membership: the member's columns and those of its practicemember row under
	 * their web-service names. Rows are filtered and ordered on the whole view, then cut down to
	 * memberId and the fields asked for; rows that are then alike are returned once.
	 */
	public Collection getMembersDynamic(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId, Collection fieldsToGet, Collection queryFields, Collection orderBy) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> view = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> link : store.all("practicemember")) {
			Map<String, Object> member = store.first("member", "memberId", link.get("memberid"));
			if (member != null && Query.inView(practiceIds, practiceId, link.get("practiceid"))
					&& Query.among(memberIds, link.get("memberid")) && (memberId == null || Store.same(memberId, link.get("memberid")))) {
				HashMap<String, Object> row = Query.project(member, null);
				Query.putColumns(row, link, MEMBERSHIP_COLUMNS);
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
			if (Query.inView(practiceIds, practiceId, link.get("practiceid"))) {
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
			if (Query.inView(practiceIds, practiceId, location.get("practiceId"))
					&& (locationId == null || Store.same(locationId, location.get("locationId")))) {
				locations.add(Query.project(location, null));
			}
		}
		return locations;
	}

	public Collection getPractices(Collection practiceIds, Long practiceId) throws RemoteException {
		List<HashMap<String, Object>> practices = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> practice : store.all("practice")) {
			if (Query.inView(practiceIds, practiceId, practice.get("practiceId"))) {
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
		List<HashMap<String, Object>> analyses = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> analysis : store.all("symptomanalysis")) {
			HashMap<String, Object> row = withEncounter(analysis, "practiceId", "memberId");
			// the caller reads the ids as practiceId and memberId, and orders by their field names
			row.put("saPracticeId", row.get("practiceId"));
			row.put("saMemberId", row.get("memberId"));
			if (Query.inView(practiceIds, practiceId, row.get("practiceId")) && Query.visible(memberIds, row.get("memberId"))
					&& (memberId == null || Store.same(memberId, row.get("memberId")))
					&& within((Date) row.get("saStartTime"), startMin, startMax) && within((Date) row.get("saEndTime"), endMin, endMax)) {
				analyses.add(row);
			}
		}
		Query.order(analyses, orderBy);
		return analyses;
	}

	/**
	 * A copy of the row, in place of its encounter id the practice and member ids of its
	 * encounter under the given keys.
	 */
	private HashMap<String, Object> withEncounter(Map<String, Object> row, String practiceKey, String memberKey) {
		HashMap<String, Object> copy = Query.project(row, null);
		Map<String, Object> encounter = store.first("encounter", "encounterid", copy.remove("encounterid"));
		copy.put(practiceKey, encounter == null ? null : encounter.get("practiceid"));
		copy.put(memberKey, encounter == null ? null : memberId(encounter.get("practicememberid")));
		return copy;
	}

	/** The member id of a practice member, or null. */
	private Long memberId(Object practiceMemberId) {
		Map<String, Object> practiceMember = store.first("practicemember", "practicememberid", practiceMemberId);
		return practiceMember == null ? null : (Long) practiceMember.get("memberid");
	}

	/** Whether the time lies within the bounds (inclusive); a null bound is open. */
	private static boolean within(Date time, Date min, Date max) {
		return (min == null || time != null && !time.before(min)) && (max == null || time != null && !time.after(max));
	}

	/** The appointment request status labels, by apptreqstatusid. */
	private static final List<String> AR_STATUSES = Arrays.asList(null, "Open", "Approved", "Cancelled by Admin", "Cancelled by Patient", "Pending", "Posted",
			"Invalid Request-Failed", "Cancelled - Patient deactivated", "Cancelled - Patient deleted");

	public Collection getApptReqsDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> requests = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> request : store.all("apptreq")) {
			HashMap<String, Object> row = withEncounter(request, "arPracticeId", "arMemberId");
			row.put("arStatus", AR_STATUSES.get((Integer) row.remove("apptreqstatusid")));
			row.put("arPreferredProviderStaffId", staffId(row.remove("practicestaffid")));
			row.remove("adminpracticestaffid");
			row.remove("scheduledtimestamp");
			if (Query.inView(practiceIds, practiceId, row.get("arPracticeId")) && Query.matches(row, queryFields)) {
				requests.add(row);
			}
		}
		return requests;
	}

	/** The staff id of a practice staff member, or null. */
	private Long staffId(Object practiceStaffId) {
		Map<String, Object> practiceStaff = store.first("practicestaff", "practicestaffid", practiceStaffId);
		return practiceStaff == null ? null : (Long) practiceStaff.get("staffid");
	}

	public Collection getStaffDynamicForCriteria(Collection practiceIds, Collection staffIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		return getStaffDynamic(practiceIds, staffIds, practiceId, queryFields);
	}

	public Collection getStaffDynamic(Collection practiceIds, Collection staffIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> staff = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> link : store.all("practicestaff")) {
			HashMap<String, Object> row = Query.project(store.first("staff", "staffId", link.get("staffid")), null);
			row.put("staffPracticeId", link.get("practiceid"));
			row.put("staffActive", link.get("staffActive"));
			Vector<Integer> locations = new Vector<Integer>();
			for (Map<String, Object> at : store.where("stafflocation", "practicestaffid", link.get("practicestaffid"))) {
				locations.add((Integer) at.get("locationid"));
			}
			row.put("staffLocations", locations);
			if (Query.inView(practiceIds, practiceId, row.get("staffPracticeId")) && Query.among(staffIds, row.get("staffId")) && Query.matches(row, queryFields)) {
				staff.add(row);
			}
		}
		return staff;
	}

	public Collection getOnlineBillPaymentDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		return encounterView("onlinebillpay", "obpPracticeId", "obpMemberId", practiceIds, practiceId, queryFields);
	}

	/**
	 * The rows of a table whose rows hang on an encounter, each with its encounter's practice and
	 * member under the given keys, in view and matching the query terms.
	 */
	private List<HashMap<String, Object>> encounterView(String table, String practiceKey, String memberKey, Collection practiceIds, Long practiceId, Collection queryFields) {
		List<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> stored : store.all(table)) {
			HashMap<String, Object> row = withEncounter(stored, practiceKey, memberKey);
			if (Query.inView(practiceIds, practiceId, row.get(practiceKey)) && Query.matches(row, queryFields)) {
				rows.add(row);
			}
		}
		return rows;
	}

	/** The refill request status labels, by rxrenewalstatus. */
	private static final List<String> RX_STATUSES = Arrays.asList(null, "Open", "Approved", "Cancelled", "Denied", "Posted", "Cancelled - Patient deactivated",
			"Cancelled - Patient deleted");

	public Collection getRxRefillReqDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> requests = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> request : store.all("rxrenewal")) {
			HashMap<String, Object> row = withEncounter(request, "rxRefillReqPracticeId", "rxRefillReqMemberId");
			row.put("rxRefillReqStatus", RX_STATUSES.get((Integer) row.remove("rxrenewalstatus")));
			row.put("rxRefillReqStaffId", staffId(row.remove("practicestaffid")));
			row.remove("proxypracticestaffid");
			row.put("rxRefillReqDeliveryStatus", deliveryStatus(request.get("encounterid")));
			if (Query.inView(practiceIds, practiceId, row.get("rxRefillReqPracticeId")) && Query.matches(row, queryFields)) {
				row.put("rxRefillReqEntries", rxEntries(request.get("rxRefillReqId"), (Long) row.get("rxRefillReqPracticeId")));
				requests.add(row);
			}
		}
		return requests;
	}

	/** The delivery status labels of pharmacy requests, by pharmacyrequeststateid. */
	private static final List<String> DELIVERY_STATUSES = Arrays.asList(null, "Open Callin", "Processed Callin", "Processed Fax", "Cancelled Callin", "Cancelled Fax",
			"Printed");

	/** How an encounter's prescriptions were delivered: the state of its latest pharmacy request, if any. */
	private String deliveryStatus(Object encounterId) {
		List<Map<String, Object>> sent = store.where("pharmacyrequest", "encounterid", encounterId);
		return sent.isEmpty() ? null : DELIVERY_STATUSES.get((Integer) sent.get(sent.size() - 1).get("pharmacyrequeststateid"));
	}

	/** The lines of a refill request, each with its pharmacy as the request's practice knows it. */
	private Vector<HashMap<String, Object>> rxEntries(Object rxRefillReqId, Long practiceId) {
		Vector<HashMap<String, Object>> entries = new Vector<HashMap<String, Object>>();
		for (Map<String, Object> item : store.where("rxrenewallineitem", "rxrenewalid", rxRefillReqId)) {
			HashMap<String, Object> entry = Query.project(item, null);
			entry.remove("rxrenewalid");
			entry.put("rxRefillReqEntryPharmacy", pharmacy(store, (Integer) entry.remove("pharmacyid"), practiceId));
			entries.add(entry);
		}
		return entries;
	}

	public Collection getSymptomAnalysesDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		return encounterView("symptomanalysis", "saPracticeId", "saMemberId", practiceIds, practiceId, queryFields);
	}

	private static final List<String> COMM_COLUMNS = Arrays.asList("commId", "commPracticeId", "commMemberId", "commSubject", "commMessage", "commMemberReply",
			"commCreationDate", "commServiceType", "commEncounterId", "commServiceId");

	private static final List<String> COMM_ATTACHMENT_COLUMNS = Arrays.asList("commAttachmentName", "commAttachmentEcommUid", "commAttachmentFilePath");

	public Collection getCommunicationsDynamic(Collection practiceIds, Long practiceId, Collection queryFields, boolean includePreviousComms) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> comms = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> comm : store.all("communication")) {
			if (Query.inView(practiceIds, practiceId, comm.get("commPracticeId"))) {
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
			HashMap<String, Object> view = Query.project(detail, Arrays.asList("commDetailToFlag", "commDetailFromFlag", "commDetailReadFlag"));
			view.put("commDetailMemberId", memberId(user.get("practicememberid")));
			view.put("commDetailStaffId", staffId(user.get("practicestaffid")));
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

	/** The visit status labels, by vovstateid. */
	private static final List<String> VOV_STATUSES = Arrays.asList(null, "Open", "Closed", "In Progress", "Closed without action", "Cancelled - Patient deactivated",
			"Cancelled - Patient deleted");

	public Collection getVOVDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> visits = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> visit : store.all("virtualofficevisit")) {
			HashMap<String, Object> row = withEncounter(visit, "vovPracticeId", "vovMemberId");
			row.put("vovStatus", VOV_STATUSES.get((Integer) row.remove("vovstateid")));
			row.put("vovVisitType", row.remove("visittype"));
			row.put("vovStaffId", staffId(row.remove("practicestaffid")));
			row.put("vovDeliveryMethod", deliveryStatus(visit.get("encounterid")));
			Integer pharmacyId = (Integer) row.remove("pharmacyid");
			if (Query.inView(practiceIds, practiceId, row.get("vovPracticeId")) && Query.matches(row, queryFields)) {
				row.put("vovPharmacy", pharmacy(store, pharmacyId, (Long) row.get("vovPracticeId")));
				row.put("vovPrescriptions", prescriptions(visit.get("encounterid")));
				visits.add(row);
			}
		}
		return visits;
	}

	/** The entry names of a prescription's columns, as pairs of entry name and column. */
	private static final String[] PRESCRIPTION_COLUMNS = { "rxRefillReqEntryId", "rxgenericorderid", "rxRefillReqEntryDrugName", "drugname", "rxRefillReqEntryDosage",
			"drugstrength", "rxRefillReqEntryRefills", "refills", "rxRefillReqEntrySigCodeId", "sigcode", "rxRefillReqEntryRouteCodeId", "drugroute",
			"rxRefillReqEntryQuantity", "qty" };

	/** The prescriptions written on an encounter, as refill request entries. */
	private Vector<HashMap<String, Object>> prescriptions(Object encounterId) {
		Vector<HashMap<String, Object>> prescriptions = new Vector<HashMap<String, Object>>();
		for (Map<String, Object> order : store.where("rxgenericorder", "encounterid", encounterId)) {
			HashMap<String, Object> entry = new HashMap<String, Object>();
			Query.putColumns(entry, order, PRESCRIPTION_COLUMNS);
			prescriptions.add(entry);
		}
		return prescriptions;
	}

	public Collection getCustomFormsDynamic(Collection practiceIds, Long practiceId, Collection queryFields, boolean withAnswers) throws RemoteException, WebServiceBeanException {
		// The answers are not part of the view: the caller loads them through the form builder.
		List<HashMap<String, Object>> forms = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> form : store.all("customform")) {
			if (Query.inView(practiceIds, practiceId, form.get("customFormPracticeId"))) {
				Map<String, Object> qnaire = store.first("questionnaire", "questionnaireid", form.get("customFormCFFId"));
				HashMap<String, Object> view = Query.project(form, null);
				view.remove("recentstatus");
				view.put("customFormTitle", qnaire.get("title"));
				view.put("customFormType", qnaire.get("type"));
				view.put("customFormStatus", CUSTOM_FORM_STATUSES[(Integer) form.get("recentstatus")]);
				if (Query.matches(view, queryFields)) {
					forms.add(view);
				}
			}
		}
		return forms;
	}

	/** A custom form's status label by its code. */
	private static final String[] CUSTOM_FORM_STATUSES = { null, "Open", "Viewed", "Printed", "Completed" };

	public Collection getCPTCodes() throws RemoteException {
		return copies("cptcode");
	}

	/** A copy of every row of the table. */
	private List<HashMap<String, Object>> copies(String table) {
		List<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> row : store.all(table)) {
			rows.add(Query.project(row, null));
		}
		return rows;
	}

	public Collection getDiagCodes() throws RemoteException {
		return copies("diagcode");
	}

	public Collection getRouteCodes() throws RemoteException {
		return copies("routecode");
	}

	public Collection getSigCodes(Collection practiceIds, Long practiceId) throws RemoteException {
		List<HashMap<String, Object>> codes = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> code : store.all("sigcode")) {
			if (Query.inView(practiceIds, practiceId, code.get("sigCodePracticeId"))) {
				codes.add(Query.project(code, null));
			}
		}
		return codes;
	}

	public Collection getEMDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> ems = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> msg : store.all("msg")) {
			HashMap<String, Object> em = emRow(msg);
			if (Query.inView(practiceIds, practiceId, em.get("emPracticeId")) && Query.matches(em, queryFields)) {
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
		em.put("emStaffId", staffId(msg.get("practicestaffid")));
		em.put("emDeliveryMode", value(store.first("msgdeliverymode", "msgdeliverymodeid", msg.get("msgdeliverymodeid")), "description"));
		em.put("emSubject", msg.get("msgname"));
		em.put("emDateCreated", msg.get("msgcreatedt"));
		em.put("emSender", msg.get("sender"));
		em.put("emPickup", msg.get("pickup"));
		Query.putColumns(em, frequency, "emFreqStartDate", "startdate", "emFreqEndDate", "enddate", "emFreqRepeatCount", "repeatcount", "emFreqFreqNum", "delayvalue",
				"emFreqType", "recurrencetype", "emFreqFreqUnit", "delayunit", "emInProcess", "inprocess", "emNextRunDate", "nextrundate", "emRetryDate", "retrydate");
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
			value = Store.convert(memberId(Long.valueOf((String) value)), Integer.class);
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
				if (Store.same(linked, 0) || Query.inView(practiceIds, practiceId, linked)) {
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
		List<HashMap<String, Object>> lockeds = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> row : store.all("memberinactive")) {
			Object practice = row.get("memberPracticeId");
			if (Query.inView(practiceIds, practiceId, practice)) {
				HashMap<String, Object> locked = Query.project(row, null);
				locked.put("memberLockedInsuranceInsuredRelation", relation((Integer) row.get("insuranceinsuredrelationid")));
				locked.put("memberLockedInsuranceType", row.get("memberLockedInsuranceIdx"));
				if (Query.matches(locked, queryFields)) {
					lockeds.add(locked);
				}
			}
		}
		return lockeds;
	}

	/** The name of an insurance insured relation id, as MemberLocked sends it. */
	private static String relation(Integer id) {
		if (id == null) {
			return null;
		}
		switch (id) {
		case Constants.INSURANCEINSUREDRELATION_SELF:
			return "Self";
		case Constants.INSURANCEINSUREDRELATION_SPOUSE:
			return "Spouse";
		case Constants.INSURANCEINSUREDRELATION_PARENT:
			return "Parent";
		case Constants.INSURANCEINSUREDRELATION_PARTNER:
			return "Partner";
		case Constants.INSURANCEINSUREDRELATION_CHILD:
			return "Child";
		default:
			return "Other";
		}
	}

	public Collection getExternalSystemsDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException {
		List<HashMap<String, Object>> systems = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> link : store.all("externalsystempractice")) {
			Map<String, Object> system = store.first("externalsystem", "externalsystemid", link.get("externalsystemid"));
			if (system != null && Query.inView(practiceIds, practiceId, link.get("practiceid"))) {
				HashMap<String, Object> row = new HashMap<String, Object>();
				row.put("esId", system.get("externalsystemid"));
				row.put("esPracticeId", link.get("practiceid"));
				row.put("esName", system.get("name"));
				row.put("esVersion", system.get("version"));
				row.put("esMain", link.get("main"));
				row.put("esActive", link.get("active"));
				if (Query.matches(row, queryFields)) {
					systems.add(row);
				}
			}
		}
		return systems;
	}

	public Map getStaffExternal(Long practiceId, Integer esId, Collection externalIds) throws RemoteException {
		return external("staff", practiceId, esId, externalIds);
	}

	public Map getMemberExternal(Long practiceId, Integer esId, Collection externalIds) throws RemoteException {
		return external("member", practiceId, esId, externalIds);
	}

	/**
	 * The staff or member ids (kind "staff" or "member") of the practice that the external system
	 * knows by one of these external ids, each with its external id.
	 */
	private Map<Long, String> external(String kind, Long practiceId, Integer esId, Collection externalIds) {
		Map<Long, String> ids = new HashMap<Long, String>();
		for (Map<String, Object> map : store.where("externalpractice" + kind + "map", "externalsystemid", esId)) {
			Map<String, Object> link = store.first("practice" + kind, "practice" + kind + "id", map.get("practice" + kind + "id"), "practiceid", practiceId);
			if (link != null && externalIds.contains(map.get("externalid"))) {
				ids.put((Long) link.get(kind + "id"), (String) map.get("externalid"));
			}
		}
		return ids;
	}

	public Collection getPharmaciesDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException {
		List<HashMap<String, Object>> pharmacies = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> practice : store.all("practice")) {
			Long id = (Long) practice.get("practiceId");
			if (Query.inView(practiceIds, practiceId, id)) {
				for (Map<String, Object> pharmacy : store.all("pharmacy")) {
					HashMap<String, Object> row = pharmacy(store, (Integer) pharmacy.get("pharmacyId"), id);
					if (row != null && Query.matches(row, queryFields)) {
						pharmacies.add(row);
					}
				}
			}
		}
		return pharmacies;
	}

	/**
	 * The pharmacy view: a pharmacy as one practice knows it, with its address, the practice's
	 * locations it is linked to and the phone and fax of those links; null where the pharmacy has
	 * no link in the practice. The rxRefillReqEntryPharmacy and vovPharmacy sub-maps are these rows.
	 */
	static HashMap<String, Object> pharmacy(Store store, Integer pharmacyId, Long practiceId) {
		Map<String, Object> pharmacy = store.first("pharmacy", "pharmacyId", pharmacyId);
		List<Integer> locationIds = new ArrayList<Integer>();
		Map<String, Object> shown = null;
		for (Map<String, Object> link : store.where("locationpharmacy", "pharmacyid", pharmacyId)) {
			if (PracticeBrokerBean.inPractice(store, link, practiceId)) {
				locationIds.add((Integer) link.get("locationid"));
				shown = shown == null ? link : shown;
			}
		}
		if (pharmacy == null || shown == null) {
			return null;
		}
		HashMap<String, Object> row = new HashMap<String, Object>();
		row.put("pharmacyId", pharmacyId);
		row.put("pharmacyPracticeId", practiceId);
		row.put("pharmacyLocationIds", locationIds);
		row.put("pharmacyName", pharmacy.get("pharmacyName"));
		row.put("pharmacyPhoneNumber", shown.get("phone"));
		row.put("pharmacyFaxNumber", shown.get("fax"));
		Map<String, Object> address = store.first("address", "addressid", pharmacy.get("addressid"));
		if (address != null) {
			Query.putColumns(row, address, ADDRESS_COLUMNS);
		}
		return row;
	}

	public WspasswordData getWspasswordByUsername(String username) throws RemoteException {
		Map<String, Object> row = store.first("wspassword", "wsusername", username);
		return row == null ? null : Store.bean(row, WspasswordData.class);
	}

	public void addWspw(WspasswordData wspw) throws RemoteException {
		store.insert(wspw, "wspassword", "wspasswordid");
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
		return beans(store.all("wspassword"), WspasswordData.class);
	}
}
