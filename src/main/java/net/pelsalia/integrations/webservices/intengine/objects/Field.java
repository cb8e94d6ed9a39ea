package net.pelsalia.integrations.webservices.intengine.objects;

/**
 * One named value of a Fields list, with the name of its data type ("int", "string", "dateTime",
 * "decimal", "boolean", "intArray" or "any").
 */
public class Field {
    private String fieldName;
    private Object fieldValue;
    private String fieldDataType;

    public Field() {
    }

    public Field(String fieldName, Object fieldValue, String fieldDataType) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.fieldDataType = fieldDataType;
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

    public String getFieldDataType() {
        return fieldDataType;
    }

    public void setFieldDataType(String fieldDataType) {
        this.fieldDataType = fieldDataType;
    }
}
