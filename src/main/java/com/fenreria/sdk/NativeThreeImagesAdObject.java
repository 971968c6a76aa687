/*
 * Native ad with an image set (asset 5); valid only when the set is present and holds at least one
 * image.
 */
package com.fenreria.sdk;

import asset.AssetId;

public class NativeThreeImagesAdObject extends NativeAdObject {
    @AssetId(id = 5)
    private AdAsset.Images images;

    public AdAsset.Images getImages() {
        return images;
    }

    @Override
    public boolean isValid() {
        return images != null && images.getImages() != null && images.getImages().length > 0;
    }
}
