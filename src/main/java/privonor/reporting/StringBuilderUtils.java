package privonor.reporting;

public final class StringBuilderUtils {

    /**
     * Appends str and then str2 to sb and returns the whole text.
     */
    public static String appendSeparated(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }
}
