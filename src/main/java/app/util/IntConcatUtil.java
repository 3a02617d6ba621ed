/*
 * Joins a string prefix with an int's decimal text, as in the date-style error messages.
 */
package app.util;

public final class IntConcatUtil {
    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }
}
