/*
 * Stand-in for the portal's EJB application server: its naming service. jndi.properties names
 * this factory, so both `new InitialContext()` and ApplicationContext.getInitialContext() reach it.
 */
package net.pelsalia.encounter.standin;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

public class StandInContextFactory implements InitialContextFactory {

	public Context getInitialContext(Hashtable<?, ?> environment) {
		return new StandInContext(environment);
	}
}
