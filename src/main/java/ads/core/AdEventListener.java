/*
 * Callbacks for an ad's events, each given the ad as an Identifiable; the load and failure
 * callbacks also get an AdError.
 */
package ads.core;

public interface AdEventListener {

    void onAdLoaded(Identifiable adData, AdError error);

    void onAdFailed(Identifiable adData, AdError error);

    void onAdShown(Identifiable adData);

    void onAdClicked(Identifiable adData);

    void onAdClosed(Identifiable adData);
}
