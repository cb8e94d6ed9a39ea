/* Stand-in for the portal's EJB application server: one integration-engine change (header and its question groups). */
package net.pelsalia.encounter.integration;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
public class ChangeIntegration implements Serializable {

    private Integer intChangeIntegrationId;
    private Integer intIntegrationId;
    private Long practiceId;
    private Integer externalSystemId;
    private Short changeType;
    private Integer intChangeIntegrationStatusId;
    private String channelStatus;
    private Date createdDate;
    private String errorMessage;
    /** Question group id -> the change's groups for that question group. */
    private Map<Integer, List<ChangeGroup>> childChangeGroups;

    public Integer getIntChangeIntegrationId() {
        return intChangeIntegrationId;
    }

    public void setIntChangeIntegrationId(Integer intChangeIntegrationId) {
        this.intChangeIntegrationId = intChangeIntegrationId;
    }

    public Integer getIntIntegrationId() {
        return intIntegrationId;
    }

    public void setIntIntegrationId(Integer intIntegrationId) {
        this.intIntegrationId = intIntegrationId;
    }

    public Long getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(Long practiceId) {
        this.practiceId = practiceId;
    }

    public Integer getExternalSystemId() {
        return externalSystemId;
    }

    public void setExternalSystemId(Integer externalSystemId) {
        this.externalSystemId = externalSystemId;
    }

    public Short getChangeType() {
        return changeType;
    }

    public void setChangeType(Short changeType) {
        this.changeType = changeType;
    }

    public Integer getIntChangeIntegrationStatusId() {
        return intChangeIntegrationStatusId;
    }

    public void setIntChangeIntegrationStatusId(Integer intChangeIntegrationStatusId) {
        this.intChangeIntegrationStatusId = intChangeIntegrationStatusId;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Map<Integer, List<ChangeGroup>> getChildChangeGroups() {
        return childChangeGroups;
    }

    public void setChildChangeGroups(Map<Integer, List<ChangeGroup>> childChangeGroups) {
        this.childChangeGroups = childChangeGroups;
    }
}
