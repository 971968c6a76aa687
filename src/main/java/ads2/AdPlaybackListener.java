/*
 * Callback that takes an ad id, an event name, a duration, an extra string and an integer.
 */
package ads2;

public interface AdPlaybackListener {
    void reportPlayback(String adId, String event, float duration, String extra, int i);
}
