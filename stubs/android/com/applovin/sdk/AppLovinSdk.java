// Stand-in for AppLovin's AppLovinSdk (the SDK is not served).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return new AppLovinSdkConfiguration();
    }
}
