/*
 * Defines an ad's lifecycle: load, readiness and expiry checks, show with optional entry id,
 * destroy.
 */
package app.ads;

public interface Ad {
    ///
    /// Core interface
    ///
    void show();
    void show(String entryId);

    void setListener(AdListener listener);

    String getId();
    boolean isReady();
    void loadAd();
    void destroy();

    boolean hasLoadedAd();
    boolean isExpired();
}
