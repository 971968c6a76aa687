/*
 * Lifecycle contract for a popup ad: listen, load, check readiness, show, destroy.
 */
package ad2;

public interface PopupAd {
    boolean isLoaded();

    void setListener(PopupAdListener listener);

    void destroy();

    String getId();

    boolean isReady();

    void loadAd();

    void show();
}
