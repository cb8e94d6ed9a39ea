/* Stand-in for the maker's shared utilities library (net.pelsalia.utils): servlet session and request reads. */
package net.pelsalia.utils;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public final class WebUtil {

    private WebUtil() {}

    /** The session attribute if it is a Date, else null. */
    public static Date getSessionDate(HttpSession s, String name) {
        Object value = s.getAttribute(name);
        return value instanceof Date ? (Date) value : null;
    }

    /** The session attribute's text, never null ("" when absent). */
    public static String safeGetSessionString(HttpSession s, String name) {
        Object value = s.getAttribute(name);
        return value == null ? "" : value.toString();
    }

    /** The request parameter, never null ("" when absent). */
    public static String safeGetRequestString(HttpServletRequest r, String name) {
        String value = r.getParameter(name);
        return value == null ? "" : value;
    }
}
