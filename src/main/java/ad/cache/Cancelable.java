/*
 * Handle for a started load that callers can cancel.
 */
package ad.cache;

public interface Cancelable {
    void cancel();
}
