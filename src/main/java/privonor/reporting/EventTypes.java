/*
 * Converts small integer event-type and level codes: it shifts a one-based type to zero-based,
 * names types 1 to 3, and reverses levels 1 to 3.
 */
package privonor.reporting;

public final class EventTypes {

    public static int toZeroBased(final int observedEventType) {
        if (observedEventType == 0) {
            // Zero has no zero-based form, so it fails; throw null raises a NullPointerException.
            throw null;
        }
        // Any other value, negatives included, is shifted down by one, so 3 becomes 2.
        return observedEventType - 1;
    }

    public static String typeName(final int eventType) {
        // Values other than 1, 2 and 3 yield the four-letter text "null", not a null reference.
        String ret = "null";
        if (eventType == 1)
            ret = "CLICK";
        else if (eventType == 2)
            ret = "AUTO";
        else if (eventType == 3)
            ret = "VIEW";
        return ret;
    }

    /**
     * Maps the levels 1, 2 and 3 to 3, 2 and 1.
     *
     * @return the reversed level number
     */
    public static int reverseLevel(final int obsLevel) {
        switch (obsLevel) {
            case 1:
                return 3;
            case 2:
                return 2;
            case 3:
                return 1;
            default:
                // Levels outside 1 to 3 raise a NullPointerException.
                throw null;
        }
    }
}
