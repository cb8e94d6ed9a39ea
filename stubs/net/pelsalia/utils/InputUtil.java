/* Stand-in for the maker's shared utilities library (net.pelsalia.utils): input format checks. */
package net.pelsalia.utils;

import java.util.regex.Pattern;

public final class InputUtil {

    private static final Pattern EMAIL = Pattern.compile("[^\\s@]+@[^\\s@]+\\.[^\\s@.]+");
    private static final Pattern SSN = Pattern.compile("\\d{3}-\\d{2}-\\d{4}|\\d{9}");

    private InputUtil() {}

    /** local@domain.tld with no blanks; false for null. */
    public static boolean isValidEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    /** 123-45-6789 or 123456789; false for null. */
    public static boolean isValidSSN(String s) {
        return s != null && SSN.matcher(s).matches();
    }
}
