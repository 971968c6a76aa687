/*
 * Creates a StringBuilder preset with the given text; a null argument throws NullPointerException.
 */
package privonor.reporting;

public final class StringBuilders {

    public static StringBuilder newStringBuilder(String content) {
        return new StringBuilder(content);
    }
}
