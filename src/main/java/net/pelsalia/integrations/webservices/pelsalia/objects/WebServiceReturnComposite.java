/*
 * Packs a service call's outcome into a Fields container under fixed key names, which are then
 * read back through the same name lookup used by the other field-based objects. The constructor
 * chosen decides the keys: an Integer id with its type, any other object with its type, or an
 * exception's message. An optional message adds one more field, and the no-argument constructor
 * leaves the container null, so every reader then returns null.
 */
package net.pelsalia.integrations.webservices.pelsalia.objects;

import net.pelsalia.integrations.webservices.common.exceptions.WebServiceException;

public class WebServiceReturnComposite {
    
    private Fields fields = null;
    
    public WebServiceReturnComposite() {
        
    }
    
    /**
     * An Integer argument selects this form over the Object one, since Integer is the more
     * specific type; e.g. new WebServiceReturnComposite(12, "Order") stores the keys
     * wsReturnComposite-id and wsReturnComposite-objectTypeOfId.
     */
    public WebServiceReturnComposite(Integer id, String objectTypeOfId) {
        this(id, objectTypeOfId, null);
    }
    
    public WebServiceReturnComposite(Integer id, String objectTypeOfId, String message) {
        this.fields = new Fields();
        // The message field is added only when the message is non-null, giving three fields
        // instead of two.
        if (message != null) {
            this.fields.setFields(new Field [] { new Field("wsReturnComposite-id", id), new Field("wsReturnComposite-objectTypeOfId", objectTypeOfId), new Field("wsReturnComposite-message", message) });
        } else {
            this.fields.setFields(new Field [] { new Field("wsReturnComposite-id", id), new Field("wsReturnComposite-objectTypeOfId", objectTypeOfId) });
        }            
    }
    
    public WebServiceReturnComposite(Object obj, String objectTypeOfId) {
        this(obj, objectTypeOfId, null);
    }
    
    /**
     * Uses the key wsReturnComposite-objectType here, not the -objectTypeOfId key of the id form,
     * so readers must look up the key that matches the constructor used.
     */
    public WebServiceReturnComposite(Object obj, String objectTypeOfId, String message) {
        this.fields = new Fields();
        if (message != null) {
            this.fields.setFields(new Field [] { new Field("wsReturnComposite-object", obj), new Field("wsReturnComposite-objectType", objectTypeOfId), new Field("wsReturnComposite-message", message) });
        } else {
            this.fields.setFields(new Field [] { new Field("wsReturnComposite-object", obj), new Field("wsReturnComposite-objectType", objectTypeOfId) });
        }
    }
    
    public WebServiceReturnComposite(WebServiceException webServiceException) {
        if (webServiceException == null) {
            throw new NullPointerException("Parameter 'webServiceException' cannot be null.");
        }
        // A null exception message is replaced by a fixed text, so the single stored field is
        // never null.
        String message = webServiceException.getMessage() == null ? "Web Service Exception" : webServiceException.getMessage();
        this.fields = new Fields();
        this.fields.setFields(new Field [] { new Field("wsReturnComposite-webServiceException", message) });
    }
    
    
    public String toString() {
        return "WebServiceReturnComposite: " + (this.getFields() != null ? " " + this.getFields().toString() : "");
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
