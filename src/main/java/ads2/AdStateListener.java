package ads2;

/**
 * Callbacks for the lifecycle of an ad: show, click, close (onLoaded), reward (onFailed) and a
 * loaded native ad (onFinished).
 */
public interface AdStateListener {
    void onAdClicked();

    void onLoaded();

    void onAdShow();

    void onFailed();

    void onFinished();

    void setMuted(boolean muted);
}
