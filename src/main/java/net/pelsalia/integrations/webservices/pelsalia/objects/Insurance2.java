/*
 * Wraps a Fields collection and reads its values by name, much like the other Fields-backed
 * holders. getFieldValueString and getFieldValueInt return a value only when it is already a
 * String or an Integer, and never convert between types. All lookups give null until setFields is
 * called with a non-null Fields.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

/**
 * Insurance V2 object.
 */

public class Insurance2 {

	private Fields fields = null;
	
	public Insurance2(){}
	
	@Override
	public String toString(){
		return "Insurance2: " + (getFields() != null ? " " + getFields().toString() : "");
	}

	public Fields getFields() {
		return fields;
	}

	public void setFields(Fields fields) {
		this.fields = fields;
	}
	
	public Object getFieldValue(String fieldName){
		if (getFields() != null){
			return getFields().getValue(fieldName);
		} else {
			return null;
		}
	}
	
	public String getFieldValueString(String fieldName){
		Object val = getFieldValue(fieldName);
		if (val != null && val instanceof String){
			return (String)val;
		}
		return null;
	}
	
	public Integer getFieldValueInt(String fieldName){
		Object val = getFieldValue(fieldName);
		if (val != null && val instanceof Integer){
			return (Integer)val;
		}
		return null;
	}
	
}
