/*
 * Turns encoded data back into strings. decodeXor XORs a slice of short values with a key, one
 * char per element. computeKey XORs a constant with a state value from Pdf417DetectorHelper. KEY
 * is a public static field set to -41 when the class loads.
 */
package io.dcloud.common.util;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
    public static int KEY;

    static {
        KEY = -41;
    }

    /**
     * The short is sign-extended, XORed with key and cast to char, which keeps the low 16 bits.
     * For example, -106 (0xFF96) with key -41 gives 0x41, 'A'.
     */
    public static String decodeXor(short[] data, int pos, int len, int key){
        char[] chars = new char[len];
        for (int index = 0; index < len; index++){
            chars[index] = ((char)(data[pos + index]^key));
        }
        return new String(chars);
    }

    public static int computeKey(){
        return 0x1ac97f ^ Pdf417DetectorHelper.computeState("\u06e8\u06e2\u06e1");
    }

    // Turns a hex string into bytes and XORs them with a randomly built key
    public static String decodeHex(String hex){
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 0xf; ++i)
        {
            hexChars += Integer.toHexString(i);
            keyChars += (int)(Math.random() * (double)10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of characters becomes one byte, high nibble first; an odd length makes
        // charAt(i + 1) throw.
        for (int i = 0; i < hex.length(); i += 2){
            bos.write((hexChars.indexOf(hex.charAt(i)) << 4) | hexChars.indexOf(hex.charAt(i + 1)));
        }
        byte[] decoded = bos.toByteArray();
        int length = decoded.length;
        int keyLength = keyChars.length();
        while (length > 0){
            decoded[--length] = (byte)(decoded[length] ^ keyChars.charAt(length % keyLength));
        }
        for (int i = 0; i < decoded.length; ++i){
        }
        return new String(decoded);
    }
}
