/*
 * Stores a named, typed array of Field entries and supports two reads over it. getValue scans the
 * array linearly by name, and toString builds a multi-line dump that formats values according to
 * their runtime type. Both methods skip null entries and tolerate a null array.
 */
package net.pelsalia.integrations.webservices.intengine.objects;

import java.util.Calendar;

public class Fields {
    private Field[] fields;

    @Override
    public String toString() {
        String ret = "Fields:";
        Field[] theFields = this.getFields();
        if (theFields != null) {
            for (int i = 0; i < theFields.length; i++) {
                Field field = theFields[i];
                if (field == null) {
                    continue;
                }
                Object fieldValue = field.getFieldValue();
                String fieldName = field.getFieldName();
                String fieldDataType = field.getFieldDataType();
                if (fieldValue != null) {
                    ret += "\nfieldDataType: " + fieldDataType;
                    Class theClass = fieldValue.getClass();
                    // Arrays are detected from the runtime class of the value, not from the
                    // declared fieldDataType string.
                    if (theClass.isArray()) {
                        Class underlyingClass = theClass.getComponentType();
                        String underlyingClassName = underlyingClass.getName();
                        if (underlyingClass.isPrimitive()) {
                            // Of the primitive arrays, only int arrays are listed: for example
                            // int[]{3,5} prints "count 2: 3,5", with no comma after the last
                            // element.
                            if (underlyingClassName.equals("int")) {
                                int[] ints = (int[]) fieldValue;
                                ret += "\n    " + fieldName + ": Array of int's with count " + ints.length + ": ";
                                for (int j = 0; j < ints.length; j++) {
                                    ret += ints[j];
                                    if (j < ints.length - 1) {
                                        ret += ",";
                                    }
                                }
                            } else {
                                ret += "\n    " + fieldName + ": Array of " + underlyingClassName
                                        + " that cannot be displayed";
                            }
                        } else {
                            // object case...
                            Object[] theObjs = (Object[]) fieldValue;
                            ret += "\n    " + fieldName + ": Array of " + underlyingClassName + " with count "
                                    + theObjs.length;
                            for (int j = 0; j < theObjs.length; j++) {
                                ret += "\n--------------------------------------------------------------";
                                ret += "\n        " + (theObjs[j] != null ? theObjs[j].toString() : "null");
                            }
                            ret += "\n--------------------------------------------------------------";
                        }
                    } else {
                        String subFieldValue = null;
                        // A Calendar's default toString is verbose, so it prints its Date and zone
                        // id instead.
                        if (fieldValue != null && fieldValue instanceof Calendar) {
                            Calendar cal = (Calendar) fieldValue;
                            subFieldValue = cal.getTime().toString() + " Zone: " + cal.getTimeZone().getID();
                        } else {
                            subFieldValue = safeGetObject(fieldValue);
                        }
                        ret +=
                                "\n    " + fieldName + " (" + fieldValue.getClass().getName() + "): '"
                                        + subFieldValue
                                        + "'";
                    }
                }
            }
        }

        return ret;
    }

    private String safeGetObject(Object obj) {
        if (obj == null) {
            return "";
        } else {
            return obj.toString();
        }
    }

    /**
     * The loop does not stop at the first match, so when several entries share a name the last one
     * wins. A null name never matches, because equals is called on the stored name, and an absent
     * name returns null.
     */
    public Object getValue(String fieldName) {
        Object value = null;
        Field[] fields = this.getFields();
        if (fields != null) {
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (field != null
                        && field.getFieldName() != null
                        && field.getFieldName().equals(fieldName)) {
                    value = field.getFieldValue();
                }
            }
        }
        return value;
    }

    public Field[] getFields() {
        return fields;
    }

    public void setFields(Field[] fields) {
        this.fields = fields;
    }
}
