/* Stand-in for the portal's EJB application server: the JNDI context its session-bean homes are looked up in. */
package net.pelsalia.encounter;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public final class ApplicationContext {

    private ApplicationContext() {}

    /** A plain InitialContext; which JNDI it reaches is set by jndi.properties. */
    public static Context getInitialContext() throws NamingException {
        return new InitialContext();
    }
}
