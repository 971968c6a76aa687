package reward;

/**
 * The host screen that reward dialogs and views report to.
 */
public interface RewardTarget {
    void navigateTo(int tab);

    void onRewardGranted(int amount);
}
