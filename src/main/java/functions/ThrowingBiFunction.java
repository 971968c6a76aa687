package functions;

/**
 * Functional interface with two input and one output parameters, and which is allowed to throw
 */
@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> {
    /**
     * Throws Throwable, so callers must handle Errors as well as Exceptions.
     */
    R apply(final T1 input1, final T2 input2) throws Throwable;
}
