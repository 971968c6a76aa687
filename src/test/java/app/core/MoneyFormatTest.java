/*
 * Pins MoneyFormat's default output of two decimals rounded half up, the caller's choice of scale
 * and rounding mode, and round.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.RoundingMode;

public class MoneyFormatTest {
    @Test
    public void amountsShowTwoDecimalsRoundedHalfUp() {
        assertEquals("0.29", MoneyFormat.format(0.29f));
        // 1.125 is exact in binary, so this tests the half-up tie.
        assertEquals("1.13", MoneyFormat.format(1.125f));
        assertEquals("0.10", MoneyFormat.format(0.1f));
    }

    @Test
    public void scaleAndRoundingModeAreTheCallersChoice() {
        assertEquals("100", MoneyFormat.format(100f, 0));
        // Scale 0 rounds 519.6 up to 520. RoundingMode.DOWN truncates 1.129 to 1.12.
        assertEquals("520", MoneyFormat.format(519.6f, 0));
        assertEquals("1.12", MoneyFormat.format(1.129f, 2, RoundingMode.DOWN));
    }

    @Test
    public void roundKeepsTwoDecimals() {
        assertEquals(98.77f, MoneyFormat.round(98.765f), 0f);
    }
}
