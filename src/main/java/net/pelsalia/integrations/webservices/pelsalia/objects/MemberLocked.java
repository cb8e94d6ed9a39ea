/*
 * Wraps a Fields collection and reads its values by name. Unlike its sibling holders, the String
 * getter trims what it returns. Integer lookups return only values already stored as Integer, and
 * every lookup is null while no Fields is set.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class MemberLocked {

	private Fields fields = null;
	
	public MemberLocked(){}
	
	@Override
	public String toString(){
		return "MemberLocked: " + (getFields() != null ? " " + getFields().toString() : "");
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
			// trim strips leading and trailing characters up to and including the space character:
			// "  A12 " becomes "A12", and an all-blank string becomes "" rather than null.
			return ((String)val).trim();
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
