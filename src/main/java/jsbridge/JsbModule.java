package jsbridge;

/**
 * A set of bridge methods, each a public method taking a {@link JsbRequest} and marked with
 * {@link JsbMethod}.
 */
public abstract class JsbModule {
}
