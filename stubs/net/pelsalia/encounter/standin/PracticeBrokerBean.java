/*
 * Stand-in for the portal's EJB application server: its PracticeBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import javax.ejb.CreateException;
import javax.ejb.FinderException;

import net.pelsalia.encounter.cmp.ejb.interfaces.AddressData;
import net.pelsalia.encounter.cmp.ejb.interfaces.LocationData;
import net.pelsalia.encounter.cmp.ejb.interfaces.LocationpharmacyData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PharmacyData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticeData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticelocationparamsData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.cmp.ejb.interfaces.StaffData;
import net.pelsalia.encounter.communication.WebSiteBean;
import net.pelsalia.encounter.session.ejb.MissingDataException;
import net.pelsalia.encounter.session.ejb.PharmacyDetailsBean;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;

public class PracticeBrokerBean extends StandInBean implements PracticeBroker {
	public PracticeData getPracticeByPracticeId(Long practiceId) throws RemoteException {
		Map<String, Object> row = store.first("practice", "practiceId", practiceId);
		return row == null ? null : Store.bean(row, PracticeData.class);
	}

	public PracticeData getPracticeByEncounterId(Integer encounterId) throws RemoteException, UnHandledServerException {
		Map<String, Object> encounter = store.first("encounter", "encounterid", encounterId);
		if (encounter == null) {
			throw new UnHandledServerException("No encounter " + encounterId);
		}
		return getPracticeByPracticeId((Long) encounter.get("practiceid"));
	}

	public boolean hasPracticeStatementDuelDelivery(Long practiceId) throws RemoteException {
		Map<String, Object> row = store.first("practicestatementdelivery", "practiceid", practiceId);
		return row != null && Boolean.TRUE.equals(row.get("dualdelivery"));
	}

	public boolean isPIFamilyAccountsEnabled(Long practiceId) throws RemoteException {
		PracticelocationparamsData param = getPracticeLocationParams(practiceId, "PI_FAMILY_ACCOUNTS");
		return param != null && Integer.valueOf(1).equals(param.getValue());
	}

	public PracticelocationparamsData getPracticeLocationParams(Long practiceId, String paramName) throws RemoteException {
		Map<String, Object> row = store.first("practicelocationparams", "practiceid", practiceId, "name", paramName);
		return row == null ? null : Store.bean(row, PracticelocationparamsData.class);
	}

	public WebSiteBean getURLDetails(Long practiceId) throws RemoteException {
		Map<String, Object> row = store.first("practice", "practiceId", practiceId);
		if (row == null) {
			throw new RemoteException("No practice " + practiceId);
		}
		return Store.bean(row, WebSiteBean.class);
	}

	public PracticememberData findByMemberAndPracticeId(Long memberId, Long practiceId) throws RemoteException, FinderException {
		return MemberBrokerBean.membership(store, memberId, practiceId);
	}

	public PracticestaffData getPracticeStaffByPracticeAndStaff(Long practiceId, Long staffId) throws RemoteException {
		Map<String, Object> row = store.first("practicestaff", "practiceid", practiceId, "staffid", staffId);
		return row == null ? null : Store.bean(row, PracticestaffData.class);
	}

	/** The staff member's first practice link (the web service passes a staff id). */
	public PracticestaffData findPracticestaffbyId(Long staffId) throws RemoteException {
		Map<String, Object> row = store.first("practicestaff", "staffid", staffId);
		if (row == null) {
			throw new RemoteException("No practice staff for staff " + staffId);
		}
		return Store.bean(row, PracticestaffData.class);
	}

	public StaffData getStaffByPracticeStaffId(Long practiceStaffId) throws RemoteException, UnHandledServerException {
		Map<String, Object> row = store.first("practicestaff", "practicestaffid", practiceStaffId);
		return row == null ? null : Store.bean(row, StaffData.class);
	}

	/** The practice staff that sends the practice's generic communications. */
	public Long getGenericPracticestaffId(Long practiceId) throws RemoteException {
		Map<String, Object> row = store.first("practicegenericstaff", "practiceid", practiceId);
		return row == null ? null : (Long) row.get("practicestaffid");
	}

	public LocationData getLocation(Integer locationId) throws RemoteException, UnHandledServerException {
		Map<String, Object> row = store.first("location", "locationId", locationId);
		if (row == null) {
			throw new UnHandledServerException("There is no location with id " + locationId);
		}
		return Store.bean(row, LocationData.class);
	}

	public Collection getLocations(Long practiceId) throws RemoteException {
		return beans(store.where("location", "practiceId", practiceId), LocationData.class);
	}

	public PharmacyData getPharmacydata(Integer pharmacyId) throws RemoteException, UnHandledServerException {
		Map<String, Object> row = store.first("pharmacy", "pharmacyId", pharmacyId);
		if (row == null) {
			throw new UnHandledServerException("There is no pharmacy with id " + pharmacyId);
		}
		return Store.bean(row, PharmacyData.class, "name", "pharmacyName");
	}

	public Collection getPharmacydetailsbyPractice(Long practiceId) throws RemoteException {
		List<PharmacyDetailsBean> pharmacies = new ArrayList<PharmacyDetailsBean>();
		List<Object> seen = new ArrayList<Object>();
		for (Map<String, Object> link : store.all("locationpharmacy")) {
			if (!seen.contains(link.get("pharmacyid")) && inPractice(store, link, practiceId)) {
				seen.add(link.get("pharmacyid"));
				PharmacyDetailsBean pharmacy = new PharmacyDetailsBean();
				pharmacy.setPharmacyid((Integer) link.get("pharmacyid"));
				pharmacies.add(pharmacy);
			}
		}
		return pharmacies;
	}

	/** Whether a row's location (of a location-pharmacy link, an external location map) is one of the practice. */
	static boolean inPractice(Store store, Map<String, Object> row, Long practiceId) {
		return store.first("location", "locationId", row.get("locationid"), "practiceId", practiceId) != null;
	}

	public Collection getActiveLocationPharmaciesByPhone(String phone) throws RemoteException {
		return beans(store.where("locationpharmacy", "phone", phone, "active", true), LocationpharmacyData.class);
	}

	public Collection getLocationPharmaciesByPharmacyandPractice(Integer pharmacyId, Long practiceId) throws RemoteException {
		List<LocationpharmacyData> links = new ArrayList<LocationpharmacyData>();
		for (Map<String, Object> row : store.where("locationpharmacy", "pharmacyid", pharmacyId)) {
			if (inPractice(store, row, practiceId)) {
				links.add(Store.bean(row, LocationpharmacyData.class));
			}
		}
		return links;
	}

	public Integer addPharmacyAndLocations(PharmacyData pharmacy, String phone, String fax, AddressData address, List locationIds) throws RemoteException, CreateException {
		if (!store.where("locationpharmacy", "phone", phone, "active", true).isEmpty()) {
			throw new CreateException("A pharmacy with the phone number " + phone + " already exists.");
		}
		Object addressId = store.insert(address, "address", "addressid");
		Integer pharmacyId = (Integer) store.insert("pharmacy", "pharmacyId", Store.row("pharmacyName", pharmacy.getName(), "addressid", addressId));
		for (Object locationId : locationIds) {
			store.insert("locationpharmacy", "locationpharmacyid", Store.row("locationid", locationId, "pharmacyid", pharmacyId, "phone", phone, "fax", fax, "active", true));
		}
		return pharmacyId;
	}

	public void updatePharmacy(PharmacyData pharmacy) throws RemoteException, MissingDataException {
		Map<String, Object> row = store.first("pharmacy", "pharmacyId", pharmacy.getPharmacyid());
		if (row == null) {
			throw new MissingDataException("There is no pharmacy with id " + pharmacy.getPharmacyid());
		}
		store.copy(pharmacy, "pharmacy", row, "name", "pharmacyName");
	}

	public Integer addLocationPharmacy(LocationpharmacyData locationPharmacy) throws RemoteException {
		return (Integer) store.insert(locationPharmacy, "locationpharmacy", "locationpharmacyid");
	}

	public void updateLocationPharmacy(Integer pharmacyId, String phone, String fax, Integer locationId) throws RemoteException {
		for (Map<String, Object> row : store.where("locationpharmacy", "pharmacyid", pharmacyId, "locationid", locationId)) {
			row.put("phone", phone);
			row.put("fax", fax);
		}
	}

	public void removeLocationPharmacyByLocationIds(Integer pharmacyId, List locationIds) throws RemoteException {
		for (Object locationId : locationIds) {
			for (Map<String, Object> row : store.where("locationpharmacy", "pharmacyid", pharmacyId, "locationid", locationId)) {
				store.delete("locationpharmacy", row);
			}
		}
	}
}
