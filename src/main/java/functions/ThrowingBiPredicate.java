package functions;

import org.jetbrains.annotations.NotNull;

/**
 * Functional interface with two input parameters returning a boolean, which is allowed to throw
 */
@FunctionalInterface
public interface ThrowingBiPredicate<T1, T2> {

    /**
     * Both inputs are declared not null; implementations may rely on that.
     */
    boolean test(@NotNull T1 input1, @NotNull T2 input2) throws Throwable;

}
