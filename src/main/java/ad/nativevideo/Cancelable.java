/*
 * A single cancel operation that lets callers abort a pending request.
 */
package ad.nativevideo;

public interface Cancelable {
    void cancel();
}
