/*
 * Holds an array of Field name/value entries and offers lookup by name, a repeated-name check and
 * a multi-line text dump. getValue scans the whole array and keeps the last match, while
 * findDuplicate reports the first name seen twice, so with repeated names the two disagree on
 * which entry counts. toString formats each value by its runtime type. Null entries are skipped by
 * every method. setFields stores the caller's array itself, so later changes to that array show
 * through.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * A class to provide a truly open key/value set.
 * Array of fields, self-describing, but does not hold data type.
 */
public class Fields {

	/**
	 * May be null; every method checks for that before looping, so an unset array reads as empty.
	 */
	private Field fields[];

	@Override
	public String toString(){
		String ret = "Fields:";
		Field theFields[] = getFields();
		// Null values are left out of the text entirely, so a field set to null and a missing
		// field print the same.
		if (theFields != null){
			for (int i = 0; i < theFields.length; i++) {
				Field field = theFields[i];
				if (field == null) continue;
				Object fieldValue = field.getFieldValue();
				String fieldName = field.getFieldName();
				if (fieldValue != null){
					Class<?> theClass = fieldValue.getClass();
					if (theClass.isArray()){
						// array types
						Class<?> underlyingClass = theClass.getComponentType();
						String underlyingClassName = underlyingClass.getName();
						// A primitive array cannot be cast to Object[], so it takes its own
						// branch. Only int elements are listed: {3,5} under name "ids" gives "ids:
						// Array of int's with count 2: 3,5".
						if (underlyingClass.isPrimitive()){
							// primitive array
							if (underlyingClassName.equals("int")){
								// int array
								int ints[] = (int[])fieldValue;
								ret += "\n    " + fieldName + ": Array of int's with count " + ints.length + ": ";
								for (int j = 0; j < ints.length; j++) {
									ret += ints[j];
									// Adds the comma only between elements, so there is none after
									// the last.
									if (j < ints.length - 1){
										ret += ",";
									}
								}
							} else {
								ret += "\n    " + fieldName +  ": Array of " + underlyingClassName + " that cannot be displayed";
							}
						} else {
							// object array
							Object theObjs[] = (Object[])fieldValue;
							ret += "\n    " + fieldName + ": Array of " + underlyingClassName + " with count " + theObjs.length;
							for (int j = 0; j < theObjs.length; j++){
								// Each element is preceded by a rule line and one more follows the
								// last, so n elements give n+1 rules. An element that wraps a
								// Fields prints its own nested dump here.
								ret += "\n--------------------------------------------------------------";
								ret += "\n        " + (theObjs[j] != null ? theObjs[j].toString() : "null");
							}
							ret += "\n--------------------------------------------------------------";

						}
					} else {
						String subFieldValue = null;
						// Calendar values are shown as their Date form plus the zone ID rather
						// than through Calendar's own toString.
						if (fieldValue != null && fieldValue instanceof Calendar){
							Calendar cal = (Calendar)fieldValue;
							subFieldValue = cal.getTime().toString() + " Zone: " + cal.getTimeZone().getID();
						} else {
							subFieldValue = safeGetObject(fieldValue);
						}
						// An Integer 42 named "age" prints as "age (java.lang.Integer): '42'".
						ret += "\n    " + fieldName + " (" + fieldValue.getClass().getName() +  "): '" + subFieldValue +"'"; 
					}
				}
			}

		}
		return ret;
	}
	
	private String safeGetObject(Object obj){
		if (obj == null){
			return "";
		}
		return obj.toString();
	}
	
	/**
	 * Returns the value of the last entry whose name equals the argument, comparing
	 * case-sensitively. Null comes back when there is no match, no array, or a stored null value,
	 * and callers cannot tell these apart.
	 */
	public Object getValue(String fieldName){
		Object value = null;
		Field fields[] = getFields();
		if (fields != null){
			for (int i = 0; i < fields.length; i++) {
				Field field = fields[i];
				if (field != null && field.getFieldName() != null && field.getFieldName().equals(fieldName)){
					value = field.getFieldValue();
				}
			}
		}
		return value;
	}

	public Field[] getFields() {
		return fields;
	}

	public void setFields(Field[] fields) {
		this.fields = fields;
	}

	/**
	 * Look for duplicates, return name of first duplicate field, if found.
	 */
	public String findDuplicate() {
		// Names a, b, a return "a" on the third entry. Null entries are skipped; two entries that
		// both have a null name return null, the same result as no repeat.
		if (getFields() == null) return null;
		Set<String> fields = new HashSet<String>();
		for (Field f: getFields()) {
			if (f == null) continue;
			String fieldName = f.getFieldName();
			if (fields.contains(fieldName)) {
				return fieldName;
			} else {
				fields.add(fieldName);
			}
		}
		return null;
	}
	
}
