/* Stand-in for the portal's EJB application server: what an integration may do with one question group. */
package net.pelsalia.encounter.integration;

import java.io.Serializable;

@SuppressWarnings("serial")
public class IntegrationPermission implements Serializable {

    private boolean allowInboundAdd;
    private boolean allowInboundUpdate;

    public boolean isAllowInboundAdd() {
        return allowInboundAdd;
    }

    public void setAllowInboundAdd(boolean allowInboundAdd) {
        this.allowInboundAdd = allowInboundAdd;
    }

    public boolean isAllowInboundUpdate() {
        return allowInboundUpdate;
    }

    public void setAllowInboundUpdate(boolean allowInboundUpdate) {
        this.allowInboundUpdate = allowInboundUpdate;
    }
}
