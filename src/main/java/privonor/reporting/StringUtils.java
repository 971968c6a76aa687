package privonor.reporting;

public final class StringUtils {

    /**
     * Delegates the whole job to the helper; its behavior is defined there.
     */
    public static String concat(String str, String str2) {
        return androidx.concurrent.futures.b_2.a(str, str2);
    }
}
