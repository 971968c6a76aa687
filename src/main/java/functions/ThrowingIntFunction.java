package functions;

/**
 * Functional interface with an input integer and an output parameter, which is allowed to throw
 */
@FunctionalInterface
public interface ThrowingIntFunction<T> {
    /**
     * Takes a primitive int, so there is no boxing. Any Throwable may propagate.
     */
    T apply(final int input) throws Throwable;
}
