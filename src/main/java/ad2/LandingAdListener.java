/*
 * Callbacks for a landing ad's load result, passing the ad as Identifiable.
 */
package ad2;

import ads.core.Identifiable;

public interface LandingAdListener {
    void onAdLoadFailed(Identifiable ad, ads.core.AdError error);

    void onAdLoaded(Identifiable ad);
}
