/*
 * Answers DeviceInfoSource queries from Android and Java runtime APIs at the moment of each call,
 * so values such as free heap, free storage or screen size are current. Device values come from
 * static Build, Runtime, Locale and TimeZone state or through the one stored context. Getters with
 * no source here return null, and the five clear methods are empty.
 */
package privonor.reporting;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A DeviceInfoSource read from the running device. Values the device does not give cheaply
 * (battery, charging, root, external storage, user and session) are null, so reports leave them
 * out. Nothing is cached, so the clear methods have nothing to do.
 */
public final class AndroidDeviceInfoSource implements DeviceInfoSource {

    /**
     * Holds the application context when there is one, so the source does not keep an Activity
     * alive.
     */
    private final Context context;

    public AndroidDeviceInfoSource(Context context) {
        // Uses the given context only when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override public String getAppId() { return context.getPackageName(); }

    @Override public Double getBatteryLevel() { return null; }

    @Override public String getBootTime() { return null; }

    @Override public Long getExternalStorageSize() { return null; }

    /**
     * Free space inside the heap the JVM has already reserved, not free device RAM.
     */
    @Override public Long getFreeMemory() { return Runtime.getRuntime().freeMemory(); }

    /**
     * Builds a new StatFs over the app data partition on each call. getStorageSize reads the total
     * size of the same partition.
     */
    @Override public Long getFreeStorage() { return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes(); }

    /**
     * The process heap limit, not the device's physical memory.
     */
    @Override public Long getMemorySize() { return Runtime.getRuntime().maxMemory(); }

    /**
     * Returns the build ID string; getDeviceName gives the model.
     */
    @Override public String getModelId() { return Build.ID; }

    @Override public String getOsVersion() { return Build.VERSION.RELEASE; }

    @Override public Integer getProcessorCount() { return Runtime.getRuntime().availableProcessors(); }

    /**
     * Joins the two pixel getters: a width of 1080 and a height of 2340 give "1080x2340".
     */
    @Override public String getScreenResolution() { return getScreenWidth() + "x" + getScreenHeight(); }

    @Override public int getScreenWidth() { return metrics().widthPixels; }

    @Override public String getTimezone() { return TimeZone.getDefault().getID(); }

    @Override public Long getExternalFreeStorage() { return null; }

    @Override public Boolean isCharging() { return null; }

    @Override public Boolean isSimulator() { return null; }

    /**
     * The first supported ABI is the preferred one. An empty list yields null.
     */
    @Override public String getCpuAbi() { return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null; }

    @Override public String getDeviceName() { return Build.MODEL; }

    @Override public String getDeviceType() { return null; }

    @Override public String getLoggerName() { return null; }

    @Override public Long getStorageSize() { return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes(); }

    @Override public String getKernelVersion() { return OsInfo.readKernelVersion(); }

    /**
     * Uses the Locale.toString form, such as "en_US".
     */
    @Override public String getLanguage() { return Locale.getDefault().toString(); }

    @Override public int getScreenHeight() { return metrics().heightPixels; }

    @Override public String getUserId() { return null; }

    @Override public String getSessionId() { return null; }

    @Override public Long getUsableMemory() {
        Runtime runtime = Runtime.getRuntime();
        // This is the heap the app can still allocate: the unreserved part (max minus total) plus
        // the free part of what is reserved. With max 256 MB, total 64 MB and free 16 MB it gives
        // 208 MB.
        return runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory();
    }

    @Override public void clearBreadcrumbs() { }

    @Override public void clearCache() { }

    @Override public void clearMemory() { }

    @Override public void clearStorage() { }

    @Override public void clearThreads() { }

    @Override public Boolean isRooted() { return null; }

    /**
     * The metrics are read from the resources on each call rather than stored.
     */
    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }
}
