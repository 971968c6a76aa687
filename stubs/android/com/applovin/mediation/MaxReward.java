// Stand-in for AppLovin MAX's MaxReward (the SDK is not served): only the type is used.
package com.applovin.mediation;

public interface MaxReward {
}
