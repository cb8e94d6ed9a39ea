package net.pelsalia.integrations.webservices.pelsalia;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.pelsalia.crypt.CryptException;
import net.pelsalia.encounter.web.formbuilder.utils.StaticData;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFC;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFCQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQ;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSQA;
import net.pelsalia.integrations.webservices.pelsalia.objects.CFSS;
import net.pelsalia.integrations.webservices.pelsalia.objects.CPTCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommAttachment;
import net.pelsalia.integrations.webservices.pelsalia.objects.CommDetail;
import net.pelsalia.integrations.webservices.pelsalia.objects.DiagCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMFieldValue;
import net.pelsalia.integrations.webservices.pelsalia.objects.EMRecipient;
import net.pelsalia.integrations.webservices.pelsalia.objects.ES;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberLocked;
import net.pelsalia.integrations.webservices.pelsalia.objects.NameValuePair;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.RouteCode;
import net.pelsalia.integrations.webservices.pelsalia.objects.SigCode;
import net.pelsalia.integrations.webservices.server.Util;

/**
 * Converts Map rows into the web service objects. Each object gets a Fields array of name/value
 * Field entries. Each entry is named after the map key it comes from, and entries keep the order
 * in which they are added.
 */
public class PelsaliaSoapBindingImpl implements Pelsalia {

	/**
	 * phm must not be null. A missing key still produces a Field with a null value. Only
	 * pharmacyLocationIds is skipped when absent, so a pharmacy carries 13 or 14 fields.
	 */
	private Pharmacy		createPharmacyFromHashMap(Map phm)
	{
		Pharmacy pharm = new Pharmacy();

		List fieldVector = new Vector();

		fieldVector.add(new Field("pharmacyId", 			phm.get("pharmacyId")));
		// The practice id must be stored as a Long or be null. An Integer here throws
		// ClassCastException before the value is narrowed to Integer for the Field.
		fieldVector.add(new Field("pharmacyPracticeId",		Util.safeConvertToInteger((Long)phm.get("pharmacyPracticeId"))));

		// When the list is missing, no pharmacyLocationIds field is added at all, rather than one
		// holding null.
		List locationIds	= (List)phm.get("pharmacyLocationIds");
		if (locationIds != null) {
			// Every element must be an Integer, or toArray throws ArrayStoreException. An empty
			// list gives a zero-length array.
			Integer locationIdsArray[]	= (Integer [])locationIds.toArray(new Integer [locationIds.size()]);
			fieldVector.add(new Field("pharmacyLocationIds",	locationIdsArray));
		}

		fieldVector.add(new Field("pharmacyName",			phm.get("pharmacyName")));
		fieldVector.add(new Field("pharmacyPhoneNumber",	phm.get("pharmacyPhoneNumber")));
		fieldVector.add(new Field("pharmacyFaxNumber",		phm.get("pharmacyFaxNumber")));
		fieldVector.add(new Field("pharmacyAddress1",		phm.get("pharmacyAddress1")));
		fieldVector.add(new Field("pharmacyAddress2",		phm.get("pharmacyAddress2")));
		fieldVector.add(new Field("pharmacyAddress3",		phm.get("pharmacyAddress3")));
		fieldVector.add(new Field("pharmacyAddress4",		phm.get("pharmacyAddress4")));
		fieldVector.add(new Field("pharmacyCity",			phm.get("pharmacyCity")));
		fieldVector.add(new Field("pharmacyState",			phm.get("pharmacyState")));
		fieldVector.add(new Field("pharmacyPostalCode",		phm.get("pharmacyPostalCode")));
		fieldVector.add(new Field("pharmacyCountry",		phm.get("pharmacyCountry")));

		Fields theFields = new Fields();
		// Passing a typed array makes toArray return a real Field[]. The no-argument toArray
		// returns Object[], and this cast would fail at runtime.
		theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
		pharm.setFields(theFields);

		return(pharm);
	}

	/**
	 * Returns one CPTCode per map, in the collection's iteration order. An empty collection gives
	 * an empty array, never null. A null collection throws NullPointerException.
	 */
	private CPTCode [] createCPTCodesFromHashMaps(Collection cptCodes)
	{
		// The array is sized before iterating, so the collection must not change during the loop.
		// Extra elements overrun the array, and missing ones leave null slots at the end.
		CPTCode [] array = new CPTCode[cptCodes.size()];

        // iterate thru the Collection and create objects
		Iterator iter = cptCodes.iterator();
		int i = 0;

		while (iter.hasNext()) {
			// Each element must be a HashMap. Any other Map implementation throws
			// ClassCastException, even though only get is used.
			HashMap hm = (HashMap)iter.next();
			CPTCode result	= new CPTCode();

			// add primitive object types in fields
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("cptCodeId",		hm.get("cptCodeId")));
			fieldVector.add(new Field("cptCodeName",	hm.get("cptCodeName")));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

    /**
     * Same sizing, ordering and element rules as createCPTCodesFromHashMaps. A missing key gives a
     * Field with a null value.
     */
    private DiagCode [] createDiagCodesFromHashMaps(Collection diagCodes)
	{
		DiagCode [] array = new DiagCode[diagCodes.size()];

        // iterate thru the Collection and create objects
		Iterator iter = diagCodes.iterator();
		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			DiagCode result = new DiagCode();

			// add primitive object types in fields
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("diagCodeId",		hm.get("diagCodeId")));
			fieldVector.add(new Field("diagCodeName",	hm.get("diagCodeName")));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

    /**
     * Same sizing, ordering and element rules as createCPTCodesFromHashMaps. A missing key gives a
     * Field with a null value.
     */
    private RouteCode [] createRouteCodesFromHashMaps(Collection routeCodes)
	{
		RouteCode [] array = new RouteCode[routeCodes.size()];

        // iterate thru the Collection and create objects
		Iterator iter = routeCodes.iterator();
		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			RouteCode result = new RouteCode();

			// add primitive object types in fields
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("routeCodeId",			hm.get("routeCodeId")));
			fieldVector.add(new Field("routeCodeDescription",	hm.get("routeCodeDescription")));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

    /**
     * Same sizing, ordering and element rules as createCPTCodesFromHashMaps. A missing key gives a
     * Field with a null value.
     */
    private SigCode [] createSigCodesFromHashMaps(Collection sigCodes)
	{
		SigCode [] array = new SigCode[sigCodes.size()];

        // iterate thru the Collection and create objects
		Iterator iter = sigCodes.iterator();
		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			SigCode result = new SigCode();

			// add primitive object types in fields
			Vector fieldVector = new Vector();
			fieldVector.add(new Field("sigCodeId",				hm.get("sigCodeId")));
			// sigCodePracticeId must be a Long or null, like the pharmacy practice id.
			fieldVector.add(new Field("sigCodePracticeId",		Util.safeConvertToInteger((Long)hm.get("sigCodePracticeId"))));
			fieldVector.add(new Field("sigCodeAbbreviation",	hm.get("sigCodeAbbreviation")));
			fieldVector.add(new Field("sigCodeDescription",		hm.get("sigCodeDescription")));
			fieldVector.add(new Field("sigCodeCreationDate",	hm.get("sigCodeCreationDate")));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

    /**
     * Same sizing, ordering and element rules as the other converters. Values cast to String,
     * Date, BigDecimal, Boolean or Integer throw ClassCastException when the map holds another
     * type. Uncast values pass through whatever the map holds.
     */
    private MemberLocked [] createMemberLockedsFromHashMaps(Collection memberLockeds) throws CryptException
	{
		MemberLocked [] array = new MemberLocked[memberLockeds.size()];

        // iterate thru the Collection and create objects
		Iterator iter = memberLockeds.iterator();
		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			MemberLocked result	= new MemberLocked();

			// add primitive object types in fields
			Vector fieldVector = new Vector();

			// memberLockedId must be an Integer, while memberPracticeId below must be a Long.
			// Storing either as the other type throws ClassCastException.
			Integer memberLockedId		= (Integer)hm.get("memberLockedId");

			fieldVector.add(new Field("memberLockedId",						memberLockedId));
			fieldVector.add(new Field("memberLockedDateCreated",			hm.get("memberLockedDateCreated")));
			fieldVector.add(new Field("memberLockedSource",					hm.get("memberLockedSource")));
			// Narrowed from Long to Integer, as for the pharmacy and sig code practice ids.
			fieldVector.add(new Field("memberPracticeId",					Util.safeConvertToInteger((Long)hm.get("memberPracticeId"))));
			fieldVector.add(new Field("memberEmail",						hm.get("memberEmail")));
			fieldVector.add(new Field("memberFirstName",					hm.get("memberFirstName")));
			fieldVector.add(new Field("memberMiddleName",					hm.get("memberMiddleName")));
			fieldVector.add(new Field("memberLastName",						hm.get("memberLastName")));
			fieldVector.add(new Field("memberDob",							hm.get("memberDob")));
			fieldVector.add(new Field("memberSSN",							hm.get("memberSSN")));
			fieldVector.add(new Field("memberPatientId",					hm.get("memberPatientId")));
			fieldVector.add(new Field("memberSex",							hm.get("memberSex")));
			fieldVector.add(new Field("memberOccupation",					hm.get("memberOccupation")));
			fieldVector.add(new Field("memberMaritalStatus",				hm.get("memberMaritalStatus")));
			fieldVector.add(new Field("memberRace",							hm.get("memberRace")));
			fieldVector.add(new Field("memberEmployerName",					hm.get("memberEmployerName")));
			fieldVector.add(new Field("memberEmployerAddress",				hm.get("memberEmployerAddress")));

			fieldVector.add(new Field("memberHomePhone",					hm.get("memberHomePhone")));
			fieldVector.add(new Field("memberWorkPhone",					hm.get("memberWorkPhone")));
			fieldVector.add(new Field("memberMobilePhone",					hm.get("memberMobilePhone")));
			fieldVector.add(new Field("memberFaxPhone",						hm.get("memberFaxPhone")));

			fieldVector.add(new Field("memberHomeAddress1",					hm.get("memberHomeAddress1")));
			fieldVector.add(new Field("memberHomeAddress2",					hm.get("memberHomeAddress2")));
			fieldVector.add(new Field("memberHomeAddress3",					hm.get("memberHomeAddress3")));
			fieldVector.add(new Field("memberHomeAddress4",					hm.get("memberHomeAddress4")));
			fieldVector.add(new Field("memberHomeCity",						hm.get("memberHomeCity")));
			fieldVector.add(new Field("memberHomeState",					hm.get("memberHomeState")));
			fieldVector.add(new Field("memberHomePostalCode",				hm.get("memberHomePostalCode")));
			fieldVector.add(new Field("memberHomeCountry",					hm.get("memberHomeCountry")));

			fieldVector.add(new Field("memberWorkAddress1",					hm.get("memberWorkAddress1")));
			fieldVector.add(new Field("memberWorkAddress2",					hm.get("memberWorkAddress2")));
			fieldVector.add(new Field("memberWorkAddress3",					hm.get("memberWorkAddress3")));
			fieldVector.add(new Field("memberWorkAddress4",					hm.get("memberWorkAddress4")));
			fieldVector.add(new Field("memberWorkCity",						hm.get("memberWorkCity")));
			fieldVector.add(new Field("memberWorkState",					hm.get("memberWorkState")));
			fieldVector.add(new Field("memberWorkPostalCode",				hm.get("memberWorkPostalCode")));
			fieldVector.add(new Field("memberWorkCountry",					hm.get("memberWorkCountry")));

			fieldVector.add(new Field("memberBillingAddress1",				hm.get("memberBillingAddress1")));
			fieldVector.add(new Field("memberBillingAddress2",				hm.get("memberBillingAddress2")));
			fieldVector.add(new Field("memberBillingAddress3",				hm.get("memberBillingAddress3")));
			fieldVector.add(new Field("memberBillingAddress4",				hm.get("memberBillingAddress4")));
			fieldVector.add(new Field("memberBillingCity",					hm.get("memberBillingCity")));
			fieldVector.add(new Field("memberBillingState",					(String)hm.get("memberBillingState")));
			fieldVector.add(new Field("memberBillingPostalCode",			(String)hm.get("memberBillingPostalCode")));
			fieldVector.add(new Field("memberBillingCountry",				(String)hm.get("memberBillingCountry")));

			fieldVector.add(new Field("memberLockedBillingContactPhone",((String)hm.get("memberLockedBillingContactPhone"))));
			fieldVector.add(new Field("memberLockedEmerContactFirstName",((String)hm.get("memberLockedEmerContactFirstName"))));
			fieldVector.add(new Field("memberLockedEmerContactLastName",((String)hm.get("memberLockedEmerContactLastName"))));
			fieldVector.add(new Field("memberLockedEmerContactHomePhone",((String)hm.get("memberLockedEmerContactHomePhone"))));
			fieldVector.add(new Field("memberLockedEmerContactWorkPhone",((String)hm.get("memberLockedEmerContactWorkPhone"))));
			fieldVector.add(new Field("memberLockedEmerContactMobilePhone",((String)hm.get("memberLockedEmerContactMobilePhone"))));
			fieldVector.add(new Field("memberLockedEmerContactFaxPhone",((String)hm.get("memberLockedEmerContactFaxPhone"))));
			fieldVector.add(new Field("memberLockedEmerContactAddress1",((String)hm.get("memberLockedEmerContactAddress1"))));
			fieldVector.add(new Field("memberLockedEmerContactAddress2",((String)hm.get("memberLockedEmerContactAddress2"))));
			fieldVector.add(new Field("memberLockedEmerContactAddress3",((String)hm.get("memberLockedEmerContactAddress3"))));
			fieldVector.add(new Field("memberLockedEmerContactAddress4",((String)hm.get("memberLockedEmerContactAddress4"))));
			fieldVector.add(new Field("memberLockedEmerContactCity",((String)hm.get("memberLockedEmerContactCity"))));
			fieldVector.add(new Field("memberLockedEmerContactState",((String)hm.get("memberLockedEmerContactState"))));
			fieldVector.add(new Field("memberLockedEmerContactPostalCode",((String)hm.get("memberLockedEmerContactPostalCode"))));
			fieldVector.add(new Field("memberLockedEmerContactCountry",((String)hm.get("memberLockedEmerContactCountry"))));

			fieldVector.add(new Field("memberLockedInsuranceInsuredRelation",((String)hm.get("memberLockedInsuranceInsuredRelation"))));
			fieldVector.add(new Field("memberLockedInsuranceInsuredDOB",((Date)hm.get("memberLockedInsuranceInsuredDOB"))));
			fieldVector.add(new Field("memberLockedInsuranceInsuredSSN",((String)hm.get("memberLockedInsuranceInsuredSSN"))));
			fieldVector.add(new Field("memberLockedInsuranceInsuredName",((String)hm.get("memberLockedInsuranceInsuredName"))));
			fieldVector.add(new Field("memberLockedInsuranceCompany",((String)hm.get("memberLockedInsuranceCompany"))));
			fieldVector.add(new Field("memberLockedInsurancePolicyNumber",((String)hm.get("memberLockedInsurancePolicyNumber"))));
			fieldVector.add(new Field("memberLockedInsurancePlanName",((String)hm.get("memberLockedInsurancePlanName"))));
			fieldVector.add(new Field("memberLockedInsuranceDateEffective",((Date)hm.get("memberLockedInsuranceDateEffective"))));
			fieldVector.add(new Field("memberLockedInsuranceGroupNumber",((String)hm.get("memberLockedInsuranceGroupNumber"))));
			fieldVector.add(new Field("memberLockedInsuranceCopay",((BigDecimal)hm.get("memberLockedInsuranceCopay"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsAddress1",((String)hm.get("memberLockedInsuranceClaimsAddress1"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsAddress2",((String)hm.get("memberLockedInsuranceClaimsAddress2"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsAddress3",((String)hm.get("memberLockedInsuranceClaimsAddress3"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsAddress4",((String)hm.get("memberLockedInsuranceClaimsAddress4"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsCity",((String)hm.get("memberLockedInsuranceClaimsCity"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsState",((String)hm.get("memberLockedInsuranceClaimsState"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsPostalCode",((String)hm.get("memberLockedInsuranceClaimsPostalCode"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsCountry",((String)hm.get("memberLockedInsuranceClaimsCountry"))));
			fieldVector.add(new Field("memberLockedInsuranceClaimsPhone",((String)hm.get("memberLockedInsuranceClaimsPhone"))));
			fieldVector.add(new Field("memberLockedInsuranceDateExpiry",((Date)hm.get("memberLockedInsuranceDateExpiry"))));

			// Self-Pay is the fallback when the index is missing or matches none of the five
			// constants checked below.
			String insuranceTypeStr	= "Self-Pay";

			// Only the descriptive text is sent. The numeric index itself is never added as a
			// field.
			Integer insuranceType	= (Integer)hm.get("memberLockedInsuranceIdx");
			// The constants are tested in this order, so if two of them shared a value the earlier
			// label would win.
			if (insuranceType != null && insuranceType.intValue() == StaticData.INSURANCETYPE_PRIMARYHEALTHINSURANCE) {
				insuranceTypeStr = "Primary Health Insurance";
			}
			else if (insuranceType != null && insuranceType.intValue() == StaticData.INSURANCETYPE_SUPPLEMENTALHEALTHINSURANCE) {
				insuranceTypeStr = "Supplemental Health Insurance";
			}
			else if (insuranceType != null && insuranceType.intValue() == StaticData.INSURANCETYPE_WORKERSCOMPENSATION) {
				insuranceTypeStr = "Worker's Compensation";
			}
			else if (insuranceType != null && insuranceType.intValue() == StaticData.INSURANCETYPE_SECONDARYHEALTHINSURANCE) {
				insuranceTypeStr = "Secondary Health Insurance";
			}
			else if (insuranceType != null && insuranceType.intValue() == StaticData.INSURANCETYPE_TERTIARYHEALTHINSURANCE) {
				insuranceTypeStr = "Tertiary Health Insurance";
			}

			// Always added, so this field is never null, unlike most others in the record.
			fieldVector.add(new Field("memberLockedInsuranceType",insuranceTypeStr));

			fieldVector.add(new Field("memberLockedInsuranceSameAsGuarantor",((Boolean)hm.get("memberLockedInsuranceSameAsGuarantor"))));
			fieldVector.add(new Field("memberLockedGuarantorPhone",((String)hm.get("memberLockedGuarantorPhone"))));
			fieldVector.add(new Field("memberLockedGuarantorAddress1",((String)hm.get("memberLockedGuarantorAddress1"))));
			fieldVector.add(new Field("memberLockedGuarantorAddress2",((String)hm.get("memberLockedGuarantorAddress2"))));
			fieldVector.add(new Field("memberLockedGuarantorAddress3",((String)hm.get("memberLockedGuarantorAddress3"))));
			fieldVector.add(new Field("memberLockedGuarantorAddress4",((String)hm.get("memberLockedGuarantorAddress4"))));
			fieldVector.add(new Field("memberLockedGuarantorCity",((String)hm.get("memberLockedGuarantorCity"))));
			fieldVector.add(new Field("memberLockedGuarantorState",((String)hm.get("memberLockedGuarantorState"))));
			fieldVector.add(new Field("memberLockedGuarantorPostalCode",((String)hm.get("memberLockedGuarantorPostalCode"))));
			fieldVector.add(new Field("memberLockedGuarantorCountry",((String)hm.get("memberLockedGuarantorCountry"))));
			fieldVector.add(new Field("memberLockedGuarantorFirstName",((String)hm.get("memberLockedGuarantorFirstName"))));
			fieldVector.add(new Field("memberLockedGuarantorMiddleName",((String)hm.get("memberLockedGuarantorMiddleName"))));
			fieldVector.add(new Field("memberLockedGuarantorLastName",((String)hm.get("memberLockedGuarantorLastName"))));
			fieldVector.add(new Field("memberLockedGuarantorEmployerName",((String)hm.get("memberLockedGuarantorEmployerName"))));
			fieldVector.add(new Field("memberLockedGuarantorDOB",((Date)hm.get("memberLockedGuarantorDOB"))));
			fieldVector.add(new Field("memberLockedGuarantorEmail",((String)hm.get("memberLockedGuarantorEmail"))));
			fieldVector.add(new Field("memberLockedGuarantorSSN",((String)hm.get("memberLockedGuarantorSSN"))));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

    /**
     * Same sizing, ordering and element rules as the other converters. An empty collection gives
     * an empty array.
     */
    private ES [] createESFromHashMaps(Collection es)
	{
		ES [] array = new ES [es.size()];

        // iterate thru the Collection and create objects
		Iterator iter = es.iterator();
		int i = 0;

		while (iter.hasNext()) {
			HashMap hm = (HashMap)iter.next();
			ES result = new ES();

			// add primitive object types in fields
			Vector fieldVector = new Vector();
			// esId must be an Integer and esPracticeId a Long. Storing either as the other type
			// throws ClassCastException.
			fieldVector.add(new Field("esId",			(Integer)hm.get("esId")));
			fieldVector.add(new Field("esPracticeId",   Util.safeConvertToInteger((Long)hm.get("esPracticeId"))));
			fieldVector.add(new Field("esName",			(String)hm.get("esName")));
			fieldVector.add(new Field("esVersion",		(String)hm.get("esVersion")));
			// The Boolean casts mean a flag stored as a String or number fails here rather than
			// being converted.
			fieldVector.add(new Field("esMain",			(Boolean)hm.get("esMain")));
			fieldVector.add(new Field("esActive",		(Boolean)hm.get("esActive")));

			Fields theFields = new Fields();
			theFields.setFields((Field [])fieldVector.toArray(new Field [fieldVector.size()]));
			result.setFields(theFields);

			array[i++] = result;
		}

		return(array);
	}

	/**
	 * The body is empty, so a call has no effect and returns normally without throwing.
	 */
	@Override
	public void DONOTUSE(CommDetail commDetail,CommDetail[] commDetails,CommAttachment commAttachment,CommAttachment[]
		commAttachments,Pharmacy pharmacy,Pharmacy[] pharmacys,EMFieldValue emFieldValue,EMFieldValue[] emFieldValues,EMRecipient
		emRecipient,EMRecipient[] emRecipients,CFC cfc,CFC[] cfcs,CFCQ cfcq,CFCQ[] cfcqs,CFSS cfss,CFSS[] cfsss,CFSQ cfsq,CFSQ[] cfsqs,
		CFCQA cfcqa,CFCQA[] cfcqas,CFSQA cfsqa,CFSQA[] cfsqas,CFA cfa,CFA[] cfas,CPTCode cptCode,DiagCode diagCode,
		NameValuePair nameValuePair)
		throws RemoteException {
	}

}
