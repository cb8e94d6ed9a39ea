/*
 * Stand-in for the portal's EJB application server: its MemberinactiveBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import net.pelsalia.encounter.cmp.ejb.interfaces.MemberinactiveData;
import net.pelsalia.encounter.delegate.exception.DelegateDuplicatePatientException;
import net.pelsalia.encounter.delegate.exception.DelegateMissingDataException;
import net.pelsalia.encounter.session.ejb.interfaces.MemberinactiveBroker;

public class MemberinactiveBrokerBean extends StandInBean implements MemberinactiveBroker {
	public MemberinactiveData findById(Integer memberinactiveId) throws RemoteException, FinderException {
		Map<String, Object> row = store.first("memberinactive", "memberLockedId", memberinactiveId);
		if (row == null) {
			throw new ObjectNotFoundException("No locked member " + memberinactiveId);
		}
		return Store.bean(row, MemberinactiveData.class, COLUMNS);
	}

	/**
	 * The memberinactive table keeps the MemberLocked view's names; these pairs give the column of
	 * each MemberinactiveData property whose name differs from it by more than case.
	 */
	static final String[] COLUMNS = columns();

	private static String[] columns() {
		List<String> pairs = new ArrayList<String>(Arrays.asList(("memberinactiveid memberLockedId practiceid memberPracticeId"
				+ " memberbirthdate memberDob emrid memberPatientId source memberLockedSource homephonenumber memberHomePhone"
				+ " workphonenumber memberWorkPhone mobilephonenumber memberMobilePhone faxphonenumber memberFaxPhone"
				+ " billingcontactphonenumber memberLockedBillingContactPhone emercontactfirstname memberLockedEmerContactFirstName"
				+ " emercontactlastname memberLockedEmerContactLastName emercontacthomephonenumber memberLockedEmerContactHomePhone"
				+ " emercontactworkphonenumber memberLockedEmerContactWorkPhone emercontactmobilephonenumber memberLockedEmerContactMobilePhone"
				+ " emercontactfaxphonenumber memberLockedEmerContactFaxPhone guarantorphonenumber memberLockedGuarantorPhone"
				+ " guarantorfirstname memberLockedGuarantorFirstName guarantormiddlename memberLockedGuarantorMiddleName"
				+ " guarantorlastname memberLockedGuarantorLastName guarantoremployername memberLockedGuarantorEmployerName"
				+ " guarantordob memberLockedGuarantorDOB guarantoremail memberLockedGuarantorEmail guarantorssn memberLockedGuarantorSSN"
				+ " insuranceinsureddob memberLockedInsuranceInsuredDOB insuranceinsuredssn memberLockedInsuranceInsuredSSN"
				+ " insuranceinsuredname memberLockedInsuranceInsuredName insurancecompany memberLockedInsuranceCompany"
				+ " insurancepolicynumber memberLockedInsurancePolicyNumber insuranceplanname memberLockedInsurancePlanName"
				+ " insurancedateeffective memberLockedInsuranceDateEffective insurancedateexpiry memberLockedInsuranceDateExpiry"
				+ " insurancegroupnumber memberLockedInsuranceGroupNumber insurancecopay memberLockedInsuranceCopay"
				+ " insuranceclaimsphonenumber memberLockedInsuranceClaimsPhone insurancesameasguarantor memberLockedInsuranceSameAsGuarantor"
				+ " insuranceidx memberLockedInsuranceIdx").split(" ")));
		String[][] addresses = { { "home", "memberHome" }, { "work", "memberWork" }, { "billing", "memberBilling" },
				{ "emercontact", "memberLockedEmerContact" }, { "guarantor", "memberLockedGuarantor" }, { "insuranceclaims", "memberLockedInsuranceClaims" } };
		for (String[] address : addresses) {
			for (String part : new String[] { "Address1", "Address2", "Address3", "Address4", "City", "State", "PostalCode", "Country" }) {
				pairs.add(address[0] + part.toLowerCase());
				pairs.add(address[1] + part);
			}
		}
		return pairs.toArray(new String[pairs.size()]);
	}

	public MemberinactiveData getMemberinactiveByPracticeIdAndPatientId(Long practiceId, String patientId) throws RemoteException, ObjectNotFoundException {
		Map<String, Object> row = store.first("memberinactive", "memberPracticeId", practiceId, "memberPatientId", patientId);
		if (row == null) {
			throw new ObjectNotFoundException("No locked member with patient id " + patientId + " in practice " + practiceId);
		}
		return Store.bean(row, MemberinactiveData.class, COLUMNS);
	}

	/**
	 * A record with the id of a stored one replaces it; any other is added, dated now. The flag
	 * (unlock at once) is never set by the web service, so no record is unlocked here.
	 */
	public int addOrUpdateMemberinactive(MemberinactiveData memberinactive, boolean flag) throws RemoteException, DelegateDuplicatePatientException, DelegateMissingDataException {
		if (memberinactive.getMemberinactiveid() != null && store.first("memberinactive", "memberLockedId", memberinactive.getMemberinactiveid()) != null) {
			updateMemberinactive(memberinactive);
			return memberinactive.getMemberinactiveid();
		}
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		store.copy(memberinactive, "memberinactive", row, COLUMNS);
		row.put("memberLockedDateCreated", new Date());
		return (Integer) store.insert("memberinactive", "memberLockedId", row);
	}

	/**
	 * Replaces every value of the stored record with the given record's, nulls included; the id
	 * and the creation date stay.
	 */
	public void updateMemberinactive(MemberinactiveData memberinactive) throws RemoteException {
		Map<String, Object> row = store.first("memberinactive", "memberLockedId", memberinactive.getMemberinactiveid());
		if (row == null) {
			throw new RemoteException("No locked member " + memberinactive.getMemberinactiveid());
		}
		for (Map.Entry<String, Object> column : row.entrySet()) {
			if (!column.getKey().equals("memberLockedId") && !column.getKey().equals("memberLockedDateCreated")) {
				column.setValue(null);
			}
		}
		store.copy(memberinactive, "memberinactive", row, COLUMNS);
	}

	public void sendEventForProfileUpdated(Long practiceId, String source) throws RemoteException {
		store.insert("memberevent", "membereventid", Store.row("description", "Locked member profile updated", "source", source, "practiceid", practiceId, "created", new Date()));
	}

	/**
	 * Under age: younger than 18 today.
	 */
	public boolean isUnderagedPatient(Long practiceId, Date birthdate) throws RemoteException {
		if (birthdate == null) {
			return false;
		}
		Calendar adult = Calendar.getInstance();
		adult.setTime(birthdate);
		adult.add(Calendar.YEAR, 18);
		return adult.getTime().after(new Date());
	}
}
