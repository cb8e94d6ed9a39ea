/* Stand-in for the portal's EJB application server: the settings of one question group within an integration. */
package net.pelsalia.encounter.integration;

import java.io.Serializable;

@SuppressWarnings("serial")
public class IntegrationQuestionGroup implements Serializable {

    /** The permissions in force for this group. */
    private IntegrationPermission permActual;

    public IntegrationPermission getPermActual() {
        return permActual;
    }

    public void setPermActual(IntegrationPermission permActual) {
        this.permActual = permActual;
    }
}
