/*
 * Stand-in for the portal's EJB application server: the checked exception the member broker
 * throws when an unlock email may not be sent.
 */
package net.pelsalia.encounter.exception;

@SuppressWarnings("serial")
public class UnlockEmailException extends Exception {

	public UnlockEmailException(String msg) {
		super(msg);
	}
}
