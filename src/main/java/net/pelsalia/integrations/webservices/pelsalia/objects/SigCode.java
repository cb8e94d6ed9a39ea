/*
 * Carries a settable Fields container and looks up named values through it, giving null when no
 * container has been set. The typed readers go through getFieldValue and cast only on an exact
 * type match, so a String value comes back from getFieldValueString while getFieldValueInt returns
 * null for it, and toString shows only the label when the container is unset.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class SigCode {
    
    private Fields fields = null;
    
    
    public SigCode() {
    }
    
    public String toString() {
        return "SigCode: " + (this.getFields() != null ? " " + this.getFields().toString() : "");
    }   
    
    public Fields getFields() {
        return this.fields;
    }
    
    public void setFields(Fields fields) {
        this.fields = fields;
    }
    
    public Object getFieldValue(String fieldName) {
    	if (getFields() != null) {
    		return getFields().getValue(fieldName);
    	} else {
    		return null;
    	}
    }
    
    public String getFieldValueString(String fieldName) {
    	Object val = getFieldValue(fieldName);
    	if (val != null && val instanceof String) {
    		return (String) val;
    	} else {
            return null;
        }
    }
    
    public Integer getFieldValueInt(String fieldName) {
        Object val = getFieldValue(fieldName);
        if (val != null && val instanceof Integer) {
            return (Integer) val;
        } else {
            return null;
        }
    }
}
