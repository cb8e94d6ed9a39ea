/* Stand-in for the portal's EJB application server: a payment request built and consumed by the payment broker (the web services read none of it). */
package net.pelsalia.encounter.billing;

import java.io.Serializable;

@SuppressWarnings("serial")
public class paymentBean implements Serializable {
}
