/* Stand-in for the portal's EJB application server: the security delegate that counts failed logins for lockout. */
package net.pelsalia.encounter.delegate;

import java.util.Map;

import net.pelsalia.encounter.delegate.exception.DelegateException;
import net.pelsalia.encounter.standin.Store;

public class SecurityDelegate {

    /** Failed logins a user may make before the account locks. */
    private static final int MAX_LOGIN_ATTEMPTS = 5;

    private final Store store = Store.get();

    public SecurityDelegate() {}

    /** Logins left before the account locks; 0 or less means locked. The id is not used by the web services (always null). */
    public int getRemainingLoginCount(Long id, String username, int userType) throws DelegateException {
        return MAX_LOGIN_ATTEMPTS - attempts(username, userType);
    }

    /** Records one failed login. */
    public void updateLoginattempt(String username, int userType) throws DelegateException {
        synchronized (store) {
            Map<String, Object> row = store.first("loginattempt", "username", username, "usertype", userType);
            if (row == null) {
                store.insert("loginattempt", "username", Store.row("username", username, "usertype", userType, "attempts", 1));
            } else {
                row.put("attempts", (Integer) row.get("attempts") + 1);
            }
        }
    }

    /** Clears the failed logins after a successful one. */
    public void clearLoginattempts(String username, int userType) throws DelegateException {
        Map<String, Object> row = store.first("loginattempt", "username", username, "usertype", userType);
        if (row != null) {
            store.delete("loginattempt", row);
        }
    }

    private int attempts(String username, int userType) {
        Map<String, Object> row = store.first("loginattempt", "username", username, "usertype", userType);
        return row == null ? 0 : (Integer) row.get("attempts");
    }
}
