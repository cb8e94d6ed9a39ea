/*
 * Tests WSAdmin's session login against HttpSession and HttpServletRequest proxies backed by one
 * map. Login stores a start time in the session, and the test ages that stamp past
 * SESSION_PARAM_TIMEALLOWED to show expiry. The test also checks login by password and by user
 * token, where only an administration token, not a staff token, logs the session in.
 */
package net.pelsalia.integrations.webservices.server.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

/**
 * The admin console session.
 */
public class WSAdminTest {

    /**
     * Shared by the session proxy and the test, so the test can overwrite the login time directly.
     */
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    /**
     * Only getAttribute reads from the map. Every other method is handled as a store of args[1]
     * under the name args[0], which is how login and logout change what getAttribute returns.
     */
    private final HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpSession.class},
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getName().equals("getAttribute")) {
                        return attributes.get(args[0]);
                    }
                    attributes.put((String) args[0], args[1]);
                    return null;
                }
            });

    /**
     * Answers getSession with the shared session. Any call whose first argument equals parameter
     * gets value, and everything else, such as other parameter names or no-argument calls, gets
     * null.
     */
    private HttpServletRequest request(final String parameter, final String value) {
        return (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {HttpServletRequest.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("getSession")) {
                            return session;
                        }
                        return args != null && args[0].equals(parameter) ? value : null;
                    }
                });
    }

    @Test
    public void logsInExpiresAndLogsOut() {
        assertFalse(WSAdmin.isLoggedIn(session));
        WSAdmin.login(session);
        assertTrue(WSAdmin.isLoggedIn(session));

        // The stamp is moved back twice the allowed time. For example, if TIMEALLOWED were 30
        // minutes in milliseconds, the stamp would be 60 minutes old, so the session counts as
        // expired.
        attributes.put(WSAdmin.SESSION_PARAM_TIMESTARTED, new Date(System.currentTimeMillis() - 2 * WSAdmin.SESSION_PARAM_TIMEALLOWED));
        assertFalse(WSAdmin.isLoggedIn(session));

        WSAdmin.login(session);
        WSAdmin.logout(session);
        assertFalse(WSAdmin.isLoggedIn(session));
    }

    @Test
    public void logsInWithThePasswordOrAnAdministrationToken() {
        assertTrue(WSAdmin.isLoggingIn(request(WSAdmin.SESSION_PARAM_PASSWORD, "<admin-password>")));
        assertFalse(WSAdmin.isLoggingIn(request(WSAdmin.SESSION_PARAM_PASSWORD, "guess")));

        // A staff token that is not an administration token is refused, as is an unknown token,
        // and neither logs the session in.
        assertFalse(WSAdmin.isLoggingIn(request("userToken", "staff-token-1")));
        assertFalse(WSAdmin.isLoggingIn(request("userToken", "no-such-token")));
        assertFalse(WSAdmin.isLoggedIn(session));
        // An administration token both returns true and, as a side effect, logs the shared session
        // in.
        assertTrue(WSAdmin.isLoggingIn(request("userToken", "admin-token-5")));
        assertTrue(WSAdmin.isLoggedIn(session));
    }
}
