/*
 * Wraps a Fields collection and reads its values by name. getFieldValueString and getFieldValueInt
 * return only values already stored as String or Integer, without any conversion. Every lookup is
 * null while Fields is unset, and toString then shows just its label.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

/**
 * RxRefillReqEntry object.
 */

public class RxRefillReqEntry {

	private Fields fields = null;

	public RxRefillReqEntry(){}
	
	@Override
	public String toString(){
		return "RxRefillReqEntry: " + (getFields() != null ? " " + getFields().toString() : "");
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
	
	/**
	 * The string is returned as stored, untrimmed; a missing field, a null value and a value of
	 * another type all give null.
	 */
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
