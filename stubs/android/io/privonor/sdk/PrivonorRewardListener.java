// Stand-in for the Privonor offerwall SDK's PrivonorRewardListener (the SDK is not served).
package io.privonor.sdk;

public interface PrivonorRewardListener {
    void onUserReceivesReward(PrivonorRewardResponse response);

    void onUserReceivesRewardError(PrivonorRewardResponseError error);
}
