/*
 * Records the Android release, the build id, the kernel version and a rooted flag at construction,
 * and writes them as JSON. A string field is written only when it is non-empty, and rooted only
 * when it is non-null; name is always the constant Android.
 */
package privonor.reporting;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class OsInfo implements JsonConvertible {

    @Nullable
    public final String build;

    @Nullable
    public final String kernelVersion;

    @Nullable
    public final Boolean rooted;

    @Nullable
    public final String version;


    public OsInfo(@NonNull DeviceInfoSource deviceInfoSource) {
        this.version = Build.VERSION.RELEASE;
        this.build = Build.ID;
        this.kernelVersion = readKernelVersion();
        this.rooted = deviceInfoSource.isRooted();
    }

    /**
     * Reads the os.version system property. A SecurityException or any other failure gives null,
     * and toJson then leaves kernel_version out.
     */
    public static final String readKernelVersion() {
        try {
            return System.getProperty("os.version");
        } catch (Exception e) {
            return null;
        }
    }

    @Override // privonor.reporting.JsonConvertible
    @NonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String str = "Android";
        // The literal is never empty, so name is always written.
        if (!SentryJsonUtils.isNullOrEmpty(str)) {
            jSONObject.put("name", str);
        }
        String str2 = this.version;
        if (!SentryJsonUtils.isNullOrEmpty(str2)) {
            jSONObject.put("version", str2);
        }
        String str3 = this.build;
        if (!SentryJsonUtils.isNullOrEmpty(str3)) {
            jSONObject.put("build", str3);
        }
        String str4 = this.kernelVersion;
        if (!SentryJsonUtils.isNullOrEmpty(str4)) {
            jSONObject.put("kernel_version", str4);
        }
        Boolean bool = this.rooted;
        if (bool != null) {
            // Written as a JSON boolean; a null from isRooted leaves the key out.
            jSONObject.put("rooted", bool.booleanValue());
        }
        return jSONObject;
    }
}
