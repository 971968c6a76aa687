/*
 * Holds three ad unit id strings, integer codes, and the ad-type labels; AdManager uses the
 * reward, insert and native labels as the value of its adShow, adClick and adReward events and as
 * the revenue ad_format.
 */
package app.ads2;

public class AdConstants {
    public static final String appIdA = "YOUR_AD_UNIT_ID_A";
    public static final String interstitialUnitIdB = "YOUR_AD_UNIT_ID_B";
    public static final String nativeUnitIdC = "YOUR_AD_UNIT_ID_C";

    //广告类型
    public static final String AD_TYPE_REWARD = "reward";
    public static final String AD_TYPE_INSERT = "insert";
    public static final String AD_TYPE_BANNER = "banner";
    public static final String AD_TYPE_NATIVE = "native";
    public static final int CODE_1000 = 1000;
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
}
