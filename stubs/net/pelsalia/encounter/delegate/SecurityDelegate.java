/* Stand-in for the portal's EJB application server: the security delegate that counts failed logins for lockout. */
package net.pelsalia.encounter.delegate;

import net.pelsalia.encounter.delegate.exception.DelegateException;

public class SecurityDelegate {

    public SecurityDelegate() {}

    /** Logins left before the account locks; 0 or less means locked. The id is not used by the web services (always null). */
    public int getRemainingLoginCount(Long id, String username, int userType) throws DelegateException {
        throw new UnsupportedOperationException("J1 login: not in the application-server stand-in yet");
    }

    /** Records one failed login. */
    public void updateLoginattempt(String username, int userType) throws DelegateException {
        throw new UnsupportedOperationException("J1 login: not in the application-server stand-in yet");
    }

    /** Clears the failed logins after a successful one. */
    public void clearLoginattempts(String username, int userType) throws DelegateException {
        throw new UnsupportedOperationException("J1 login: not in the application-server stand-in yet");
    }
}
