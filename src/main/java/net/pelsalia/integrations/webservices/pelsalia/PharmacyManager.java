/*
 * Validates pharmacy data sent to the web service and turns it into calls on two EJB session
 * brokers that a static initializer looks up once and all methods share. Create builds pharmacy
 * and address data from the request's named fields and hands them to the practice broker in one
 * call. Update loads the stored pharmacy, rejects a phone number held by another pharmacy, reuses
 * or replaces the address, then adds missing location links and refreshes existing ones. The
 * remaining helpers check that requested pharmacy and location ids belong to a practice, and
 * delete pharmacies from locations, reporting one result per pharmacy.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.AddressData;
import net.pelsalia.encounter.cmp.ejb.interfaces.LocationData;
import net.pelsalia.encounter.cmp.ejb.interfaces.LocationpharmacyData;
import net.pelsalia.encounter.cmp.ejb.interfaces.PharmacyData;
import net.pelsalia.encounter.session.ejb.MissingDataException;
import net.pelsalia.encounter.session.ejb.PharmacyDetailsBean;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.DetailsBroker;
import net.pelsalia.encounter.session.ejb.interfaces.DetailsBrokerHome;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBroker;
import net.pelsalia.encounter.session.ejb.interfaces.PracticeBrokerHome;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionUnhandled;
import net.pelsalia.integrations.webservices.pelsalia.objects.Pharmacy;
import net.pelsalia.integrations.webservices.pelsalia.objects.WebServiceReturnComposite;
import net.pelsalia.integrations.webservices.server.Logger;
import net.pelsalia.integrations.webservices.server.Util;
import net.pelsalia.utils.Formatter;

import org.apache.log4j.Category;

public class PharmacyManager {

    /**
     * Shared by all methods; exceptions go through Logger.handleException rather than this logger.
     */
    private static Category logger = Logger.getLogger();
    /**
     * If any lookup or create step in the static block fails, the exception is only logged and
     * this reference stays null, so failures show up when a method uses the broker, not when the
     * class loads.
     */
    private static DetailsBroker detailsBroker = null;
    private static PracticeBroker practiceBroker = null;
    static {
        try {
            // Both brokers are resolved through the same context under the JNDI names
            // "DetailsBroker" and "PracticeBroker".
            Context ctx = new InitialContext();
            Object detailsBrokerHomeObject = ctx.lookup("DetailsBroker");
            // The looked-up object is a remote reference, so it is narrowed with
            // PortableRemoteObject before the cast to the home interface, as RMI-IIOP requires.
            DetailsBrokerHome detailsBrokerHome = (DetailsBrokerHome) PortableRemoteObject.narrow(detailsBrokerHomeObject, DetailsBrokerHome.class);
            detailsBroker = (DetailsBroker) PortableRemoteObject.narrow(detailsBrokerHome.create(), DetailsBroker.class);
            Object practiceBrokerHomeObject = ctx.lookup("PracticeBroker");
            PracticeBrokerHome practiceBrokerHome = (PracticeBrokerHome) PortableRemoteObject.narrow(practiceBrokerHomeObject, PracticeBrokerHome.class);
            practiceBroker = (PracticeBroker) PortableRemoteObject.narrow(practiceBrokerHome.create(), PracticeBroker.class);
        } catch(Exception e) {
            Logger.handleException(e);
        }
    }
    
    /**
     * The names are checked in this order, so when several are absent the error names the first
     * one in this list.
     */
    private static List<String> requiredPharmacyFields = new LinkedList<String>();
    static {
        requiredPharmacyFields.add("pharmacyPracticeId");
        requiredPharmacyFields.add("pharmacyName");
        requiredPharmacyFields.add("pharmacyPhoneNumber");
        requiredPharmacyFields.add("pharmacyFaxNumber");
        requiredPharmacyFields.add("pharmacyAddress1");
        requiredPharmacyFields.add("pharmacyCity");
        requiredPharmacyFields.add("pharmacyState");
        requiredPharmacyFields.add("pharmacyPostalCode");
    }


    /**
     * All members are static, so a private constructor prevents instances.
     */
    private PharmacyManager() {
        // static class should not be instantiated
    }

    ////////////////////////////
    // Utility Methods
    ////////////////////////////
    public static void verifyPharmacyParameters(Pharmacy pharmacy) throws WebServiceExceptionInvalidParameter {
        
        // Presence is checked for every required field before any length or blank check, so a
        // missing field is reported before a badly formed one.
        for(String fieldName : requiredPharmacyFields) {
            Object obj = pharmacy.getFieldValue(fieldName);
            if(obj == null) {
                throw new WebServiceExceptionInvalidParameter("You must specify the field '" + fieldName + "' when creating or updating a Pharmacy.");
            }
        }
        
        String pharmacyName = pharmacy.getFieldValueString("pharmacyName");
        // Length is checked before blank content, so an over-long value is reported as a length
        // error even if it is only whitespace.
        Util.validateParmLength (pharmacyName, "pharmacyName", 100);
        Util.validateNonBlankStringParm (pharmacyName, "pharmacyName");
        
        String pharmacyAddress1 = pharmacy.getFieldValueString("pharmacyAddress1");
        Util.validateParmLength (pharmacyAddress1, "pharmacyAddress1", 100);
        Util.validateNonBlankStringParm (pharmacyAddress1, "pharmacyAddress1");
        
        String pharmacyAddress2 = pharmacy.getFieldValueString("pharmacyAddress2");
        // The second to fourth address lines are optional and are only checked when present.
        Util.validateParmLengthIfNonNull (pharmacyAddress2, "pharmacyAddress2", 100);
        Util.validateNonBlankStringParmIfNonNull (pharmacyAddress2, "pharmacyAddress2");
        
        String pharmacyAddress3 = pharmacy.getFieldValueString("pharmacyAddress3");
        Util.validateParmLengthIfNonNull (pharmacyAddress3, "pharmacyAddress3", 100);
        Util.validateNonBlankStringParmIfNonNull (pharmacyAddress3, "pharmacyAddress3");
        
        String pharmacyAddress4 = pharmacy.getFieldValueString("pharmacyAddress4");
        Util.validateParmLengthIfNonNull (pharmacyAddress4, "pharmacyAddress4", 100);
        Util.validateNonBlankStringParmIfNonNull (pharmacyAddress4, "pharmacyAddress4");
        
        String pharmacyCity = pharmacy.getFieldValueString("pharmacyCity");
        Util.validateParmLength (pharmacyCity, "pharmacyCity", 50);
        Util.validateNonBlankStringParm(pharmacyCity, "pharmacyCity");
        
        String pharmacyState = pharmacy.getFieldValueString("pharmacyState");
        // State is limited to 3 characters and must also pass Util.isValidStateAbbreviation, which
        // runs only after the length and blank checks.
        Util.validateParmLength (pharmacyState, "pharmacyState", 3);
        Util.validateNonBlankStringParm(pharmacyState, "pharmacyState");
        if (pharmacyState != null && !Util.isValidStateAbbreviation(pharmacyState)) {
            throw new WebServiceExceptionInvalidParameter ("Invalid State abbreviation " + pharmacyState 
                    + " specified for Pharmacy field " + "pharmacyState");
        }
        
        String pharmacyPostalcode = pharmacy.getFieldValueString("pharmacyPostalCode");
        Util.validateParmLength (pharmacyPostalcode, "pharmacyPostalCode", 50);
        Util.validateNonBlankStringParm(pharmacyPostalcode, "pharmacyPostalCode");
        
        String pharmacyPhone = pharmacy.getFieldValueString("pharmacyPhoneNumber");
        Util.validateParmLength(pharmacyPhone, "pharmacyPhoneNumber", 15);
        Util.validateNonBlankStringParm(pharmacyPhone, "pharmacyPhoneNumber");
        
        String pharmacyFax = pharmacy.getFieldValueString("pharmacyFaxNumber");
        Util.validateParmLength(pharmacyFax, "pharmacyFaxNumber", 15);
        Util.validateNonBlankStringParm(pharmacyFax, "pharmacyFaxNumber");
        
        String pharmacyCountry = pharmacy.getFieldValueString("pharmacyCountry");
        // Country is optional and at most 2 characters; create and update store "US" when it is
        // absent.
        Util.validateParmLengthIfNonNull(pharmacyCountry, "pharmacyCountry", 2);
        Util.validateNonBlankStringParmIfNonNull(pharmacyCountry, "pharmacyCountry");
    }

    
    /**
     * Builds the pharmacy and address data from the request and creates the pharmacy, its address
     * and its location links with one broker call. A CreateException becomes a WebServiceException
     * carrying its message; any other exception is logged and wrapped as
     * WebServiceExceptionUnhandled.
     */
    public static Integer createPharmacyAndAddLocationPharmacies(Pharmacy pharmacy) throws WebServiceException {
        logger.debug("entering createPharmacyAndAddLocationPharmacies() with param pharmacy=" + pharmacy);
        try {
            PharmacyData pharmacyData = new PharmacyData();
            // Only the name is set on the pharmacy data; phone and fax are passed separately to
            // the broker.
            pharmacyData.setName(pharmacy.getFieldValueString("pharmacyName"));
            
            AddressData addressData = new AddressData();
            addressData.setAddress1(pharmacy.getFieldValueString("pharmacyAddress1"));
            addressData.setAddress2(pharmacy.getFieldValueString("pharmacyAddress2"));
            addressData.setAddress3(pharmacy.getFieldValueString("pharmacyAddress3"));
            addressData.setAddress4(pharmacy.getFieldValueString("pharmacyAddress4"));
            addressData.setCity(pharmacy.getFieldValueString("pharmacyCity"));
            addressData.setState(pharmacy.getFieldValueString("pharmacyState"));
            String country = pharmacy.getFieldValueString("pharmacyCountry");
            if(country == null) {
                country = "US";
            }
            addressData.setCountry(country);
            addressData.setPostalcode(pharmacy.getFieldValueString("pharmacyPostalCode"));
            
            String phoneNumber = pharmacy.getFieldValueString("pharmacyPhoneNumber");
            String faxNumber = pharmacy.getFieldValueString("pharmacyFaxNumber");
            
            // Without explicit location ids, the pharmacy is linked to every location of the practice
            Integer[] locationIds = (Integer[])pharmacy.getFieldValue("pharmacyLocationIds"); 
            List<Integer> locationIdList = new ArrayList<Integer>();
            if(locationIds == null || locationIds.length == 0) {
                // The practice id is read as an Integer and widened to Long; a missing or
                // non-Integer value throws here and ends up in the generic catch as an unhandled
                // error.
                Long practiceId = new Long(((Integer)pharmacy.getFieldValue("pharmacyPracticeId")).intValue());
                locationIdList = getLocationIdsForPractice(practiceId);
            } else {
                // Arrays.asList gives a fixed-size view backed by the request's array.
                locationIdList = Arrays.asList(locationIds);
            }
            logger.debug("locationIdList= " + locationIdList);
            
            Integer pharmacyId = null;
            try {
                pharmacyId = practiceBroker.addPharmacyAndLocations(pharmacyData, phoneNumber, faxNumber, addressData, locationIdList);
                logger.debug("created pharmacyId " + pharmacyId + " and associated it to these locations: " + locationIdList);
                return pharmacyId;
            } catch (CreateException ce) {
                throw new WebServiceException(ce.getMessage(), ce);
            }
        } catch(WebServiceException wse) {
            // Catching WebServiceException first lets those errors pass through unchanged instead
            // of being logged and wrapped by the generic catch below.
            throw wse; // propagate out
        } catch(Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }


    /**
     * Update runs in a fixed order: load the stored pharmacy, check the phone number, resolve the
     * address id, update the pharmacy if changed, add missing location links, then refresh
     * existing links. Returns the pharmacy id taken from the request.
     */
    public static Integer updatePharmacyAndAddLocationPharmacies(Pharmacy pharmacy) 
            throws WebServiceException {
        try {
            
            // -- load Pharmacy object
            PharmacyData pharmacyData = new PharmacyData();
            pharmacyData.setName(pharmacy.getFieldValueString("pharmacyName"));
            // The pharmacy id comes from the request; the stored record is then fetched with it so
            // a bad id fails before anything is written.
            pharmacyData.setPharmacyid(pharmacy.getFieldValueInt("pharmacyId"));
            Integer pharmacyId = pharmacyData.getPharmacyid();
            PharmacyData existingPharmacyData = null;
            try { 
                // Both a server exception and a null result are reported as "Could not find
                // Pharmacy", so callers see one error for a missing id.
                existingPharmacyData = practiceBroker.getPharmacydata(pharmacyId);
            } catch(UnHandledServerException e) {
                throw new WebServiceException("Could not find Pharmacy with Pharmacy Id " + pharmacyId + ", Exception was: " + e, e); 
            }
            if(existingPharmacyData == null) {
                throw new WebServiceException("Could not find Pharmacy with Pharmacy Id " + pharmacyId); 
            }
   
            // -- verify that the phone numbers are unique, if changed
            String phoneNumber = pharmacy.getFieldValueString("pharmacyPhoneNumber");
            String faxNumber = pharmacy.getFieldValueString("pharmacyFaxNumber");
            // Determine if a different pharmacy already has this active phone number
            Collection<LocationpharmacyData> locationPharmacies = practiceBroker.getActiveLocationPharmaciesByPhone(phoneNumber);
            // Any active location link with this phone number whose pharmacy id differs aborts the
            // update before any write; the fax number is not checked this way.
            for(LocationpharmacyData locationpharmacyData : locationPharmacies) {
                if(!locationpharmacyData.getPharmacyid().equals(pharmacyId)) {
                    throw new WebServiceException("For pharmacy named " + pharmacyData.getName() 
                            + ", cannot change phone number to " + phoneNumber 
                            + " because a different pharmacy already exists with the same phone number; existing pharmacy id is " 
                            + locationpharmacyData.getPharmacyid());
                }
            }
   
            // -- load Address object
            AddressData addressData = new AddressData();
            addressData.setAddress1(pharmacy.getFieldValueString("pharmacyAddress1"));
            addressData.setAddress2(pharmacy.getFieldValueString("pharmacyAddress2"));
            addressData.setAddress3(pharmacy.getFieldValueString("pharmacyAddress3"));
            addressData.setAddress4(pharmacy.getFieldValueString("pharmacyAddress4"));
            addressData.setCity(pharmacy.getFieldValueString("pharmacyCity"));
            addressData.setState(pharmacy.getFieldValueString("pharmacyState"));
            String country = pharmacy.getFieldValueString("pharmacyCountry");
            if(country == null) {
                country = "US";
            }
            addressData.setCountry(country);
            addressData.setPostalcode(pharmacy.getFieldValueString("pharmacyPostalCode"));
            
            
            // The stored address is loaded by the address id of the stored pharmacy; its id is
            // kept so it can be reused if nothing changed.
            AddressData existingAddressData = detailsBroker.getAddress(existingPharmacyData.getAddressid());
            Integer existingAddressId = existingAddressData.getAddressid();
            // This is needed for comparing to see if they are the same address
            existingAddressData.setAddressid(null);
            // When any address value differs, a new address row is added and the pharmacy points
            // to it; the stored address row itself is not modified here.
            if(!addressData.equals(existingAddressData)) {
                // Create a new address
                Integer newAddressId = detailsBroker.addAddressData(addressData);
                logger.debug("created a new Address with id " + newAddressId);
                pharmacyData.setAddressid(newAddressId);
            } else {
                // Reusing the stored address id lets the pharmacy comparison below find no change
                // when only identical data was sent.
                pharmacyData.setAddressid(existingAddressId);
            }
            
            // pharmacyData here has just the name, id and address id set from this request;
            // updatePharmacy is called only when equals reports a difference from the stored data.
            if(pharmacyData.equals(existingPharmacyData)) {
                logger.debug("pharmacy data has not changed.");
            } else {
                logger.debug("pharmacy data has changed.");
                // -- update Pharmacy if not equal to existing Pharmacy
                try {
                    practiceBroker.updatePharmacy(pharmacyData);
                    logger.debug("updated pharmacy object with id " + pharmacyData.getPharmacyid());
                } catch (MissingDataException e) {
                    throw new WebServiceException("Could not load Pharmacy without Pharmacy Id, Exception was: " + e, e);
                }
            }

            // -- create any LocationPharmacy objects that are not already created
            Integer[] locationIds = (Integer[])pharmacy.getFieldValue("pharmacyLocationIds");
            List<Integer> locationIdList = new ArrayList<Integer>();
            // Unlike create, a missing id array means no new links are added, not links to every
            // practice location.
            if(locationIds != null) {
                locationIdList = Arrays.asList(locationIds);
            }
            Long practiceId = new Long(((Integer)pharmacy.getFieldValue("pharmacyPracticeId")).intValue());
            // Only links of this pharmacy inside the given practice are considered, so links in
            // other practices are neither updated nor counted as existing.
            Collection<LocationpharmacyData> existingLocationList = practiceBroker.getLocationPharmaciesByPharmacyandPractice(pharmacyId, practiceId);
            List<Integer> existingLocationIdList = new ArrayList<Integer>();
            for(LocationpharmacyData lpd : existingLocationList) {
                existingLocationIdList.add(lpd.getLocationid());
            }

            // Example: requested locations [1, 2] with existing links [2] creates one new link for
            // location 1; the loop below then refreshes only location 2.
            for(Integer locationId : locationIdList) {
                if(!existingLocationIdList.contains(locationId)) {
                    // -- Create the locationpharmacy object
                    LocationpharmacyData locpharmacy = new LocationpharmacyData();
                    locpharmacy.setLocationid(locationId);
                    locpharmacy.setPharmacyid(pharmacyId);
                    locpharmacy.setPhone(phoneNumber);
                    locpharmacy.setFax(faxNumber);
                    locpharmacy.setActive(true);
                    Integer newLocationPharmacyId = practiceBroker.addLocationPharmacy(locpharmacy);
                    logger.debug("created a locationpharmacy, id=" + newLocationPharmacyId);
                }
            }

            // -- update any existing locationpharmacy objects
            for(Integer locationId : existingLocationIdList) {
                // Only links that existed before this call are refreshed; links created above
                // already got the new phone and fax.
                logger.debug("about to call practiceBroker.updateLocationPharmacy() with params pharmacyId=" 
                        + pharmacyId + " phoneNumber=" + phoneNumber + " faxNumber=" + faxNumber + " locationId=" + locationId); 
                practiceBroker.updateLocationPharmacy(pharmacyId, phoneNumber, faxNumber, locationId);
            }

            return pharmacyId;
        } catch(WebServiceException wse) {
            throw wse; // propagate out
        } catch(Exception e) {
            Logger.handleException(e);
            throw new WebServiceExceptionUnhandled(e.toString(), e);
        }
    }

    /**
     * Returns the location ids of a practice in the broker's order, or an empty list when the
     * practice has no locations. Any broker failure is logged and rethrown as
     * UnHandledServerException with the practice id in the message.
     */
    public static List<Integer> getLocationIdsForPractice(Long practiceId) throws UnHandledServerException 
    {
       List<Integer> locationIdsInThisPractice = new ArrayList<Integer>();
       Collection<LocationData> locationsInThisPractice = null;
       try {
           locationsInThisPractice = practiceBroker.getLocations(practiceId);
       } catch(Exception e) {
           String msg = "Could not determine locations for practice id " + practiceId;
           logger.error(msg);
           throw new UnHandledServerException(msg, e);
       }
       for(LocationData locationData : locationsInThisPractice) {
           locationIdsInThisPractice.add(locationData.getLocationid());
       }
       logger.debug("locationIdsInThisPractice= " + locationIdsInThisPractice);
       return locationIdsInThisPractice;
    }


    /**
     * Throws WebServiceExceptionInvalidParameter for the first requested pharmacy id not among the
     * practice's pharmacies; an empty id array passes. RemoteException from the broker is rethrown
     * as is, any other failure is wrapped as WebServiceException.
     */
    public static void verifyPharmacyIdsForPractice(Long practiceId, int[] pharmacyIds) 
      throws WebServiceExceptionInvalidParameter, RemoteException, UnHandledServerException, WebServiceException {

        Collection pharmacyDetailsBeans = null;
        try {
            pharmacyDetailsBeans = practiceBroker.getPharmacydetailsbyPractice(practiceId);
        }catch(RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new WebServiceException (e.getMessage(), e);
        }

        List<Integer> practicePharmacyIds = new ArrayList<Integer>();
        Iterator iterator = pharmacyDetailsBeans.iterator();
        while(iterator.hasNext()) {
            PharmacyDetailsBean pharmacyDetailsBean = (PharmacyDetailsBean)iterator.next();
            practicePharmacyIds.add(pharmacyDetailsBean.getPharmacyid());
        }

        // Each int is boxed to Integer so contains compares by value; example: practice pharmacies
        // [3, 7] and request [7, 9] fails on 9.
        for(Integer pharmacyId : pharmacyIds) {
            if(!practicePharmacyIds.contains(pharmacyId)) {
                throw new WebServiceExceptionInvalidParameter("The Pharmacy Id " + pharmacyId 
                        + " does not exist for Practice Id " + practiceId);
            }
        }
    }


    /**
     * For each pharmacy, every requested location id must match a distinct link of that pharmacy
     * in the practice, or WebServiceExceptionInvalidParameter names the pair. Broker failures are
     * wrapped as WebServiceException.
     */
    public static void verifyLocationIdsForPharmacyIds(Long practiceId, int[] locationIds, int[] pharmacyIds) 
      throws WebServiceExceptionInvalidParameter, WebServiceException {
        for(Integer pharmacyId : pharmacyIds) {
            Collection<LocationpharmacyData> locationPharmacies = null;
            try {
                locationPharmacies = practiceBroker.getLocationPharmaciesByPharmacyandPractice(pharmacyId, practiceId);
            } catch(Exception e) {
                throw new WebServiceException (e.getMessage(), e);
            }
            for(Integer locationId : locationIds) {
                boolean found = false;
                for(LocationpharmacyData locationPharmacy : locationPharmacies) {
                    if(locationId.equals(locationPharmacy.getLocationid())) {
                        // Removing the matched link means a repeated location id needs a second
                        // link: request [5, 5] with one link to location 5 fails on the second 5.
                        // The break right after the removal keeps the loop from advancing over the
                        // changed collection.
                        locationPharmacies.remove(locationPharmacy); // remove this entry from next search
                        found = true;
                        break;
                    }
                }
                if(!found) {
                    throw new WebServiceExceptionInvalidParameter("The Pharmacy Id " + pharmacyId 
                            + " does not exist for Location Id " + locationId);
                }
            }
        }
    }

    
    ////////////////////////////
    // Web service methods
    ////////////////////////////
    public static WebServiceReturnComposite[] deletePharmacies(int[] locationIds, int[] pharmacyIds) 
      throws RemoteException, UnHandledServerException, WebServiceException 
    {
        // Boxes the ids into a list so both overloads share the list-based implementation.
        List<Integer> locationIdsList = new ArrayList<Integer>();
        for (Integer locationId : locationIds) {
            locationIdsList.add(locationId);
        }
        return deletePharmacies(locationIdsList, pharmacyIds);
    }


    /**
     * Removes each pharmacy from the given locations and returns one result per pharmacy, in the
     * order of pharmacyIds. A failure for one pharmacy is logged and stored as an error result,
     * and the loop continues with the next.
     */
    public static WebServiceReturnComposite[] deletePharmacies(List<Integer> locationIds, int[] pharmacyIds) 
      throws RemoteException, UnHandledServerException, WebServiceException 
    {
        // Sized to the pharmacy ids, so an empty id array returns an empty result array without
        // calling the broker.
        WebServiceReturnComposite[] wsrc = new WebServiceReturnComposite[pharmacyIds.length];

        // i follows the position in pharmacyIds so each result lines up with the id at the same
        // index, whether it succeeded or failed.
        int i = 0;
        for(Integer pharmacyId : pharmacyIds) {
            try {
                // call EJB
                practiceBroker.removeLocationPharmacyByLocationIds(pharmacyId, locationIds);
                logger.debug("deleted pharmacy Id: " + pharmacyId + " from location Ids: " + locationIds);
                // The success message lists the location ids, formatted by
                // Formatter.objectArrayToString from the list as an array.
                wsrc[i] = new WebServiceReturnComposite(pharmacyId, "object_type_Pharmacy", "The Pharmacy with Id " + pharmacyId + " was deleted from Location Ids (" + Formatter.objectArrayToString(locationIds.toArray()) + ")"); 
            } catch(Exception e) {
                Logger.handleException(e);
                // The error result carries the exception wrapped as WebServiceExceptionUnhandled
                // instead of a pharmacy id.
                wsrc[i] = new WebServiceReturnComposite(new WebServiceExceptionUnhandled(e.getMessage(), e));
            }
            i++;
        }

        return wsrc;
    }
    
}
