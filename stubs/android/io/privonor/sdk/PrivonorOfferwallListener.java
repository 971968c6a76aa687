// Stand-in for the Privonor offerwall SDK's PrivonorOfferwallListener (the SDK is not served).
package io.privonor.sdk;

public interface PrivonorOfferwallListener {
    void onOfferwallOpened(String offerwallType);

    void onOfferwallClosed(String offerwallType);
}
