// Stand-in for the Privonor offerwall SDK's PrivonorRewardResponseError (the SDK is not served).
// The stand-in never reports one.
package io.privonor.sdk;

public class PrivonorRewardResponseError {
    public Exception getException() {
        return null;
    }
}
