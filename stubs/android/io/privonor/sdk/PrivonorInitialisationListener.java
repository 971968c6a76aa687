// Stand-in for the Privonor offerwall SDK's PrivonorInitialisationListener (the SDK is not served).
package io.privonor.sdk;

public interface PrivonorInitialisationListener {
    void onInitialisationFinished();

    void onInitialisationError(Exception exception);
}
