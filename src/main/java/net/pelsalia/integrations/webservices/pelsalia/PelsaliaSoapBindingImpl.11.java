package net.pelsalia.integrations.webservices.pelsalia;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.integrations.webservices.pelsalia.objects.ApptReq;
import net.pelsalia.integrations.webservices.pelsalia.objects.CustomForm;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.pelsalia.objects.Guarantor;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance;
import net.pelsalia.integrations.webservices.pelsalia.objects.Insurance2;
import net.pelsalia.integrations.webservices.pelsalia.objects.Member;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA;
import net.pelsalia.integrations.webservices.pelsalia.objects.SA2;
import net.pelsalia.integrations.webservices.pelsalia.objects.Staff;
import net.pelsalia.integrations.webservices.server.Util;

/**
 * Builds the SOAP transport objects from query rows. Each row is a HashMap keyed by column-style
 * names, and every value is cast to the type its setter or Field expects. A row holding a
 * different type throws ClassCastException.
 */
public class PelsaliaSoapBindingImpl implements Pelsalia {

	
	/**
	 * Returns one Member per row, in iteration order. An empty collection gives an empty array.
	 * Every element must be a HashMap.
	 */
	private Member[] createMembersFromHashMaps(Collection members) {
		
		// The array is sized from size() up front and filled by index, so the collection must not
		// change while this runs.
		Member[] array = new Member[members.size()];
		Iterator iter = members.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			Member result = new Member();
			// Member ids arrive as Long and are narrowed through Util before being set. The row
			// value must be a Long, not an Integer.
			result.setMemberId(Util.safeConvertToInteger((Long)hm.get("memberId")));
			result.setMemberFirstName((String)hm.get("memberFirstName"));
			result.setMemberMiddleName((String)hm.get("memberMiddleName"));
			result.setMemberLastName((String)hm.get("memberLastName"));
			result.setMemberUserName((String)hm.get("memberUserName"));
			result.setMemberEmail((String)hm.get("memberEmail"));
			result.setMemberSSN((String)hm.get("memberSSN"));
			result.setMemberDob((Date)hm.get("memberDob")); 
			result.setMemberHomeAddress1((String)hm.get("memberHomeAddress1"));
			result.setMemberHomeAddress2((String)hm.get("memberHomeAddress2"));
			result.setMemberHomeCity((String)hm.get("memberHomeCity"));
			result.setMemberHomeState((String)hm.get("memberHomeState"));
			result.setMemberHomePostalCode((String)hm.get("memberHomePostalCode"));
			// The row key is memberHomeCountry, while the setter is setMemberCountry; renaming
			// either side breaks the mapping silently.
			result.setMemberCountry((String)hm.get("memberHomeCountry"));
			array[i++] = result;
		}
		
		return array;

	}
	
	private Insurance[] createInsurancesFromHashMaps(Collection insurances) {
		
		Insurance[] array = new Insurance[insurances.size()];
		Iterator iter = insurances.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			Insurance result = new Insurance();
			// The member id is read as Long, but the insurance id on the next line is read as
			// Integer, so the two columns use different types in the row.
			result.setMemberId(Util.safeConvertToInteger( (Long)hm.get("memberInsuranceMemberId") ));
			result.setInsuranceId((Integer)hm.get("memberInsuranceId"));
			result.setInsuredDOB((Date)hm.get("memberInsuranceInsuredDOB"));
			result.setInsuredSSN((String)hm.get("memberInsuranceInsuredSSN"));
			result.setInsuredName((String)hm.get("memberInsuranceInsuredName"));
			result.setCompanyName((String)hm.get("memberInsuranceCompanyName"));
			result.setPlanName((String)hm.get("memberInsurancePlanName"));
			result.setPolicyNumber((String)hm.get("memberInsurancePolicyNumber"));
			result.setGroupNumber((String)hm.get("memberInsuranceGroupNumber"));
			result.setDateEffective((Date)hm.get("memberInsuranceDateEffective"));
			result.setExpirationDate((Date)hm.get("memberInsuranceExpirationDate"));
			result.setCoPay((BigDecimal)hm.get("memberInsuranceCoPay"));
			result.setClaimsAddress1((String)hm.get("memberInsuranceClaimsAddress1"));
			result.setClaimsAddress2((String)hm.get("memberInsuranceClaimsAddress2"));
			result.setClaimsAddress3((String)hm.get("memberInsuranceClaimsAddress3"));
			result.setClaimsAddress4((String)hm.get("memberInsuranceClaimsAddress4"));
			result.setClaimsCity((String)hm.get("memberInsuranceClaimsCity"));
			result.setClaimsState((String)hm.get("memberInsuranceClaimsState"));
			result.setClaimsPostalCode((String)hm.get("memberInsuranceClaimsPostalCode"));
			result.setClaimsCountry((String)hm.get("memberInsuranceClaimsCountry"));
			result.setClaimsPhoneNumber((String)hm.get("memberInsuranceClaimsPhoneNumber"));
			array[i++] = result;
		}
		
		return array;
		
	}
	
	/**
	 * Unlike Insurance, this form sends a flat list of named Fields. The Field order built here is
	 * the order in the output array.
	 */
	private Insurance2[] createInsurance2sFromHashMaps(Collection insurances) {
		
		Insurance2[] array = new Insurance2[insurances.size()];
		Iterator iter = insurances.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();			
			Insurance2 result = new Insurance2();
				Vector fieldVector = new Vector();
			fieldVector.add(new Field("memberInsuranceId", hm.get("memberInsuranceId")));
			fieldVector.add(new Field("memberInsuranceMemberId", Util.safeConvertToInteger((Long)hm.get("memberInsuranceMemberId") )));
			
			// A relation code that is null or matches none of the six constants adds no
			// memberInsuranceRelation entry at all, not an empty one.
			Integer status = (Integer)hm.get("memberInsuranceRelation");
			if (status != null){
			if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_SELF )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Self"));
			}
			else if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_SPOUSE )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Spouse"));
			}
			else if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_PARENT )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Parent"));
			}
			else if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_OTHER )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Other"));
			}
			else if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_PARTNER )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Partner"));
			}
			else if (status.intValue() == net.pelsalia.encounter.constants.Constants.INSURANCEINSUREDRELATION_CHILD )
			{
				fieldVector.add(new Field("memberInsuranceRelation", "Child"));
			}
			}
			
			fieldVector.add(new Field("memberInsuranceInsuredDOB", hm.get("memberInsuranceInsuredDOB")));
			fieldVector.add(new Field("memberInsuranceInsuredSSN", hm.get("memberInsuranceInsuredSSN")));
			fieldVector.add(new Field("memberInsuranceInsuredName", hm.get("memberInsuranceInsuredName")));
			fieldVector.add(new Field("memberInsuranceCompanyName",hm.get("memberInsuranceCompanyName")));
			fieldVector.add(new Field("memberInsuranceCompanyId", hm.get("memberInsuranceCompanyId")));
			fieldVector.add(new Field("memberInsuranceCompanyActive", hm.get("memberInsuranceCompanyActive")));
			fieldVector.add(new Field("memberInsurancePlanName", hm.get("memberInsurancePlanName")));
			fieldVector.add(new Field("memberInsurancePolicyNumber", hm.get("memberInsurancePolicyNumber")));
			fieldVector.add(new Field("memberInsuranceGroupNumber", hm.get("memberInsuranceGroupNumber")));
			fieldVector.add(new Field("memberInsuranceDateEffective",hm.get("memberInsuranceDateEffective")));
			fieldVector.add(new Field("memberInsuranceExpirationDate",hm.get("memberInsuranceExpirationDate")));
			fieldVector.add(new Field("memberInsuranceCoPay",hm.get("memberInsuranceCoPay")));
			fieldVector.add(new Field("memberInsuranceClaimsAddress1",hm.get("memberInsuranceClaimsAddress1")));
			fieldVector.add(new Field("memberInsuranceClaimsAddress2",hm.get("memberInsuranceClaimsAddress2")));
			fieldVector.add(new Field("memberInsuranceClaimsAddress3",hm.get("memberInsuranceClaimsAddress3")));
			fieldVector.add(new Field("memberInsuranceClaimsAddress4",hm.get("memberInsuranceClaimsAddress4")));
			fieldVector.add(new Field("memberInsuranceClaimsCity",hm.get("memberInsuranceClaimsCity")));
			fieldVector.add(new Field("memberInsuranceClaimsState",hm.get("memberInsuranceClaimsState")));
			fieldVector.add(new Field("memberInsuranceClaimsPostalCode",hm.get("memberInsuranceClaimsPostalCode")));
			fieldVector.add(new Field("memberInsuranceClaimsCountry",hm.get("memberInsuranceClaimsCountry")));
			fieldVector.add(new Field("memberInsuranceClaimsPhoneNumber",hm.get("memberInsuranceClaimsPhoneNumber")));
			fieldVector.add(new Field("memberInsuranceSameAsGuarantor",hm.get("memberInsuranceSameAsGuarantor")));
			fieldVector.add(new Field("memberInsuranceCreationDate",hm.get("memberInsuranceCreationDate")));
			fieldVector.add(new Field("memberInsuranceActive",hm.get("memberInsuranceActive")));
			
			//memberInsuranceType
			Integer type = (Integer)hm.get("memberInsuranceType");
			// Only codes 0, 1, 2, 6, 9 and 10 are labelled; for example, 9 becomes "Secondary
			// Health Insurance". Any other code, or null, leaves memberInsuranceType out.
			if (type != null){
			
				if (type.intValue() == 0)
				{
					fieldVector.add(new Field("memberInsuranceType","Self-Pay"));
				}
				else if (type.intValue() == 1)
				{
					fieldVector.add(new Field("memberInsuranceType","Primary Health Insurance"));
				}
				else if (type.intValue() == 9)
				{
					fieldVector.add(new Field("memberInsuranceType","Secondary Health Insurance"));
				}
				else if (type.intValue() == 10)
				{
					fieldVector.add(new Field("memberInsuranceType","Tertiary Health Insurance"));
				}
				else if (type.intValue() == 2)
				{
					fieldVector.add(new Field("memberInsuranceType","Supplemental Health Insurance"));
				}
				else if (type.intValue() == 6)
				{
					fieldVector.add(new Field("memberInsuranceType","Worker's Compensation"));
				}
			}
			Integer guarantorId = (Integer)hm.get("memberGuarantorId");
			
			// The guarantor is nested only when the row has a guarantor id. Without one, the
			// memberInsuranceGuarantor entry is absent.
			if (guarantorId != null){
			
			 Vector guarFieldVector = new Vector();
			 Guarantor guarResult = new Guarantor();
			
			guarFieldVector.add(new Field("memberGuarantorId",guarantorId));
			guarFieldVector.add(new Field("memberGuarantorFirstName",hm.get("memberGuarantorFirstName")));
			guarFieldVector.add(new Field("memberGuarantorMiddleName",hm.get("memberGuarantorMiddleName")));
			guarFieldVector.add(new Field("memberGuarantorLastName",hm.get("memberGuarantorLastName")));
			guarFieldVector.add(new Field("memberGuarantorEmployerName",hm.get("memberGuarantorEmployerName")));
			guarFieldVector.add(new Field("memberGuarantorSSN",hm.get("memberGuarantorSSN")));
			guarFieldVector.add(new Field("memberGuarantorDateOfBirth",hm.get("memberGuarantorDateOfBirth")));
			guarFieldVector.add(new Field("memberGuarantorEmail",hm.get("memberGuarantorEmail")));
			guarFieldVector.add(new Field("memberGuarantorDeleted",hm.get("memberGuarantorDeleted")));
			guarFieldVector.add(new Field("memberGuarantorAddress1",hm.get("memberGuarantorAddress1")));
			guarFieldVector.add(new Field("memberGuarantorAddress2",hm.get("memberGuarantorAddress2")));
			guarFieldVector.add(new Field("memberGuarantorAddress3",hm.get("memberGuarantorAddress3")));
			guarFieldVector.add(new Field("memberGuarantorAddress4",hm.get("memberGuarantorAddress4")));
			guarFieldVector.add(new Field("memberGuarantorCity",hm.get("memberGuarantorCity")));
			guarFieldVector.add(new Field("memberGuarantorState",hm.get("memberGuarantorState")));
			guarFieldVector.add(new Field("memberGuarantorPostalCode",hm.get("memberGuarantorPostalCode")));
			guarFieldVector.add(new Field("memberGuarantorCountry",hm.get("memberGuarantorCountry")));
			guarFieldVector.add(new Field("memberGuarantorPhoneNumber",hm.get("memberGuarantorPhoneNumber")));
		
			Fields theGuarFields = new Fields();
			theGuarFields.setFields((Field[]) guarFieldVector.toArray(new Field[guarFieldVector.size()]));
			
			guarResult.setFields(theGuarFields);
			
			// This Field's value is a whole Guarantor object with its own Fields, not a scalar.
			fieldVector.add(new Field("memberInsuranceGuarantor",guarResult));
			
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			
			result.setFields(theFields);
			
			array[i++] = result;
			
		}	
	
		
		return array;
		
	}
	
	/**
	 * Two row shapes feed this method. With byCriteria the ids are under saMemberId/saPracticeId,
	 * otherwise under memberId/practiceId. Passing the wrong flag yields null lookups for both
	 * ids.
	 */
	private SA[] createSAsFromHashMaps(Collection sas, boolean byCriteria) {
		
		SA[] array = new SA[sas.size()];
		Iterator iter = sas.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			SA result = new SA();
			result.setSaId((Integer)hm.get("saId"));
			if (byCriteria) {
				result.setMemberId(Util.safeConvertToInteger((Long)hm.get("saMemberId")));
				result.setPracticeId(Util.safeConvertToInteger((Long)hm.get("saPracticeId")));
			} else {
				result.setMemberId(Util.safeConvertToInteger((Long)hm.get("memberId")));
				result.setPracticeId(Util.safeConvertToInteger((Long)hm.get("practiceId")));
			}			
			result.setSaReport((String)hm.get("saReport"));
			result.setSaSecondaryReport((String)hm.get("saSecondaryReport"));
			result.setSaStartTime((Date)hm.get("saStartTime"));
			result.setSaEndTime((Date)hm.get("saEndTime"));
			result.setSaComplaint((String)hm.get("saComplaint"));
			result.setSaReportType((String)hm.get("saReportType"));
			array[i++] = result;
		}
		
		return array;
		
	}
	
	
	/**
	 * Sends the third report type and report as well, which SA does not carry.
	 */
	private SA2[] createSA2sFromHashMaps(Collection sas) {
		
		SA2[] array = new SA2[sas.size()];
		Iterator iter = sas.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();			
			SA2 result = new SA2();
				Vector fieldVector = new Vector();
			fieldVector.add(new Field("saId", hm.get("saId")));
			fieldVector.add(new Field("saMemberId", Util.safeConvertToInteger((Long)hm.get("saMemberId") )));
			fieldVector.add(new Field("saPracticeId", Util.safeConvertToInteger((Long)hm.get("saPracticeId") )));
						
			fieldVector.add(new Field("saReport", hm.get("saReport")));
			
			fieldVector.add(new Field("saStartTime", hm.get("saStartTime")));
			fieldVector.add(new Field("saEndTime", hm.get("saEndTime")));
			fieldVector.add(new Field("saComplaint", hm.get("saComplaint")));
			fieldVector.add(new Field("saReportType",hm.get("saReportType")));
			fieldVector.add(new Field("saSecondaryReport", hm.get("saSecondaryReport")));
			fieldVector.add(new Field("saThirdReportType",hm.get("saThirdReportType")));
			fieldVector.add(new Field("saThirdReport", hm.get("saThirdReport")));
			
			Fields theFields = new Fields();
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			
			result.setFields(theFields);
			
			array[i++] = result;
			
		}	
	
		
		return array;
		
	}
	
	private ApptReq[] createApptReqsFromHashMaps(Collection ars) {
												
		ApptReq[] array = new ApptReq[ars.size()];
		Iterator iter = ars.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();			
			ApptReq result = new ApptReq();
				Vector fieldVector = new Vector();
			
			// The ids are kept as raw Long/Integer here, because the custom form parser below
			// takes them unconverted.
			Long practiceId = (Long) hm.get("arPracticeId");
			Integer locationId = (Integer) hm.get("arLocationId");
			Long memberId = (Long) hm.get("arMemberId");
			Long staffId = (Long) hm.get("arPreferredProviderStaffId");
						
			fieldVector.add(new Field("arPreferredProviderStaffId", Util.safeConvertToInteger(staffId)));
			fieldVector.add(new Field("arLocationId", locationId));
			
			// cancellations caused by patient deactivation or deletion are reported as admin cancellations
			if("Cancelled - Patient deactivated".equals(hm.get("arStatus")) || "Cancelled - Patient deleted".equals(hm.get("arStatus"))){
				fieldVector.add(new Field("arStatus", "Cancelled by Admin"));
			}else{
				fieldVector.add(new Field("arStatus",hm.get("arStatus")));
			}
			
			fieldVector.add(new Field("arCreationDate",hm.get("arCreationDate")));
			fieldVector.add(new Field("arId", hm.get("arId")));
			fieldVector.add(new Field("arPracticeId", Util.safeConvertToInteger(practiceId)));
			fieldVector.add(new Field("arMemberId", Util.safeConvertToInteger(memberId)));
			fieldVector.add(new Field("arReason",hm.get("arReason")));
			
			fieldVector.add(new Field("arOtherHealthConcerns", hm.get("arOtherHealthConcerns")));
			fieldVector.add(new Field("arRequestedTimePeriod",hm.get("arRequestedTimePeriod")));
			fieldVector.add(new Field("arScheduledDate", hm.get("arScheduledDate")));
			
			// each digit of the requested day value is a weekday, 1 = Sunday through 7 = Saturday
			Integer rd = (Integer)hm.get("arRequestedDay");
			if(rd != null){
				String requestedDay = "";
				int j = 0;
				char[] rdChars = rd.toString().toCharArray();
				for(char c : rdChars){
					// Each character is parsed on its own, so the stored value must consist only
					// of digits.
					Integer rdInt = new Integer(String.valueOf(c));
					switch(rdInt.intValue()){
					case 1:
						requestedDay += "Sunday";
						break;
					case 2:
						requestedDay += "Monday";
						break;
					case 3:
						requestedDay += "Tuesday";
						break;
					case 4:
						requestedDay += "Wednesday";
						break;
					case 5:
						requestedDay += "Thursday";
						break;
					case 6:
						requestedDay += "Friday";
						break;
					case 7:
						requestedDay += "Saturday";
						break;
					}
					// A comma follows every digit except the last, so n digits give n-1 commas.
					if(j < rdChars.length-1){
						requestedDay += ",";
					}
					j++;
				}
				fieldVector.add(new Field("arRequestedDay", requestedDay));
			}
			
			Integer rt = (Integer)hm.get("arRequestedTime");
			// Time and preference codes are translated through the Constants lookups. A null code
			// omits the field.
			if(rt != null){
				fieldVector.add(new Field("arRequestedTime",Constants.getAppointmentTimes().get(rt)));
			}
			Integer rp = (Integer)hm.get("arPreference");
			if(rp != null){
				fieldVector.add(new Field("arPreference",Constants.getAppointmentPreferences().get(rp)));
			}
			String customFormXML = (String)hm.get("arCustomForm");
			// An empty or null custom form string adds no arCustomForm entry, so the parser is
			// never given an empty document.
			if(customFormXML != null && customFormXML.length() > 0){
				CustomForm apptReqCustomForm = CustomFormManager.parseCustomFormXML(customFormXML, practiceId, locationId, memberId, staffId);
				fieldVector.add(new Field("arCustomForm",apptReqCustomForm));
			}
			
			
			Fields theFields = new Fields();
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			
			result.setFields(theFields);
			
			array[i++] = result;
		}		
			
		return array;
		
	}
	
	private Staff[] createStaffFromHashMaps(Collection staff){
		Staff[] array = new Staff[staff.size()];
		Iterator iter = staff.iterator();
		int i = 0;
		
		while(iter.hasNext()){
			HashMap hm = (HashMap)iter.next();
			Staff result = new Staff();
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("staffId", Util.safeConvertToInteger((Long) hm.get("staffId"))));
			fieldVector.add(new Field("staffPracticeId", Util.safeConvertToInteger((Long) hm.get("staffPracticeId"))));
			fieldVector.add(new Field("staffUsername", hm.get("staffUsername")));
			fieldVector.add(new Field("staffType", hm.get("staffType")));
			fieldVector.add(new Field("staffFirstName", hm.get("staffFirstName")));
			fieldVector.add(new Field("staffMiddleName", hm.get("staffMiddleName")));
			fieldVector.add(new Field("staffLastName", hm.get("staffLastName")));
			fieldVector.add(new Field("staffPrefix", hm.get("staffPrefix")));
			fieldVector.add(new Field("staffSuffix", hm.get("staffSuffix")));
			fieldVector.add(new Field("staffSex", hm.get("staffSex")));
			fieldVector.add(new Field("staffBirthdate", hm.get("staffBirthdate")));
			// staffSSN is always sent with a null value, whatever the row holds, so the entry
			// exists but never carries data.
			fieldVector.add(new Field("staffSSN", null));
			fieldVector.add(new Field("staffEmail", hm.get("staffEmail")));
			fieldVector.add(new Field("staffActive", hm.get("staffActive")));
			String externalId = (String)hm.get("externalId");
			// externalId is only added when present, so consumers must handle its absence.
			if(externalId != null){
				fieldVector.add(new Field("externalId", externalId));
			}
			Vector locations = (Vector)hm.get("staffLocations");
			if(locations != null){
				// Copies the Vector into an Integer[]. Every element must be an Integer, or the
				// cast throws.
				Integer[] staffLocations = new Integer[locations.size()];
				for(int j = 0; j < staffLocations.length; j++){
					staffLocations[j] = (Integer)locations.get(j);
				}
				fieldVector.add(new Field("staffLocations", staffLocations));
			}
			
			Fields theFields = new Fields();
			theFields.setFields((Field[]) fieldVector.toArray(new Field[fieldVector.size()]));
			
			result.setFields(theFields);
			
			array[i++] = result;
		}
		return array;
	}

}
