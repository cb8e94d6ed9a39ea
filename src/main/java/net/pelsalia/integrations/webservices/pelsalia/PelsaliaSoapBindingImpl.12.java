package net.pelsalia.integrations.webservices.pelsalia;

import com.intuit.ihg.attachment.AttachmentClient;
import com.intuit.ihg.attachment.AttachmentException;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import net.pelsalia.encounter.cmp.ejb.interfaces.VovconfigData;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.ecomm.ECommUtil;
import net.pelsalia.integrations.webservices.pelsalia.objects.Comm;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommAttachment;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommDetail;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.pelsalia.objects.Location;
import net.pelsalia.integrations.webservices.pelsalia.objects.OBP;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.Practice;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.RxRefillReqEntry;
import net.pelsalia.integrations.webservices.pelsalia.objects.VOV;
import net.pelsalia.integrations.webservices.server.Util;
import org.apache.log4j.Category;

/**
 * The helpers below turn rows held as HashMaps into the SOAP objects. Most objects carry a Fields
 * list, and the entries appear in the order they are added. Practice and Location use plain
 * setters instead.
 */
public class PelsaliaSoapBindingImpl implements net.pelsalia.integrations.webservices.pelsalia.Pelsalia{
	
	private static Category logger;
	
	private OBP[] createOnlineBillPaymentsFromHashMaps(Collection onlineBillPayments) {
		// The array is sized from the collection and filled in iteration order. The collection
		// must not change while it is being converted.
		OBP[] array = new OBP[onlineBillPayments.size()];				    
		java.util.Iterator iter = onlineBillPayments.iterator();
		int i = 0;
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			OBP result = new OBP();
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("obpId", hm.get("obpId")));
			// Ids are stored as Long and sent as Integer. Any other type in the map fails the cast
			// with ClassCastException.
			fieldVector.add(new Field("obpPracticeId", Util.safeConvertToInteger((Long)hm.get("obpPracticeId"))));
			fieldVector.add(new Field("obpMemberId", Util.safeConvertToInteger((Long)hm.get("obpMemberId"))));

			fieldVector.add(new Field("obpStaffId", Util.safeConvertToInteger((Long)hm.get("obpStaffId"))));
			fieldVector.add(new Field("obpLocationId", hm.get("obpLocationId")));
			BigDecimal amount = (BigDecimal)hm.get("obpAmount");
			fieldVector.add(new Field("obpAmount", amount));
			fieldVector.add(new Field("obpAccountNumber", hm.get("obpAccountNumber")));
			fieldVector.add(new Field("obpComment", hm.get("obpComment")));
			fieldVector.add(new Field("obpCreationDate", hm.get("obpCreationDate")));
			fieldVector.add(new Field("obpTransactionPnRef", hm.get("obpTransactionPnRef")));
			fieldVector.add(new Field("obpCreditCardType", hm.get("obpCreditCardType")));
			
			Integer status = (Integer)hm.get("obpStatus");
			// Only statuses 1, 2 and 3 get a label. A null or any other value leaves obpStatus out
			// of the fields entirely.
			if(status != null ) {
				if(status.intValue() == 1) {
					fieldVector.add(new Field("obpStatus", "Pending"));
				} else if (status.intValue() == 2) {
					fieldVector.add(new Field("obpStatus", "Posted"));
				} else if (status.intValue() == 3) {
					fieldVector.add(new Field("obpStatus", "Reconciled"));
				}
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result;
		}
	    return array;
	}
	
	private RxRefillReq[] createRxRefillReqsFromHashMaps(Collection rxRefillReqs) {
		RxRefillReq[] array = new RxRefillReq[rxRefillReqs.size()];				    
		java.util.Iterator iter = rxRefillReqs.iterator();
		int i = 0;
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			RxRefillReq result = new RxRefillReq();
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("rxRefillReqId", hm.get("rxRefillReqId")));
			fieldVector.add(new Field("rxRefillReqMemberId", Util.safeConvertToInteger((Long)hm.get("rxRefillReqMemberId"))));
			fieldVector.add(new Field("rxRefillReqPracticeId", Util.safeConvertToInteger((Long)hm.get("rxRefillReqPracticeId"))));

			fieldVector.add(new Field("rxRefillReqLocationId", hm.get("rxRefillReqLocationId")));
			fieldVector.add(new Field("rxRefillReqStaffId", Util.safeConvertToInteger((Long)hm.get("rxRefillReqStaffId"))));
			fieldVector.add(new Field("rxRefillReqCreationDate", hm.get("rxRefillReqCreationDate")));
			// Both patient-cancellation statuses are reported to the client as "Denied". Every
			// other status passes through unchanged.
			if("Cancelled - Patient deactivated".equals(hm.get("rxRefillReqStatus")) || "Cancelled - Patient deleted".equals(hm.get("rxRefillReqStatus")))
				fieldVector.add(new Field("rxRefillReqStatus", "Denied"));
			else
				fieldVector.add(new Field("rxRefillReqStatus", hm.get("rxRefillReqStatus")));
			fieldVector.add(new Field("rxRefillReqDeliveryStatus", hm.get("rxRefillReqDeliveryStatus")));
			
			Vector rxEntries = (Vector)hm.get("rxRefillReqEntries");
			// The entries field is left out when the vector is null or empty. It is never sent as
			// an empty array.
			if(rxEntries != null && rxEntries.size() > 0) {
				RxRefillReqEntry[] rxe = new RxRefillReqEntry[rxEntries.size()];
				for(int j = 0; j < rxe.length; j++) {
					rxe[j] = createRxRefillReqEntryFromHashMap((HashMap)rxEntries.get(j));
				}
				fieldVector.add(new Field("rxRefillReqEntries", rxe));
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result; 
		
					
		}
	    return array;
	}
	
	private RxRefillReqEntry createRxRefillReqEntryFromHashMap(Map rxRefillReqEntryHM) {
		RxRefillReqEntry rxRefillReqEntry = new RxRefillReqEntry();
		Vector fieldVector = new Vector();
		fieldVector.add(new Field("rxRefillReqEntryId", rxRefillReqEntryHM.get("rxRefillReqEntryId")));
		fieldVector.add(new Field("rxRefillReqEntryDrugName", rxRefillReqEntryHM.get("rxRefillReqEntryDrugName")));
		fieldVector.add(new Field("rxRefillReqEntryDosage", rxRefillReqEntryHM.get("rxRefillReqEntryDosage")));
		fieldVector.add(new Field("rxRefillReqEntryRxNumber", rxRefillReqEntryHM.get("rxRefillReqEntryRxNumber")));
		fieldVector.add(new Field("rxRefillReqEntryRefills", rxRefillReqEntryHM.get("rxRefillReqEntryRefills")));
		fieldVector.add(new Field("rxRefillReqEntryNote", rxRefillReqEntryHM.get("rxRefillReqEntryNote")));
		fieldVector.add(new Field("rxRefillReqEntrySigCodeId", rxRefillReqEntryHM.get("rxRefillReqEntrySigCodeId")));
		fieldVector.add(new Field("rxRefillReqEntryRouteCodeId", rxRefillReqEntryHM.get("rxRefillReqEntryRouteCodeId")));
		fieldVector.add(new Field("rxRefillReqEntryQuantity", rxRefillReqEntryHM.get("rxRefillReqEntryQuantity")));
		// The grouping id is sent only by this variant, not by the VOV one.
		fieldVector.add(new Field("rxRefillReqGroupingId", rxRefillReqEntryHM.get("rxRefillReqGroupingId")));
		
		// The pharmacy field is added only when the entry has its own pharmacy map.
		HashMap phm = (HashMap)rxRefillReqEntryHM.get("rxRefillReqEntryPharmacy");
		
		if(phm != null) {
			fieldVector.add(new Field("rxRefillReqEntryPharmacy", createPharmacyFromHashMap(phm)));
		}
		
		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		rxRefillReqEntry.setFields(theFields);
		return rxRefillReqEntry;
	}
	
	/**
	 * This throws IOException because attachment bytes are loaded while converting.
	 */
	private Comm[] createCommsFromHashMaps(Collection communications) throws IOException {
		Comm[] array = new Comm[communications.size()];				    
		java.util.Iterator iter = communications.iterator();
		int i = 0;
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			Comm result = new Comm();
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("commId", hm.get("commId")));
			fieldVector.add(new Field("commMemberId", Util.safeConvertToInteger((Long)hm.get("commMemberId"))));
			// This is kept as a Long because the attachment directory lookup below takes the Long
			// practice id.
			Long practiceId = (Long)hm.get("commPracticeId");
			fieldVector.add(new Field("commPracticeId",Util.safeConvertToInteger(practiceId)));
			fieldVector.add(new Field("commSubject", hm.get("commSubject")));
			fieldVector.add(new Field("commMessage", hm.get("commMessage")));
			fieldVector.add(new Field("commMemberReply", hm.get("commMemberReply")));
			fieldVector.add(new Field("commCreationDate", hm.get("commCreationDate")));
			String serviceType = (String)hm.get("commServiceType");
			fieldVector.add(new Field("commServiceType", serviceType));
			
			Integer encounterId = (Integer)hm.get("commEncounterId");
			
			// A container id is sent only for rows with an encounter. It is resolved from the
			// encounter and service type, and commServiceId is the fallback when that lookup
			// yields null.
			if (encounterId != null) {
				Integer containerId = Communication.getContainerIdFromEncounterId(encounterId, serviceType);
				if (containerId == null)
					containerId = (Integer)hm.get("commServiceId");
				
				fieldVector.add(new Field("commContainerId", containerId));
			}

			

			// The thread ids must already be Integers. Any other element type makes the cast throw
			// ClassCastException.
			Vector commPreviousComms = (Vector)hm.get("commThreadedCommIds");
			if(commPreviousComms != null && commPreviousComms.size() > 0) {
				Integer[] previousCommIds = new Integer[commPreviousComms.size()];
				for(int j = 0; j < previousCommIds.length; j++){
					previousCommIds[j] = (Integer)commPreviousComms.get(j);
				}
				fieldVector.add(new Field("commThreadedCommIds", previousCommIds)); 
			}

			
			Vector commDetailsList  = (Vector)hm.get("commDetails");
			if(commDetailsList  != null && commDetailsList.size() > 0) {
				CommDetail[] cd = new CommDetail[commDetailsList.size()];
				for(int j = 0; j < cd.length; j++){
					HashMap cdhm = (HashMap)commDetailsList.get(j);
					cd[j] = createCommDetailFromHashMap(cdhm);
				}
				fieldVector.add(new Field("commDetails", cd));
			}
			
			Vector commAttachmentsList = (Vector)hm.get("commAttachments");
			if(commAttachmentsList != null && commAttachmentsList.size() > 0) {
				CommAttachment[] ca = new CommAttachment[commAttachmentsList.size()];
				for(int j = 0; j < ca.length; j++){
					HashMap cahm= (HashMap)commAttachmentsList.get(j);
					ca[j] = createCommAttachmentFromHashMap(cahm, practiceId);
				}
				fieldVector.add(new Field("commAttachments", ca));
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result; 
		}
	    return array;
	}
	private CommDetail createCommDetailFromHashMap(Map cdhm) {
		CommDetail cd = new CommDetail();
		Vector fieldVector = new Vector();
		fieldVector.add(new Field("commDetailMemberId", Util.safeConvertToInteger((Long)cdhm.get("commDetailMemberId"))));
		fieldVector.add(new Field("commDetailStaffId", Util.safeConvertToInteger((Long)cdhm.get("commDetailStaffId"))));
		String type = "";
		Boolean toFlag = (Boolean)cdhm.get("commDetailToFlag");
		Boolean fromFlag = (Boolean)cdhm.get("commDetailFromFlag");
		// Both flags are unboxed, so a missing flag throws NullPointerException. If both are true,
		// "From" wins because it is assigned last. If neither is true, the type stays "".
		if(toFlag) type = "To";
		if(fromFlag) type = "From";
		fieldVector.add(new Field("commDetailType", type));
		fieldVector.add(new Field("commDetailReadFlag", cdhm.get("commDetailReadFlag")));
		
		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		cd.setFields(theFields);
		return cd;
	}
	
	private CommAttachment createCommAttachmentFromHashMap(Map cahm, Long practiceId) throws IOException {
		CommAttachment ca = new CommAttachment();
		Vector fieldVector = new Vector();
		
		fieldVector.add(new Field("commAttachmentName", cahm.get("commAttachmentName")));
		// Both branches below replace this value. The empty array is only the starting value.
		byte[] bytes = new byte[0];
		String ecommAttachmentUID = (String)cahm.get("commAttachmentEcommUid");

		// Bytes come from the attachment service only when ecomm attachments are enabled and the
		// row has a UID. Otherwise they are read from the practice's attachment directory.
		if (ECommUtil.isEcommAttachmentsEnabled() && ecommAttachmentUID != null) {
			try {
				AttachmentClient att = new AttachmentClient();
				bytes = att.getAttachmentBytes(ecommAttachmentUID);
			}catch(AttachmentException e) {
				logger.error("Error getting attachment", e);
				// The service failure is logged and rethrown as IOException. One bad attachment
				// aborts the conversion of every communication in the call.
				throw new IOException("Error getting attachment", e); 
			}
		}else {
		
			String commonPath = Constants.getCommunicationAttachmentDir(practiceId);
			
			String filePath = (String)cahm.get("commAttachmentFilePath");
		
			// The directory and the relative path are joined by plain string concatenation. The
			// separator between them must already be present in one of the two strings.
			File attachment = new File(commonPath + filePath);
		
			bytes = net.pelsalia.utils.Files.copyBytesFromFile(attachment);
		}
		
		fieldVector.add(new Field("commAttachmentFile", bytes));
		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		ca.setFields(theFields);
		return ca;
	}
	

	
	
	private Practice[] createPracticesFromHashMaps(Collection practices) {
		Practice[] array = new Practice[practices.size()];				    
		java.util.Iterator iter = practices.iterator();
		int i = 0;
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			Practice result = new Practice();
			result.setPracticeId(Util.safeConvertToInteger((Long)hm.get("practiceId")));
			result.setName((String)hm.get("practiceName"));
			result.setShortName((String)hm.get("practiceShortName"));
			array[i++] = result;
		}
	    return array;
	}
	
	private Location[] createLocationsFromHashMaps(Collection locations) {
		Location[] array = new Location[locations.size()];				    
		java.util.Iterator iter = locations.iterator();
		int i = 0;
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			array[i++] = createLocationFromHashMap(hm);
		}
	    return array;
	}
	
	private Location createLocationFromHashMap(Map hm) {
		Location result = new Location();
		result.setPracticeId(Util.safeConvertToInteger((Long)hm.get("practiceId")));
		result.setLocationId((Integer)hm.get("locationId"));
		result.setName((String)hm.get("locationName"));
		result.setAddress1((String)hm.get("locationAddress1"));
		result.setAddress2((String)hm.get("locationAddress2"));
		result.setAddress3((String)hm.get("locationAddress3"));
		result.setAddress4((String)hm.get("locationAddress4"));
		result.setCity((String)hm.get("locationCity"));
		result.setState((String)hm.get("locationState"));
		result.setPostalCode((String)hm.get("locationPostalCode"));
		result.setPhone((String)hm.get("locationPhone"));
		result.setFaxPhone((String)hm.get("locationFaxPhone"));
		return result;
	}
	
	private VOV[] createVOVsFromHashMaps(Collection vovs) {
		VOV[] array = new VOV[vovs.size()];
		java.util.Iterator iter = vovs.iterator();
		int i = 0;
		Map<Long, Boolean> customFormConfiguration = new HashMap<Long, Boolean>();
		
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			VOV result = new VOV();
			Vector fieldVector = new Vector();
			
			Long practiceId = (Long) hm.get("vovPracticeId");
			Integer locationId = (Integer) hm.get("vovLocationId");
			Long memberId = (Long) hm.get("vovMemberId");
			String vovReport = (String) hm.get("vovReport");
			Long staffId = (Long) hm.get("vovStaffId");
			
			fieldVector.add(new Field("vovPracticeId", Util.safeConvertToInteger(practiceId)));
			fieldVector.add(new Field("vovLocationId", locationId));
			fieldVector.add(new Field("vovMemberId", Util.safeConvertToInteger(memberId)));
			fieldVector.add(new Field("vovId", hm.get("vovId")));
			fieldVector.add(new Field("vovReport", vovReport));
			fieldVector.add(new Field("vovComplaint", hm.get("vovComplaint")));
			fieldVector.add(new Field("vovCreationDate", hm.get("vovCreationDate")));
			fieldVector.add(new Field("vovStaffId", Util.safeConvertToInteger(staffId)));
			
			// Both patient-cancellation statuses are reported as "Closed" here, not "Denied" as
			// for refill requests.
			if("Cancelled - Patient deactivated".equals(hm.get("vovStatus")) || "Cancelled - Patient deleted".equals(hm.get("vovStatus")))
				fieldVector.add(new Field("vovStatus", "Closed"));
			else	
				fieldVector.add(new Field("vovStatus", hm.get("vovStatus")));
			
			fieldVector.add(new Field("vovExtraAnswers", hm.get("vovExtraAnswers")));
			
			fieldVector.add(new Field("vovDiagCodeId", hm.get("vovDiagCodeId")));
			fieldVector.add(new Field("vovCPTCodeId", hm.get("vovCPTCodeId")));
			fieldVector.add(new Field("vovAmount", hm.get("vovAmount")));
			
			boolean useCustomForms = false;
			// The custom-form setting is looked up once per practice for each call and then reused
			// for later VOVs of the same practice. A missing configuration is cached as false, so
			// it is not fetched again.
			if (customFormConfiguration.get(practiceId) == null) {
				VovconfigData vovConfig = VirtualOfficeVisit.getVOVConfiguration(practiceId);
				useCustomForms = vovConfig != null? vovConfig.getMf1custform() : false;
				customFormConfiguration.put(practiceId, useCustomForms);
			} else {
				useCustomForms = customFormConfiguration.get(practiceId);
			}
			
			// The report is parsed as a custom form only when the practice enables custom forms
			// and the report is non-empty. Otherwise no vovCustomForm field is sent.
			if(useCustomForms && vovReport != null && vovReport.length() > 0) {
				CustomForm vovCustomForm = CustomFormManager.parseCustomFormXML(vovReport, practiceId, locationId, memberId, staffId);
				fieldVector.add(new Field("vovCustomForm", vovCustomForm));
			}
			
			String visitType = (String)hm.get("vovVisitType");
			if (visitType != null) {
				// Code "2" maps to "Ask A Doctor" and is the only type that also sends
				// vovVisitTypeLabel. Code "1" maps to "Virtual Office Visit". Any other code, or
				// null, omits the visit type.
				if (visitType.equals("2")) {
					fieldVector.add(new Field("vovVisitType", "Ask A Doctor"));
					fieldVector.add(new Field("vovVisitTypeLabel", hm.get("vovVisitTypeLabel")));
				} else if (visitType.equals("1")) {
					fieldVector.add(new Field("vovVisitType", "Virtual Office Visit"));
				}
			}
			
			HashMap phm = (HashMap)hm.get("vovPharmacy");
			Pharmacy pharmacy = null;
			if(phm != null){
				pharmacy = createPharmacyFromHashMap(phm);
				fieldVector.add(new Field("vovPharmacy", pharmacy));
			}
			    
			Vector rxEntries = (Vector)hm.get("vovPrescriptions");
			// Unlike refill requests, an empty vector still produces an empty vovPrescriptions
			// array. Only null omits the field.
			if (rxEntries != null) {
				RxRefillReqEntry[] rxe = new RxRefillReqEntry[rxEntries.size()];
				for(int j = 0; j < rxe.length; j++) {
					// Every prescription is given the visit-level pharmacy, which is null when the
					// visit has none.
					rxe[j] = createRxRefillReqEntryFromHashMapForVOV((HashMap)rxEntries.get(j), pharmacy);
				}
				fieldVector.add(new Field("vovPrescriptions", rxe));
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
			result.setFields(theFields);
			array[i++] = result;
		}
		return array;
	}
	
	/**
	 * This is the VOV variant. The pharmacy comes from the caller and is added even when null, and
	 * no grouping id is sent.
	 */
	private RxRefillReqEntry createRxRefillReqEntryFromHashMapForVOV(Map rxRefillReqEntryHM, Pharmacy pharmacy) {
		RxRefillReqEntry rxRefillReqEntry = new RxRefillReqEntry();
		Vector fieldVector = new Vector();
		fieldVector.add(new Field("rxRefillReqEntryId", rxRefillReqEntryHM.get("rxRefillReqEntryId")));
		fieldVector.add(new Field("rxRefillReqEntryDrugName", rxRefillReqEntryHM.get("rxRefillReqEntryDrugName")));
		fieldVector.add(new Field("rxRefillReqEntryDosage", rxRefillReqEntryHM.get("rxRefillReqEntryDosage")));
		fieldVector.add(new Field("rxRefillReqEntryRxNumber", rxRefillReqEntryHM.get("rxRefillReqEntryRxNumber")));
		fieldVector.add(new Field("rxRefillReqEntryRefills", rxRefillReqEntryHM.get("rxRefillReqEntryRefills")));
		fieldVector.add(new Field("rxRefillReqEntryNote", rxRefillReqEntryHM.get("rxRefillReqEntryNote")));
		fieldVector.add(new Field("rxRefillReqEntrySigCodeId", rxRefillReqEntryHM.get("rxRefillReqEntrySigCodeId")));
		fieldVector.add(new Field("rxRefillReqEntryRouteCodeId", rxRefillReqEntryHM.get("rxRefillReqEntryRouteCodeId")));
		fieldVector.add(new Field("rxRefillReqEntryQuantity", rxRefillReqEntryHM.get("rxRefillReqEntryQuantity")));	
		fieldVector.add(new Field("rxRefillReqEntryPharmacy", pharmacy));
		
		Fields theFields = new Fields();
		theFields.setFields((Field[])fieldVector.toArray(new Field[fieldVector.size()]));
		rxRefillReqEntry.setFields(theFields);
		return rxRefillReqEntry;
	}
	
	private Pharmacy[] createPharmaciesFromHashMaps(Collection pharmacies) {
		Pharmacy[] array = new Pharmacy[pharmacies.size()];
	    java.util.Iterator iter = pharmacies.iterator();
	    int i = 0;
	    while(iter.hasNext()){
	    	Map pharmacyMap = (Map)iter.next();
	    	Pharmacy pharmacy = createPharmacyFromHashMap(pharmacyMap);
	        array[i++] = pharmacy;
	    }
	    return array;
	}
	

}
