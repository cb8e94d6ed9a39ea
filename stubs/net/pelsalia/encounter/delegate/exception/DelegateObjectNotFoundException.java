/* Stand-in for the portal's EJB application server: a delegate call found no object for the given id. */
package net.pelsalia.encounter.delegate.exception;

@SuppressWarnings("serial")
public class DelegateObjectNotFoundException extends DelegateException {

    public DelegateObjectNotFoundException(String msg) {
        super(msg);
    }
}
