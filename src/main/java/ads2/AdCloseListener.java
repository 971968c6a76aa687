package ads2;

import ads.AdLoader;

/**
 * Receives close, reward and skip callbacks, plus request results from AdLoader.
 */
public interface AdCloseListener {
    void onAdClose();

    void onReward();

    void onRequest(String str, AdLoader.AdResult result);

    void onSkip();
}
