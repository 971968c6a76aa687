package functions;

/**
 * Functional interface with an output boolean, which is allowed to throw
 */
@FunctionalInterface
public interface ThrowingBooleanSupplier {
    /**
     * Any Throwable may escape, so callers cannot assume checked exceptions only.
     */
    boolean getAsBoolean() throws Throwable;
}
