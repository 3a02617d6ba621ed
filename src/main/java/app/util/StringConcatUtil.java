/*
 * Joins three strings in order; a null argument shows up as the text null.
 */
package app.util;

public final class StringConcatUtil {
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }
}
