package net.pelsalia.integrations.webservices.pelsalia;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternallocationmapData;
import net.pelsalia.encounter.cmp.ejb.interfaces.ExternalpracticemapData;
import net.pelsalia.encounter.cmp.ejb.interfaces.LocationData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.IntegrationBroker;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.WebService;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Location;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Formatter;
import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Category;

/**
 * SOAP binding for the Pelsalia service. Every method logs in first and checks its parameters.
 * Any WebServiceException passes through unchanged, and any other failure is logged and wrapped in
 * WebServiceExceptionUnhandled.
 */
public class PelsaliaSoapBindingImpl implements Pelsalia {

	private static Category logger;

	private static WebService theService;
	
	private static PracticeBroker practiceBroker;
	private static MemberBroker memberBroker;
	private static IntegrationBroker intBroker;


	@Override
	public Staff[] getStaffByExternalIds(
			int practiceNum, 
			int esId, 
			String[] externalIds) 
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		// Login runs before validation, so calls with bad parameters are still logged. The
		// description lists only the parameters that pass goodInt or are non-null.
		LoginInformation login = 
			performLogin(
					"getStaffByExternalIds", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") 
						+ ((Util.goodInt(esId)) ? " ESId: " + esId : "") +
						((externalIds != null) ? " ExternalIds: " + Formatter.objectArrayToString(externalIds) : ""),
					-1,
					esId);

		try {
			// An empty externalIds array is rejected, the same as null.
			if (!Util.goodInt(practiceNum) || !Util.goodInt(esId) || externalIds == null || externalIds.length == 0) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id, External System Id, and list of External Ids must be specified");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
			
			//get staff external ids for this system by taking inputted external ids
			Map hStaffIdToExtId = theService.getStaffExternal(practiceId, new Integer(esId), Util.strArrToCol(externalIds));
			
			//only get external ids found from search
			Collection staffIds = new Vector(hStaffIdToExtId.keySet());

			//now use those staff ids to get all of the staff
			Collection staff = theService.getStaffDynamic(null, staffIds, practiceId, null);
			
			//put external ids into this collection
			Iterator staffIter = staff.iterator();
			// External ids are attached to each staff map by staff id. The lookup only hits when
			// the "staffId" value equals a key of hStaffIdToExtId, with the same Long type. A miss
			// stores a null externalId.
			while(staffIter.hasNext()) {
				HashMap hStaff = (HashMap)staffIter.next();
				Long staffId = (Long)hStaff.get("staffId");
				String externalId = (String)hStaffIdToExtId.get(staffId);
				hStaff.put("externalId", externalId);
			}

			Staff[] staffArr = createStaffFromHashMaps(staff);
			// Timing is logged only on success, because every failure path throws before this
			// line.
			login.logTiming();
			return staffArr;
		}
		catch (WebServiceException e) {
			// Rethrown as is so the catch below wraps only unexpected failures.
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	@Override
	public void setExternalIdForStaff(
			int practiceNum, 
			int staffNum, 
			int esId,
			String externalId) 
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"setExternalIdForStaff", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") +
						((Util.goodInt(staffNum)) ? " StaffId: " + staffNum : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : "") + 
						((externalId != null) ? " ExternalId: " + externalId : ""),
					-1,
					esId);

		try {
			// externalId is only checked for null here. Its length is limited to 50 further down.
			if (!Util.goodInt(practiceNum) || !Util.goodInt(staffNum) || 
				!Util.goodInt(esId) || externalId == null) 
			{
				throw new WebServiceExceptionInvalidParameter("A Practice Id, Staff Id, External System Id, and External Id must be specified");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
			
			PracticestaffData psData = null;
			Long staffId = new Long(staffNum);
			// Every exception from the lookup is swallowed. Any lookup failure, not just a missing
			// row, is reported to the caller as a staff that does not exist.
			try {
				psData = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, staffId);
			}
			catch (Exception e) {
			}
			if (psData == null) {
				throw new WebServiceExceptionInvalidParameter("The Staff for Id " + staffNum + " does not exist within the Practice with Id " + practiceId + ".");
			}
			
			// The length limit of 50 is checked after the staff is confirmed to exist in the
			// practice. A missing staff is therefore reported before an over-long id.
			Util.validateParmLength(externalId, "Staff External Id", 50);
			
			intBroker.testAndSetNewPracticestaffMapping(new Integer(esId), psData.getPracticestaffid(), externalId, null);

			login.logTiming();
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	@Override
	public MemberMap[] getMemberMapsByExternalIds(
			int practiceNum, 
			String[] fieldNames, 
			int esId,
			String[] externalIds) 
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"getMemberMapsByExternalIds", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") + 
						((fieldNames != null) ? " Fields: " + Formatter.objectArrayToString(fieldNames) : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : "") + 
						((externalIds != null) ? " ExternalIds: " + Formatter.objectArrayToString(externalIds) : ""),
					-1,
					esId);

		try {
			if (!Util.goodInt(practiceNum) || !Util.goodInt(esId) || externalIds == null || externalIds.length == 0) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id, External System Id, and list of External Ids must be specified");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);

			Collection fieldsToGet = getWebServiceMemberFieldsFromStringArray(fieldNames);
			
			//get member external ids for this system by taking inputted external ids
			Map hMemberIdToExtId = theService.getMemberExternal(practiceId, new Integer(esId), Util.strArrToCol(externalIds));
			
			//only get external ids found from search
			Collection memberIds = new Vector(hMemberIdToExtId.keySet());

			//now use those member ids to get all of the members
			Collection member = theService.getMembersDynamic(null, memberIds, practiceId, null, fieldsToGet, null, null);
			
			//put external ids into this collection
			Iterator memberIter = member.iterator();
			// External ids are attached to each member map by member id. A "memberId" that is not
			// a key of hMemberIdToExtId gets a null externalId.
			while(memberIter.hasNext()) {
				HashMap hMember = (HashMap)memberIter.next();
				Long memberId = (Long)hMember.get("memberId");
				String externalId = (String)hMemberIdToExtId.get(memberId);
				hMember.put("externalId", externalId);
			}

			MemberMap[] memberArr = createMemberMapsFromHashMaps(member);
			login.logTiming();
			return memberArr;
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public void setExternalIdForMember(
			int practiceNum, 
			int memberNum, 
			int esId,
			String externalId) 
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"setExternalIdForMember", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") +
						((Util.goodInt(memberNum)) ? " MemberId: " + memberNum : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : "") + 
						((externalId != null) ? " ExternalId: " + externalId : ""),
						-1,
						esId);

		try {
			if (!Util.goodInt(practiceNum) || !Util.goodInt(memberNum) || 
					!Util.goodInt(esId) || externalId == null) 
			{
				throw new WebServiceExceptionInvalidParameter("A Practice Id, Member Id, External System Id, and External Id must be specified");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
		
			PracticememberData pmData = null;
			Long memberId = new Long(memberNum);
			// Only ObjectNotFoundException becomes an invalid-parameter error. Other lookup
			// failures reach the outer catch and come back as unhandled.
			try {
				pmData = memberBroker.findPracticememberByMemberIdAndPracticeId(memberId, practiceId);
			}
			catch (ObjectNotFoundException e) {
				throw new WebServiceExceptionInvalidParameter("The Member for Id " + memberId + " does not exist within Practice with Id " + practiceId);
			}
			
			Util.validateParmLength(externalId, "Member External Id", 50);
			
			intBroker.testAndSetNewPracticememberMapping(new Integer(esId), pmData.getPracticememberid(), externalId, null);

			login.logTiming();
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public String getExternalIdForPractice(
			int practiceNum, 
			int esId) 
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"getExternalIdForPractice", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : ""),
						-1,
						esId);
		
		try {
			if (!Util.goodInt(practiceNum) || !Util.goodInt(esId)) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id and External System Id must be specified.");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
			
			String externalId = null;
			// A missing mapping raises FinderException, and the call returns null instead of an
			// error.
			try {
				ExternalpracticemapData pmData = intBroker.getExternalPracticeMap(practiceId, new Integer(esId));
				externalId = pmData.getExternalid();
			}
			catch (FinderException e) {
			}

			login.logTiming();

			return externalId;
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	@Override
	public void setExternalIdForPractice(
			int practiceNum, 
			int esId, 
			String externalId)
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"setExternalIdForPractice", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : "") + 
						((externalId != null) ? " ExternalId: " + externalId : ""),
					-1,
					esId);
		
		try {
			if (!Util.goodInt(practiceNum) || !Util.goodInt(esId) || externalId == null) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id, External System Id, and External Id must be specified");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
			
			Util.validateParmLength(externalId, "Practice External Id", 50);

			intBroker.testAndSetNewPracticeMapping(new Integer(esId), practiceId, externalId, null);

			login.logTiming();
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public Location getLocationByExternalId(
			int practiceNum, 
			String externalId, 
			int esId) 
			throws java.rmi.RemoteException, WebServiceException,
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"getLocationByExternalId", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") + (Util.goodString(externalId) ? "ExternalId: " + externalId : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : ""),
					-1,
					esId);

		try {
			// Unlike the setters, which only reject a null external id, this uses goodString on
			// externalId.
			if (!Util.goodInt(practiceNum) || !Util.goodString(externalId) || !Util.goodInt(esId)) {
				throw new WebServiceExceptionInvalidParameter("A Practice Id, External Id, and External System Id must be specified.");
			}
			
			Long practiceId = new Long(practiceNum);
			login.validatePracticeId(practiceId);
			
			Location theLocation = null;
			// A missing mapping, or no location for the mapped id, gives a null result instead of
			// an error.
			try {
				ExternallocationmapData lmData = intBroker.getExternalLocationMap(practiceId, externalId, new Integer(esId));

				Collection resultLocation = theService.getLocations(null, practiceId, lmData.getLocationid());
				Location[] returnLocations = createLocationsFromHashMaps(resultLocation);

				// Only the first location is returned when the lookup yields several.
				if(returnLocations.length > 0){
					theLocation = returnLocations[0];
				}
			}
			catch (FinderException e) {
			}

			login.logTiming();
			
			return theLocation;
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	@Override
	public void setExternalIdForLocation(
			int locationNum, 
			int esId, 
			String externalId)
			throws java.rmi.RemoteException, WebServiceException, 
			WebServiceExceptionUnhandled, WebServiceExceptionInvalidParameter 
	{
		LoginInformation login = 
			performLogin(
					"setExternalIdForLocation", 
					((Util.goodInt(locationNum)) ? "LocationId: " + locationNum : "") + 
						((Util.goodInt(esId)) ? " ESId: " + esId : "") + 
						((externalId != null) ? " ExternalId: " + externalId : ""),
					-1,
					esId);
		
		try {
			if (!Util.goodInt(locationNum) || !Util.goodInt(esId) || externalId == null) {
				throw new WebServiceExceptionInvalidParameter("A Location Id, External System Id, and External Id must be specified");
			}
			
			Integer locationId = new Integer(locationNum);
			
			// get practice id from location and validate access
			Long practiceId = null;
			// The caller passes no practice id. The practice is taken from the location, so access
			// is checked against the practice that owns it.
			try {
				LocationData lData = practiceBroker.getLocation(locationId);
				practiceId = lData.getPracticeid();
			}
			catch (UnHandledServerException e) {
				throw new WebServiceExceptionInvalidParameter("There is no Location with Id " + locationId);
			}
			login.validatePracticeId(practiceId);
			
			Util.validateParmLength(externalId, "Location External Id", 50);

			intBroker.testAndSetNewLocationMapping(new Integer(esId), locationId, externalId, null);

			login.logTiming();
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
	
	
	@Override
	public Pharmacy[] getPharmacyByCriteria(
			int practiceNum,
			Criteria[] criteria) 
			throws java.rmi.RemoteException,
			WebServiceExceptionInvalidParameter,
			WebServiceExceptionUnhandled,
			WebServiceException {
		
		// No esId is passed here, unlike the mapping methods, so the shorter performLogin overload
		// is used.
		LoginInformation login = 
			performLogin(
					"getPharmacyByCriteria", 
					((Util.goodInt(practiceNum)) ? "PracticeId: " + practiceNum : "") + 
						((criteria != null) ? " Criteria: " + Formatter.objectArrayToString(criteria) : ""));

		try {
			// 14 is the pharmacy object type
			Collection queryFields = getWebServiceFieldQuerysFromCriteriaArray(criteria, 14);

			// practiceNum is optional here. When it is not a good int, null is passed and the
			// query is bounded only by the practice ids of the login. No validatePracticeId call
			// is made.
			Collection pharmacies = theService.getPharmaciesDynamic(
					login.getPracticeIds(),
					((Util.goodInt(practiceNum)) ? new Long(practiceNum) : null), 
					queryFields);
			
			Pharmacy[] resultPharmacies = createPharmaciesFromHashMaps(pharmacies);
			
			login.logTiming();
			
			return resultPharmacies;
		}
		catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}

	@Override
	public WebServiceReturnComposite[] createOrUpdatePharmacies(Pharmacy[] pharmacies )
	throws java.rmi.RemoteException,
	WebServiceExceptionInvalidParameter,
	WebServiceExceptionUnhandled,
	WebServiceException {
		LoginInformation login = 
			performLogin("createOrUpdatePharmacies", pharmacies != null ? (" Pharmacies: " + Formatter.objectArrayToString(pharmacies)) : "");

		try {
			// some initial basic parameter verification
			if (pharmacies == null || ArrayUtils.isEmpty(pharmacies)) {
				throw new WebServiceExceptionInvalidParameter(
						"A list of one or more Pharmacies must be specified.");
			}
			// At most 20 pharmacies are accepted per call. The limit is checked before any
			// per-item work.
			if (pharmacies.length > 20){
				throw new WebServiceExceptionInvalidParameter(
								pharmacies.length 
								+ " exceeds the maximum number of Pharmacy objects that you may create or update in a single web service call (" 
								+ 20 + ").");
			}
			// Every pharmacy is validated before any create or update runs. One bad entry rejects
			// the whole batch before anything is written.
			for (Pharmacy pharmacy : pharmacies) {
				PharmacyManager.verifyPharmacyParameters(pharmacy);

				// validate user's access to the practice id in this Pharmacy object:
				Long practiceId = new Long(((Integer)pharmacy.getFieldValue("pharmacyPracticeId")).intValue());
				login.validatePracticeId(practiceId);
				
				// location ids may come as int[] or Integer[]; an int[] is stored back in the fields as Integer[]
				Integer[] locationIds = null;
				Object locationIdArrayObj = pharmacy.getFieldValue("pharmacyLocationIds");
				if(locationIdArrayObj != null){
					// An int[] is boxed and written back into the pharmacy's fields. After this
					// loop, "pharmacyLocationIds" always holds an Integer[] for the create and
					// update calls below.
					if(locationIdArrayObj instanceof int[]){
						int[] locationIdIntArray = (int[])locationIdArrayObj;
						locationIds = ArrayUtils.toObject(locationIdIntArray);
						List<Field> listOfFieldsToUpdate = new ArrayList<Field>();
						listOfFieldsToUpdate.add(new Field("pharmacyLocationIds", locationIds));
						Util.updateFields(pharmacy.getFields(), listOfFieldsToUpdate);
					} else if (locationIdArrayObj instanceof Integer[]){
						locationIds = (Integer[])locationIdArrayObj;
					} else {
						throw new WebServiceExceptionInvalidParameter(
								"The field 'pharmacyLocationIds' must be of type int[] or Integer[]");
					}
				}
				// if there are no locationids to update, don't do anything here
				// get locations by practice id and verify that all location ids in pharmacy object exist for this practice
				if(locationIds != null && !ArrayUtils.isEmpty(locationIds)){
					List<Integer> locationIdsInThisPractice = 
						PharmacyManager.getLocationIdsForPractice(practiceId);
					Util.verifyLocationIdsForPractice(Arrays.asList(locationIds), locationIdsInThisPractice);
				}

			}

			// for each of the pharmacies, if they're getting updated, create hash with key of the practice id and value being a list of the pharmacy ids to be updated
			List<Integer> pharmacyIdsToUpdate = new ArrayList<Integer>();
			// Pharmacy ids are grouped by practice so that ownership is checked once per practice.
			// Two updates for practice 5 with ids 7 and 9 give the entry 5 -> [7, 9].
			Map<Long,List<Integer>> practiceIdToPharmacyIdUpdateMap = new HashMap<Long,List<Integer>>();
			for (Pharmacy pharmacy : pharmacies) {
				Long practiceId = 
					new Long(((Integer)pharmacy.getFieldValue("pharmacyPracticeId")).intValue());
				Integer pharmacyId = (Integer) pharmacy.getFieldValue("pharmacyId");
				// A null pharmacyId marks a create, and a non-null one marks an update. The same
				// test picks the branch in the final loop.
				if(pharmacyId != null){
					pharmacyIdsToUpdate.add(pharmacyId);
					if(practiceIdToPharmacyIdUpdateMap.get(practiceId) == null){
						practiceIdToPharmacyIdUpdateMap.put(practiceId, new ArrayList<Integer>());
					}
					List<Integer> pharmacyIdList = practiceIdToPharmacyIdUpdateMap.get(practiceId);
					pharmacyIdList.add(pharmacyId);

				}
			}
			// either all need to indicate an action of 'update' or all need to indicate an action of 'create'; not a mixture
			// of the two.
			if(pharmacyIdsToUpdate.size() != 0 && pharmacyIdsToUpdate.size() != pharmacies.length){
				throw new WebServiceExceptionInvalidParameter(
				"All of the provided Pharmacy objects in the array must indicate a 'create' action or an 'update' action; you may not mix creates and updates in a single invocation.");
			}

			// if there are pharmacies being updated, verify for each practice id that the pharmacy ids passed in for it belong to that practice
			if(pharmacyIdsToUpdate.size() > 0){
				for (Map.Entry<Long,List<Integer>> entry : practiceIdToPharmacyIdUpdateMap.entrySet()) {
					Long keyPracticeId = entry.getKey();
					List<Integer> valuePharmacyIdList = entry.getValue();
					Integer[] pharmacyIdIntegerArray = 
						valuePharmacyIdList.toArray(new Integer[0]);
					// The ids are converted to int[] because that is the array type
					// verifyPharmacyIdsForPractice takes.
					int[] pharmacyIdIntArray = ArrayUtils.toPrimitive(pharmacyIdIntegerArray);
					// verify that the pharmacy ids we've passed in are ids that exist and belong to the relevant practice
					PharmacyManager.verifyPharmacyIdsForPractice(keyPracticeId,pharmacyIdIntArray);
				}
			}

			WebServiceReturnComposite[] wsReturnCompositeArray = 
				new WebServiceReturnComposite[pharmacies.length];

			for (int i=0; i<pharmacies.length; i++) {
				Pharmacy pharmacy = pharmacies[i];
				Integer pharmacyId = (Integer)pharmacy.getFieldValue("pharmacyId");
				WebServiceException wse = null;
				// Starts at 0, so if neither branch completes, the "> 0" test below is false.
				Integer createdOrUpdatedPharmacyId = 0;
				try {
					if(pharmacyId == null){
						createdOrUpdatedPharmacyId = PharmacyManager.createPharmacyAndAddLocationPharmacies(pharmacy);
						logger.debug("created pharmacy id: " + createdOrUpdatedPharmacyId);
					} else {
						createdOrUpdatedPharmacyId = PharmacyManager.updatePharmacyAndAddLocationPharmacies(pharmacy);
						logger.debug("updated pharmacy id: " + createdOrUpdatedPharmacyId);
					}
				} catch (WebServiceException e) {
					wse = e;
				}
				// If no exception was thrown but the returned id is 0 or less, this slot stays
				// null. The returned array can therefore hold null entries.
				WebServiceReturnComposite wsReturnComposite = null;
				if (wse != null) {
					wsReturnComposite = new WebServiceReturnComposite(wse);
				}
				else if (createdOrUpdatedPharmacyId > 0) {
					wsReturnComposite = new WebServiceReturnComposite(createdOrUpdatedPharmacyId, "object_type_Pharmacy");
				}
				wsReturnCompositeArray[i] = wsReturnComposite;
			}
			login.logTiming();
			return wsReturnCompositeArray;

		} catch (WebServiceException e) {
			throw e;
		}
		catch (Exception e) {
			Logger.handleException(e);
			throw new WebServiceExceptionUnhandled(e.toString(), e);
		}
	}
}
