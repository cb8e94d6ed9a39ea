/* Stand-in for the maker's shared utilities library (net.pelsalia.utils): removal of characters XML 1.0 does not allow. */
package net.pelsalia.utils;

public final class Escaper {

    private Escaper() {}

    /**
     * Drops every character outside XML 1.0's Char production
     * (#x9 | #xA | #xD | [#x20-#xD7FF] | [#xE000-#xFFFD] | [#x10000-#x10FFFF]),
     * including unpaired surrogates. Null stays null.
     */
    public static String stripNonValidXMLCharacters(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            int c = s.codePointAt(i);
            if (c == 0x9 || c == 0xA || c == 0xD
                    || (c >= 0x20 && c <= 0xD7FF)
                    || (c >= 0xE000 && c <= 0xFFFD)
                    || (c >= 0x10000 && c <= 0x10FFFF)) {
                sb.appendCodePoint(c);
            }
            i += Character.charCount(c);
        }
        return sb.toString();
    }
}
