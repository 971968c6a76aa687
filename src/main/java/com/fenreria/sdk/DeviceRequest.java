/*
 * Base for analytics payloads that stamp device details when built; Gson writes the fields under
 * the short keys in their annotations, so each subclass's JSON carries uid, os_ver and app_ver.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.os.Build;

import ads.core.FenreRiaSdk;
import ads.core.UserIdStore;
import com.google.gson.annotations.SerializedName;

public abstract class DeviceRequest extends AnalyticsEvent {

    @SerializedName("uid")
    private String uid;

    @SerializedName("os_ver")
    private String osVersion;

    @SerializedName("app_ver")
    private String appVersion;

    public DeviceRequest() {
        final Context context = FenreRiaSdk.getInstance().getContext();
        // Without an SDK context no user id can be read, so uid stays null.
        if (context != null) {
            this.uid = UserIdStore.getUserId(context);
        }
        this.osVersion = Build.VERSION.RELEASE;
        this.appVersion = FenreRiaSdk.getVersion();
    }

}
