/*
 * Wraps a Fields collection and reads its values by name. The typed getters return a value only
 * when it is already a String or an Integer, and never parse or convert it. Every lookup is null
 * until setFields supplies a non-null Fields.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

/**
 * OBP object.
 */

public class OBP {

	private Fields fields = null;

	public OBP(){}
	
	@Override
	public String toString(){
		return "OBP: " + (getFields() != null ? " " + getFields().toString() : "");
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
	
	/**
	 * An Integer field returns that Integer; a Long, Short or String holding digits returns null,
	 * because only Integer passes the instanceof test.
	 */
	public Integer getFieldValueInt(String fieldName){
		Object val = getFieldValue(fieldName);
		if (val != null && val instanceof Integer){
			return (Integer)val;
		}
		return null;
	}
}
