/*
 * Checks CountryConfig lookups by country code, and the tier values chosen from the country stored
 * in AppStore.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class CountryConfigTest {
    @Test
    public void thresholdsFollowTheCountryWhateverItsCase() {
        // Lower-case and upper-case codes both match. An unknown code such as "zz" falls back to
        // "$".
        assertEquals(520f, CountryConfig.getThreshold("br"), 0f);
        assertEquals("₹", CountryConfig.getCurrencySymbol("IN"));
        assertEquals(100f, CountryConfig.getThreshold("US"), 0f);
        assertEquals("$", CountryConfig.getCurrencySymbol("zz"));
    }

    @Test
    public void tiersUseTheStoredCountry() {
        // The code is stored in lower case; AppStore returns it in upper case.
        PrefsHelper.put(AppStore.nowCountryKey, "th");
        assertEquals("TH", AppStore.getInstance().getCountryCode());
        assertEquals(170f, CountryConfig.getTierValue(4), 0f);
        assertEquals(170f, CountryConfig.getTierValue(7), 0f);
        // Tiers 4 and 7 share the TH value. Tier 9 falls back to TIER1_DEFAULT.
        assertEquals(CountryConfig.TIER1_DEFAULT, CountryConfig.getTierValue(9), 0f);
    }
}
