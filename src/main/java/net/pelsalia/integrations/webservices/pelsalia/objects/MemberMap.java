/*
 * Pairs a member id with an array of MemberMapValue name/value entries. Lookup by name scans the
 * whole array and keeps the last match, as Fields.getValue does. toString lists every non-null
 * entry with its value's class name. Unlike Fields.toString, it has no special array formatting
 * and prints null values instead of skipping them.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

import java.util.Calendar;

/**
 * RMM
 */
public class MemberMap {

	private Integer memberId = null;
	/**
	 * May be null; toString and getValue both treat a null array as holding no entries.
	 */
	private MemberMapValue values[];
	
	
	public MemberMap(){}
	
	public MemberMap(Integer memberId){
		this.memberId = memberId;
	}
	
	@Override
	public String toString(){
		String ret = "RMM: memberId: " + memberId;
		if (values != null){
			for (int i = 0; i < values.length; i++) {
				MemberMapValue value = values[i];
				if (value == null){
					continue;
				}
				Object fieldValue = value.getFieldValue();
				String subFieldValue = null;
				if (fieldValue != null && fieldValue instanceof Calendar){
					Calendar cal = (Calendar)fieldValue;
					subFieldValue = cal.getTime().toString() + " Zone: " + cal.getTimeZone().getID();
				} else {
					subFieldValue = safeGetObject(fieldValue);
				}
				// A null value still gets a line, such as "code (null): ''", while a String "X"
				// named "code" prints "code (java.lang.String): 'X'".
				ret += "\n    " + value.getFieldName() + " (" + (fieldValue != null ? fieldValue.getClass().getName() : "null") +  "): '" + subFieldValue +"'"; 				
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
	
	public Object getValue(String fieldName){
		Object value = null;
		MemberMapValue values[] = getValues();
		if (values != null){
			for (int i = 0; i < values.length; i++) {
				MemberMapValue mmvalue = values[i];
				// A null argument matches nothing, because equals is called on the entry's name,
				// not on the argument.
				if (mmvalue != null && mmvalue.getFieldName() != null && mmvalue.getFieldName().equals(fieldName)){
					value = mmvalue.getFieldValue();
				}
			}
		}
		return value;
	}

	public Integer getMemberId() {
		return memberId;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	public MemberMapValue[] getValues() {
		return values;
	}

	public void setValues(MemberMapValue[] values) {
		this.values = values;
	}

}
