package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CryptoUtilsTest {
    @Test
    public void hexCipherTextWithASmallByteDecryptsBack() {
        // The last block holds 0x04, which must stay two hex digits.
        String hex = CryptoUtils.encryptToHex("hello", "secret12");
        assertEquals("75716616C5FF0426", hex);
        assertEquals("hello", CryptoUtils.decryptHexString(hex, "secret12"));
    }
}
