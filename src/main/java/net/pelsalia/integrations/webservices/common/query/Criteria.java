/*
 * Describes one query condition: a field name, an integer operation code and a value, plus a
 * case-sensitivity flag. toString renders it as readable text and maps the code through
 * getOperationString. The class never checks the code, so any int can be stored.
 */
package net.pelsalia.integrations.webservices.common.query;

import java.util.GregorianCalendar;

public class Criteria {
    private String fieldName;
    /**
     * Expected to be 1 through 9 for getOperationString to render a symbol. Any other value,
     * including the default 0 from the no-argument constructor, prints as NOOP.
     */
    private int operation;
    private Object fieldValue;
    /**
     * Starts as false. When it is true, toString appends " [case]".
     */
    private boolean operationCaseSensitive = false;

    //-----------------------------------------------------------------------------------------------------------------------------------//
    // Constructor
    //-----------------------------------------------------------------------------------------------------------------------------------//
    public Criteria() {
    }

    public Criteria(String fieldName, int operation, Object fieldValue) {
        this.fieldName = fieldName;
        this.operation = operation;
        this.fieldValue = fieldValue;
    }

    public String toString() 
    {
        // For example, field "age", operation 3 and value 30 give "age >= '30'". A null field name
        // prints as NO FIELD and a null value prints nothing. A GregorianCalendar value prints
        // through its Date form rather than its own toString.
        return 
            (getFieldName() != null ? getFieldName() : "NO FIELD") + " " + getOperationString(getOperation()) + " " +
            (getFieldValue() != null ? "'" + (getFieldValue() instanceof GregorianCalendar ? ((GregorianCalendar)getFieldValue()).getTime().toString() : getFieldValue()) + "'" : "") +
            (isOperationCaseSensitive() ? " [case]" : "");
    }

    /**
     * Static, so it can label a code without a Criteria instance. 1 to 5 are comparisons, 6 to 8
     * are text matches, and 9 is inequality.
     */
    public static String getOperationString(int operation) {
        switch (operation) {
            case 1: 
                return "=";
            case 2: 
                return ">";
            case 3: 
                return ">=";
            case 4: 
                return "<";
            case 5: 
                return "<=";
            case 6: 
                return "STARTSWITH";
            case 7: 
                return "ENDSWITH";
            case 8: 
                return "CONTAINS";
            case 9: 
                return "!=";
        }
        
        // Codes outside 1 to 9 fall through to this label instead of failing.
        return "NOOP";
    }

    //-----------------------------------------------------------------------------------------------------------------------------------//
    // getters setters
    //-----------------------------------------------------------------------------------------------------------------------------------//
    
    public boolean isOperationCaseSensitive() {
        return operationCaseSensitive;
    }
    
    public void setOperationCaseSensitive(boolean operationCaseSensitive) {
        this.operationCaseSensitive = operationCaseSensitive;
    }
    
    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
     
    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public Object getFieldValue () {
        return fieldValue;
    }
    
    public void setFieldValue(Object fieldValue) {
        this.fieldValue = fieldValue;
    }

}
