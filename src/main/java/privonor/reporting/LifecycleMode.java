package privonor.reporting;

/**
 * Constants for lifecycle modes and helpers to work with them.
 */
public final class LifecycleMode {

    /**
     * Constants start at 1 so that 0 can stand for no mode. toIndex maps 1..5 to indices 0..4.
     */
    private static final int IGNORE = 1;
    private static final int APP_TO_BACKGROUND_ANY = 2;
    static final int APP_TO_BACKGROUND_MATCH_PACKAGE = 3;
    private static final int APP_TO_FOREGROUND = 4;
    static final int APP_TO_FOREGROUND_NO_CLOSE = 5;

    /**
     * @param lifecycleMode the integer constant to be converted to an array's index
     * @return the associated array's index
     * @throws NullPointerException if the lifecycle mode is 0
     */
    public static int toIndex(final int lifecycleMode) {
        // Only zero is rejected. Out-of-range values pass through: 7 gives 6 and -1 gives -2, so
        // callers must bound the result themselves.
        if (lifecycleMode == 0) {
            throw new NullPointerException();
        }
        return lifecycleMode - 1;
    }

    /**
     * shortcut to check if the mode is either
     * {@link #APP_TO_FOREGROUND} or {@link #APP_TO_FOREGROUND_NO_CLOSE}
     *
     * @param lifecycleMode one of the constants of this class
     * @return <code>true</code> if it is one of these modes or else <code>false</code>
     */
    public static final boolean isForeground(final int lifecycleMode) {
        // Unknown values are reported as not foreground, the same as the background modes.
        switch (lifecycleMode) {
            case IGNORE:
            case APP_TO_BACKGROUND_ANY:
            case APP_TO_BACKGROUND_MATCH_PACKAGE:
                return false;
            case APP_TO_FOREGROUND:
            case APP_TO_FOREGROUND_NO_CLOSE:
                return true;
            default:
                return false;
        }
    }

    /**
     * @param lifecycleMode a lifecycle mode
     * @return the name of that lifecycle mode's constant or the string <code>"null"</code>
     *     if there is no such lifecycle mode constant
     * @see #nameOrThrow(int)
     */
    public static String nameOrNull(final int lifecycleMode) {
        // Unknown values return the four-letter text "null", never a null reference.
        switch (lifecycleMode) {
            case IGNORE:
                return "IGNORE";
            case APP_TO_BACKGROUND_ANY:
                return "APP_TO_BACKGROUND_ANY";
            case APP_TO_BACKGROUND_MATCH_PACKAGE:
                return "APP_TO_BACKGROUND_MATCH_PACKAGE";
            case APP_TO_FOREGROUND:
                return "APP_TO_FOREGROUND";
            case APP_TO_FOREGROUND_NO_CLOSE:
                return "APP_TO_FOREGROUND_NO_CLOSE";
            default:
                return "null";
        }
    }

    /**
     * @param lifecycleMode a lifecycle mode
     * @return the name of that lifecycle mode's constant
     * @throws NullPointerException if there is no such constant
     * @see #nameOrNull(int)
     */
    public static String nameOrThrow(final int lifecycleMode) {
        // Unknown values such as 0 or 6 throw NullPointerException instead of returning a
        // placeholder.
        switch (lifecycleMode) {
            case IGNORE:
                return "IGNORE";
            case APP_TO_BACKGROUND_ANY:
                return "APP_TO_BACKGROUND_ANY";
            case APP_TO_BACKGROUND_MATCH_PACKAGE:
                return "APP_TO_BACKGROUND_MATCH_PACKAGE";
            case APP_TO_FOREGROUND:
                return "APP_TO_FOREGROUND";
            case APP_TO_FOREGROUND_NO_CLOSE:
                return "APP_TO_FOREGROUND_NO_CLOSE";
            default:
                throw new NullPointerException();
        }
    }
}
