/* Stand-in for the portal's EJB application server: runs inbound changes through the integration engine. */
package net.pelsalia.encounter.common.solutions.ie.wrappers;

import java.util.List;

import net.pelsalia.encounter.delegate.exception.DelegateException;
import net.pelsalia.encounter.integration.ChangeGroup;
import net.pelsalia.encounter.integration.ChangeIntegration;

public class ChangeWrapper {

    /** The web services always pass false; what the flag selects is not known from them. */
    public ChangeWrapper(boolean flag) throws DelegateException {
    }

    /** Processes the change and returns its groups as processed (with any warnings). */
    public List<ChangeGroup> processInboundChange(ChangeIntegration ci) throws DelegateException {
        throw new UnsupportedOperationException("J25 inbound changes: not in the application-server stand-in yet");
    }
}
