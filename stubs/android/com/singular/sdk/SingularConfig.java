// Stand-in for Singular's SingularConfig (the SDK is not served).
package com.singular.sdk;

public class SingularConfig {
    public final String apiKey;
    public final String secret;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }
}
