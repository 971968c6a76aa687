package app.ads;

import core.BaseAdError;
import ads.core.Identifiable;

/**
 * InterstitialAd passes itself as the Identifiable argument.
 */
public interface AdListener {
    void onLoadFailed(Identifiable ad, BaseAdError error);
    void onAdLoaded(Identifiable ad);
    void onAdClicked(Identifiable ad);
    void onShowFailed(Identifiable ad, BaseAdError error);
    void onAdClosed(Identifiable ad);
    void onAdShown(Identifiable ad);
};
