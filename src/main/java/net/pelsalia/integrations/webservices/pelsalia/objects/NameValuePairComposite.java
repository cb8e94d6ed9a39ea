/*
 * Groups NameValuePair objects by storing their array as the single value of a one-entry Fields
 * collection. getFieldValue returns that array; the String and Integer getters give null for it
 * because it is neither type. All lookups are null while Fields is unset.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

/**
 * Used as a grouping for NameValuePairs.
 */
public class NameValuePairComposite {

	private Fields fields = null;
	
	public NameValuePairComposite(){}
	
	/**
	 * The array itself is stored, not copied, under the key "nvpComposite-nameValuePairArray".
	 * Fields.toString prints it through its object-array branch, with a rule line around each
	 * pair's own dump.
	 */
	public NameValuePairComposite(NameValuePair nvpArray[]){
		fields = new Fields();
		fields.setFields(new Field[]{
			new Field("nvpComposite-nameValuePairArray", nvpArray)
		});
	}
	
	@Override
	public String toString(){
		return "NameValuePairComposite: " + (getFields() != null ? " " + getFields().toString() : "");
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
