/*
 * Maps a country code to currency tier amounts, a threshold and a currency symbol, with fixed
 * tables for BR, TH, TR, IN and ID and a dollar fallback for any other code. getTierValue reads
 * the code from AppStore on each call and hands it to one private switch per tier. getThreshold
 * and getCurrencySymbol take the code as an argument and upper-case it first. DEFAULT_RATE and
 * DEFAULT_SYMBOL are computed once, when the class initialises, so they keep whatever country was
 * current at that moment.
 */
package app.core;

public class CountryConfig {
    public static final String CODE_BR = "BR";
    public static final float THRESHOLD_BR = 520f;
    public static final float TIER1_BR = 2.5f;
    public static final float TIER2_BR = 5f;
    public static final float TIER3_BR = 10f;
    public static final float TIER4_BR = 25f;
    public static final float TIER5_BR = 10f;
    public static final float TIER6_BR = 10f;
    public static final String SYMBOL_BR = "R$";
    
    public static final float RATE_BR_1 = 5.2f;
    public static final float MAX_AMOUNT_1 = 29460f;
    
    public static final String CODE_TH = "TH";
    public static final float THRESHOLD_TH = 3600f;
    public static final float TIER1_TH = 17f;
    public static final float TIER2_TH = 34f;
    public static final float TIER3_TH = 68f;
    public static final float TIER4_TH = 170f;
    public static final float TIER5_TH = 68f;
    public static final float TIER6_TH = 68f;
    public static final String SYMBOL_TH = "฿";
    
    public static final float RATE_TH_1 = 35.6f;
    
    public static final String CODE_TR = "TR";
    public static final float THRESHOLD_TR = 1800f;
    public static final float TIER1_TR = 9f;
    public static final float TIER2_TR = 18f;
    public static final float TIER3_TR = 36f;
    public static final float TIER4_TR = 90f;
    public static final float TIER5_TR = 36f;
    public static final float TIER6_TR = 36f;
    public static final String SYMBOL_TR = "₺";
    
    public static final float RATE_TR_1 = 18f;
    
    /**
     * Fallback values for a country that matches none of the five codes. There is no default
     * threshold constant; getThreshold returns a literal 100 instead.
     */
    public static final String SYMBOL_DEFAULT = "$";
    public static final float TIER1_DEFAULT = 0.5f;
    public static final float TIER2_DEFAULT = 1f;
    public static final float TIER3_DEFAULT = 2f;
    public static final float TIER4_DEFAULT = 5f;
    public static final float TIER5_DEFAULT = 2f;
    public static final float TIER6_DEFAULT = 2f;
    
    public static final String CODE_IN = "IN";
    public static final float THRESHOLD_IN = 8000f;
    public static final float TIER1_IN = 40f;
    public static final float TIER2_IN = 80f;
    public static final float TIER3_IN = 160f;
    public static final float TIER4_IN = 400f;
    public static final float TIER5_IN = 160f;
    public static final float TIER6_IN = 160f;
    public static final String SYMBOL_IN = "₹";
    
    public static final float LIMIT_IN_ALT = 14890f;
    
    public static final String CODE_ID = "ID";
    public static final float THRESHOLD_ID = 1500000f;
    public static final float TIER1_ID = 7365f;
    public static final float TIER2_ID = 14730f;
    public static final float TIER3_ID = 29460f;
    public static final float TIER4_ID = 73650f;
    public static final float TIER5_ID = 29460f;
    public static final String SYMBOL_ID = "Rp";
    
    public static final float RATE_ID_1 = 14890f;
    
    /**
     * Holds a threshold, not a RATE_ constant, for the country AppStore reports when this class is
     * first initialised, and it does not follow later country changes. A null code at that moment
     * makes toUpperCase throw, which fails class initialisation.
     */
    public static final float DEFAULT_RATE = getThreshold(AppStore.getInstance().getCountryCode());
    public static final String DEFAULT_SYMBOL = getCurrencySymbol(AppStore.getInstance().getCountryCode());
    
    /**
     * Tiers 1 to 6 pick the matching per-country table and tier 7 reuses tier 4. Any other number
     * returns TIER1_DEFAULT, whatever the country. For example, tier 7 with country TH goes to
     * getCurrencyTier4 and yields 170.
     */
    public static float getTierValue(int tier) {
        String countryCode = AppStore.getInstance().getCountryCode();
        
        if (tier == 1) return getCurrencyTier1(countryCode);
        if (tier == 2) return getCurrencyTier2(countryCode);
        if (tier == 3) return getCurrencyTier3(countryCode);
        if (tier == 4 || tier == 7) return getCurrencyTier4(countryCode);
        if (tier == 5) return getCurrencyTier5(countryCode);
        if (tier == 6) return getCurrencyTier6(countryCode);
        
        return TIER1_DEFAULT;
    }
    
    /**
     * The tier switches compare the code as given, without upper-casing, so "br" falls to the
     * default branch here even though getThreshold would match it. A null code throws
     * NullPointerException in the switch.
     */
    private static float getCurrencyTier1(String countryCode) {
        switch (countryCode) {
            case CODE_BR: return TIER1_BR;
            case CODE_TH: return TIER1_TH;
            case CODE_TR: return TIER1_TR;
            case CODE_IN: return TIER1_IN;
            case CODE_ID: return TIER1_ID;
            default: return TIER1_DEFAULT;
        }
    }
    
    private static float getCurrencyTier2(String countryCode) {
        switch (countryCode) {
            case CODE_BR: return TIER2_BR;
            case CODE_TH: return TIER2_TH;
            case CODE_TR: return TIER2_TR;
            case CODE_IN: return TIER2_IN;
            case CODE_ID: return TIER2_ID;
            default: return TIER2_DEFAULT;
        }
    }
    
    private static float getCurrencyTier3(String countryCode) {
        switch (countryCode) {
            case CODE_BR: return TIER3_BR;
            case CODE_TH: return TIER3_TH;
            case CODE_TR: return TIER3_TR;
            case CODE_IN: return TIER3_IN;
            // For ID, tiers 3, 5 and 6 all return MAX_AMOUNT_1, which is 29460, the same value as
            // TIER3_ID and TIER5_ID.
            case CODE_ID: return MAX_AMOUNT_1;
            default: return TIER3_DEFAULT;
        }
    }
    
    private static float getCurrencyTier4(String countryCode) {
        switch (countryCode) {
            case CODE_BR: return TIER4_BR;
            case CODE_TH: return TIER4_TH;
            case CODE_TR: return TIER4_TR;
            case CODE_IN: return TIER4_IN;
            case CODE_ID: return TIER4_ID;
            default: return TIER4_DEFAULT;
        }
    }
    
    private static float getCurrencyTier5(String countryCode) {
        switch (countryCode) {
            case CODE_BR: return TIER5_BR;
            case CODE_TH: return TIER5_TH;
            case CODE_TR: return TIER5_TR;
            case CODE_IN: return TIER5_IN;
            case CODE_ID: return MAX_AMOUNT_1;
            default: return TIER5_DEFAULT;
        }
    }
    
    private static float getCurrencyTier6(String countryCode) {
        switch (countryCode) {
            case CODE_BR: return TIER6_BR;
            case CODE_TH: return TIER6_TH;
            case CODE_TR: return TIER6_TR;
            case CODE_IN: return TIER6_IN;
            // ID has no TIER6 constant, so it takes MAX_AMOUNT_1 here.
            case CODE_ID: return MAX_AMOUNT_1;
            default: return TIER6_DEFAULT;
        }
    }
    
    /**
     * Upper-cases the code first, so "br" and "BR" both give 520. An unknown code gives 100.
     */
    public static float getThreshold(String countryCode) {
        switch (countryCode.toUpperCase()) {
            case CODE_BR: return THRESHOLD_BR;
            case CODE_TH: return THRESHOLD_TH;
            case CODE_TR: return THRESHOLD_TR;
            case CODE_IN: return THRESHOLD_IN;
            case CODE_ID: return THRESHOLD_ID;
            default: return 100f;
        }
    }
    
    /**
     * Matching is case-insensitive, as in getThreshold, and a null code throws
     * NullPointerException from toUpperCase.
     */
    public static String getCurrencySymbol(String countryCode) {
        switch (countryCode.toUpperCase()) {
            case CODE_BR: return SYMBOL_BR;
            case CODE_TH: return SYMBOL_TH;
            case CODE_TR: return SYMBOL_TR;
            case CODE_IN: return SYMBOL_IN;
            case CODE_ID: return SYMBOL_ID;
            default: return SYMBOL_DEFAULT;
        }
    }
}
