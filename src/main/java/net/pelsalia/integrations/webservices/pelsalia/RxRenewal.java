package net.pelsalia.integrations.webservices.pelsalia;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.billing.paymentBean;
import net.pelsalia.encounter.cmp.ejb.interfaces.PharmacyrequeststatusData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticeData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxgenericorderData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewalData;
import net.pelsalia.encounter.cmp.ejb.interfaces.RxrenewallineitemData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.exception.PaymentAmountException;
import net.pelsalia.encounter.exception.TransactionFailureException;
import net.pelsalia.encounter.session.ejb.MissingDataException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionRenewalBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionRenewalBrokerHome;
import net.pelsalia.fax.FaxSendException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.Util;

import org.apache.log4j.Category;

/**
 * @see net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry
 */

public class RxRenewal
{
	// Static logger instance
	private static Category logger = Logger.getLogger();

	// Static EJB instances
	private static PracticeBroker practiceBroker = null;
	private static PaymentBroker paymentBroker = null;
	private static PrescriptionBroker prescriptionBroker = null;
	private static PrescriptionRenewalBroker prescriptionRenewalBroker = null;

	// EJB initialization
	static
	{
		// A failure at any lookup is only logged, not rethrown. The broker that failed and every
		// broker after it in this order (practice, payment, prescription, renewal) stays null, so
		// the class still loads and the error shows up later, when a method calls through that
		// broker.
		try
		{
			Context ctx = new InitialContext();

			// Get practice broker
			Object practiceHomeObject = ctx.lookup("PracticeBroker");
			PracticeBrokerHome practiceBrokerHome = (PracticeBrokerHome) PortableRemoteObject.narrow(practiceHomeObject,
					PracticeBrokerHome.class);
			practiceBroker = (PracticeBroker) PortableRemoteObject.narrow(practiceBrokerHome.create(), PracticeBroker.class);

			// Get payment broker
			Object paymentHomeObject = ctx.lookup("PaymentBroker");
			PaymentBrokerHome pbh = (PaymentBrokerHome) PortableRemoteObject.narrow(paymentHomeObject,
					PaymentBrokerHome.class);
			paymentBroker = (PaymentBroker) PortableRemoteObject.narrow(pbh.create(), PaymentBroker.class);

			// Get prescription broker
			Object prescriptionHomeObject = ctx.lookup("PrescriptionBroker");
			PrescriptionBrokerHome rxbh = (PrescriptionBrokerHome) PortableRemoteObject.narrow(
					prescriptionHomeObject, PrescriptionBrokerHome.class);
			prescriptionBroker = (PrescriptionBroker) PortableRemoteObject.narrow(rxbh.create(), PrescriptionBroker.class);

			// Get prescription renewal broker
			Object prescriptionRenewalHomeObject = ctx.lookup("PrescriptionRenewalBroker");
			PrescriptionRenewalBrokerHome rxrbh = (PrescriptionRenewalBrokerHome) PortableRemoteObject.narrow(
					prescriptionRenewalHomeObject, PrescriptionRenewalBrokerHome.class);
			prescriptionRenewalBroker = (PrescriptionRenewalBroker) PortableRemoteObject.narrow(rxrbh.create(),
					PrescriptionRenewalBroker.class);
		}
		catch (Exception e)
		{
			Logger.handleException(e);
		}
	}

	/**
	 * Static utility class; not instantiable
	 */

	private RxRenewal()
	{

	}

	// Lists of required fields that must be present
	private static LinkedList requiredRxRefillReqEntryFields;
	/**
	 * The field names in these lists are keys passed to getFieldValue, so they must match the
	 * names the entry and pharmacy objects use.
	 */
	private static LinkedList requiredVOVRxRefillReqEntryFields;
	private static LinkedList requiredRxRefillReqEntryPharmacyFields;

	static
	{
		requiredRxRefillReqEntryFields = new LinkedList();
		requiredRxRefillReqEntryFields.add("rxRefillReqEntryId");
		requiredRxRefillReqEntryFields.add("rxRefillReqEntryDrugName");
		requiredRxRefillReqEntryFields.add("rxRefillReqEntryDosage");
		requiredRxRefillReqEntryFields.add("rxRefillReqEntrySigCodeId");
		requiredRxRefillReqEntryFields.add("rxRefillReqEntryRouteCodeId");
		requiredRxRefillReqEntryFields.add("rxRefillReqEntryPharmacy");
		requiredRxRefillReqEntryFields.add("rxRefillReqEntryQuantity");

		requiredVOVRxRefillReqEntryFields = new LinkedList();
		requiredVOVRxRefillReqEntryFields.add("rxRefillReqEntryDrugName");
		requiredVOVRxRefillReqEntryFields.add("rxRefillReqEntryDosage");
		requiredVOVRxRefillReqEntryFields.add("rxRefillReqEntrySigCodeId");
		requiredVOVRxRefillReqEntryFields.add("rxRefillReqEntryRouteCodeId");
		requiredVOVRxRefillReqEntryFields.add("rxRefillReqEntryPharmacy");
		requiredVOVRxRefillReqEntryFields.add("rxRefillReqEntryQuantity");

		requiredRxRefillReqEntryPharmacyFields = new LinkedList();
		requiredRxRefillReqEntryPharmacyFields.add("pharmacyId");
		requiredRxRefillReqEntryPharmacyFields.add("pharmacyName");
	}

	/**
	 * Verifies that the specified required fields are present
	 * 
	 * @param entry
	 *            The entry to scan
	 * @param forVOV
	 *            True if the entry will be prescribed from VOV
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if any of the field values are missing
	 */

	public static void verifyRxRefillReqEntryParameters(RxRefillReqEntry entry, boolean forVOV)
			throws WebServiceExceptionInvalidParameter
	{
		Iterator reqIter;
		// The VOV list is the full list without rxRefillReqEntryId, so entries prescribed from VOV
		// need no existing entry id.
		if (forVOV)
			reqIter = requiredVOVRxRefillReqEntryFields.iterator();
		else
			reqIter = requiredRxRefillReqEntryFields.iterator();
		while (reqIter.hasNext())
		{
			String fieldName = (String) reqIter.next();
			Object obj = entry.getFieldValue(fieldName);
			if (obj == null)
				throw new WebServiceExceptionInvalidParameter("You must specify the field '" + fieldName
						+ "' as part of a new or updated RxRefillReqEntry.");

			// Only check pharmacy data for non-null values
			if (fieldName.equals("rxRefillReqEntryPharmacy"))
			{
				Pharmacy pharm = (Pharmacy) entry.getFieldValue("rxRefillReqEntryPharmacy");
				if (pharm == null)
					throw new WebServiceExceptionInvalidParameter(
							"An RxRefillReqEntry object must contain a valid Pharmacy object");

				// Scan for pharmacy required fields

				Iterator pharmIter = requiredRxRefillReqEntryPharmacyFields.iterator();
				while (pharmIter.hasNext())
				{
					// This reuses fieldName, so the error message names the missing pharmacy
					// field, not the entry field. The outer loop sets fieldName again on its next
					// pass.
					fieldName = (String) pharmIter.next();
					obj = pharm.getFieldValue(fieldName);
					if (obj == null)
						throw new WebServiceExceptionInvalidParameter("You must specify the field '"
								+ fieldName + "' as part of an RxRefillReqEntry Pharmacy.");
				}
			}
		}
	}

	/**
	 * Verify the rxRefillReqEntryId field
	 * 
	 * @param rxRefillReqEntryId
	 *            The field's integer value
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if the rxRefillReqEntryId does not match a valid refill entry
	 */

	public static RxrenewallineitemData verifyRxRefillReqEntryId(Integer rxRefillReqEntryId)
			throws WebServiceExceptionInvalidParameter, RemoteException
	{
		RxrenewallineitemData rxEntryData = null;
		try
		{
			// Only UnHandledServerException is mapped to "does not exist". A RemoteException goes
			// to the caller unchanged.
			rxEntryData = prescriptionRenewalBroker.getRxrenewalLineitemData(rxRefillReqEntryId);
			return rxEntryData;
		}
		catch (UnHandledServerException e)
		{
			throw new WebServiceExceptionInvalidParameter("The rx refill request entry for id "
					+ rxRefillReqEntryId + " does not exist.");
		}
	}

	/**
	 * Verify the rxRefillReqId field
	 * 
	 * @param rxRefillReqId
	 *            The field's integer value
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if the rxRefillReqId does not match a valid refill request
	 */

	public static RxrenewalData verifyRxRefillReqId(Integer rxRefillReqId)
			throws WebServiceExceptionInvalidParameter, RemoteException
	{
		RxrenewalData rxData = null;
		try
		{
			rxData = prescriptionRenewalBroker.getRxrenewalData(rxRefillReqId);
			return rxData;
		}
		catch (UnHandledServerException e)
		{
			throw new WebServiceExceptionInvalidParameter("The rx refill request for id " + rxRefillReqId
					+ " does not exist.");
		}
	}

	/**
	 * Verify the given practice Id
	 * 
	 * @param encounterId
	 *            The encounter Id of the request
	 * @param rxRefillReqId
	 *            The refill request Id to which it is associated
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if the rxRefillReqId does not match a valid refill request
	 */

	public static PracticeData verifyPracticeId(Integer encounterId, Integer rxRefillReqId)
			throws WebServiceExceptionInvalidParameter, RemoteException
	{
		PracticeData prac = null;
		try
		{
			// The practice is found through the encounter. rxRefillReqId is used only in the error
			// message.
			prac = practiceBroker.getPracticeByEncounterId(encounterId);
			return prac;
		}
		catch (UnHandledServerException e)
		{
			throw new WebServiceExceptionInvalidParameter(
					"The practice associated with the rx refill request for id " + rxRefillReqId
							+ " does not exist.");
		}
	}

	/**
	 * Verify the sigCodeId field
	 * 
	 * @param sigCodeId
	 *            The field's integer value
	 * @param practiceId
	 *            The practice specfic sigcode
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if the sigCodeId does not match a valid sig code
	 */

	public static void verifySigCodeId(Integer sigCodeId, Long practiceId)
			throws WebServiceExceptionInvalidParameter, RemoteException
	{
		try
		{
			// The result is ignored. Only whether the lookup throws matters.
			prescriptionBroker.getSigcodeByIdAndPracticeId(sigCodeId, practiceId);
		}
		catch (UnHandledServerException e)
		{
			throw new WebServiceExceptionInvalidParameter("The sigcode for id " + sigCodeId
					+ " does not exist.");
		}
	}

	/**
	 * Verify the routeCodeId field
	 * 
	 * @param routeCodeId
	 *            The field's integer value
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if the routeCodeId does not match a valid route code
	 */

	public static void verifyRouteCodeId(Integer routeCodeId)
			throws WebServiceExceptionInvalidParameter, RemoteException
	{
		try
		{
			// The result is ignored. Only whether the lookup throws matters.
			prescriptionBroker.getDrugRoute(routeCodeId);
		}
		catch (UnHandledServerException e)
		{
			throw new WebServiceExceptionInvalidParameter("The routecode for id " + routeCodeId
					+ " does not exist.");
		}
	}

	/**
	 * Verify the quantity field
	 * 
	 * @param quantity
	 *            The field's integer value
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if the quantity does not match a valid drug quantity
	 */

	public static void verifyQuantity(Integer quantity)
			throws WebServiceExceptionInvalidParameter
	{
		int comparison = quantity.compareTo(new Integer(0));
		// compareTo returns zero or a negative value for 0 and below, so a check of "< 1" means
		// "must be positive". For example, 0 and -3 are rejected and 1 is accepted.
		if (comparison < 1)
			throw new WebServiceExceptionInvalidParameter("A quantity must be greater than zero");
	}

	/**
	 * Verify the pharmacyId field
	 * 
	 * @param pharmacyId
	 *            The field's integer value
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if the pharmacyId does not match a valid pharmacy
	 */

	public static void verifyPharmacyId(Integer pharmacyId)
			throws WebServiceExceptionInvalidParameter, RemoteException
	{
		try
		{
			// The result is ignored. Only whether the lookup throws matters.
			practiceBroker.getPharmacydata(pharmacyId);
		}
		catch (UnHandledServerException e)
		{
			throw new WebServiceExceptionInvalidParameter("The pharmacy for id " + pharmacyId
					+ " does not exist.");
		}
	}

	/**
	 * Verify the staffId field
	 * 
	 * @param practiceId
	 *            The practiceId to which the request is belongs
	 * @param encounterId
	 *            The encounterId of the rx refill request
	 * @param staffId
	 *            The field's integer value
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if the staffId does not match a valid practice staff
	 */

	public static Long verifyStaffAndPermissions(Long practiceId, Integer encounterId, Long staffId)
			throws WebServiceExceptionInvalidParameter
	{
		// Check first for a practice-specific staff entry

		PracticestaffData pracStaff = null;

		try
		{
			// A failed lookup and a missing staff record both end in the same "does not exist"
			// error below; the failure's cause is logged.
			pracStaff = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, staffId);
		}
		catch (Exception e)
		{
			Logger.handleException(e);
		}

		if (pracStaff == null)
			throw new WebServiceExceptionInvalidParameter("The staff for id " + staffId
					+ " does not exist.");

		// Verify that the practice staff has permissions assigned to them

		Long practiceStaffId = pracStaff.getPracticestaffid();
		try
		{
			// The returned permissions are ignored. Only whether the call throws matters, and any
			// exception counts as "no permissions configured".
			prescriptionRenewalBroker.getPermissions(practiceStaffId);
		}
		catch (Exception e)
		{
			throw new WebServiceExceptionInvalidParameter("The staff for id " + staffId
					+ " does not have permissions configured for the practice for id " + practiceId
					+ ".");
		}

		// This returns the practice-staff id, not the staff id that was passed in. Generic orders
		// and proxy actions are keyed by this value.
		return practiceStaffId;
	}

	/**
	 * Verifies that we can prescribe or process this rx refill request
	 * 
	 * @param rxStatusId
	 *            The status Id of the request
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if the request does not have an open status
	 */

	public static void verifyRxRefillReqOpenStatus(Integer rxStatusId)
			throws WebServiceExceptionInvalidParameter
	{
		// Integer values are compared with equals, so a status holding the same number as
		// RX_RENEWAL_OPEN passes even if it is a different object.
		if (!rxStatusId.equals(Constants.RX_RENEWAL_OPEN))
			throw new WebServiceExceptionInvalidParameter(
					"You cannot prescribe or process externally an RxRefillReqEntry that does not have an 'Open' status");
	}

	/**
	 * Verifies that all supplied staff Ids are the same for prescribed Rx's
	 * 
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if staff Id's don't match up
	 * @throws RemoteException 
	 */

	public static void verifyStaffInRxGenericOrders(Long practiceId, Integer encounterId, Long practiceStaffId)
			throws WebServiceExceptionInvalidParameter, RemoteException
	{
		// Fetch the generic orders already prescribed for the encounter

		Collection rxGenericOrders = new Vector();
		try
		{
			// UnHandledServerException means the encounter has no orders yet. The empty Vector is
			// then kept and the check passes.
			rxGenericOrders = prescriptionBroker.getRxgenericordersbyEncounter(encounterId);
		}
		catch (UnHandledServerException e)
		{
			// Encounter currently has no entries
		}
		
		if (rxGenericOrders.size() > 0)
		{
			Iterator rxIter = rxGenericOrders.iterator();
			// Every order already on the encounter must carry the same practice-staff id, and the
			// first mismatch throws. With no orders, any staff id is accepted.
			while (rxIter.hasNext())
			{
				RxgenericorderData rxGenericData = (RxgenericorderData)rxIter.next();
				Long rxPracticeStaffId = (Long)rxGenericData.getPracticestaffid();
				// Integer values are compared with equals, so two distinct Long objects holding
				// the same number match.
				if (!rxPracticeStaffId.equals(practiceStaffId))
					throw new WebServiceExceptionInvalidParameter("The same staff id must be used in all RxRefillReqEntries for a single RxRefillReq when processing.");
			}
		}
	}

	/**
	 * Updates the rx refill entry and creates a new rx generic order that represents the doctor, sig, and quantity
	 * data entered in the rx refill request.
	 * 
	 * @param entry
	 *            The rx refill entry data supplied by the caller
	 * @param rxEntryData
	 *            The stored rx refill entry to update
	 * @param practiceId
	 *            The practice Id to which the entry belongs
	 * @param encounterId
	 *            The encounter Id to which the request belongs
	 * @param practiceStaffId
	 *            The staff Id who made the prescription
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if any invalid or missing data.
	 */

	public static void prescribeRxRefillReqEntryFromDoctor(RxRefillReqEntry entry,
			RxrenewallineitemData rxEntryData, Long practiceId, Integer encounterId,
			Long practiceStaffId) throws WebServiceExceptionInvalidParameter, RemoteException,
			CreateException, UnHandledServerException
	{
		String drugName = entry.getFieldValueString("rxRefillReqEntryDrugName");
		// Drug name and dosage must be non-empty and at most 75 characters. The rx number and note
		// are optional and only have length limits, 75 and 512.
		if (drugName.length() == 0)
			throw new WebServiceExceptionInvalidParameter(
					"A drug name must be specified for an RxRefillReqEntry");
		Util.validateParmLength(drugName, "RxRefillReqEntry Drug Name", 75);

		String dosage = entry.getFieldValueString("rxRefillReqEntryDosage");
		if (dosage.length() == 0)
			throw new WebServiceExceptionInvalidParameter(
					"A dosage must be specified for an RxRefillReqEntry");
		Util.validateParmLength(dosage, "RxRefillReqEntry Dosage", 75);

		String rxNumber = entry.getFieldValueString("rxRefillReqEntryRxNumber");
		Util.validateParmLength(rxNumber, "RxRefillReqEntry Rx Number", 75);

		// Refills are not checked here and are copied as given into both the entry and the order.
		BigDecimal refills = (BigDecimal) entry.getFieldValue("rxRefillReqEntryRefills");

		String note = entry.getFieldValueString("rxRefillReqEntryNote");
		Util.validateParmLength(note, "RxRefillReqEntry Note", 512);

		Integer sigCodeId = entry.getFieldValueInt("rxRefillReqEntrySigCodeId");
		// The sig code is looked up per practice, so an id that is valid for a different practice
		// is rejected.
		verifySigCodeId(sigCodeId, practiceId);

		Integer routeCodeId = entry.getFieldValueInt("rxRefillReqEntryRouteCodeId");
		verifyRouteCodeId(routeCodeId);

		Pharmacy pharm = (Pharmacy) entry.getFieldValue("rxRefillReqEntryPharmacy");
		Integer pharmacyId = pharm.getFieldValueInt("pharmacyId");
		verifyPharmacyId(pharmacyId);

		Integer quantity = entry.getFieldValueInt("rxRefillReqEntryQuantity");
		// Quantity is checked for null first because verifyQuantity calls compareTo on it.
		if (quantity == null)
			throw new WebServiceExceptionInvalidParameter(
					"A quantity must be specified for an RxRefillReqEntry");
		verifyQuantity(quantity);

		// Update the refill entry
		rxEntryData.setDrugname(drugName);
		rxEntryData.setDosage(dosage);
		rxEntryData.setRxnumber(rxNumber);
		rxEntryData.setRefills(refills);
		rxEntryData.setNote(note);
		rxEntryData.setPharmacyid(pharmacyId);

		// Every field is validated before this point, so bad input leaves the stored entry
		// untouched. The entry is written before the generic order is created, though, so if the
		// order creation below throws, the entry stays updated without an order.
		try
		{
			// A failed update is reported to the caller as a missing entry id.
			prescriptionRenewalBroker.updateRxrenewallineitem(rxEntryData);
		}
		catch (UnHandledServerException e)
		{
			throw new WebServiceExceptionInvalidParameter("The rxrefillreqentry for id "
					+ rxEntryData.getRxrenewallineitem() + " does not exist.");
		}

		// Now create the generic order

		RxgenericorderData rxGenericData = new RxgenericorderData();
		rxGenericData.setEncounterid(encounterId);
		rxGenericData.setPracticestaffid(practiceStaffId);
		rxGenericData.setDrugname(drugName);
		rxGenericData.setQty(quantity);
		rxGenericData.setSigcode(sigCodeId);
		rxGenericData.setDrugroute(routeCodeId);
		rxGenericData.setDrugstrength(dosage);
		rxGenericData.setRefills(refills);
		// Orders from the doctor path and the VOV path set dispense-as-written to false, while the
		// patient path sets it to true.
		rxGenericData.setDispenseaswritten(false);
		prescriptionBroker.addNewRxgenericorder(rxGenericData);
	}

	/**
	 * Creates a new rx generic order from the stored rx refill entry with the given sig, route and quantity data
	 * 
	 * @param rxEntryData
	 *            The stored rx refill entry
	 * @param practiceId
	 *            The practice Id to which the entry belongs
	 * @param encounterId
	 *            The encounter Id to which the request belongs
	 * @param practiceStaffId
	 *            The staff Id who made the prescription
	 * @param preferredStaffId
	 *            The preferred staff Id (unused)
	 * @param quantity
	 *            The quantity to prescribe
	 * @param sigCodeId
	 *            The sig code Id
	 * @param routeCodeId
	 *            The route code Id
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if any invalid or missing data.
	 */

	public static void prescribeRxRefillReqEntryFromPatient(RxrenewallineitemData rxEntryData,
			Long practiceId, Integer encounterId, Long practiceStaffId, Long preferredStaffId,
			Integer quantity, Integer sigCodeId, Integer routeCodeId)
			throws WebServiceExceptionInvalidParameter, RemoteException,
			CreateException, UnHandledServerException
	{
		// Only sig, route and quantity come from the caller. Drug name, dosage and refills are
		// taken from the stored entry, and preferredStaffId is not used.
		verifySigCodeId(sigCodeId, practiceId);
		verifyRouteCodeId(routeCodeId);
		verifyQuantity(quantity);

		// Now create the generic order

		RxgenericorderData rxGenericData = new RxgenericorderData();
		rxGenericData.setEncounterid(encounterId);
		rxGenericData.setPracticestaffid(practiceStaffId);
		rxGenericData.setDrugname(rxEntryData.getDrugname());
		rxGenericData.setQty(quantity);
		rxGenericData.setSigcode(sigCodeId);
		rxGenericData.setDrugroute(routeCodeId);
		rxGenericData.setDrugstrength(rxEntryData.getDosage());
		rxGenericData.setRefills(rxEntryData.getRefills());
		rxGenericData.setDispenseaswritten(true);
		prescriptionBroker.addNewRxgenericorder(rxGenericData);
	}

	/**
	 * Approves the refill request with the given rx generic orders, or denies it when there are none. When a
	 * practice staff Id is given, the action is done in proxy for that staff.
	 * 
	 * @param rxRefillReqId
	 *            The Id of the refill request
	 * @param rxGenericOrderIds
	 *            The collection of rx generic order Id's to approve; empty to deny the request
	 * @param practiceStaffId
	 *            The staff Id who made the prescription, or null
	 * @param fulfillment
	 *            The method the approved orders should be delivered to the pharmacy
	 */

	public static void processRxRefillReq(Integer rxRefillReqId, Collection rxGenericOrderIds,
			Long practiceStaffId, Integer fulfillment) throws UnHandledServerException,
			RemoteException, FinderException, FaxSendException
	{

		// The first else belongs to the inner if and the second to the outer one. A non-empty id
		// collection approves, an empty one denies, and a non-null staff id picks the proxy
		// variant of each. The fulfillment value is passed only when approving.
		if (rxGenericOrderIds.size() > 0)
			if (practiceStaffId != null)
				prescriptionRenewalBroker.approveRequestinProxyByIds(rxRefillReqId,
						rxGenericOrderIds, fulfillment, practiceStaffId);
			else prescriptionRenewalBroker.approveRequestByIds(rxRefillReqId, rxGenericOrderIds,
					fulfillment);
		else if (practiceStaffId != null)
			prescriptionRenewalBroker.denyRequestinProxy(rxRefillReqId, practiceStaffId);
		else prescriptionRenewalBroker.denyRequest(rxRefillReqId);
	}

	/**
	 * Marks the refill request as processed externally.
	 * 
	 * @param rxRefillReqId
	 *            The refill request to process externall
	 */

	public static void processExternally(Integer rxRefillReqId) throws RemoteException,
			UnHandledServerException, FinderException
	{
		prescriptionRenewalBroker.processExternally(rxRefillReqId);
	}

	/**
	 * Verify the deliveryMethod field
	 * 
	 * @param deliveryMethod
	 *            The field's String value
	 * @throws WebServiceExceptionInvalidParameter
	 *             Thrown if the deliveryMethod does not match a valid string
	 */

	public static Integer verifyDeliveryMethod(String deliveryMethod)
			throws WebServiceExceptionInvalidParameter
	{
		Integer fulfillment = null;

		// Matching ignores case but otherwise needs the whole string, including spaces. Both
		// call-in choices map to the same PHARMACY_CALLIN value.
		if (deliveryMethod.equalsIgnoreCase("Call-In The Rx"))
			fulfillment = Constants.PHARMACY_CALLIN;
		else if (deliveryMethod.equalsIgnoreCase("Send To The Call-In Queue"))
			fulfillment = Constants.PHARMACY_CALLIN;
		else if (deliveryMethod.equalsIgnoreCase("Fax To The Pharmacy"))
			fulfillment = Constants.PHARMACY_FAX;
		else if (deliveryMethod.equalsIgnoreCase("Print Rx"))
			fulfillment = Constants.PHARMRQST_PRINTED;
		else
			throw new WebServiceExceptionInvalidParameter("Invalid value '" + deliveryMethod
					+ "' specified for Delivery Method");

		return fulfillment;
	}

	/**
	 * Charges the patient for a rx refill request.
	 * 
	 * @param encounterId
	 *            The encounter.
	 * @throws RemoteException
	 */

	public static void chargeForRxRefillReq(Integer encounterId)
			throws CreateException, UnHandledServerException, MissingDataException,
			TransactionFailureException, PaymentAmountException, RemoteException
	{
        paymentBean payBean = paymentBroker.buildPaymentBean(encounterId, 0.0, new Integer(1),
                "Prescription renewals");
        // The bean is built and captured for the same encounter id in two separate broker calls.
        // An exception from either call goes straight to the caller.
        paymentBroker.captureByEncounterId(encounterId, payBean);
	}

	/**
	 * Processes a call-in refill request. If specified, cancels the request
	 * 
	 * @throws RemoteException
	 */

	public static void processRxRefillReqFromCallinQueue(Integer encounterId, Long practiceStaffId,
			boolean process, String note) throws WebServiceExceptionInvalidParameter,
			CreateException, RemoteException
	{
		// Now find the pharmacy request Id for the encounter

		Collection pharmacyReqIds = new Vector();
		try
		{
			// Any exception here is reported as "no processed requests". An empty collection skips
			// the loop, so the method returns without changing anything.
			pharmacyReqIds = prescriptionBroker.getPharmacyRequestIdsByEncounter(encounterId);
		}
		catch (Exception e)
		{
			throw new WebServiceExceptionInvalidParameter(
					"There are no processed requests for this RxRefillReq");
		}

		Iterator pharmacyReqIdsIter = pharmacyReqIds.iterator();
		while (pharmacyReqIdsIter.hasNext())
		{
			Integer pharmacyReqId = (Integer) pharmacyReqIdsIter.next();

			// Now see are they in call-in state?

			PharmacyrequeststatusData pharmacyReqStatusData = null;
			try
			{
				pharmacyReqStatusData = prescriptionBroker.getRecentpharmacyrequeststate(pharmacyReqId);
			}
			catch (Exception e)
			{
				throw new WebServiceExceptionInvalidParameter(
						"No Pharmacy Request Status exists for this RxRefillReq");
			}
			
			Integer pharmacyReqStatus = pharmacyReqStatusData.getPharmacyrequeststateid();

			// The status check runs inside the loop, one request at a time. Requests earlier in
			// the collection are already updated when a later one fails this check and the method
			// throws.
			if (!pharmacyReqStatus.equals(Constants.PHARMRQST_CALLIN_OPEN))
				throw new WebServiceExceptionInvalidParameter(
						"Only RxRefillReq's that have been delivered to the Call-In Queue can be processed");

			// Processing sets the request to called-in and cancelling sets it to
			// call-in-cancelled. The note is stored in both cases.
			Integer reqStatus = process ? Constants.PHARMRQST_CALLEDIN
					: Constants.PHARMRQST_CALLINCANCELLED;
			prescriptionBroker.updatePharmacyRequest(pharmacyReqId, reqStatus, note);
		}
	}

	/**
	 * Prescribes a single RxRefillReqEntry from a prescription made in the VOV. No verification is done here.
	 * 
	 * @param entry
	 *            The rx entry to add
	 * @param encounterId
	 *            The enconter to which the entry is added
	 * @param practiceStaffId
	 *            The practice staff Id who is prescribing
	 * @throws CreateException
	 * @throws RemoteException
	 * @throws UnHandledServerException 
	 */

	public static void prescribeRxRefillReqEntryFromVOV(RxRefillReqEntry entry, Integer encounterId,
			Long practiceStaffId) throws CreateException, RemoteException, UnHandledServerException
	{
		// Nothing is checked here. The values go into the new order exactly as the entry holds
		// them.
		String drugName = entry.getFieldValueString("rxRefillReqEntryDrugName");
		String dosage = entry.getFieldValueString("rxRefillReqEntryDosage");
		BigDecimal refills = (BigDecimal) entry.getFieldValue("rxRefillReqEntryRefills");
		Integer sigCodeId = entry.getFieldValueInt("rxRefillReqEntrySigCodeId");
		Integer routeCodeId = entry.getFieldValueInt("rxRefillReqEntryRouteCodeId");

		Pharmacy pharm = (Pharmacy) entry.getFieldValue("rxRefillReqEntryPharmacy");
		pharm.getFieldValueInt("pharmacyId");

		Integer quantity = entry.getFieldValueInt("rxRefillReqEntryQuantity");

		// Now create the generic order

		RxgenericorderData rxGenericData = new RxgenericorderData();
		rxGenericData.setEncounterid(encounterId);
		rxGenericData.setPracticestaffid(practiceStaffId);
		rxGenericData.setDrugname(drugName);
		rxGenericData.setQty(quantity);
		rxGenericData.setSigcode(sigCodeId);
		rxGenericData.setDrugroute(routeCodeId);
		rxGenericData.setDrugstrength(dosage);
		rxGenericData.setRefills(refills);
		rxGenericData.setDispenseaswritten(false);
		prescriptionBroker.addNewRxgenericorder(rxGenericData);
	}
}
