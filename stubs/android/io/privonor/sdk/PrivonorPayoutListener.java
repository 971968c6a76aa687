// Stand-in for the Privonor offerwall SDK's PrivonorPayoutListener (the SDK is not served).
package io.privonor.sdk;

public interface PrivonorPayoutListener {
    void onPayoutExecuted(int coins);

    void onPayoutError(PrivonorPayoutError error);
}
