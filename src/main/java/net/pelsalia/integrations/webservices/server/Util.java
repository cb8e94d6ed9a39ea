package net.pelsalia.integrations.webservices.server;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.pelsalia.encounter.cmp.ejb.interfaces.PracticememberData;
import net.pelsalia.encounter.cmp.ejb.interfaces.StateData;
import net.pelsalia.encounter.session.ejb.UnHandledServerException;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBroker;
import net.pelsalia.encounter.session.ejb.interfaces.MemberBrokerHome;
import net.pelsalia.encounter.ws.WebServiceConstants;
import net.pelsalia.integrations.webservices.common.exceptions.WebServiceExceptionInvalidParameter;
import net.pelsalia.integrations.webservices.pelsalia.objects.Field;
import net.pelsalia.integrations.webservices.pelsalia.objects.Fields;
import net.pelsalia.utils.Formatter;

import org.apache.log4j.Category;

public final class Util {
	
	/**
	 * Stays null if the lookup below fails. isValidStateAbbreviation then returns false, and
	 * isActivePatient throws NullPointerException.
	 */
	private static MemberBroker memberBroker = null;
	private static Category logger = Logger.getLogger();
	/**
	 * Filled on the first successful load and never refreshed. Concurrent first calls may each
	 * load, and the last write wins.
	 */
	private static Collection statesCache;
	
	static {
		try {
		    Context ctx = new InitialContext();
		    Object homeObject = ctx.lookup("MemberBroker");			
		    MemberBrokerHome mh = (MemberBrokerHome) PortableRemoteObject.narrow(homeObject, MemberBrokerHome.class);
		    memberBroker = mh.create();		    
		    memberBroker = (MemberBroker) PortableRemoteObject.narrow(memberBroker, MemberBroker.class);
		} catch (Exception e) {
			Logger.handleException(e);
		}
		statesCache = null;		
	}
	
	
	private Util() {
	}
	
	
	/**
	 * Convenience method for validating that a parameter is of the right length
	 * Throws an error when the fieldValue is null
	 * 
	 * @param fieldValue Value of the field
	 * @param fieldName Name of the field, so we can tell the caller where the error occurred
	 * @param maxLength Maximum length allowed for the field. This is indicated in the exception message to the caller
	 * @throws WebServiceExceptionInvalidParameter Value is invalid (null or too long)
	 */
	public static void validateParmLength(String fieldValue, String fieldName, int maxLength) throws WebServiceExceptionInvalidParameter {
		// A null value fails with the same "longer than" message. Unlike
		// validateParmLengthIfNonNull, the length here is not trimmed.
		if (fieldValue != null) {
			if (fieldValue.length() <= maxLength) { return; } 
		} 
		throw new WebServiceExceptionInvalidParameter("The field '" + fieldName + "' may not be longer than " + maxLength + " characters.");
	}	
	
	
	/**
	 * Convenience method for validating that a parameter is of the right length if it exists
	 * If field is null, no error is thrown
	 * If field is not null, its length is checked after trimming leading and trailing spaces
	 * 
	 * @param fieldValue Value of the field
	 * @param fieldName Name of the field, so we can tell the caller where the error occurred
	 * @param maxLength Maximum length allowed for the field. This is indicated in the exception message to the caller
	 * @throws WebServiceExceptionInvalidParameter Value is not null and too long
	 */
	public static void validateParmLengthIfNonNull(String fieldValue, String fieldName, int maxLength) throws WebServiceExceptionInvalidParameter {
		// OK if field is null.
		if (fieldValue == null) { return; }
		
		// Trimmed before measuring: "ab  " passes with maxLength 2.
		if (fieldValue.trim().length() > maxLength) {
			throw new WebServiceExceptionInvalidParameter("The field '" + fieldName + "' may not be longer than " + maxLength + " characters.");			
		}		
	}	
	
	
	/**
	 * Convenience method for validating that a parameter is not blank
	 * 
	 * @param fieldValue Value of the field
	 * @param fieldName Name of the field, so we can tell the caller where the error occurred
	 * @throws WebServiceExceptionInvalidParameter Value is invalid (blank)
	 */
	public static void validateNonBlankStringParm(String fieldValue, String fieldName) throws WebServiceExceptionInvalidParameter {
		// Whitespace-only counts as blank here, unlike goodString.
		if (fieldValue == null || fieldValue.trim().length() == 0) {
			throw new WebServiceExceptionInvalidParameter("The field '" + fieldName + "' may not be blank.");			
		}
	}	
	
	
	
	/**
	 * Convenience method for validating that a parameter is not blank, if it exists
	 * 
	 * @param fieldValue Value of the field
	 * @param fieldName Name of the field, so we can tell the caller where the error occurred
	 * @throws WebServiceExceptionInvalidParameter Value is invalid (blank)
	 */
	public static void validateNonBlankStringParmIfNonNull(String fieldValue, String fieldName) throws WebServiceExceptionInvalidParameter {
		// OK if field is null.
		if (fieldValue == null) { return; }
		
		if (fieldValue.trim().length() == 0) {
			throw new WebServiceExceptionInvalidParameter("The field '" + fieldName + "' may not be blank.");			
		}
	}	
	
	
	/**
	 * Convenience method for validating that a state abbreviation is valid in the system
	 * 
	 * @param abbreviation abbreviation to be tested (case-insensitive)
	 * @return true if valid; any exception is interpreted as an invalid abbreviation
	 */
	static public boolean isValidStateAbbreviation(String abbreviation) {
		// Any failure, including a null abbreviation or an unavailable broker, yields false. A
		// failed load is not cached, so the next call retries it.
		try {
			
			Collection states = statesCache;
			if (null == states) {
				states = memberBroker.getStatetypes();				
				statesCache = states;
			}

			// Only the input is uppercased. Stored abbreviations must already be uppercase to
			// match.
			abbreviation = abbreviation.toUpperCase();
			Iterator iter = states.iterator();
			while (iter.hasNext()) {
				StateData state = (StateData) iter.next();
				String stateAbbreviation = state.getAbbr();
				if (abbreviation.equals(stateAbbreviation)) {
					return true;
				}
			}

		} catch (Exception e) {
			return false;
		}
		
		return false;
	}
	
	
	/**
	 * Convenience method for validating that the locationIds
	 * passed in are a subset of the locationIds in the practice.
	 * 
	 * @param locationIds The locationIds to verify
	 * @param locationIdsForPractice The possible locationIds 
	 * @throws WebServiceExceptionInvalidParameter Error when submitted locationId not found
	 */
	static public void verifyLocationIdsForPractice(int[] locationIds, List<Integer> locationIdsForPractice) throws WebServiceExceptionInvalidParameter {
		List<Integer> locationIdsList = new ArrayList<Integer>();
		
		for(int locationId:locationIds) {
			// Boxing lets contains compare with Integer.equals. A null array throws
			// NullPointerException.
			locationIdsList.add(locationId);
		}
		
		verifyLocationIdsForPractice(locationIdsList, locationIdsForPractice);
	}
	
	/**
	 * Convenience method for validating that the locationIds
	 * passed in are a subset of the locationIds in the practice.
	 * 
	 * @param locationIds The locationIds to verify
	 * @param locationIdsForPractice The possible locationIds 
	 * @throws WebServiceExceptionInvalidParameter Error when submitted locationId not found
	 */
	static public void verifyLocationIdsForPractice(List<Integer> locationIds, List<Integer> locationIdsForPractice) throws WebServiceExceptionInvalidParameter {
		// Stops at the first unknown id. A null element throws NullPointerException on unboxing.
		// An empty list always passes.
		for(int locationId:locationIds){
			if (!locationIdsForPractice.contains(locationId)) throw new WebServiceExceptionInvalidParameter("The Location Id " + locationId + " does not exist for this Practice");
		}
	}
	
	
	/** 
	 * Small helper method for decimal amount rounding.  Rounds to 2.
	 * @param amount any decimal
	 * @return BigDecimal rounded to 2 decimal places using half-even rounding.
	 */
	static public BigDecimal roundDecimalAmount(BigDecimal amount) {
		// Half-even example: 2.345 gives 2.34 and 2.355 gives 2.36. A null amount throws
		// NullPointerException.
		return amount.setScale(2, BigDecimal.ROUND_HALF_EVEN);
	}
	
	/**
	 * Convenience method for extracting the values stored under one key
	 * from a list of HashMaps.
	 * 
	 * @param items List that should only contain HashMaps
	 * @param key HashMap key used to return an Item List from this collection of HashMaps
	 * @return An array of Strings that corresponds to a list of items from this key in each HashMap
	 */
	static public String[] getArrayFromListOfHashMaps(List items, String key) {
		int size = items.size();
		String[] array = new String[size];
		for (int i = 0; i < size; i++) {
			HashMap itemHashMap = (HashMap)items.get(i);
			// A missing key gives a null entry. A non-HashMap item or a non-String value throws
			// ClassCastException.
			String value = (String)itemHashMap.get(key);
			array[i] = value;
		}
		return array;		
	}	
	
	/**
	 * Convenience method for extracting the values stored under one key
	 * from a list of HashMaps.
	 * 
	 * @param items List that should only contain HashMaps
	 * @param key HashMap key used to return an Item List from this collection of HashMaps
	 * @return A List of Strings that corresponds to a list of items from this key in each HashMap
	 */
	static public List getListFromListOfHashMaps(List items, String key) {
		int size = items.size();
		// Always a Vector, one entry per item, including nulls for missing keys.
		List array = new Vector();
		for (int i = 0; i < size; i++) {
			HashMap itemHashMap = (HashMap)items.get(i);
			String value = (String)itemHashMap.get(key);
			array.add(value);
		}
		return array;		
	}
	
	
	/**
	 * Convenience method for converting a list of strings into a trimmed array.
	 * 
	 * @param items List of Strings
	 * @return An array of trimmed Strings that corresponds to the list passed in, or null if the list is null
	 */
	static public String[] getArrayFromList(List items) {
		String[] array = null;
		
		if (items != null) {
			int size = items.size();
			array = new String[size];
			for (int i = 0; i < size; i++) {
				String item = (String)items.get(i);
				// A null element throws NullPointerException.
				array[i] = item.trim();
			}
		}
		
		return array;
		
	}
	
	
	/**
	 * Convenience method for commonly used Java one-liner.
	 * Creates an array of strings from a delimited list of strings
	 * 
	 * @param delimitedList Delimited String of values
	 * @param delimiter Delimiter characters
	 * @return An array of Strings that corresponds to the list passed in, or null if there are no tokens
	 */
	static public String[] getArrayFromDelimitedList(String delimitedList, String delimiter) {
		// example: sonny,cher,liza,frank
		// delimitedList: sonny,cher,liza,frank
		// delimiter is ","

		String[] array = null;
		
		// Each character of delimiter separates, and empty tokens are dropped: "a,,b" gives
		// ["a","b"]. A null delimitedList throws NullPointerException.
		StringTokenizer tokenizer = new StringTokenizer(delimitedList, delimiter);
		
		int size = tokenizer.countTokens();
		// Returns null, not an empty array, for "" or a string of delimiters only.
		if (size > 0) {	
			array = new String[size];
			int i=0;
			while (tokenizer.hasMoreTokens()) {
				array[i++] = tokenizer.nextToken();
			}
		}
		
		return array;
		
	}
	
	
	/**
	 * Convenience method used to decide if a field date may be processed.
	 * Returns false when calendar is null or equals FIELD_DATE_NONE
	 * 
	 * @param cal
	 * @return -
	 */
	static public boolean goodCal(Calendar cal) {
		boolean isGood;
		
		// Calendar.equals also compares time zone and calendar settings, so the same instant in
		// another zone does not count as FIELD_DATE_NONE.
		if ( (cal != null) && (!cal.equals(WebServiceConstants.FIELD_DATE_NONE))) {
			isGood = true;
		} else {
			isGood = false;
		}		
		return isGood;
		
	}	

	
	/**
	 * Convenience method used to decide if a field int may be processed.
	 * Returns false when the value is -1
	 * 
	 * @param num
	 * @return -
	 */
	static public boolean goodInt(int num) {
		boolean isGood;
		
		// -1 is the "no value" marker. Every other int, including 0, is good.
		if (num != -1) {
			isGood = true;
		} else {
			isGood = false;
		}		
		return isGood;
		
	}


	/**
	 * Convenience method used to decide if a field string may be processed.
	 * Returns true when string is not null and not "" (empty string)
	 * 
	 * @param str
	 * @return -
	 */
	static public boolean goodString(String str) {
		boolean isGood;
		
		// Whitespace-only strings count as good.
		if ((str != null) && (!str.equals(""))) {
			isGood = true;
		} else {
			isGood = false;
		}		
		return isGood;
		
	}

	
	/**
	 * Convenience method used to decide if a field decimal may be processed.
	 * Returns true when decimal is not null and not FIELD_DECIMAL_NONE
	 * 
	 * @param dec
	 * @return -
	 */
	static public boolean goodDecimal(BigDecimal dec) {
		boolean isGood;
		
		// BigDecimal.equals includes scale, so a value numerically equal to FIELD_DECIMAL_NONE but
		// at a different scale counts as good.
		if ((dec != null) && (!(dec.equals(WebServiceConstants.FIELD_DECIMAL_NONE)))) {
			isGood = true;
		} else {
			isGood = false;
		}		
		return isGood;
		
	}
	
	/**
	 * Returns true when the array is not null and not empty
	 * 
	 * @param objectarray
	 * @return -
	 */
	static public boolean goodArray(Object[] objectarray) {
		return (objectarray != null && objectarray.length > 0);
	}

	/**
	 * Returns true when the array is not null and not empty
	 * 
	 * @param intarray
	 * @return -
	 */
	static public boolean goodArray(int[] intarray) {
		return (intarray != null && intarray.length > 0);
	}

	/** 
	 * Convenience method for array -> list transformation for strings
	 */
	static public Collection strArrToCol(String[] objs) {
		// Never returns null. Null and "" entries are dropped and order is kept.
		Collection col = new LinkedList();
		if (objs != null) {
			for (int i=0; i<objs.length; i++) {
				String theStr = objs[i];
				if (goodString(theStr)) { col.add(theStr); }
			}
		}
		return col;
	}

	
	/**
	 * Convenience method for printing a calendar, includes timezone.
	 * 
	 * @param cal
	 * @return String
	 */
	static public String printCal(Calendar cal) {
		if (cal == null) {
			return "";
		}
		return Formatter.formatDateTimeToShortText(cal.getTime()) + " " + cal.getTimeZone().getID();
	}
	

	/**
	 * Convenience method for updating an original Fields object with Fields from process output 
	 * 
	 * @param fields, fieldsToUpdate
	 * @return fields including updates
	 */
	static public Fields updateFields(Fields fields, List<Field> fieldsToUpdate) {
	   for (int i=0; i < fieldsToUpdate.size(); i++) {
		   Field updateField = fieldsToUpdate.get(i);
		   // Only the first element with a matching name is replaced. Update fields with no match
		   // are ignored. The write goes into the array getFields() returns.
		   for (int j=0; j < fields.getFields().length; j++) {
			   if (fields.getFields()[j].getFieldName().equals(updateField.getFieldName())) {
				   fields.getFields()[j] = updateField;
				   break;
			   }
		   }
	   }
	   // Now fields has updates
	   return fields;
	}
	
	/**
	 * Convenience method for updating an original Fields object with Fields from process output 
	 * 
	 * @param fields, fieldsToUpdate
	 * @return fields including updates
	 */
	static public net.pelsalia.integrations.webservices.intengine.objects.Fields updateIEFields(net.pelsalia.integrations.webservices.intengine.objects.Fields fields, List<net.pelsalia.integrations.webservices.intengine.objects.Field> fieldsToUpdate) {
	   for (int i=0; i < fieldsToUpdate.size(); i++) {
		   net.pelsalia.integrations.webservices.intengine.objects.Field updateField = fieldsToUpdate.get(i);
		   for (int j=0; j < fields.getFields().length; j++) {
			   if (fields.getFields()[j].getFieldName().equals(updateField.getFieldName())) {
				   fields.getFields()[j] = updateField;
				   break;
			   }
		   }
	   }
	   // Now fields has updates
	   return fields;
	}
	
	/**
	 * Convenience method for returning field
	 * 
	 * @param theFields, fieldName
	 * @return Field (if it is found in Fields object, otherwise it will return null)
	 */
	static public Field getField(Fields theFields, String fieldName) {
		Field field = null;
		Field[] fields = theFields.getFields();
		// First match wins. An element with a null name throws NullPointerException.
		for (int i = 0; i < fields.length; i++) {
			if (fields[i].getFieldName().equals(fieldName)) {
				field = fields[i];
				break;
			}
		}
		return field;
	}
	
	/**
	 * Convenience method for returning field
	 * 
	 * @param theFields, fieldName
	 * @return Field (if it is found in Fields object, otherwise it will return null)
	 */
	static public net.pelsalia.integrations.webservices.intengine.objects.Field getIEField(net.pelsalia.integrations.webservices.intengine.objects.Fields theFields, String fieldName) {
		net.pelsalia.integrations.webservices.intengine.objects.Field field = null;
		net.pelsalia.integrations.webservices.intengine.objects.Field[] fields = theFields.getFields();
		for (int i = 0; i < fields.length; i++) {
			if (fields[i].getFieldName().equals(fieldName)) {
				field = fields[i];
				break;
			}
		}
		return field;
	}
	
	/**
	 * Helper method to safely convert a Long to an Integer
	 * @param longValue Long value to be converted
	 * @return Integer result of conversion, null if the passed in value was null
	 */
	static public Integer safeConvertToInteger(Long longValue) {
		if (longValue == null){
			return null;
		}
		// Only null is handled. intValue keeps the low 32 bits, so 2147483648L becomes
		// -2147483648.
		return longValue.intValue();
	}
	
	static public boolean isActivePatient(Integer encounterId, Long practiceId) throws FinderException, UnHandledServerException, RemoteException {
		try {
			PracticememberData practiceMemberData = memberBroker.findPracticeMemberByEncounterAndPracticeId(encounterId, practiceId);
			
			// Either flag makes the patient inactive. It is logged and reported as false instead
			// of thrown.
			if (practiceMemberData.getDeactivated() || practiceMemberData.getDeleted()) {
				logger.error("Practice member id " + String.valueOf(practiceMemberData.getPracticememberid()) + " (MF Member Id " + String.valueOf(practiceMemberData.getMemberid()) +
						") for Practice Id " + String.valueOf(practiceMemberData.getPracticeid()) + " is either deleted or deactivated. Contact Acme Customer Care for assistance.");
				
				return false;
			}
			
			return true;
		} catch(UnHandledServerException e) {
			// Rethrown as a new exception that carries only the message. The original cause and
			// stack trace are not kept.
			throw new UnHandledServerException(e.getMessage());
		}			
	}
	
}
