// Stand-in for AppLovin MAX's MaxAd (the SDK is not served): one loaded ad of a unit.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    /** No network pays a stand-in ad, so it reports no revenue. */
    public double getRevenue() {
        return 0.0;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getPlacement() {
        return null;
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }
}
