/* Stand-in for the maker's security library (net.pelsalia.security): the identity of the current request's thread. */
package net.pelsalia.security;

import javax.security.auth.login.LoginException;

/**
 * One context per thread. setUserId names the user; nothing in the web services reads it back.
 */
public class UserContext {

    private static final ThreadLocal<UserContext> CURRENT = new ThreadLocal<UserContext>() {
        @Override
        protected UserContext initialValue() {
            return new UserContext();
        }
    };

    private Long userId;

    private UserContext() {}

    /** The calling thread's context. */
    public static UserContext get() {
        return CURRENT.get();
    }

    public void setUserId(Long id) {
        this.userId = id;
    }

    /** Fails when no user id has been set. */
    public void commit() throws LoginException {
        if (userId == null) {
            throw new LoginException("No user id to commit");
        }
    }
}
