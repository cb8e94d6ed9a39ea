/*
 * Wraps a Fields collection and reads its values by name. String and Integer lookups return the
 * value only when it already has that type, with no parsing. All lookups return null while no
 * Fields has been set.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

/**
 * RouteCode object.
 */

public class RouteCode {

	private Fields fields = null;

	public RouteCode(){}

	@Override
	public String toString(){
		return "RouteCode: " + (getFields() != null ? " " + getFields().toString() : "");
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
	 * A stored String such as "12" yields null here; the value has to be an Integer already.
	 */
	public Integer getFieldValueInt(String fieldName){
		Object val = getFieldValue(fieldName);
		if (val != null && val instanceof Integer){
			return (Integer)val;
		}
		return null;
	}
	
}
