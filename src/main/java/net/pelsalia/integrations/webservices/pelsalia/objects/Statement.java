/*
 * Stores a Fields container and looks up values in it by field name. getFieldValue yields null
 * when the container is unset; getFieldValueString and getFieldValueInt call it and return the
 * value only if it is a String or an Integer respectively, else null. toString gives "Statement: "
 * alone when unset, otherwise that prefix, one more space and the Fields text.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class Statement {
    
    private Fields fields = null;
    
    
    public Statement() {
    }
    
    public String toString() {
        return "Statement: " + (this.getFields() != null ? " " + this.getFields().toString() : "");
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
