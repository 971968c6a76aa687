// Stand-in for the Privonor offerwall SDK's PrivonorException (the SDK is not served).
package io.privonor.sdk;

public class PrivonorException extends Exception {
    public PrivonorException(String message) {
        super(message);
    }
}
