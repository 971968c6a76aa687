/*
 * Native ad with a single image (asset 4); valid only when that image is present with a non-empty
 * URL.
 */
package com.fenreria.sdk;

import android.text.TextUtils;

import asset.AssetId;

public class NativeImageAdObject extends NativeAdObject {
    @AssetId(id = 4)
    private AdAsset.Image image;

    public AdAsset.Image getImage() {
        return image;
    }

    @Override
    public boolean isValid() {
        return image != null && !TextUtils.isEmpty(image.getUrl());
    }
}
