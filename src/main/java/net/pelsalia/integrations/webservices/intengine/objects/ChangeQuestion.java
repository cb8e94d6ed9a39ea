/*
 * Wraps an optional Fields collection for a change question and answers name lookups against it.
 * The typed getters cast only on an exact type match and otherwise return null, as does a lookup
 * with no fields set.
 */
package net.pelsalia.integrations.webservices.intengine.objects;

public class ChangeQuestion {
    private Fields fields = null;

    @Override
    public String toString() {
        return "ChangeQuestion: " +
                (getFields() != null ? " " + getFields().toString() : "");
    }

    public Fields getFields() {
        return fields;
    }

    public void setFields(Fields fields) {
        this.fields = fields;
    }

    public Object getFieldValue(String fieldName) {
        if (getFields() != null) {
            return getFields().getValue(fieldName);
        }

        return null;
    }

    public String getFieldValueString(String fieldName) {
        Object val = getFieldValue(fieldName);
        if (val != null && val instanceof String) {
            return (String) val;
        }
        return null;
    }

    public Integer getFieldValueInt(String fieldName) {
        Object val = getFieldValue(fieldName);
        // A Long or a String holding digits is not converted, so it returns null rather than an
        // Integer.
        if (val != null && val instanceof Integer) {
            return (Integer) val;
        }
        return null;
    }
}
