/*
 * Holds a Fields container, set through setFields, and reads values from it by name. Each reader
 * returns null instead of throwing when the container is missing; the typed readers also return
 * null when the value has another type, for example a String under a name passed to
 * getFieldValueInt. toString falls back to the bare label.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class VOV {
    
    private Fields fields = null;
    
    
    public VOV() {
    }
    
    public String toString() {
        return "VOV: " + (this.getFields() != null ? " " + this.getFields().toString() : "");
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
