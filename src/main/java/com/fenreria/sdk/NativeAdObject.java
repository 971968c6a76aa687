/*
 * Base for the native ad objects, holding the common elements: title, button, description, icon,
 * AdChoices mark and sponsor. Each is filled from the asset whose id is in its AssetId annotation;
 * the subclasses add their main media and decide validity.
 */
package com.fenreria.sdk;

import asset.AssetId;

/**
 * Common elements of the native formats; ids as in FlowVideoAdObject and RewardedVideo3AdObject.
 */
public class NativeAdObject extends AdObject {
    @AssetId(id = 1)
    private AdAsset.Text title;
    @AssetId(id = 3)
    private AdAsset.Button button;
    @AssetId(id = 8)
    private AdAsset.Text desc;
    @AssetId(id = 17)
    private AdAsset.Icon icon;
    @AssetId(id = 21)
    private AdAsset.AdChoices adChoices;
    @AssetId(id = 23)
    private AdAsset.Sponsor sponsor;

    public AdAsset.Text getTitle() {
        return title;
    }

    public AdAsset.Button getButton() {
        return button;
    }

    public AdAsset.Text getDesc() {
        return desc;
    }

    public AdAsset.Icon getIcon() {
        return icon;
    }

    public AdAsset.AdChoices getAdChoices() {
        return adChoices;
    }

    public AdAsset.Sponsor getSponsor() {
        return sponsor;
    }
}
