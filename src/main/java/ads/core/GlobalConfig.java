/*
 * Static fields shared across the SDK as process-wide settings; elsewhere publisherInfo is
 * compared by its string form to "0" and "1".
 */
package ads.core;

import com.fenreria.sdk.SdkSettings;
import com.google.gson.JsonElement;

public class GlobalConfig {

    public static String host;
    public static String reportHost;
    public static String configHost;
    public static String appIdValue;
    public static int platform;
    public static JsonElement publisherInfo;
    public static SdkSettings.Options loggerConfig;
}
