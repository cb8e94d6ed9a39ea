package net.pelsalia.integrations.webservices.pelsalia;

import net.pelsalia.integrations.webservices.WebServicesServer;

import org.apache.axis.client.Stub;

/**
 * The Pelsalia port through the service's own locator, logged in as the seed's practice account
 * unless told otherwise.
 */
public final class PelsaliaClient {

    private PelsaliaClient() {
    }

    public static Pelsalia port(String user, String password) throws Exception {
        PelsaliaServiceLocator locator = new PelsaliaServiceLocator();
        locator.setEndpointAddress("pelsalia", WebServicesServer.address("endpoint"));
        Pelsalia port = (Pelsalia) locator.getPort(Pelsalia.class);
        ((Stub) port).setUsername(user);
        ((Stub) port).setPassword(password);
        return port;
    }

    public static Pelsalia riverside() throws Exception {
        return port("riverside", "riverside-secret");
    }
}
