/*
 * Records device details once, at construction, from android.os.Build constants and from a
 * DeviceInfoSource, and serializes them to a JSON object. Every field is final, so the values do
 * not change after the constructor returns. toJson always writes name and adds each other key only
 * when its field is non-null, so a missing value is left out instead of being written as JSON
 * null. Several JSON keys differ from the field names: brand is written as family, and
 * screenHeight as screen_height_pixels.
 */
package privonor.reporting;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo implements JsonConvertible {

    /**
     * Read from Build.CPU_ABI directly, not from the source's getCpuAbi.
     */
    @Nullable
    public final String arch;

    @Nullable
    public final String bootTime;

    @Nullable
    public final Double batteryLevel;

    @Nullable
    public final String brand;

    @Nullable
    public final Boolean charging;

    @Nullable
    public final String deviceType;

    @Nullable
    public final Long externalFreeStorage;

    @Nullable
    public final Long externalStorageSize;

    @Nullable
    public final Long freeMemory;

    @Nullable
    public final Long freeStorage;

    @Nullable
    public final String language;

    @Nullable
    public final String manufacturer;

    @Nullable
    public final String modelId;

    @Nullable
    public final String modelName;

    /**
     * Build.MODEL, the only field written without a null check; it goes under the key name.
     */
    @NonNull
    public final String model;

    @Nullable
    public final Boolean online;

    @Nullable
    public final Integer processorCount;

    @Nullable
    public final Integer screenHeight;

    @Nullable
    public final String screenResolution;

    @Nullable
    public final Integer screenWidth;

    @Nullable
    public final Boolean simulator;

    @Nullable
    public final Long storageSize;

    @Nullable
    public final String timezone;

    @Nullable
    public final Long usableMemory;

    @Nullable
    public final Long memorySize;

    /**
     * The source must be non-null because its methods are called without a check. A null from any
     * of its boxed getters only drops that key from toJson.
     */
    public DeviceInfo(@NonNull DeviceInfoSource deviceInfoSource) {
        // The source's five clear methods run between the reads in this order: memory, cache,
        // threads, breadcrumbs, storage.
        deviceInfoSource.clearMemory();
        this.model = Build.MODEL;
        deviceInfoSource.clearCache();
        this.brand = Build.BRAND;
        deviceInfoSource.clearThreads();
        // modelName repeats Build.MODEL, so name and model in the JSON always hold the same
        // string.
        this.modelName = this.model;
        this.modelId = deviceInfoSource.getModelId();
        deviceInfoSource.clearBreadcrumbs();
        this.arch = Build.CPU_ABI;
        this.batteryLevel = deviceInfoSource.getBatteryLevel();
        deviceInfoSource.clearStorage();
        // manufacturer copies brand, so family and manufacturer always match.
        this.manufacturer = this.brand;
        this.screenResolution = deviceInfoSource.getScreenResolution();
        // getScreenHeight and getScreenWidth return int, which autoboxes to a non-null Integer, so
        // both pixel keys are always written.
        this.screenHeight = deviceInfoSource.getScreenHeight();
        this.screenWidth = deviceInfoSource.getScreenWidth();
        // A constant true that is not read from the source, so online is always written as true.
        this.online = true;
        this.charging = deviceInfoSource.isCharging();
        this.simulator = deviceInfoSource.isSimulator();
        this.memorySize = deviceInfoSource.getMemorySize();
        this.freeMemory = deviceInfoSource.getFreeMemory();
        this.usableMemory = deviceInfoSource.getUsableMemory();
        this.storageSize = deviceInfoSource.getStorageSize();
        this.freeStorage = deviceInfoSource.getFreeStorage();
        this.externalStorageSize = deviceInfoSource.getExternalStorageSize();
        this.externalFreeStorage = deviceInfoSource.getExternalFreeStorage();
        this.bootTime = deviceInfoSource.getBootTime();
        this.timezone = deviceInfoSource.getTimezone();
        this.language = deviceInfoSource.getLanguage();
        this.processorCount = deviceInfoSource.getProcessorCount();
        this.deviceType = deviceInfoSource.getDeviceType();
    }

    @Override // privonor.reporting.JsonConvertible
    @NonNull
    public final JSONObject toJson() throws JSONException {
        // Each put returns the same JSONObject, and a later put on an existing key would replace
        // its value.
        JSONObject put = new JSONObject().put("name", this.model);
        String str = this.brand;
        if (str != null) {
            put.put("family", str);
        }
        String str2 = this.modelName;
        if (str2 != null) {
            put.put("model", str2);
        }
        String str3 = this.modelId;
        if (str3 != null) {
            put.put("model_id", str3);
        }
        String str4 = this.arch;
        if (str4 != null) {
            put.put("arch", str4);
        }
        // For example, if the source gives a null battery level and a null boot time, the result
        // has neither battery_level nor boot_time, but name, online and both pixel keys are still
        // there.
        Double d2 = this.batteryLevel;
        if (d2 != null) {
            put.put("battery_level", d2);
        }
        String str5 = this.manufacturer;
        if (str5 != null) {
            put.put("manufacturer", str5);
        }
        String str6 = this.screenResolution;
        if (str6 != null) {
            put.put("screen_resolution", str6);
        }
        Integer num = this.screenHeight;
        if (num != null) {
            put.put("screen_height_pixels", num);
        }
        Integer num2 = this.screenWidth;
        if (num2 != null) {
            put.put("screen_width_pixels", num2);
        }
        Boolean bool = this.online;
        if (bool != null) {
            put.put("online", bool);
        }
        Boolean bool2 = this.charging;
        if (bool2 != null) {
            put.put("charging", bool2);
        }
        Boolean bool3 = this.simulator;
        if (bool3 != null) {
            put.put("simulator", bool3);
        }
        // Memory and storage figures are passed through as the source reports them; nothing is
        // converted here.
        Long l = this.memorySize;
        if (l != null) {
            put.put("memory_size", l);
        }
        Long l2 = this.freeMemory;
        if (l2 != null) {
            put.put("free_memory", l2);
        }
        Long l3 = this.usableMemory;
        if (l3 != null) {
            put.put("usable_memory", l3);
        }
        Long l4 = this.storageSize;
        if (l4 != null) {
            put.put("storage_size", l4);
        }
        Long l5 = this.freeStorage;
        if (l5 != null) {
            put.put("free_storage", l5);
        }
        Long l6 = this.externalStorageSize;
        if (l6 != null) {
            put.put("external_storage_size", l6);
        }
        Long l7 = this.externalFreeStorage;
        if (l7 != null) {
            put.put("external_free_storage", l7);
        }
        String str7 = this.bootTime;
        if (str7 != null) {
            put.put("boot_time", str7);
        }
        String str8 = this.timezone;
        if (str8 != null) {
            put.put("timezone", str8);
        }
        String str9 = this.language;
        if (str9 != null) {
            put.put("language", str9);
        }
        Integer num3 = this.processorCount;
        if (num3 != null) {
            put.put("processor_count", num3);
        }
        String str10 = this.deviceType;
        if (str10 != null) {
            put.put("device_type", str10);
        }
        return put;
    }
}
