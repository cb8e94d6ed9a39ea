/* Stand-in for the portal's EJB application server: one answered question of an integration-engine change group. */
package net.pelsalia.encounter.integration;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ChangeQuestion implements Serializable {

    private Integer intChangeQuestionId;
    private Integer intQuestionId;
    /** One of IntegrationConstants.FIELDTYPE_*. */
    private Integer intFieldValueTypeId;
    private Object value;
    private Object displayValue;
    private Object displayOldValue;
    private String processingWarning;

    public Integer getIntChangeQuestionId() {
        return intChangeQuestionId;
    }

    public void setIntChangeQuestionId(Integer intChangeQuestionId) {
        this.intChangeQuestionId = intChangeQuestionId;
    }

    public Integer getIntQuestionId() {
        return intQuestionId;
    }

    public void setIntQuestionId(Integer intQuestionId) {
        this.intQuestionId = intQuestionId;
    }

    public Integer getIntFieldValueTypeId() {
        return intFieldValueTypeId;
    }

    public void setIntFieldValueTypeId(Integer intFieldValueTypeId) {
        this.intFieldValueTypeId = intFieldValueTypeId;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(Object displayValue) {
        this.displayValue = displayValue;
    }

    public Object getDisplayOldValue() {
        return displayOldValue;
    }

    public void setDisplayOldValue(Object displayOldValue) {
        this.displayOldValue = displayOldValue;
    }

    public String getProcessingWarning() {
        return processingWarning;
    }

    public void setProcessingWarning(String processingWarning) {
        this.processingWarning = processingWarning;
    }
}
