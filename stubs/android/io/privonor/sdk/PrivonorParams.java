// Stand-in for the Privonor offerwall SDK's PrivonorParams (the SDK is not served): no parameters
// are read.
package io.privonor.sdk;

public class PrivonorParams {
}
