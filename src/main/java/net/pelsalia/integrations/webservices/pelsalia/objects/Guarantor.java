/*
 * Wraps a Fields collection and reads its values by name. The typed getters never convert: they
 * return the value only when it already has the requested type, so a String "5" gives null from
 * getFieldValueInt. Every lookup returns null while no Fields is set.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class Guarantor {

	private Fields fields = null;

	public Guarantor(){}

	@Override
	public String toString(){
		// With no Fields set this prints just the label; otherwise the nested Fields dump follows.
		return "Guarantor: " + (getFields() != null ? " " + getFields().toString() : "");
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
