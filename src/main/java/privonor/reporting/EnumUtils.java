/*
 * toggle maps 1 to 2 and every other value to 1. decrement subtracts one and throws
 * NullPointerException on zero.
 */
package privonor.reporting;

public final class EnumUtils {

    public static int toggle(int i) {
        return i == 1 ? 2 : 1;
    }

    public static final int decrement(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }
}
