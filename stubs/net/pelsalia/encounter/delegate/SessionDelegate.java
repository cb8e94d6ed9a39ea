/* Stand-in for the portal's EJB application server: the session delegate that resolves sign-on tokens. */
package net.pelsalia.encounter.delegate;

import net.pelsalia.encounter.cmp.ejb.interfaces.UsertokenData;
import net.pelsalia.encounter.delegate.exception.DelegateException;

public class SessionDelegate {

    public SessionDelegate() {}

    public UsertokenData getUserToken(String token) throws DelegateException {
        throw new UnsupportedOperationException("J29 admin session: not in the application-server stand-in yet");
    }
}
