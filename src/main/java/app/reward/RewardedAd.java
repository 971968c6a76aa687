package app.reward;

/**
 * A rewarded video ad of one slot (RewardedVideoAdImpl).
 */
public interface RewardedAd {
    boolean hasLoadedAd();

    boolean isLoadedAdExpired();

    boolean hasCachedAd();

    boolean isReady();

    String getId();

    void setListener(RewardedVideoListener listener);

    void loadAd();

    void show();

    void show(String entryId);

    void destroy();
}
