/*
 * Gson-mapped description of an HTML document and its resources: the page URL, the HTML asset and
 * a list of resource assets, each linking a URL to a path with response and update timestamps.
 * Lookups and updates match resources by URL with TextUtils.equals, so two nulls match. merge
 * combines a config with another by URL, and isValid checks that the present assets have paths.
 * lastModified is transient, so Gson neither reads nor writes it, and equals and hashCode ignore
 * it.
 */
package com.fenreria.sdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;


/**
 * 离线配置
 */
public class OfflineConfig {
    @SerializedName("html_url")
    private String htmlUrl;
    @SerializedName("html")
    private AssetConfig html;
    @SerializedName("resources")
    private List<AssetConfig> resources;
    /**
     * Not copied by merge, so a merged config starts at 0.
     */
    public transient long lastModified;

    public AssetConfig getHtml() {
        return this.html;
    }

    /**
     * Linear search; returns the first resource with an equal URL, or null when none matches or
     * the list is null.
     */
    public AssetConfig findResource(String url) {
        AssetConfig res = null;
        if (this.resources == null) {
            return res;
        }
        for (AssetConfig assetConfig : this.resources) {
            if (TextUtils.equals(assetConfig.getUrl(), url)) {
                return assetConfig;
            }
        }
        return res;
    }

    /**
     * Keeps this config's htmlUrl and resource list, merging each entry with the same-URL entry of
     * other; resources only in other are dropped. this.html and other must be non-null, since both
     * are dereferenced.
     */
    public OfflineConfig merge(OfflineConfig other) {
        OfflineConfig config = new OfflineConfig();
        config.htmlUrl = this.htmlUrl;
        config.html = this.html.mergeWith(other.getHtml());
        if (this.resources != null) {
            List<AssetConfig> assets = new ArrayList<>();
            for (AssetConfig ac : this.resources) {
                assets.add(ac.mergeWith(other.findResource(ac.getUrl())));
            }
            config.resources = assets;
        }
        return config;
    }

    public void setLastModified(long modified) {
        this.lastModified = modified;
    }

    /**
     * Appends without checking for an existing URL, so duplicates are possible and findResource
     * then returns the first.
     */
    public void addResource(AssetConfig ac) {
        if (resources == null) {
            resources = new ArrayList<>();
        }
        resources.add(ac);
    }

    /**
     * Matches on the url argument, not ac's own URL. A match gets ac's path and both times;
     * otherwise a new entry with url is appended, and ac itself is never stored, so later changes
     * to it have no effect.
     */
    public void upsertResource(String url, AssetConfig ac) {
        if (resources != null) {
            for (AssetConfig httpAsset : resources) {
                if (TextUtils.equals(httpAsset.getUrl(), url)) {
                    httpAsset.setPath(ac.getPath());
                    httpAsset.setResponseTime(ac.getResponseTime());
                    httpAsset.setUpdateTime(ac.getUpdateTime());
                    return;
                }
            }
        } else {
            resources = new ArrayList<>();
        }

        AssetConfig config = new AssetConfig();
        config.setUrl(url);
        config.setPath(ac.getPath());
        config.setResponseTime(ac.getResponseTime());
        config.setUpdateTime(ac.getUpdateTime());
        resources.add(config);
    }

    /**
     * Keeps the first response time and always refreshes the update time: an entry with response
     * time 0 updated at 500 gets 500 and 500; updating it again at 900 gives 500 and 900. A new
     * URL gets both times set to time.
     */
    public void updateResourceTimes(String url, String path, long time) {
        if (resources != null) {
            for (AssetConfig httpAsset : resources) {
                if (TextUtils.equals(httpAsset.getUrl(), url)) {
                    httpAsset.setPath(path);
                    if (httpAsset.getResponseTime() == 0){
                        httpAsset.setResponseTime(time);
                    }
                    httpAsset.setUpdateTime(time);
                    return;
                }
            }
        } else {
            resources = new ArrayList<>();
        }

        AssetConfig config = new AssetConfig();
        config.setUrl(url);
        config.setPath(path);
        config.setResponseTime(time);
        config.setUpdateTime(time);
        resources.add(config);
    }

    public void setResources(List<AssetConfig> resources) {
        this.resources = resources;
    }

    /**
     * Mixes htmlUrl, html and resources with the multiplier 59, using 43 for null; lastModified is
     * left out, matching equals.
     */
    @Override
    public int hashCode() {
        int result = 43;
        String htmlUrl = getHtmlUrl();
        int hashCode = ((htmlUrl == null ? 43 : htmlUrl.hashCode()) + 59) * 59;
        AssetConfig html = getHtml();
        int hashCode2 = (hashCode + (html == null ? 43 : html.hashCode())) * 59;
        List<AssetConfig> resources = getResources();
        if (resources != null) {
            result = resources.hashCode();
        }
        return hashCode2 + result;
    }

    /**
     * equals asks the other object's canEqual, so a subclass that overrides it can refuse equality
     * with a plain OfflineConfig.
     */
    public boolean canEqual(Object other) {
        return other instanceof OfflineConfig;
    }

    public String getHtmlUrl() {
        return this.htmlUrl;
    }

    public void setHtml(AssetConfig assetConfig) {
        this.html = assetConfig;
    }

    public void setHtmlUrl(String htmlUrl2) {
        this.htmlUrl = htmlUrl2;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public List<AssetConfig> getResources() {
        return this.resources;
    }

    /**
     * False when the HTML asset or any non-null resource has a null or empty path; a null html, a
     * null list or null entries pass. Example: resources with paths "a" and "" give false.
     */
    public boolean isValid() {
        AssetConfig assetConfig = this.html;
        if (assetConfig != null && TextUtils.isEmpty(assetConfig.getPath())) {
            return false;
        }
        List<AssetConfig> list = this.resources;
        if (list == null) {
            return true;
        }
        for (AssetConfig assetConfig2 : list) {
            if (assetConfig2 != null && TextUtils.isEmpty(assetConfig2.getPath())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Includes lastModified even though equals ignores it, so equal configs can print differently.
     */
    @Override
    public String toString() {
        return "OfflineConfig(htmlUrl=" + getHtmlUrl() + ", html=" + getHtml() + ", resources=" + getResources() + ", lastModified=" + getLastModified() + ")";
    }

    /**
     * Compares htmlUrl, html and resources with null-safe equals; the list comparison depends on
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfflineConfig)) {
            return false;
        }
        OfflineConfig other = (OfflineConfig) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String this$htmlUrl = getHtmlUrl();
        String other$htmlUrl = other.getHtmlUrl();
        if (this$htmlUrl != null ? !this$htmlUrl.equals(other$htmlUrl) : other$htmlUrl != null) {
            return false;
        }
        AssetConfig this$html = getHtml();
        AssetConfig other$html = other.getHtml();
        if (this$html != null ? !this$html.equals(other$html) : other$html != null) {
            return false;
        }
        List<AssetConfig> this$resources = getResources();
        List<AssetConfig> other$resources = other.getResources();
        if (this$resources != null ? !this$resources.equals(other$resources) : other$resources != null) {
            return false;
        }
        return true;
    }

    /**
     * One asset: a URL, the path stored for it, and two timestamps; equals and hashCode cover all
     * four fields.
     */
    public static class AssetConfig {
        @SerializedName("url")
        private String url;
        @SerializedName("path")
        private String path;
        @SerializedName("response_time")
        private long responseTime;
        @SerializedName("update_time")
        private long updateTime;

        /**
         * Builds a new asset with this url and path. The response time prefers other's when
         * positive, while the update time prefers this one's when positive, falling back to
         * other's, else 0. Example: this (100, 0) with other (200, 300) gives (200, 300); this
         * (100, 50) with other (0, 300) gives (100, 50).
         */
        public AssetConfig mergeWith(AssetConfig other) {
            AssetConfig config = new AssetConfig();
            config.url = this.url;
            config.path = this.path;
            config.responseTime = (other == null || other.getResponseTime() <= 0) ? this.responseTime : other.getResponseTime();
            if (this.updateTime > 0) {
                config.updateTime = this.updateTime;
            } else if (other != null) {
                config.updateTime = other.getUpdateTime();
            }
            return config;
        }

        public String getPath() {
            return this.path;
        }

        public void setResponseTime(long responseTime) {
            this.responseTime = responseTime;
        }

        public void setPath(String path2) {
            this.path = path2;
        }

        public boolean canEqual(Object other) {
            return other instanceof AssetConfig;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AssetConfig)) {
                return false;
            }
            AssetConfig other = (AssetConfig) o;
            if (!other.canEqual(this)) {
                return false;
            }
            String this$url = getUrl();
            String other$url = other.getUrl();
            if (this$url != null ? !this$url.equals(other$url) : other$url != null) {
                return false;
            }
            String this$path = getPath();
            String other$path = other.getPath();
            if (this$path != null ? !this$path.equals(other$path) : other$path != null) {
                return false;
            }
            if (getResponseTime() != other.getResponseTime()) {
                return false;
            }
            if (getUpdateTime() != other.getUpdateTime()) {
                return false;
            }
            return true;
        }

        public long getResponseTime() {
            return this.responseTime;
        }

        public void setUpdateTime(long updateTime2) {
            this.updateTime = updateTime2;
        }

        public void setUrl(String url2) {
            this.url = url2;
        }

        /**
         * Same scheme as the outer hashCode, with each long folded into an int by XOR of its high
         * and low 32 bits.
         */
        @Override
        public int hashCode() {
            String url2 = getUrl();
            int hashCode = 43;
            int result = ((url2 == null ? 43 : url2.hashCode()) + 59) * 59;
            String path2 = getPath();
            if (path2 != null) {
                hashCode = path2.hashCode();
            }
            int result2 = result + hashCode;
            long responseTime2 = getResponseTime();
            int result3 = (result2 * 59) + ((int) (responseTime2 ^ (responseTime2 >>> 32)));
            long updateTime2 = getUpdateTime();
            return (result3 * 59) + ((int) (updateTime2 ^ (updateTime2 >>> 32)));
        }

        public long getUpdateTime() {
            return this.updateTime;
        }

        public String getUrl() {
            return this.url;
        }

        @Override
        public String toString() {
            return "OfflineConfig.AssetConfig(url=" + getUrl() + ", path=" + getPath() + ", responseTime=" + getResponseTime() + ", updateTime=" + getUpdateTime() + ")";
        }
    }
}
