/* Stand-in for the portal's EJB application server: one question group of an integration-engine change. */
package net.pelsalia.encounter.integration;

import java.io.Serializable;
import java.util.Map;

@SuppressWarnings("serial")
public class ChangeGroup implements Serializable {

    private Integer intChangeGroupId;
    private Integer intQuestionGroupId;
    private String processingWarning;
    /** Question id -> question. */
    private Map<Integer, ChangeQuestion> changeQuestions;

    public Integer getIntChangeGroupId() {
        return intChangeGroupId;
    }

    public void setIntChangeGroupId(Integer intChangeGroupId) {
        this.intChangeGroupId = intChangeGroupId;
    }

    public Integer getIntQuestionGroupId() {
        return intQuestionGroupId;
    }

    public void setIntQuestionGroupId(Integer intQuestionGroupId) {
        this.intQuestionGroupId = intQuestionGroupId;
    }

    public String getProcessingWarning() {
        return processingWarning;
    }

    public void setProcessingWarning(String processingWarning) {
        this.processingWarning = processingWarning;
    }

    public Map<Integer, ChangeQuestion> getChangeQuestions() {
        return changeQuestions;
    }

    public void setChangeQuestions(Map<Integer, ChangeQuestion> changeQuestions) {
        this.changeQuestions = changeQuestions;
    }
}
