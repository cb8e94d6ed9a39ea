/* Stand-in for the portal's EJB application server: a delegate call lacked required data. */
package net.pelsalia.encounter.delegate.exception;

@SuppressWarnings("serial")
public class DelegateMissingDataException extends DelegateException {

    public DelegateMissingDataException(String msg) {
        super(msg);
    }
}
