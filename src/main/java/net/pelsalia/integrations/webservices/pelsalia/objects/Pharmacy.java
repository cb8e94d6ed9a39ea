/*
 * Wraps a Fields collection and reads its values by name. getFieldValueString and getFieldValueInt
 * do not convert: a value of any other type comes back as null. With no Fields set, every lookup
 * returns null and toString prints only its label.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

/**
 * Pharmacy object.
 */

public class Pharmacy {
	
	private Fields fields = null;

	public Pharmacy(){}

	@Override
	public String toString(){
		return "Pharmacy: " + (getFields() != null ? " " + getFields().toString() : "");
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
