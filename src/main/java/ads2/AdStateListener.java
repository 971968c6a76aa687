package ads2;

/**
 * Callbacks for the lifecycle of an ad: show, click, close, failure, reward.
 */
public interface AdStateListener {
    void onAdClicked();

    void onAdClose();

    void onAdShow();

    void onFailed();

    void onReward();

    void setMuted(boolean muted);
}
