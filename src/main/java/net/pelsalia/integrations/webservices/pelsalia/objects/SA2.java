/*
 * Wraps an optional Fields container and reads single values from it by name. getFieldValue
 * returns null while no Fields is set, and the String and Integer readers build on it, returning
 * null whenever the value is missing or of another type, so an Integer stored under a name reads
 * as null through getFieldValueString.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class SA2 {
    
    private Fields fields = null;
    
    
    public SA2() {
    }
    
    public String toString() {
        return "SA2: " + (this.getFields() != null ? " " + this.getFields().toString() : "");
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
