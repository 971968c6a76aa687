package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;


public class ResourceInfo {
    /**
     * Serialized under "wid". A no-arg instance keeps width and height at 0 and enabled at true.
     */
    @SerializedName("wid")
    private String wid;
    public int index;
    public int width = 0;
    public int height = 0;
    public boolean enabled = true;
    /** Whether a load may go to the network while the placement's video cache is empty. */
    public boolean allowCacheEmpty = true;
    /** How many preloaded videos the placement keeps. */
    public int maxCacheSize;

    public ResourceInfo() {
    }

    public int getIndex() {
        return this.index;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public boolean isAllowCacheEmpty() {
        return this.allowCacheEmpty;
    }

    public int getMaxCacheSize() {
        return this.maxCacheSize;
    }

    public String getWid() {
        return this.wid;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ResourceInfo(int width, int height, int index){
        this.width = width;
        this.height = height;
        this.index = index;
    }
}
