// Stand-in for AppLovin MAX's MaxAdRevenueListener (the SDK is not served).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
