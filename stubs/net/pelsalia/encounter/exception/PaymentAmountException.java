/*
 * Stand-in for the portal's EJB application server: the checked exception the payment broker
 * throws when a payment amount is not valid.
 */
package net.pelsalia.encounter.exception;

@SuppressWarnings("serial")
public class PaymentAmountException extends Exception {
}
