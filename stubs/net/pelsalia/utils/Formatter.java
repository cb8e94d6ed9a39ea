/* Stand-in for the maker's shared utilities library (net.pelsalia.utils): text for log lines and messages. */
package net.pelsalia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.ArrayUtils;

public final class Formatter {

    private Formatter() {}

    /** The object's toString(), or "null" for null. */
    public static String toStringSafe(Object o) {
        return String.valueOf(o);
    }

    /** The elements' toString() separated by ", ", or "null" for a null array. */
    public static String objectArrayToString(Object[] a) {
        if (a == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(String.valueOf(a[i]));
        }
        return sb.toString();
    }

    /** The values separated by ", ", or "null" for a null array. */
    public static String intArrayToString(int[] a) {
        return objectArrayToString(ArrayUtils.toObject(a));
    }

    /** MM/dd/yyyy HH:mm in the JVM's default time zone; "" for null. */
    public static String formatDateTimeToShortText(Date d) {
        if (d == null) {
            return "";
        }
        return new SimpleDateFormat("MM/dd/yyyy HH:mm").format(d);
    }
}
