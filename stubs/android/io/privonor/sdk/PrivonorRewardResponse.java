// Stand-in for the Privonor offerwall SDK's PrivonorRewardResponse (the SDK is not served).
package io.privonor.sdk;

public class PrivonorRewardResponse {
    private final int reward;
    private final int availablePayoutCoins;
    private final int alreadySpentCoins;

    public PrivonorRewardResponse(int reward, int availablePayoutCoins, int alreadySpentCoins) {
        this.reward = reward;
        this.availablePayoutCoins = availablePayoutCoins;
        this.alreadySpentCoins = alreadySpentCoins;
    }

    public int getReward() {
        return reward;
    }

    public int getAvailablePayoutCoins() {
        return availablePayoutCoins;
    }

    public int getAlreadySpentCoins() {
        return alreadySpentCoins;
    }
}
