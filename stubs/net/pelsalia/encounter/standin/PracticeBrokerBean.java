/*
 * Stand-in for the portal's EJB application server: its PracticeBroker, working on the Store.
 */
package net.pelsalia.encounter.standin;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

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
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;

public class PracticeBrokerBean extends StandInBean implements PracticeBroker {
	public PracticeData getPracticeByPracticeId(Long practiceId) throws RemoteException {
		Map<String, Object> row = store.first("practice", "practiceId", practiceId);
		return row == null ? null : Store.bean(row, PracticeData.class);
	}

	public PracticeData getPracticeByEncounterId(Integer encounterId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J7 work appointment requests: not in the application-server stand-in yet");
	}

	public boolean hasPracticeStatementDuelDelivery(Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J20 statement delivery preference: not in the application-server stand-in yet");
	}

	public boolean isPIFamilyAccountsEnabled(Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J18 unlock / invite patients: not in the application-server stand-in yet");
	}

	public PracticelocationparamsData getPracticeLocationParams(Long practiceId, String paramName) throws RemoteException {
		throw new UnsupportedOperationException("J17 locked (pre-registered) member records: not in the application-server stand-in yet");
	}

	public WebSiteBean getURLDetails(Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public PracticememberData findByMemberAndPracticeId(Long memberId, Long practiceId) throws RemoteException, FinderException {
		Map<String, Object> row = store.first("practicemember", "memberid", memberId, "practiceid", practiceId);
		if (row == null) {
			throw new ObjectNotFoundException("Member " + memberId + " is not in practice " + practiceId);
		}
		return Store.bean(row, PracticememberData.class);
	}

	public PracticestaffData getPracticeStaffByPracticeAndStaff(Long practiceId, Long staffId) throws RemoteException {
		Map<String, Object> row = store.first("practicestaff", "practiceid", practiceId, "staffid", staffId);
		return row == null ? null : Store.bean(row, PracticestaffData.class);
	}

	public PracticestaffData findPracticestaffbyId(Long staffId) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public StaffData getStaffByPracticeStaffId(Long practiceStaffId) throws RemoteException, UnHandledServerException {
		Map<String, Object> row = store.first("practicestaff", "practicestaffid", practiceStaffId);
		return row == null ? null : Store.bean(row, StaffData.class);
	}

	public Long getGenericPracticestaffId(Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J11 secure communications: not in the application-server stand-in yet");
	}

	public LocationData getLocation(Integer locationId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J2 look up practices/locations and membership: not in the application-server stand-in yet");
	}

	public Collection getLocations(Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J2 look up practices/locations and membership: not in the application-server stand-in yet");
	}

	public PharmacyData getPharmacydata(Integer pharmacyId) throws RemoteException, UnHandledServerException {
		throw new UnsupportedOperationException("J10 prescription refill requests: not in the application-server stand-in yet");
	}

	public Collection getPharmacydetailsbyPractice(Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}

	public Collection getActiveLocationPharmaciesByPhone(String phone) throws RemoteException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}

	public Collection getLocationPharmaciesByPharmacyandPractice(Integer pharmacyId, Long practiceId) throws RemoteException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}

	public Integer addPharmacyAndLocations(PharmacyData pharmacy, String phone, String fax, AddressData address, List locationIds) throws RemoteException, CreateException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}

	public void updatePharmacy(PharmacyData pharmacy) throws RemoteException, MissingDataException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}

	public Integer addLocationPharmacy(LocationpharmacyData locationPharmacy) throws RemoteException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}

	public void updateLocationPharmacy(Integer pharmacyId, String phone, String fax, Integer locationId) throws RemoteException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}

	public void removeLocationPharmacyByLocationIds(Integer pharmacyId, List locationIds) throws RemoteException {
		throw new UnsupportedOperationException("J23 pharmacies: not in the application-server stand-in yet");
	}
}
