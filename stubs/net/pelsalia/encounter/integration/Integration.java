/* Stand-in for the portal's EJB application server: a practice's integration with an external system. */
package net.pelsalia.encounter.integration;

import java.io.Serializable;
import java.util.Map;

@SuppressWarnings("serial")
public class Integration implements Serializable {

    private Integer intIntegrationId;
    private Long practiceId;
    private Integer externalSystemId;
    /** One of IntegrationConstants.CHANNEL_*. */
    private Integer intChannelId;
    private boolean active;
    /** Question group id -> that group's settings. */
    private Map<Integer, IntegrationQuestionGroup> qgIdToIQG;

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

    public Integer getIntChannelId() {
        return intChannelId;
    }

    public void setIntChannelId(Integer intChannelId) {
        this.intChannelId = intChannelId;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Map<Integer, IntegrationQuestionGroup> getQgIdToIQG() {
        return qgIdToIQG;
    }

    public void setQgIdToIQG(Map<Integer, IntegrationQuestionGroup> qgIdToIQG) {
        this.qgIdToIQG = qgIdToIQG;
    }
}
