/*
 * Callbacks an ad uses to report load success or failure, show success or failure, clicks and
 * closing.
 */
package app.ads;

import ads.core.AdError;
import ads.core.Identifiable;

public interface AdListener {
    void onLoadFailed(Identifiable ad, AdError error);
    void onAdLoaded(Identifiable ad);
    void onAdClicked(Identifiable ad);
    void onShowFailed(Identifiable ad, AdError error);
    void onAdClosed(Identifiable ad);
    void onAdShown(Identifiable ad);
};
