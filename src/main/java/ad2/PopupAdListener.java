/*
 * Callbacks for a popup ad's load result, passing an Identifiable for the ad.
 */
package ad2;

import ads.core.Identifiable;

public interface PopupAdListener {
    void onAdLoadFailed(Identifiable ad, ads.core.AdError error);

    void onAdLoaded(Identifiable ad);
}
