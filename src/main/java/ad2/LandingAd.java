/*
 * Lifecycle contract for a landing-page ad: listen, load, check readiness, show, destroy.
 */
package ad2;

public interface LandingAd {
    boolean isLoaded();

    void setListener(LandingAdListener listener);

    void destroy();

    String getId();

    boolean isReady();

    void loadAd();

    void show();
}
