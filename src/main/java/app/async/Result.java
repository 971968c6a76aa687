package app.async;

/**
 * The outcome AsyncSource hands to its callback.
 */
public class Result<T> {
}
