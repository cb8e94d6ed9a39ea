/*
 * Stand-in for the portal's EJB application server: the checked exception the payment broker
 * throws when a payment transaction fails.
 */
package net.pelsalia.encounter.exception;

@SuppressWarnings("serial")
public class TransactionFailureException extends Exception {

	public TransactionFailureException(String msg) {
		super(msg);
	}
}
