/*
 * Keeps a Fields container, null until setFields is called, and reads named values from it; every
 * reader returns null rather than failing when the container is absent. The String and Integer
 * readers return a value only when its runtime type matches, and toString labels its output
 * "StaffId: " yet prints the whole Fields text.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

public class Staff {
	
	private Fields fields = null;
	
	
	public Staff() {
	}
	
	public String toString() {
		return "StaffId: " + (this.getFields() != null ? " " + this.getFields().toString() : "");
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
