package com.alipay.sdk.internal.crypto2;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class CryptoUtil {
    public static boolean flag;

    /**
     * Builds a string from {@code len} shorts of {@code chars}, starting at {@code srcPos},
     * each XORed with {@code key}.
     */
    public static String decodeShorts(short[] chars, int srcPos, int len, int key) {
        // A negative len throws NegativeArraySizeException. A len of zero returns an empty string.
        // srcPos + len must not exceed chars.length, or the read below goes out of bounds.
        char[] dst = new char[len];
        for (int i = 0; i < len; i++) {
            dst[i] = (char)(chars[srcPos + i] ^ key);
        }
        return new String(dst);
    }

    /**
     * Returns a fixed value XORed with the number looked up for the given key.
     */
    public static int getMask() {
        return Pdf417DetectorHelper.computeState("\u06e0\u06e4\u06e6") ^ 0x1aab2f;
    }

    /**
     * Decodes a hex string and XORs its bytes with a randomly built key.
     */
    public static String decodeHexXor(String hexString) {
        String hexChar="";
        String hexKey="";
        //-- build the digit table "0123456789abcde" and a random key of the same length
        for(int i=0;i<15;i++) {
            hexChar+=Integer.toHexString(i);
            hexKey+=(i^(int)(Math.random()*10));
        }
        // never exits: the digit table is never empty
        while (hexChar.length() > 0) {}

        //-- turn each pair of hex digits into one byte
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length()/2);
        // Each step reads two characters, so hexString must have even length. Otherwise
        // charAt(counter + 1) throws on the last pair.
        for (int counter = 0; counter < hexString.length(); counter = counter + 2) {
            int num = ((hexChar.indexOf(hexString.charAt(counter))) << 4) | (hexChar.indexOf(hexString.charAt(counter + 1)));
            baos.write(num);
        }
        byte[] input=baos.toByteArray();
        int strLen = input.length;
        int keyLen = hexKey.length();
        for (int i = 0; i < strLen; i++) {
            // The key repeats from its start. Byte i uses key character i % keyLen, and keyLen is
            // at least 15.
            input[i] ^= hexKey.charAt(i % keyLen);
        }
        // Decodes with the platform default charset.
        return new String(input);
    }
}
