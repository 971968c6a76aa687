/*
 * Maps each ad format code string to the AdObject subclass for it. classForCode scans the values
 * in declaration order for an exact match.
 */
package com.fenreria.sdk;

public enum AdFormat {
    NATIVE_IMG_S_ONE("23", NativeImageAdObject.class),
    NATIVE_IMG_S_THREE("2", NativeThreeImagesAdObject.class),
    NATIVE_IMG_B("3", NativeImageAdObject.class),
    NATIVE_VIDEO("5", NativeVideoAdObject.class),
    REWARDED_VIDEO("8", RewardedVideoAdObject.class),
    REWARDED_VIDEO1("9", RewardedVideo1AdObject.class),
    REWARDED_VIDEO2("10", RewardedVideo2AdObject.class),
    REWARDED_VIDEO3("11", RewardedVideo3AdObject.class),
    REWARDED_VIDEO4("12", RewardedVideo4AdObject.class),
    ;

    public final String code;
    public final Class<? extends AdObject> adClass;

    AdFormat(String code, Class<? extends AdObject> adClass) {
        this.code = code;
        this.adClass = adClass;
    }

    /**
     * Returns the first matching class; for example "5" gives NativeVideoAdObject. An unknown code
     * or null gives null. Codes "23" and "3" share one class.
     */
    public static Class<? extends AdObject> classForCode(String adFormat) {
        for (AdFormat value : AdFormat.values()) {
            if (value.code.equals(adFormat)) {
                return value.adClass;
            }
        }
        return null;
    }
}
