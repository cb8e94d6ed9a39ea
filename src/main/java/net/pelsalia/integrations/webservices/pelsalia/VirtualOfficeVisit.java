package net.pelsalia.integrations.webservices.pelsalia;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.billing.paymentBean;
import net.pelsalia.encounter.cmp.ejb.interfaces.OnlinepaymentData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PracticestaffData;
import net.pelsalia.encounter.cmp.ejb.interfaces.VirtualofficevisitData;
import net.pelsalia.encounter.cmp.ejb.interfaces.VovconfigData;
import net.pelsalia.encounter.exception.PaymentAmountException;
import net.pelsalia.encounter.exception.TransactionFailureException;
import net.pelsalia.encounter.session.ejb.MissingDataException;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.EncounterBroker;
import net.pelsalia.encounter.session.ejb.interfaces.EncounterBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PaymentBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PrescriptionBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.VovBroker;
import net.pelsalia.encounter.session.ejb.interfaces.VovBrokerHome;
import net.pelsalia.encounter.ws.WebServiceConstants;
import net.pelsalia.fax.FaxSendException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionPermission;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry;
import net.pelsalia.integrations.webservices.server.Logger;

import org.apache.log4j.Category;

/**
 * Provides methods for communicating with EJB methods to manage virtual office visit related functionality.
 *
 */
public class VirtualOfficeVisit {
	
	private static Category logger = Logger.getLogger();
	private static PracticeBroker practiceBroker							= null;
	private static PaymentBroker paymentBroker								= null;
	private static VovBroker vovBroker										= null;
	private static PrescriptionBroker prescriptionBroker					= null;
	private static EncounterBroker encounterBroker							= null;
	
	static {	
		// Brokers are created in this order, so a failure stops the block and leaves that broker
		// and every later one null. The exception is only logged.
		try {
			Context ctx 					= new InitialContext(); 
			
			// practiceBroker
			Object practiceBrokerHomeObject 	= ctx.lookup("PracticeBroker");
			PracticeBrokerHome practiceBrokerHome	= (PracticeBrokerHome)PortableRemoteObject.narrow(
									practiceBrokerHomeObject, PracticeBrokerHome.class);
			practiceBroker 					= (PracticeBroker)PortableRemoteObject.narrow(
									practiceBrokerHome.create(), PracticeBroker.class);
			
			// paymentBroker
			Object paymentBrokerHomeObject 		= ctx.lookup("PaymentBroker");
			PaymentBrokerHome paymentBrokerHome		= (PaymentBrokerHome)PortableRemoteObject.narrow(
									paymentBrokerHomeObject, PaymentBrokerHome.class);
			paymentBroker					= (PaymentBroker)PortableRemoteObject.narrow(
									paymentBrokerHome.create(), PaymentBroker.class);
			
			// vovBroker
			Object vovBrokerHomeObject 		= ctx.lookup("VovBroker");
			VovBrokerHome vovBrokerHome 		= (VovBrokerHome)PortableRemoteObject.narrow(
									vovBrokerHomeObject, VovBrokerHome.class);
			vovBroker						= (VovBroker)PortableRemoteObject.narrow(
									vovBrokerHome.create(), VovBroker.class);

			// prescriptionBroker
			Object prescriptionBrokerHomeObject		= ctx.lookup("PrescriptionBroker");
			PrescriptionBrokerHome prescriptionBrokerHome	= (PrescriptionBrokerHome)PortableRemoteObject.narrow(
									prescriptionBrokerHomeObject, PrescriptionBrokerHome.class);
			prescriptionBroker				= (PrescriptionBroker)PortableRemoteObject.narrow(
									prescriptionBrokerHome.create(), PrescriptionBroker.class);

			// encounterBroker
			Object encounterBrokerHomeObject 		= ctx.lookup("EncounterBroker");
			EncounterBrokerHome encounterBrokerHome		= (EncounterBrokerHome)PortableRemoteObject.narrow(
									encounterBrokerHomeObject, EncounterBrokerHome.class);
			encounterBroker					= (EncounterBroker)PortableRemoteObject.narrow(
									encounterBrokerHome.create(), EncounterBroker.class);
		}		
		catch (Exception e) {
			Logger.handleException(e);
		}
	}

	// Ensure no instances of class exists as class only contains static methods
	private VirtualOfficeVisit() {
	}
	
	
	/**
	*
	* Verify that the Staff Id exists, and if it does, check whether the Staff has permissions to process the Virtual Office Visit specified by the Virtual Office Visit Id
	* 
	* @param vovId - the Virtual Office Visit Id
	* @param practiceId - the Id of the Practice processing the Virtual Office Visit
	* @param staffId - the Staff Id of the Staff trying to process the Virtual Office visit
	* @return the PracticeStaffId associated with the Staff Id
	*/
	public static Long verifyStaffAndPermissions(Integer vovId, Long practiceId, Long staffId) 
		throws WebServiceExceptionInvalidParameter, WebServiceExceptionPermission {
		
		PracticestaffData pracStaff		= null;
		
		// Any failure of the lookup is reported as a missing staff member, not as a server error,
		// and its cause is logged.
		try {
			pracStaff = practiceBroker.getPracticeStaffByPracticeAndStaff(practiceId, staffId);
		}
		catch (Exception e) {
			Logger.handleException(e);
		}
		
		if (pracStaff == null)
			throw new WebServiceExceptionInvalidParameter("The staff for id " + staffId + " does not exist.");
		else {
			Long practiceStaffId 						= pracStaff.getPracticestaffid();
			VirtualofficevisitData vovData		= null;
			try {
				vovData = vovBroker.getVisitbyId(vovId);
			}
			catch (Exception e) {
				throw new WebServiceExceptionPermission("The Ask a Staff or Virtual Office Visit for id " + vovId + " does not exist.");
			}
			// Only visit type "1" gets the permission checks below. A null visit or any other type
			// returns the practice staff id unchecked.
			if (vovData != null && vovData.getVisittype().equals("1")) {
				try {
					// The result is unused; the call only acts as a check that throws when no
					// permissions are configured.
					vovBroker.getPermissions(practiceStaffId);
				}
				catch (Exception e) {
					throw new WebServiceExceptionPermission("The staff for id " + staffId + " does not have permissions configured for Virtual Office Visits.");
				}
				// Replaced by the broker's answer; the initial true is never used for the
				// decision.
				boolean canProcess = true;
				try {
					canProcess = vovBroker.canProcessVisit(pracStaff.getPracticestaffid(), vovId);
				}
				catch (Exception e) {
					throw new WebServiceExceptionPermission("The staff for id " + staffId + " does not have permission to process this Virtual Office Visit.");
				}
				if (!canProcess)
					throw new WebServiceExceptionPermission("The staff for id " + staffId + " does not have permissions to process this Virtual Office Visit.");
			}

			return(practiceStaffId);
		}		
	}
	
	
	/**
	*
	* Verify that the CPTCode Id and DiagCode Id exist in the system
	* 
	* @param cptCodeId - the CPTCode Id
	* @param diagCodeId - the DiagCode Id
	*/
	public static void verifyCPTCodeAndDiagCode(Integer cptCodeId, Integer diagCodeId) 
		throws WebServiceExceptionInvalidParameter, RemoteException {
		
		// Only UnHandledServerException is treated as an unknown id, and RemoteException
		// propagates unchanged. The cpt code is checked first, so only the first missing id is
		// reported.
		try {
			vovBroker.getCPTCodebyId(cptCodeId);
		}
		catch (UnHandledServerException e) {
			throw new WebServiceExceptionInvalidParameter("The cpt code for id " + cptCodeId + " does not exist.");			
		}		
		try {
			vovBroker.getDiagCodebyId(diagCodeId);
		}
		catch (UnHandledServerException e) {
			throw new WebServiceExceptionInvalidParameter("The diag code for id " + diagCodeId + " does not exist.");			
		}		
	}	
	
	
	/**
	*
	* Charge for the Virtual Office Visit.
	*
	* @param encounterId - the Encounter Id associated with the Virtual Office Visit
	* @param practiceId - the Id of the Practice processing the Virtual Office Visit
	* @param vovVisitType - String representation of the VOV Visit Type, either "Virtual Office Visit" or "Ask a Staff"
	* @param payment - the payment made for the Virtual Office Visit
	*/	
	public static void chargeForVOV(Integer encounterId, Long practiceId, 
		String vovVisitType, BigDecimal payment) 
		throws WebServiceException, CreateException, UnHandledServerException, 
			SQLException, RemoteException, MissingDataException {
	

		boolean isBillable = false;
		// These catches rethrow unchanged, so every failure from isBillable reaches the caller as
		// is.
		try {
			isBillable = encounterBroker.isBillable(encounterId);
		}
		catch (UnHandledServerException e) {
			throw e;
		}
		catch (SQLException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		
		if (!isBillable)
			throw new WebServiceExceptionInvalidParameter("This " + vovVisitType + " is not authorized to be charged for payment.  If you would like to be able to charge a payment for this " + vovVisitType + ", please set it up in the Site Generator.");
		else {
			// The authorized amount, card and payment id all come from the online payment already
			// recorded for this encounter.
			OnlinepaymentData opData	= paymentBroker.getOnlinePaymentbyEncounter(encounterId);
			paymentBean payBean		= null;
			BigDecimal amount		= opData.getAmount();
			Integer creditCardId	= opData.getCreditcardid();
			Integer onlinePaymentId	= opData.getOnlinepaymentid();
			
			// The minimum accepted payment is the default payment, and zero is rejected even when
			// the default is not above zero.
			if (payment.doubleValue() < WebServiceConstants.FIELD_VOV_DEFAULTPAYMENT.doubleValue() || payment.doubleValue() == 0) {
				throw new WebServiceExceptionInvalidParameter("The payment charged for this " + vovVisitType + " must be greater than zero");
			}			
			else {
				// BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so 20.0 and 20.00
				// compare as 0.
				int comparison = payment.compareTo(amount);  //if greater than 0 then payment is greater than amount
				try {
					// A payment above the authorized amount is charged as a new sale. For example,
					// authorized 25 and payment 30 gives a sale of 30.
					if (comparison == 1) {
						payBean = paymentBroker.buildPaymentBean(encounterId, payment.doubleValue(), creditCardId, vovVisitType);
						paymentBroker.sale(payBean, onlinePaymentId, practiceId);
					}
					else if (payment.compareTo(WebServiceConstants.FIELD_VOV_DEFAULTPAYMENT) != 0 && comparison != 0) {
						payBean = paymentBroker.buildPaymentBean(encounterId, payment.doubleValue(), creditCardId, vovVisitType);
						paymentBroker.captureByEncounterId(encounterId, payment.doubleValue(), payBean);
					}
					else {
						payBean = paymentBroker.buildPaymentBean(encounterId, 0.0, creditCardId, vovVisitType);
						paymentBroker.captureByEncounterId(encounterId, payBean);
					}
				}
				catch (TransactionFailureException e) {
						throw new WebServiceException(e.getMessage());
				}
				catch (PaymentAmountException e) {
						throw new WebServiceException(e.getMessage());
				}
			}
			
		}
	}
	

	/**
	*
	* Provide advice for the Virtual Office Visit.
	*
	* @param vovId - the Virtual Office Visit Id to be processed
	* @param practiceStaffId - the Id of the Practice Staff processing the Virtual Office Visit
	* @param cptCodeId - The CPTCode Id passed into the API
	* @param diagCodeId - The DiagCode Id passed into the API
	*/	
	public static void provideAdviceForVOV(Integer vovId, Long practiceStaffId,
		Integer cptCodeId, Integer diagCodeId) 
		throws UnHandledServerException, RemoteException {
		
		// Without a cpt code the shorter call is used and diagCodeId is ignored, even if it was
		// given.
		if (cptCodeId != null)
			vovBroker.adviceForVirtualOfficeVisit(vovId, practiceStaffId, cptCodeId, diagCodeId);
		else 
			vovBroker.adviceForVirtualOfficeVisit(vovId, practiceStaffId);
	}

	
	/**
	*
	* Go through the process of providing advice for the Virtual Office Visit, and generating Prescriptions for it.
	*
	* @param vovId - the Virtual Office Visit Id to be processed
	* @param encounterId - the Encounter Id associated with the Virtual Office Visit
	* @param practiceStaffId - the Id of the Practice Staff processing the Virtual Office Visit
	* @param cptCodeId - The CPTCode Id passed into the API
	* @param diagCodeId - The DiagCode Id passed into the API
	* @param fulfillment - the Integer ID for how the Rx should be sent to the Pharmacy
	*/
	public static void provideAdviceForVOVWithPrescription(Integer vovId, Integer encounterId, Long practiceStaffId,
		Integer cptCodeId, Integer diagCodeId, Integer fulfillment) 
		throws UnHandledServerException, RemoteException, MissingDataException, SQLException, FaxSendException {
		
		Collection rxGenericOrderIds = new Vector();
		
		// If the lookup throws UnHandledServerException, the empty Vector is passed on and Rx
		// creation still runs with no order ids. Other exceptions propagate.
		try {
			rxGenericOrderIds = prescriptionBroker.getRxgenericorderIdsbyEncounter(encounterId);
		}
		catch (UnHandledServerException e) {}			
		
		vovBroker.createRxsForVirtualOfficeVisitFromIds(vovId, practiceStaffId, rxGenericOrderIds, cptCodeId, diagCodeId, fulfillment);

	}
	
	
	/**
	*
	* Verify that the RxRefillReqEntrys specified in the API are valid, and all their required information is specified
	*
	* @param practiceId - the Id of the Practice processing the Virtual Office Visit
	* @param rxRefillReqEntries - the RxRefillReqEntrys passed into the API for prescribing
	*/	
	public static void verifyRxRefillReqEntries(Long practiceId, RxRefillReqEntry[] rxRefillReqEntries) 
		throws WebServiceExceptionInvalidParameter, RemoteException {
		
		// A null array throws NullPointerException here, and an empty one is rejected.
		if (rxRefillReqEntries.length == 0) {
			throw new WebServiceExceptionInvalidParameter("At least one RxRefillReqEntry must be specified when processing a Virtual Office Visit with a Prescription");
		}
		// Entries are checked in array order, and the first invalid entry stops the loop with its
		// own message.
		for (int i = 0; i < rxRefillReqEntries.length; i++) {
			RxRefillReqEntry rxEntry 	= rxRefillReqEntries[i];
			RxRenewal.verifyRxRefillReqEntryParameters(rxEntry, true);				
			String drugName = rxEntry.getFieldValueString("rxRefillReqEntryDrugName");
			if (drugName.length() == 0) {
				throw new WebServiceExceptionInvalidParameter("A drug name must be specified for an RxRefillReqEntry");
			}
			String dosage = rxEntry.getFieldValueString("rxRefillReqEntryDosage");
			if (dosage.length() == 0) {
				throw new WebServiceExceptionInvalidParameter("A dosage must be specified for an RxRefillReqEntry");
			}
			Integer sigCodeId 			= rxEntry.getFieldValueInt("rxRefillReqEntrySigCodeId");
			RxRenewal.verifySigCodeId(sigCodeId, practiceId);
			Integer routeCodeId 		= rxEntry.getFieldValueInt("rxRefillReqEntryRouteCodeId");
			RxRenewal.verifyRouteCodeId(routeCodeId);
			// The pharmacy field is cast directly, so the entry must hold a Pharmacy object.
			Pharmacy pharm			= (Pharmacy)rxEntry.getFieldValue("rxRefillReqEntryPharmacy");
			Integer pharmacyId		= pharm.getFieldValueInt("pharmacyId");
			RxRenewal.verifyPharmacyId(pharmacyId);
			Integer quantity = rxEntry.getFieldValueInt("rxRefillReqEntryQuantity");
			// The quantity null check comes after the other field checks. verifyQuantity only ever
			// receives a non-null value.
			if (quantity == null) {
				throw new WebServiceExceptionInvalidParameter("A quantity must be specified for an RxRefillReqEntry");     	
			}
			else {
				RxRenewal.verifyQuantity(quantity);
			}
		}				
	}

	
	/**
	*
	* Prescribe the RxRefillReqEntrys specified in the API for the given Virtual Office Visit
	*
	* @param rxRefillReqEntries - the RxRefillReqEntrys passed into the API for prescribing
	* @param encounterId - the Integer Encounter Id corresponding to the Virtual Office Visit 
	* @param practiceStaffId - the Long Staff Id corresponding to Staff processing the Virtual Office Visit
	*/	
	public static void prescribeRxRefillReqEntriesForVOV(RxRefillReqEntry[] rxRefillReqEntries, Integer encounterId, Long practiceStaffId) 
	throws RemoteException, CreateException, UnHandledServerException {
		
		// Entries are prescribed one at a time. If one fails, the exception propagates with the
		// earlier entries already prescribed, so callers run verifyRxRefillReqEntries first.
		for (int i = 0; i < rxRefillReqEntries.length; i++) {
			RxRefillReqEntry rxEntry = rxRefillReqEntries[i];
	    	RxRenewal.prescribeRxRefillReqEntryFromVOV(rxEntry, encounterId, practiceStaffId);
		}

	}
	
	
	/**
	*
	* Get the Virtual Office Visit Configuration for the given Practice Id
	* 
	* @param practiceId - the Long Practice Id
	* @return the VovconfigData structure corresponding to the Practice Id
	*/
	public static VovconfigData getVOVConfiguration(Long practiceId) {
		
		VovconfigData vovConfig 		= null;
		
		// Any failure, including a null broker after a failed lookup, returns null and is
		// logged, so the cause is kept.
		try {
			vovConfig = vovBroker.getVovConfiguration(practiceId);
		}
		catch (Exception e) {
			Logger.handleException(e);
		}
				
		return vovConfig;
		
	}
	

	/**
	*
	* Set the Virtual Office Visit status to "In Progress" for the given Virtual Office Visit Id and Practice Staff Id.
	* 
	* @param vovId -  the Virtual Office Visit Id to set its status to In Progress
	* @param practiceStaffId - the Practice Staff Id who will be "moved" to that status
	*/
	public static void setVovStatusToInProgress(Integer vovId, Long practiceStaffId) 
	throws RemoteException, UnHandledServerException, FinderException {
		
		vovBroker.setVovToInProgress(vovId, practiceStaffId);
	}
	
}
