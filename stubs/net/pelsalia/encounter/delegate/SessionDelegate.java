/* Stand-in for the portal's EJB application server: the session delegate that resolves sign-on tokens. */
package net.pelsalia.encounter.delegate;

import java.util.Map;

import net.pelsalia.encounter.cmp.ejb.interfaces.UsertokenData;
import net.pelsalia.encounter.delegate.exception.DelegateException;
import net.pelsalia.encounter.standin.Store;

public class SessionDelegate {

    public SessionDelegate() {}

    /** The portal's sign-on token of that value; an unknown token is refused. */
    public UsertokenData getUserToken(String token) throws DelegateException {
        Map<String, Object> row = Store.get().first("usertoken", "token", token);
        if (row == null) {
            throw new DelegateException("No user token " + token);
        }
        return Store.bean(row, UsertokenData.class);
    }
}
