/*
 * DES in CBC mode with PKCS5 padding, in two styles. decryptBase64 takes separate key and IV
 * strings and Base64 input. encryptToHex and decryptHexString pass one key string to
 * desEncrypt/desDecrypt, which use its bytes as both key and IV, and convert ciphertext to and
 * from uppercase hex. The public string methods catch their errors and report them differently:
 * decryptBase64 returns null, encryptToHex returns the original text, and decryptHexString returns
 * an empty string.
 */
package app.common;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES 加解密工具類
 */
public class CryptoUtils {

    /**
     * Base64 解碼後 DES 解密
     * @param encryptedBase64 密文
     * @param key 密鑰
     * @param iv 向量 (IV)
     * @return 解密後的明文
     */
    @Nullable
    public static String decryptBase64(String encryptedBase64, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            // The IV must match the DES block size, or init throws and the method returns null.
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            // Unlike desDecrypt, the raw key bytes go in directly rather than through DESKeySpec.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);

            byte[] decodedBytes = Base64.decode(encryptedBase64, Base64.NO_WRAP);
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            // Decodes with the platform default charset, while the hex path uses UTF-8.
            return new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * DES 加密後轉為 Hex 字串
     * @param text 要加密的字串
     * @param key 密鑰
     * @return 加密後的 Hex 字串
     */
    public static String encryptToHex(String text, String key) {
        byte[] encryptedBytes = desEncrypt(text.getBytes(charset), key);
        // On encryption failure the plaintext comes back unchanged, so the result alone doesn't
        // show whether encryption happened.
        return encryptedBytes != null ? bytesToHex(encryptedBytes) : text;
    }

    /**
     * Hex 解碼後 DES 解密
     * @param hexText 要解密的 Hex 字串
     * @param key 密鑰
     * @return 解密後的明文
     */
    public static String decryptHexString(String hexText, String key) {
        try {
            // Empty input makes hexToBytes return null, which Cipher.doFinal rejects, so the catch
            // returns emptyText.
            byte[] encryptedBytes = hexToBytes(hexText);
            byte[] decryptedBytes = desDecrypt(encryptedBytes, key);
            return new String(decryptedBytes, charset);
        } catch (Exception e) {
            LogUtils.e(e);
            return emptyText;
        }
    }

    // region 底層實現

    public static final String transformation = "DES/CBC/PKCS5Padding";
    public static final String emptyText = "";
    public static final Charset charset = Charset.forName("UTF-8");

    /**
     * DES加密
     */
    public static byte[] desEncrypt(byte[] data, String key) {
        try {
            byte[] keyBytes = key.getBytes();
            // The key bytes double as the IV. DESKeySpec reads the first 8 bytes and throws if
            // fewer are present.
            IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);
            DESKeySpec dks = new DESKeySpec(keyBytes);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey desSecretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, desSecretKey, ivSpec);
            return cipher.doFinal(data);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * DES解密
     */
    public static byte[] desDecrypt(byte[] data, String key) throws Exception {
        byte[] keyBytes = key.getBytes();
        IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);
        DESKeySpec dks = new DESKeySpec(keyBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey desSecretKey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, desSecretKey, ivSpec);
        return cipher.doFinal(data);
    }

    /**
     * byte array 轉 hex string
     */
    public static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        String stmp;
        for (byte b : data) {
            // b & 0xFF turns the signed byte into 0–255; for example, byte -1 becomes 255, then
            // "ff", then "FF", and 10 becomes "a", then "0A".
            stmp = (Integer.toHexString(b & 0xFF));
            sb.append(((stmp.length() == 1) ? "0".concat(stmp) : stmp).toUpperCase());
        }
        return sb.toString();
    }

    /**
     * hex string 轉 byte array
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString.length() < 1)
            return null;
        // An odd length drops the last character, for example "ABC" gives one byte, 0xAB. A
        // non-hex character throws NumberFormatException.
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            int high = Integer.parseInt(hexString.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(hexString.substring(i * 2 + 1, i * 2 + 2), 16);
            // "7F" gives 7*16+15 = 127, while "FF" gives 255, which the cast stores as -1.
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }
    // endregion
}
