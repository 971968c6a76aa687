/*
 * Supplies the device, OS and session values that DeviceInfo, OsInfo and SentryEvent read when
 * they build a report. It also has five clear methods, which DeviceInfo calls during its
 * construction. A getter with a boxed return type may return null, and the readers treat that as
 * absent. The two screen getters return int, so they always yield a value.
 */
package privonor.reporting;

public interface DeviceInfoSource {
    String getAppId();

    Double getBatteryLevel();

    String getBootTime();

    Long getExternalStorageSize();

    Long getFreeMemory();

    Long getFreeStorage();

    Long getMemorySize();

    String getModelId();

    String getOsVersion();

    Integer getProcessorCount();

    String getScreenResolution();

    int getScreenWidth();

    String getTimezone();

    Long getExternalFreeStorage();

    Boolean isCharging();

    Boolean isSimulator();

    String getCpuAbi();

    String getDeviceName();

    String getDeviceType();

    String getLoggerName();

    Long getStorageSize();

    String getKernelVersion();

    String getLanguage();

    int getScreenHeight();

    String getUserId();

    String getSessionId();

    Long getUsableMemory();

    void clearBreadcrumbs();

    void clearCache();

    void clearMemory();

    void clearStorage();

    void clearThreads();

    Boolean isRooted();
}
