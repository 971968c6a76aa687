package app.reward;

import ads.core.AdError;

/**
 * Events of a rewarded video ad. onReady comes when the video has played to its end: the user has
 * earned the reward.
 */
public interface RewardedVideoListener {
    void onLoadSuccess(AdSlot slot);

    void onLoadFailed(AdSlot slot, AdError error);

    void onShow(AdSlot slot);

    void onShowFailed(AdSlot slot, AdError error);

    void onClick(AdSlot slot);

    void onReady(AdSlot slot);

    void onClose(AdSlot slot);
}
