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

import net.pelsalia.encounter.cmp.ejb.interfaces.WspasswordData;
import net.pelsalia.encounter.session.ejb.WebServiceBeanException;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;

public class WebServiceBean extends StandInBean implements WebService {

	private static final List<String> PRACTICE_COLUMNS = Arrays.asList("practiceId", "practiceName", "practiceShortName");

	public Collection getMembersDynamic(Collection practiceIds, Collection memberIds, Long practiceId, Long memberId, Collection fieldsToGet, Collection queryFields, Collection orderBy) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J3 find members (fixed member view): not in the application-server stand-in yet");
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

	public Collection getCommunicationsDynamic(Collection practiceIds, Long practiceId, Collection queryFields, boolean includePreviousComms) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public Collection getVOVDynamic(Collection practiceIds, Long practiceId, Collection queryFields) throws RemoteException, WebServiceBeanException {
		throw new UnsupportedOperationException("J12 virtual office visits / ask a doc: not in the application-server stand-in yet");
	}

	public Collection getCustomFormsDynamic(Collection practiceIds, Long practiceId, Collection queryFields, boolean withAnswers) throws RemoteException, WebServiceBeanException {
		// The answers are not part of the view: the caller loads them through the form builder.
		List<HashMap<String, Object>> forms = new ArrayList<HashMap<String, Object>>();
		for (Map<String, Object> form : store.all("customform")) {
			if (Query.visible(practiceIds, form.get("customFormPracticeId")) && (practiceId == null || Store.same(practiceId, form.get("customFormPracticeId")))) {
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
