/*
 * Wraps a Fields collection and reads its values by name. The typed getters hand back a value only
 * when it already has the requested type, and null otherwise. Every lookup is null until setFields
 * supplies a non-null Fields, and toString then prints the nested dump.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

/**
 * RxRefillReq object.
 */

public class RxRefillReq {

	private Fields fields = null;

	public RxRefillReq(){}
	
	@Override
	public String toString(){
		return "RxRefillReq: " + (getFields() != null ? " " + getFields().toString() : "");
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
	 * A value of any type other than String, including a Calendar or an array, gives null here;
	 * getFieldValue returns it untyped.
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
