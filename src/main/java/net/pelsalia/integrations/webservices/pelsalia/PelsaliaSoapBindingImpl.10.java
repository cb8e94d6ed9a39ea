package net.pelsalia.integrations.webservices.pelsalia;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import net.pelsalia.encounter.constants.Constants;
import net.pelsalia.encounter.ws.WebServiceField;
import net.pelsalia.encounter.ws.WebServiceFieldQuery;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.common.query.Criteria;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMap;
import net.pelsalia.integrations.webservices.pelsalia.objects.MemberMapValue;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.LoginInformation;
import net.pelsalia.integrations.webservices.server.Util;
import org.apache.commons.lang.ArrayUtils;

public  class PelsaliaSoapBindingImpl implements net.pelsalia.integrations.webservices.pelsalia.Pelsalia{


    @Override
    public WebServiceReturnComposite[] deletePharmacies(int practiceId, int[] locationIds, int[] pharmacyIds)
            throws java.rmi.RemoteException, WebServiceExceptionInvalidParameter, WebServiceExceptionUnhandled, WebServiceException {
        // This runs outside the try, so a login failure propagates as thrown and is not wrapped as
        // unhandled. The log text includes only the parameters that pass the good checks.
        LoginInformation login = performLogin("deletePharmacies", (Util.goodInt(practiceId) ? "PracticeId: "+practiceId : "") +
                (Util.goodArray(locationIds) ? " locationIds: "+ArrayUtils.toString(locationIds) : "") +
                (Util.goodArray(pharmacyIds) ? " pharmacyIds: "+ArrayUtils.toString(pharmacyIds) : ""));

        try {
            // locationIds is optional; a null or empty array means delete from every location of
            // the practice.
            if (!Util.goodInt(practiceId) || ArrayUtils.isEmpty(pharmacyIds)) {
                throw new WebServiceExceptionInvalidParameter("A Practice Id and list of one or more Pharmacy Id's must be specified.");
            }
            // The practice is checked against the login before any lookup by practice.
            login.validatePracticeId(new Long(practiceId));
            // This is loaded before the branch because it is used both to verify supplied location
            // ids and as the default delete target.
            List<Integer> locationIdsForPractice = PharmacyManager.getLocationIdsForPractice(new Long(practiceId));

            //If the list of locationIds is not empty then all the location id's must be valid for the practice
            if (!ArrayUtils.isEmpty(locationIds)) {
                Util.verifyLocationIdsForPractice(locationIds , locationIdsForPractice );
            }

            //We need to verify all pharmacy id's are valid for the practice
            PharmacyManager.verifyPharmacyIdsForPractice(new Long(practiceId), pharmacyIds);


            //Variable to hold the return for each pharmacy
            WebServiceReturnComposite wsrc[] = new WebServiceReturnComposite[pharmacyIds.length];

            //If location id's were provided we just call with those
            if (!ArrayUtils.isEmpty(locationIds)) {
                // This check runs only when the caller names locations; the default branch uses
                // the practice's own locations, which were not checked against the pharmacies.
                PharmacyManager.verifyLocationIdsForPharmacyIds(new Long(practiceId), locationIds, pharmacyIds);
                wsrc = PharmacyManager.deletePharmacies(locationIds, pharmacyIds);
            }
            else {
                //Otherwise we delete from all of the practice's locations
                wsrc = PharmacyManager.deletePharmacies(locationIdsForPractice, pharmacyIds);
            }

            // Timing is logged only on success; failures leave through the catches without it.
            login.logTiming();
            return wsrc;
        }
        catch (WebServiceException e) {
            // Parameter and other service faults pass through unchanged. Only other exceptions are
            // logged and wrapped below.
            throw e;
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }

    @Override
    public void testConnection() throws java.rmi.RemoteException, WebServiceException, WebServiceExceptionUnhandled {
        // Only the login is exercised. Its failure escapes from performLogin, outside the try.
        LoginInformation login = performLogin("testConnection", "");
        try {
            login.logTiming();
        }
        catch (Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }



    /**
     * A null array gives an empty collection. Null elements are kept, and order is preserved.
     */
    private Collection arrToCol(Object objs[]) {
        Collection col = new LinkedList();
        if (objs != null) {
            for (Object obj : objs) col.add(obj);
        }
        return col;
    }

    /**
     * Entries failing Util.goodInt are dropped silently, so the result can be shorter than the
     * input. A null array gives an empty collection.
     */
    private Collection intArrToCol(int objs[]) {
        Collection col = new LinkedList();
        if (objs != null) {
            for (int obj : objs) {
                int theInt = obj;
                if (Util.goodInt(theInt)) col.add(new Integer(theInt));
            }
        }
        return col;
    }

    /**
     * Handles converting list of web service field names to field objects
     *
     * @param arr String array of web service field names
     * @return Collection of WebServiceField's
     * @throws WebServiceExceptionInvalidParameter
     *
     */
    public Collection getWebServiceMemberFieldsFromStringArray(String[] arr) throws WebServiceExceptionInvalidParameter {
        Collection coll = new LinkedList();
        // A null array means no fields were requested and is not an error. An unknown name aborts
        // the whole call, and duplicate names are kept.
        if (arr == null) return coll;
        for (String fieldName : arr) {
            WebServiceField field = WebServiceField.getMemberFieldByName(fieldName);
            if (field == null) throw new WebServiceExceptionInvalidParameter("Invalid web service field name specified: '"+fieldName+"'");
            coll.add(field);
        }
        return coll;
    }

    /**
     * Processes a list of Criteria, validates and assigns field information
     *
     * Criteria is defined by the criteria array request parameter
     *
     * Criteria consists of:
     * field name
     * operation id
     * value to compare with
     *
     * Each field data type (String, Date, Integer, Boolean, Decimal) allows only
     * a subset of the operations and requires a value of the matching type.
     *
     * @param crit Criteria[] - array of Criteria Objects
     * @param objectType type of object whose fields are queried
     * @return Collection of WebServiceFieldQuerys
     * @throws WebServiceExceptionInvalidParameter
     *          Invalid parameter error
     */
    @SuppressWarnings({"SuspiciousMethodCalls", "SuspiciousMethodCalls"})
    private Collection getWebServiceFieldQuerysFromCriteriaArray(Criteria[] crit, int objectType) throws WebServiceExceptionInvalidParameter {
        //Create a collection to store arr
        Collection coll = new LinkedList();


        //Criteria are required
        if (crit == null) {
            // A null array is rejected, but an empty array passes and yields an empty collection
            // because the loop never runs.
            throw new WebServiceExceptionInvalidParameter("Criteria must be specified");
        }

        //Iterate through crit and process each element
        for (Criteria criteria : crit) {
            //critArray element is 'null'
            if (criteria == null) {
                throw new WebServiceExceptionInvalidParameter("A Criteria is null");
            }

            //field name is null
            String fieldName = criteria.getFieldName();
            if (fieldName == null) {
                throw new WebServiceExceptionInvalidParameter("Criteria is missing a field name");
            }

            //field value is null
            Object fieldValue = criteria.getFieldValue();
            if (fieldValue == null) {
                throw new WebServiceExceptionInvalidParameter("Criteria is missing a field value");
            }

            //Get the WebServiceField for the specified field name for query
            WebServiceField field = null;


            /**************** SPECIAL FIELD HANDLING ****************/
            /*
            If this is a commContainerId criteria then the commServiceType value
            is checked as well, since they are linked.
             */
            if(fieldName.equals("commContainerId")){
                //Loop through and verify to see if commServiceType is specified
                for(Criteria localCriteria : crit){
                    //field name is null
                    String localFieldName = criteria.getFieldName();
                    if (localFieldName == null) {
                        throw new WebServiceExceptionInvalidParameter("Criteria is missing a field name");
                    }//if(localFieldName == null)

                    //If we find commServiceType in the criteria we need to make sure the
                    //value for commServiceType is valid
                    if(localFieldName.equals("commServiceType")){
                        //field value is null
                        Object localFieldValue = criteria.getFieldValue();
                        if (localFieldValue == null) {
                            throw new WebServiceExceptionInvalidParameter("Criteria is missing a field value");
                        }

                        String strFieldValue = (String)localFieldValue;
                        if (!strFieldValue.equalsIgnoreCase("Appointment Request")
                            && !strFieldValue.equalsIgnoreCase("Prescription Renewal")
                            && !strFieldValue.equalsIgnoreCase("Virtual Office Visit")
                            && !strFieldValue.equalsIgnoreCase("Ask a Doctor")
                            && !strFieldValue.equalsIgnoreCase("Online Bill Pay")){

                                throw new WebServiceExceptionInvalidParameter("Invalid value '"+strFieldValue+"' specified in Criteria for field "+localFieldName);
                            }
                    }//if(localFieldName.equals("commServiceType"))
                }//for(Criteria localCriteria : crit)
            }//if(fieldName.equals("commContainerId"))

            /**************** END SPECIAL FIELD HANDLING ****************/


            //The object type selects which field lookup is used
            switch (objectType) {
                // Only codes 1 to 12 and 14 pick a lookup; 13 or any other objectType leaves field
                // null, so every criterion is rejected below as an invalid field name.
                case 1:
                    field = WebServiceField.getMemberFieldByNameForQuery(fieldName);
                    break;
                case 2:
                    field = WebServiceField.getArFieldByNameForQuery(fieldName);
                    break;
                case 3:
                    field = WebServiceField.getStaffFieldByNameForQuery(fieldName);
                    break;
                case 4:
                    field = WebServiceField.getOnlineBillPaymentFieldByNameForQuery(fieldName);
                    break;
                case 5:
                    field = WebServiceField.getRxRefillReqFieldByNameForQuery(fieldName);
                    break;
                case 6:
                    field = WebServiceField.getSAFieldByNameForQuery(fieldName);
                    break;
                case 7:
                    field = WebServiceField.getCommFieldByNameForQuery(fieldName);
                    break;
                case 8:
                    field = WebServiceField.getVovFieldByNameForQuery(fieldName);
                    break;
                case 9:
                    field = WebServiceField.getCustomFormFieldByNameForQuery(fieldName);
                    break;
                case 10:
                    field = WebServiceField.getEmFieldByNameForQuery(fieldName);
                    break;
                case 11:
                    field = WebServiceField.getEmTemplateFieldByNameForQuery(fieldName);
                    break;
                case 12:
                    field = WebServiceField.getMemberLockedFieldByNameForQuery(fieldName);
                    break;
                case 14:
                    field = WebServiceField.getPharmacyFieldByNameForQuery(fieldName);
                    break;
                default:
                    break;
            }//switch(objectType)


            // This also catches an unsupported objectType, so the message names the field even
            // when the object type is the cause.
            if (field == null) {
                throw new WebServiceExceptionInvalidParameter("Invalid field name specified for criteria: '"+fieldName+"'");
            }

            //Operation is invalid
            int operation = criteria.getOperation();
            // Operations outside 1 to 9 are rejected here before any field-type check, so a bad
            // operation never reaches the per-type messages.
            if (operation != 1
                    && operation != 2
                    && operation != 3
                    && operation != 4
                    && operation != 5
                    && operation != 6
                    && operation != 7
                    && operation != 8
                    && operation != 9) {
                throw new WebServiceExceptionInvalidParameter("Invalid operation "+operation+" specified");
            }

            //Process based on field type
            int fieldDataType = field.getFieldDataType();

            /*
             * vovVisitType and obpStatus are given as string values and translated below
             */
            if(fieldName.equals("vovVisitType") || fieldName.equals("obpStatus")){
                //We force this to be a string field here
                fieldDataType = 1;
            }


            // vovVisitType and obpStatus were forced to type 1 above, so they are checked as
            // Strings with operations 1, 6, 7, 8 or 9, even though obpStatus is turned into an
            // Integer further down.
            switch (fieldDataType) {
                //Field is a string
                case 1:
                    //Invalid Operation
                    if (operation != 1
                            && operation != 6
                            && operation != 7
                            && operation != 8
                            && operation != 9) {
                        throw new WebServiceExceptionInvalidParameter("Operation "+operation+" is not valid for a String field ("+fieldName+").");
                    }
                    //Invalid data type specified
                    if (!(fieldValue instanceof String)) {
                        throw new WebServiceExceptionInvalidParameter("Invalid field value data type ("+fieldValue.getClass().getName()+") specified for a String field ("+fieldName+").");
                    }
                    break;
                //Field is a date
                case 2:
                    //Invalid operation specified
                    if (operation != 1
                        && operation != 2
                        && operation != 3
                        && operation != 4
                            && operation != 5
                            && operation != 9) {
                        throw new WebServiceExceptionInvalidParameter("Operation "+operation+" is not valid for a Date field ("+fieldName+").");
                    }
                    //Invalid data type specified
                    if (!(fieldValue instanceof Calendar)) {
                        throw new WebServiceExceptionInvalidParameter("Invalid field value data type ("+fieldValue.getClass().getName()+") specified for a Date field ("+fieldName+").");
                    }
                    break;
                //Field is an integer
                case 3:
                    //Invalid operation
                    if (operation != 1
                        && operation != 2
                        && operation != 3
                        && operation != 4
                            && operation != 5
                            && operation != 9) {
                        throw new WebServiceExceptionInvalidParameter("Operation "+operation+" is not valid for an Integer field ("+fieldName+").");
                    }
                    //Invalid data type specified in value
                    if (!(fieldValue instanceof Integer)) {
                        throw new WebServiceExceptionInvalidParameter("Invalid field value data type ("+fieldValue.getClass().getName()+") specified for an Integer field ("+fieldName+").");
                    }
                    break;
                //Field is a boolean
                case 4:
                    //Invalid operation for field type
                    if (operation != 1
                            && operation != 9) {
                        throw new WebServiceExceptionInvalidParameter("Operation "+operation+" is not valid for a Boolean field ("+fieldName+").");
                    }
                    //Invalid data type specified in value
                    if (!(fieldValue instanceof Boolean)) {
                        throw new WebServiceExceptionInvalidParameter("Invalid field value data type ("+fieldValue.getClass().getName()+") specified for a Boolean field ("+fieldName+").");
                    }
                    break;
                //Field is of type Decimal
                case 5:
                    //Invalid operation specified
                    if (operation != 1
                        && operation != 2
                        && operation != 3
                        && operation != 4
                            && operation != 5
                            && operation != 9) {
                        throw new WebServiceExceptionInvalidParameter("Operation "+operation+" is not valid for a Decimal field ("+fieldName+").");
                    }
                    //Invalid data type in value
                    if (!(fieldValue instanceof BigDecimal)) {
                        throw new WebServiceExceptionInvalidParameter("Invalid field value data type ("+fieldValue.getClass().getName()+") specified for a Decimal field ("+fieldName+").");
                    }
                    break;
                // Data types other than 1 to 5 accept any value class with any operation from 1 to
                // 9.
                default: //No validation needs to be done for the object

            }//switch(fieldDataType)


            /**
             * Translate the vov visit type name to its code.
             */
            if(fieldName.equals("vovVisitType")){
                // Translation runs after the type check, so the String cast is covered. The match
                // ignores case, e.g. "ask a doctor" becomes "2".
                String strFieldValue = (String)fieldValue;
                if(strFieldValue.equalsIgnoreCase("Ask A Doctor")){
                    fieldValue = "2";
                }else if(strFieldValue.equalsIgnoreCase("Virtual Office Visit")){
                    fieldValue = "1";
                }else{
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+strFieldValue+"' specified in Criteria for field "+fieldName);
                }
            }else if(fieldName.equals("customFormType")){
                // The names map to "0" through "6" as Strings, ignoring case, e.g. "referral"
                // becomes "3". Any other name is rejected.
                String strFieldValue = (String)fieldValue;
                if(strFieldValue.equalsIgnoreCase("Custom Form")){
                    fieldValue = Integer.toString(0);
                }else if(strFieldValue.equalsIgnoreCase("VOV")){
                    fieldValue = Integer.toString(1);
                }else if(strFieldValue.equalsIgnoreCase("CCR")){
                    fieldValue = Integer.toString(2);
                }else if(strFieldValue.equalsIgnoreCase("Referral")){
                    fieldValue = Integer.toString(3);
                }else if(strFieldValue.equalsIgnoreCase("Registration")){
                    fieldValue = Integer.toString(4);
                }else if(strFieldValue.equalsIgnoreCase("Follow Up")){
                    fieldValue = Integer.toString(5);
                }else if(strFieldValue.equalsIgnoreCase("Appointment Request")){
                    fieldValue = Integer.toString(6);
                }else{
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+strFieldValue+"' specified in Criteria for field "+fieldName);
                }
            }else if (fieldName.equals("arStatus")) {
                // arStatus is matched exactly and case-sensitively and passed on untranslated. A
                // non-String value matches none of these and is rejected.
                if (!fieldValue.equals("Open") && !fieldValue.equals("Approved") && !fieldValue.equals("Cancelled by Admin") && !fieldValue.equals("Cancelled by Patient") && !fieldValue.equals("Pending") && !fieldValue.equals("Posted") && !fieldValue.equals("Invalid Request-Failed")) {
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+fieldValue+"' specified in Criteria for field "+fieldName);
                }
            }/*
             * Translate the obp status name to its numeric value
             */
            else if(fieldName.equals("obpStatus")){
                String strFieldValue = (String)fieldValue;
                if(strFieldValue.equalsIgnoreCase("Pending")){
                    // The query for obpStatus carries an Integer, unlike vovVisitType and
                    // customFormType, which carry numeric Strings.
                    fieldValue = new Integer(1);
                }else if(strFieldValue.equalsIgnoreCase("Posted")){
                    fieldValue = new Integer(2);
                }else if(strFieldValue.equalsIgnoreCase("Reconciled")){
                    fieldValue = new Integer(3);
                }else{
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+strFieldValue+"' specified in Criteria for field "+fieldName);
                }//Translation
            }
            /*
             * We need to verify that the rxRefillRequestStatus is one of the following
             */
            else if(fieldName.equals("rxRefillReqStatus")){
                // This check is exact and case-sensitive, unlike the translated fields above, and
                // the value is passed on unchanged.
                if (!fieldValue.equals("Open") && !fieldValue.equals("Approved") && !fieldValue.equals("Cancelled") && !fieldValue.equals("Posted") && !fieldValue.equals("Denied")) {
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+fieldValue+"' specified in Criteria for field "+fieldName);
                }
            }
            /*
             * If we were searching by commServiceType we need to verify that it is valid.
             */
            else if(fieldName.equals("commServiceType")){
               // These seven values are matched exactly and case-sensitively and passed on
               // unchanged.
               if (!fieldValue.equals("Appointment Request")
                       && !fieldValue.equals("Prescription Renewal")
                       && !fieldValue.equals("Virtual Office Visit")
                       && !fieldValue.equals("Ask a Doctor")
                   && !fieldValue.equals("Online Bill Pay")
                       && !fieldValue.equals("Patient Messaging")
                       && !fieldValue.equals("Generic Communication")) {
                   throw new WebServiceExceptionInvalidParameter("Invalid value '"+fieldValue+"' specified in Criteria for field "+fieldName);
               }
            }
            /*
             * We need to verify that vovStatus is one of the following values..
             */
            else if(fieldName.equals("vovStatus")){
                // This check is exact and case-sensitive and the value is passed on unchanged.
                if (!fieldValue.equals("Open") && !fieldValue.equals("Closed") && !fieldValue.equals("In Progress") && !fieldValue.equals("Closed without action")) {
                    throw new WebServiceExceptionInvalidParameter("Invalid value '"+fieldValue+"' specified in Criteria for field "+fieldName);
                }
            }


            // fieldValue may have been replaced by its translated form above, so the query never
            // holds the caller's name for translated fields.
            WebServiceFieldQuery query = new WebServiceFieldQuery(field, operation, fieldValue);

            //Need to change in the WebServiceFieldQuery if is MixedCase
            if(criteria.isOperationCaseSensitive()){
                // The flag is only ever turned on here; when the criterion does not ask for it,
                // the query keeps whatever WebServiceFieldQuery sets by default.
                query.setCaseSensitive(true);
            }


            //Add the field/operation/value to the return
            coll.add(query);
        }
        // Output order follows input order. Any single bad criterion aborts the whole call, so no
        // partial collection is returned.
        return coll;
    }

    /**
     * Handles converting a list of web service field names to field objects
     *
     * @param arr String array of web service fields names
     * @return Collection of WebServiceField's
     * @throws WebServiceExceptionInvalidParameter The specified field doesn't exist
     */
    public Collection getWebServiceSAFieldsFromStringArray(String[] arr) throws WebServiceExceptionInvalidParameter {
        Collection coll = new LinkedList();
        // A null array gives an empty collection. An unknown name aborts the whole call, and
        // duplicates are kept.
        if (arr == null) return coll;
        for (String fieldName : arr) {
            WebServiceField field = WebServiceField.getSAFieldByName(fieldName);
            if (field == null) throw new WebServiceExceptionInvalidParameter("Invalid web service field name specified: '"+fieldName+"'");
            coll.add(field);
        }
        return coll;
    }

    /**
     * Convenience method to create a list of web service fields values
     *
     * @param firstName  First Name
     * @param middleName Middle Name
     * @param lastName   Last Name
     * @param dobMin     Earliest DOB
     * @param dobMax     Latest DOB
     * @param userName   User Name
     * @param email      Email Address
     * @param postalCode Postal Code
     * @param patientId  Patient Id
     * @return Collection of WebServiceFieldQuerys
     */
    private Collection getWebServiceMemberFieldQuerysFromData(String firstName, String middleName, String lastName, Calendar dobMin, Calendar dobMax, String userName, String email, String postalCode, String patientId) throws WebServiceExceptionInvalidParameter {
        Collection queryFields = new LinkedList();
        if (Util.goodString(firstName)) {
            // Name parts use operation 6 and the other fields use operation 1. The two date of
            // birth bounds use 3 and 5 and can add two queries on memberDob.
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberFirstName"), 6, firstName);
            queryFields.add(query);
        }
        if (Util.goodString(middleName)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberMiddleName"), 6, middleName);
            queryFields.add(query);
        }
        if (Util.goodString(lastName)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberLastName"), 6, lastName);
            queryFields.add(query);
        }
        if (Util.goodCal(dobMin)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberDob"), 3, dobMin);
            queryFields.add(query);
        }
        if (Util.goodCal(dobMax)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberDob"), 5, dobMax);
            queryFields.add(query);
        }
        if (Util.goodString(userName)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberUserName"), 1, userName);
            queryFields.add(query);
        }
        if (Util.goodString(email)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberEmail"), 1, email);
            queryFields.add(query);
        }
        if (Util.goodString(postalCode)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberHomePostalCode"), 1, postalCode);
            queryFields.add(query);
        }
        if (Util.goodString(patientId)) {
            WebServiceFieldQuery query = new WebServiceFieldQuery(WebServiceField.getMemberFieldByNameForQuery("memberPatientId"), 1, patientId);
            // Only the patient id is matched case-sensitively; the other string fields keep the
            // query's default.
            query.setCaseSensitive(true);
            queryFields.add(query);
        }
        // Blank or null arguments are skipped above, so a call whose arguments all fail the good
        // checks is rejected rather than searched unfiltered.
        if (queryFields.isEmpty()) {
            throw new WebServiceExceptionInvalidParameter("Criteria must be specified");
        }
        return queryFields;
    }



    /**
     * Creates an array of MemberMap objects from a collection of HashMaps (collection of Member data hashes)
     * @param hashmaps - Collection of HashMaps
     * @return Array of MemberMaps
     *
     * Each MemberMap holds the member ID along with a list of MemberMapValue
     * objects that contain the name and value of each element that we found
     */
    private MemberMap[] createMemberMapsFromHashMaps(Collection hashmaps){
        //Create a new array the size of the list of member ID's that we have
        MemberMap mms[] = new MemberMap[hashmaps.size()];

        //Index to track position in mms array
        int mmsi = 0;
        //Process each collection item
        for(Iterator iter = hashmaps.iterator();iter.hasNext();){
            //Fetch the member hash
            HashMap hm = (HashMap)iter.next();

            //Fetch the member ID of this
            Integer memberId = Util.safeConvertToInteger((Long)hm.get("memberId"));

            //Create a new MemberMap for this member
            MemberMap mm = new MemberMap(memberId);


            //We now create an array of MemberMapValue's to ultimately hold the mapping of all the data we were requested to fetch
            LinkedList keys = new LinkedList(hm.keySet());
            // Every key becomes a value, including memberId itself. Order follows HashMap
            // iteration and is not stable between calls.
            MemberMapValue mmvs[] = new MemberMapValue[keys.size()];
            int mmvsi = 0;
            for(Iterator valueIter = keys.iterator();valueIter.hasNext();){
                String fieldName = (String)valueIter.next();

                Object fieldValue = hm.get(fieldName);

                // Long values are narrowed with intValue so the Integer casts below work, but
                // anything outside int range wraps silently, e.g. 4294967297L becomes 1 and -1L
                // stays -1.
                if (fieldValue instanceof Long) fieldValue = ((Long)fieldValue).intValue();


                // Null values are kept as entries with a null value; the translations below are
                // skipped for them.
                if (fieldValue != null) {
                    // Need to handle the translations to human readable strings for enumerated contact fields
                    if (fieldName.equals("memberCommPref")) {
                        // A code with no matching constant becomes null instead of failing, so
                        // clients cannot tell an unknown code from a missing value.
                        Integer fieldValueInt = (Integer) fieldValue;
                        if (fieldValueInt.equals(Constants.CONTACT_PREF_NOCONTACT)) fieldValue = "None";
                        else if (fieldValueInt.equals(Constants.CONTACT_PREF_EMAIL)) fieldValue = "Email";
                        else if (fieldValueInt.equals(Constants.CONTACT_PREF_HOMEPHONE)) fieldValue = "Home Phone";
                        else if (fieldValueInt.equals(Constants.CONTACT_PREF_WORKPHONE)) fieldValue = "Work Phone";
                        else if (fieldValueInt.equals(Constants.CONTACT_PREF_SECURE)) fieldValue = "Secure Communiation";
                        else fieldValue = null;
                    } else if (fieldName.equals("memberEmailPref")) {
                        Integer fieldValueInt = (Integer) fieldValue;
                        if (fieldValueInt.equals(Constants.EMAIL_PREF_TEXT)) fieldValue = "Text";
                        else if (fieldValueInt.equals(Constants.EMAIL_PREF_HTML)) fieldValue = "HTML";
                        else fieldValue = null;
                    } else if (fieldName.equals("memberStatementDeliveryPref")) {
                        Integer fieldValueInt = (Integer) fieldValue;
                        if (fieldValueInt.equals(Constants.STATEMENT_DELIVERY_MAIL)) fieldValue = "Mail";
                        else if (fieldValueInt.equals(Constants.STATEMENT_DELIVERY_PORTAL)) fieldValue = "Portal";
                        else if (fieldValueInt.equals(Constants.STATEMENT_DELIVERY_MAIL_PORTAL)) fieldValue = "Mail and Portal";
                        else fieldValue = null;
                    }
                }


                // Every key produces an entry, so mmvs is always full with no trailing null slots.
                MemberMapValue mmv = new MemberMapValue(fieldName, fieldValue);
                mmvs[mmvsi++] = mmv;
            }

            //Set the values
            mm.setValues(mmvs);

            //Place it in the array
            mms[mmsi++] = mm;
        }//for(Iterator iter = hashmaps.iterator();iter.hasNext();)

        // The array length equals the collection size; an empty collection gives a zero-length
        // array.
        return mms;
    }


}
