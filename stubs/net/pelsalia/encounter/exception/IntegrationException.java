/*
 * Stand-in for the portal's EJB application server: the checked exception its integration
 * brokers throw when an integration call fails.
 */
package net.pelsalia.encounter.exception;

@SuppressWarnings("serial")
public class IntegrationException extends Exception {

	public IntegrationException(String msg) {
		super(msg);
	}
}
