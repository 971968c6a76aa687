// Stand-in for the Privonor offerwall SDK's PrivonorNotInitializedException (the SDK is not
// served).
package io.privonor.sdk;

public class PrivonorNotInitializedException extends PrivonorException {
    public PrivonorNotInitializedException() {
        super("Privonor is not initialized");
    }
}
