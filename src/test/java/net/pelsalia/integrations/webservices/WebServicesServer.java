package net.pelsalia.integrations.webservices;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web application from src/main/webapp in embedded Jetty on a free port, started once for the
 * whole test run.
 */
public final class WebServicesServer {

    private static String base;

    private WebServicesServer() {
    }

    /**
     * The address of a service (endpoint, intengine, queryservice or commservice).
     */
    public static synchronized String address(String service) throws Exception {
        if (base == null) {
            Server server = new Server(0);
            WebAppContext webapp = new WebAppContext("src/main/webapp", "/webservices");
            webapp.setParentLoaderPriority(true);
            server.setHandler(webapp);
            server.start();
            base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/webservices/";
        }
        return base + service;
    }
}
