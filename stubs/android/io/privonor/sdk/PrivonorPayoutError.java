// Stand-in for the Privonor offerwall SDK's PrivonorPayoutError (the SDK is not served): reason 0
// is unknown, 400 is not enough coins.
package io.privonor.sdk;

public class PrivonorPayoutError {
    private final int reason;

    public PrivonorPayoutError(int reason) {
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
