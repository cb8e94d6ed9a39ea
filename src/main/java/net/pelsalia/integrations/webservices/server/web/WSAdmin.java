/*
 * Keeps an administration login in the HTTP session as a password attribute matching
 * SESSION_PARAM_REALPASS or a user-token flag of "true", plus a start time. isLoggingIn checks a
 * request for the password or a valid user token, login and logout set or blank the attributes,
 * and isLoggedIn expires a login older than the allowed span and renews the start time otherwise.
 */
package net.pelsalia.integrations.webservices.server.web;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.pelsalia.encounter.cmp.ejb.interfaces.UsertokenData;
import net.pelsalia.encounter.delegate.SessionDelegate;
import net.pelsalia.encounter.delegate.exception.DelegateException;
import net.pelsalia.utils.WebUtil;

/**
 * Administration helper
 */
public final class WSAdmin {
    public static final String PARM_ACTION = "theAction";
    public static final String SESSION_PARAM_PASSWORD = "password";
    private static final String SESSION_PARAM_REALPASS = "<admin-password>";
    public static final String SESSION_PARAM_TIMESTARTED = "timestarted";
    public static final String SESSION_PARAM_REQUESTURL = "requesturl";
    public static final String SESSION_PARAM_REQUESTQUERY = "requestquery";
    private static final String SESSION_USER_TOKEN_AUTH = "usertokenauth";
    /**
     * In milliseconds, so one hour.
     */
    public static final long SESSION_PARAM_TIMEALLOWED = 3600000;

    private WSAdmin() {}

    public static boolean isLoggedIn(HttpSession session) {
        Date nowtime = new Date();
        if (session.getAttribute(SESSION_PARAM_TIMESTARTED) != null) {
            Date timecreated = WebUtil.getSessionDate(session, SESSION_PARAM_TIMESTARTED);
            // A start 3,600,001 ms ago exceeds 3,600,000, so both credentials are blanked.
            if ((nowtime.getTime() - timecreated.getTime()) > SESSION_PARAM_TIMEALLOWED) {
                // Blanked rather than removed, so the null check below passes but neither
                // credential test does and the result is false.
                session.setAttribute(SESSION_PARAM_PASSWORD, "");
                session.setAttribute(SESSION_USER_TOKEN_AUTH, "");
            }
        }

        // Null means this session has never logged in.
        if (session.getAttribute(SESSION_PARAM_PASSWORD) == null)
            return false;
        else if (!SESSION_PARAM_REALPASS.equalsIgnoreCase(WebUtil.safeGetSessionString(session, SESSION_PARAM_PASSWORD))
                && !WebUtil.safeGetSessionString(session, SESSION_USER_TOKEN_AUTH).equals("true"))
            return false;
        // Update the time started because someone logged in
        session.setAttribute(SESSION_PARAM_TIMESTARTED, nowtime);
        return true;
    }

    public static boolean isLoggingIn(HttpServletRequest request) {
        // The password path returns true without changing the session.
        if (WebUtil.safeGetRequestString(request, SESSION_PARAM_PASSWORD).equals(SESSION_PARAM_REALPASS))
            return true;
        Object token = request.getParameter("userToken");
        if (token == null) {
            return false;
        }
        try {
            SessionDelegate sd = new SessionDelegate();
            UsertokenData userToken = sd.getUserToken(token.toString());
            // Only tokens whose portal type equals 5 are accepted.
            if (!userToken.getPortaltype().equals(5)) {
                return false;
            }
            // getSession creates a session if needed, since changeSessionId requires one to exist.
            HttpSession session = request.getSession();
            // A new session id, so an id known before the login does not carry its rights.
            request.changeSessionId();
            // Blank password, so only the token flag grants access in isLoggedIn.
            session.setAttribute(SESSION_PARAM_PASSWORD, "");
            session.setAttribute(SESSION_USER_TOKEN_AUTH, "true");
            session.setAttribute(SESSION_PARAM_TIMESTARTED, new Date());
            return true;
        } catch (DelegateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The start time stays, but isLoggedIn now returns false.
     */
    public static void logout(HttpSession session) {
        session.setAttribute(SESSION_PARAM_PASSWORD, "");
        session.setAttribute(SESSION_PARAM_REQUESTURL, "");
        session.setAttribute(SESSION_PARAM_REQUESTQUERY, "");
        session.setAttribute(SESSION_USER_TOKEN_AUTH, "");
    }

    public static void login(HttpSession session) {
        session.setAttribute(SESSION_PARAM_PASSWORD, SESSION_PARAM_REALPASS);
        session.setAttribute(SESSION_PARAM_TIMESTARTED, new Date());
    }

}
