/* Stand-in for the portal's EJB application server: failure of a business delegate call (the cause is kept). */
package net.pelsalia.encounter.delegate.exception;

@SuppressWarnings("serial")
public class DelegateException extends Exception {

    public DelegateException(String msg) {
        super(msg);
    }

    public DelegateException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
