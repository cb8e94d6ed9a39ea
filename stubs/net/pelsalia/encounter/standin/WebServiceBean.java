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

	/** The practicemember columns of the member view, as pairs of column and wire name. */
	private static final String[] PRACTICEMEMBER_COLUMNS = { "practiceid", "memberPracticeId", "emrid", "memberPatientId", "locationid", "memberPreferredLocationId",
			"emailpref", "memberEmailPref", "commpref", "memberCommPref", "statementdeliverypref", "memberStatementDeliveryPref", "deactivated", "memberDeactivated",
			"deleted", "memberDeleted" };

	/** The address columns of the pharmacy view, as pairs of column and wire name. */
	private static final String[] ADDRESS_COLUMNS = { "address1", "pharmacyAddress1", "address2", "pharmacyAddress2", "address3", "pharmacyAddress3",
			"address4", "pharmacyAddress4", "city", "pharmacyCity", "state", "pharmacyState", "postalcode", "pharmacyPostalCode", "country", "pharmacyCountry" };

	public Collection getMembersDynamic(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId, Collection fieldsToGet, Collection queryFields, Collection orderBy) throws RemoteException, WebServiceBeanException {
		List<HashMap<String, Object>> members = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> link : store.where("practicemember", "deleted", false)) {
			Map<String, Object> member = store.first("member", "memberId", link.get("memberid"));
			if (member != null && Query.visible(practiceIds, link.get("practiceid")) && (practiceId == null || Store.same(practiceId, link.get("practiceid")))
					&& among(memberIds, member.get("memberId")) && (memberId == null || Store.same(memberId, member.get("memberId")))) {
				HashMap<String, Object> row = Query.project(member, null);
				for (int i = 0; i < PRACTICEMEMBER_COLUMNS.length; i += 2) {
					row.put(PRACTICEMEMBER_COLUMNS[i + 1], link.get(PRACTICEMEMBER_COLUMNS[i]));
				}
				if (Query.matches(row, queryFields)) {
					members.add(row);
				}
			}
		}
		Query.order(members, orderBy);
		List<String> columns = new ArrayList<String>();
		columns.add("memberId");
		for (Object field : fieldsToGet == null ? new ArrayList<Object>() : fieldsToGet) {
			columns.add(((WebServiceField) field).getFieldName());
		}
		List<HashMap<String, Object>> projected = new ArrayList<HashMap<String, Object>>();
		for (HashMap<String, Object> row : members) {
			projected.add(Query.project(row, columns));
		}
		return projected;
	}

	/**
	 * Whether the id is one of the ids: null ids mean no restriction, an empty list holds none.
	 */
	private static boolean among(Collection<?> ids, Object id) {
		if (ids == null) {
			return true;
		}
		for (Object one : ids) {
			if (Store.same(one, id)) {
				return true;
			}
		}
		return false;
	}

	public Collection getInsurances(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId) throws RemoteException {
		throw new UnsupportedOperationException("J5 read insurance: not in the application-server stand-in yet");
	}

	public Collection getInsurancesDynamic(Collection practiceIds, Long practiceId, Collection memberIds, Long memberId) throws RemoteException {
		throw new UnsupportedOperationException("J5 read insurance: not in the application-server stand-in yet");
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
		List<HashMap<String, Object>> staff = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> link : store.all("practicestaff")) {
			Map<String, Object> person = store.first("staff", "staffId", link.get("staffid"));
			if (person != null && Query.visible(practiceIds, link.get("practiceid")) && (practiceId == null || Store.same(practiceId, link.get("practiceid")))
					&& among(staffIds, person.get("staffId"))) {
				HashMap<String, Object> row = Query.project(person, null);
				row.put("staffPracticeId", link.get("practiceid"));
				row.put("staffActive", link.get("staffActive"));
				Vector<Integer> locations = new Vector<Integer>();
				for (Map<String, Object> place : store.where("stafflocation", "practicestaffid", link.get("practicestaffid"))) {
					locations.add((Integer) place.get("locationid"));
				}
				row.put("staffLocations", locations);
				if (Query.matches(row, queryFields)) {
					staff.add(row);
				}
			}
		}
		return staff;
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

	public Collection getCommunicationsDynamic(Collection practiceIds, Long practiceId, Collection queryFields, boolean includePreviousComms) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public Collection getVOVDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public Collection getCustomFormsDynamic(Collection practiceIds, Long practiceId, Collection queryFields, boolean withAnswers) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J14 custom forms (query, status, frameworks): not in the application-server stand-in yet");
	}

	public Collection getCPTCodes() throws RemoteException {
		List<HashMap<String, Object>> codes = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> code : store.all("cptcode")) {
			codes.add(Query.project(code, null));
		}
		return codes;
	}

	public Collection getDiagCodes() throws RemoteException {
		List<HashMap<String, Object>> codes = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> code : store.all("diagcode")) {
			codes.add(Query.project(code, null));
		}
		return codes;
	}

	public Collection getRouteCodes() throws RemoteException {
		List<HashMap<String, Object>> codes = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> code : store.all("routecode")) {
			codes.add(Query.project(code, null));
		}
		return codes;
	}

	public Collection getSigCodes(Collection practiceIds, Long practiceId) throws RemoteException {
		List<HashMap<String, Object>> codes = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> code : store.all("sigcode")) {
			if (Query.visible(practiceIds, code.get("sigCodePracticeId")) && (practiceId == null || Store.same(practiceId, code.get("sigCodePracticeId")))) {
				codes.add(Query.project(code, null));
			}
		}
		return codes;
	}

	public Collection getEMDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J13 enhanced (outbound) messaging: not in the application-server stand-in yet");
	}

	public Collection getEMTemplateDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J13 enhanced (outbound) messaging: not in the application-server stand-in yet");
	}

	public Collection getEMStatusesByEMId(Collection practiceIds, Collection emIds) throws RemoteException {
		throw new UnsupportedOperationException("J13 enhanced (outbound) messaging: not in the application-server stand-in yet");
	}

	public Collection getMemberLockedsDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J17 locked (pre-registered) member records: not in the application-server stand-in yet");
	}

	public Collection getExternalSystemsDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException {
		List<HashMap<String, Object>> systems = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> link : store.all("externalsystempractice")) {
			Map<String, Object> system = store.first("externalsystem", "externalsystemid", link.get("externalsystemid"));
			if (system != null && Query.visible(practiceIds, link.get("practiceid")) && (practiceId == null || Store.same(practiceId, link.get("practiceid")))) {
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
		Map<Long, String> staffIds = new HashMap<Long, String>();
		for (Map<String, Object> map : store.where("externalpracticestaffmap", "externalsystemid", esId)) {
			Map<String, Object> link = store.first("practicestaff", "practicestaffid", map.get("practicestaffid"), "practiceid", practiceId);
			if (link != null && externalIds.contains(map.get("externalid"))) {
				staffIds.put((Long) link.get("staffid"), (String) map.get("externalid"));
			}
		}
		return staffIds;
	}

	public Map getMemberExternal(Long practiceId, Integer esId, Collection externalIds) throws RemoteException {
		Map<Long, String> memberIds = new HashMap<Long, String>();
		for (Map<String, Object> map : store.where("externalpracticemembermap", "externalsystemid", esId)) {
			Map<String, Object> link = store.first("practicemember", "practicememberid", map.get("practicememberid"), "practiceid", practiceId);
			if (link != null && externalIds.contains(map.get("externalid"))) {
				memberIds.put((Long) link.get("memberid"), (String) map.get("externalid"));
			}
		}
		return memberIds;
	}

	public Collection getPharmaciesDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException {
		List<HashMap<String, Object>> pharmacies = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> practice : store.all("practice")) {
			Long id = (Long) practice.get("practiceId");
			if (Query.visible(practiceIds, id) && (practiceId == null || Store.same(practiceId, id))) {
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
			if (store.first("location", "locationId", link.get("locationid"), "practiceId", practiceId) != null) {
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
		for (int i = 0; address != null && i < ADDRESS_COLUMNS.length; i += 2) {
			row.put(ADDRESS_COLUMNS[i + 1], address.get(ADDRESS_COLUMNS[i]));
		}
		return row;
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
