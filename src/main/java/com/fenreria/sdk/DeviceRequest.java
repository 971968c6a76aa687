package com.fenreria.sdk;

import android.content.Context;

import ads.core.GlobalConfig;
import core.SdkCore;
import ads.core.UserIdStore;

public abstract class DeviceRequest extends AnalyticsEvent {

    @i7.c_2("uid")
    private String uid;

    @i7.c_2("os_ver")
    private String osVersion;

    @i7.c_2("app_ver")
    private String appVersion;

    /**
     * Fields are captured once, at construction time.
     */
    public DeviceRequest() {
        final Context context = SdkCore.Holder.get().getContext();
        // uid stays null when no context is available yet.
        if (context != null) {
            this.uid = UserIdStore.getUserId(context);
        }
        this.osVersion = GlobalConfig.host;
        this.appVersion = GlobalConfig.configHost;
    }

}
