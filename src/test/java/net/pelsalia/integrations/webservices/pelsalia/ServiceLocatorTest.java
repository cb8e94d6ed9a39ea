/*
 * Checks that a locator takes its first advertised port name, gives a client that connects once an
 * endpoint and credentials are set, and refuses an endpoint for a port name it does not know.
 */
package net.pelsalia.integrations.webservices.pelsalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import net.pelsalia.integrations.webservices.WebServicesServer;

import org.apache.axis.client.Stub;
import org.junit.Test;

/**
 * A locator hands out a working client for its own port only.
 */
public class ServiceLocatorTest {

    @Test
    public void handsOutAClientForItsPortOnly() throws Exception {
        PelsaliaServiceLocator locator = new PelsaliaServiceLocator();
        // getPorts yields QNames; the first one is the port this locator serves.
        QName port = (QName) locator.getPorts().next();
        locator.setEndpointAddress(port, WebServicesServer.address("endpoint"));
        Pelsalia client = (Pelsalia) locator.getPort(port, Pelsalia.class);
        ((Stub) client).setUsername("riverside");
        ((Stub) client).setPassword("riverside-secret");
        client.testConnection();
        try {
            // "foo" is not a known port, so setting its endpoint raises a ServiceException, whose
            // message runs "Port" and the name together.
            locator.setEndpointAddress("foo", WebServicesServer.address("endpoint"));
            fail();
        } catch (ServiceException e) {
            assertEquals(" Cannot set Endpoint Address for Unknown Portfoo", e.getMessage());
        }
    }
}
