/*
 * Appends left, then a single delimiter character, then right to the given builder, and returns
 * that same builder for chaining.
 */
package privonor.reporting;

public final class StringAppender {

    public static StringBuilder appendJoined(StringBuilder stringBuilder, String left, char delimiter, String right) {
        return stringBuilder.append(left).append(delimiter).append(right);
    }
}
