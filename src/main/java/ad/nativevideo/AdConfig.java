/*
 * Holds integer settings for native video ads, plus a builder that gathers them and copies them
 * into a new config. A builder fixes the ad count when it is constructed. Every other value stays
 * zero until its with-method is called, and each with-method returns the same builder so calls can
 * be chained before build.
 */
package ad.nativevideo;

public class AdConfig {
    public int adCount;

    public int imageWidth;

    public int imageHeight;

    public int retryCount;

    public int refreshInterval;

    public int cacheSize;

    /**
     * Leaves every field at zero. Fields are public, so callers may fill them directly instead of
     * using the builder.
     */
    public AdConfig() {}

    /**
     * {@code AdConfig} builder
     */
    public static class Builder {
        /**
         * Final and set only by the constructor, so the ad count cannot change once the builder
         * exists.
         */
        public final int adCount;

        public int imageWidth;

        public int imageHeight;

        // never set or read by the builder
        public int reservedOption;

        public int retryCount;

        public int refreshInterval;

        public int cacheSize;

        // never set or read by the builder
        public int reservedFlag;

        public int extra;

        public Builder(int adCount) {
            this.adCount = adCount;
        }

        public Builder withImageWidth(int width) {
            this.imageWidth = width;
            return this;
        }

        public Builder withImageHeight(int height) {
            this.imageHeight = height;
            return this;
        }

        public Builder withRetryCount(int count) {
            this.retryCount = count;
            return this;
        }

        public Builder withRefreshInterval(int interval) {
            this.refreshInterval = interval;
            return this;
        }

        public Builder withCacheSize(int size) {
            this.cacheSize = size;
            return this;
        }

        // stored only, not copied into the built config
        public Builder withExtra(int flag) {
            this.extra = flag;
            return this;
        }

        /**
         * Creates a fresh config on every call and copies the int values into it. Later with-calls
         * on the builder leave configs already built unchanged.
         */
        public AdConfig build() {
            AdConfig adConfig = new AdConfig();
            adConfig.adCount = adCount;
            adConfig.imageWidth = imageWidth;
            adConfig.imageHeight = imageHeight;
            adConfig.retryCount = retryCount;
            adConfig.refreshInterval = refreshInterval;
            adConfig.cacheSize = cacheSize;
            return adConfig;
        }
    }
}
