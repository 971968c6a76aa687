/*
 * Holds the app id, key and secret. The nested Builder collects them, and each build call copies
 * them into a new AdConfig, leaving any unset value null. The fields are public, so they can also
 * be read or changed directly.
 */
package ads.core;

/**
 * App id, key and secret handed to the session reporter at initialize.
 */
public class AdConfig {

    public String appId;
    public String appKey;
    public String appSecret;

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    /**
     * Each setter returns the builder, so calls can be chained before build.
     */
    public static class Builder {

        private String appId;
        private String appKey;
        private String appSecret;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public AdConfig build() {
            AdConfig config = new AdConfig();
            config.appId = appId;
            config.appKey = appKey;
            config.appSecret = appSecret;
            return config;
        }
    }
}
