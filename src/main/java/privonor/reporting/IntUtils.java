/*
 * VALUES holds 1 to 3. decrement subtracts one and throws NullPointerException on zero.
 */
package privonor.reporting;

public final class IntUtils {
    public static final int[] VALUES = {1, 2, 3};

    public static int decrement(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }
}
