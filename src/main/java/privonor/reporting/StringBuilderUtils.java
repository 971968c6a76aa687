package privonor.reporting;

public final class StringBuilderUtils {

    /**
     * Delegates the whole job to the helper; its behavior is defined there.
     */
    public static String appendSeparated(StringBuilder sb, String str, String str2) {
        return androidx.concurrent.futures.a_2.a(sb, str, str2);
    }
}
