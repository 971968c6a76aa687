package privonor.reporting;

public final class StringUtils {

    /**
     * Joins the two strings; a null one reads as "null".
     */
    public static String concat(String str, String str2) {
        return str + str2;
    }
}
