/*
 * Holds one name/value pair as a two-entry Fields collection under fixed keys, and reads entries
 * back by key. The no-argument constructor leaves Fields null, so every lookup returns null until
 * setFields is called. Typed getters return only values already of the requested type.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class NameValuePair {

	private Fields fields = null;
	
	public NameValuePair(){}
	
	/**
	 * Stores the pair under "nvp-name" and "nvp-value"; getFieldValueString("nvp-value") then
	 * returns value. A null name or value is kept as a null field value.
	 */
	public NameValuePair(String name, String value){
		fields = new Fields();
		fields.setFields(new Field[]{
			new Field("nvp-name", name),
			new Field("nvp-value", value)
		});
	}
	
	@Override
	public String toString(){
		return "NameValuePair: " + (getFields() != null ? " " + getFields().toString() : "");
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
