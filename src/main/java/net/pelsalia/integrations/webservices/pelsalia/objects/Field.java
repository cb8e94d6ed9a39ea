package net.pelsalia.integrations.webservices.pelsalia.objects;

/**
 * One named value of a Fields list. The value may be of any type the service sends.
 */
public class Field {

	private String fieldName = null;
	private Object fieldValue = null;

	public Field(){}

	public Field(String fieldName, Object fieldValue){
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}

	@Override
	public String toString(){
		return fieldName + ": '" + fieldValue + "'";
	}

	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public Object getFieldValue() {
		return fieldValue;
	}
	public void setFieldValue(Object fieldValue) {
		this.fieldValue = fieldValue;
	}
}
