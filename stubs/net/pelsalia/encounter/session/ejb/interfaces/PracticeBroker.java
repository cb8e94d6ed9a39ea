/*
 * Stand-in for the portal's EJB application server: the remote view of its PracticeBroker
 * (practices, their members and staff, locations and pharmacies).
 */
package net.pelsalia.encounter.session.ejb.interfaces;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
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
import net.pelsalia.encounter.session.ejb.UnHandledServerException;

public interface PracticeBroker extends EJBObject {

	// Practices

	PracticeData getPracticeByPracticeId(Long practiceId) throws RemoteException;

	PracticeData getPracticeByEncounterId(Integer encounterId) throws RemoteException, UnHandledServerException;

	boolean hasPracticeStatementDuelDelivery(Long practiceId) throws RemoteException;

	boolean isPIFamilyAccountsEnabled(Long practiceId) throws RemoteException;

	PracticelocationparamsData getPracticeLocationParams(Long practiceId, String paramName) throws RemoteException;

	WebSiteBean getURLDetails(Long practiceId) throws RemoteException;

	// Members and staff of a practice

	PracticememberData findByMemberAndPracticeId(Long memberId, Long practiceId)
			throws RemoteException, FinderException;

	PracticestaffData getPracticeStaffByPracticeAndStaff(Long practiceId, Long staffId) throws RemoteException;

	PracticestaffData findPracticestaffbyId(Long staffId) throws RemoteException;

	StaffData getStaffByPracticeStaffId(Long practiceStaffId) throws RemoteException, UnHandledServerException;

	Long getGenericPracticestaffId(Long practiceId) throws RemoteException;

	// Locations; getLocations returns LocationData

	LocationData getLocation(Integer locationId) throws RemoteException, UnHandledServerException;

	Collection getLocations(Long practiceId) throws RemoteException;

	// Pharmacies; the collections hold LocationpharmacyData, or PharmacyDetailsBean for
	// getPharmacydetailsbyPractice

	PharmacyData getPharmacydata(Integer pharmacyId) throws RemoteException, UnHandledServerException;

	Collection getPharmacydetailsbyPractice(Long practiceId) throws RemoteException;

	Collection getActiveLocationPharmaciesByPhone(String phone) throws RemoteException;

	Collection getLocationPharmaciesByPharmacyandPractice(Integer pharmacyId, Long practiceId) throws RemoteException;

	Integer addPharmacyAndLocations(PharmacyData pharmacy, String phone, String fax, AddressData address,
			List locationIds) throws RemoteException, CreateException;

	void updatePharmacy(PharmacyData pharmacy) throws RemoteException, MissingDataException;

	Integer addLocationPharmacy(LocationpharmacyData locationPharmacy) throws RemoteException;

	void updateLocationPharmacy(Integer pharmacyId, String phone, String fax, Integer locationId)
			throws RemoteException;

	void removeLocationPharmacyByLocationIds(Integer pharmacyId, List locationIds) throws RemoteException;
}
