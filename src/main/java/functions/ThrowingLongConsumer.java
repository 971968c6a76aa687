package functions;

/**
 * Functional interface with an input long and no output parameter, which is allowed to throw
 */

@FunctionalInterface
public interface ThrowingLongConsumer {
    /**
     * Takes a primitive long without boxing. Implementations may throw any Throwable.
     */
    void accept(long input) throws Throwable;
}
