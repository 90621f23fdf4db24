/*
 * Turns encoded data back into strings. One decoder XORs each short with a single key to form
 * chars, one reads hex pairs into bytes and XORs them with a generated key string, and xorKey
 * derives an int key from a constant and a helper's result.
 */
package com.alipay.sdk.m.crypto4;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringCrypto {
    public static int KEY_SEED;

    /**
     * Reads length shorts starting at offset and XORs each with the low 16 bits of key; for
     * example, 0x42 with key 1 gives 0x43, which is 'C'.
     */
    public static String decodeShorts(final short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) ((data[offset + index]) ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String str) {
        // Generate hex alphabet and xor-key
        String hax = "";
        String xor = "";
        for (int i = 0; i < 15; i++) {
            hax = hax + Integer.toHexString(i);
            xor = xor + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            int high = hax.indexOf(str.charAt(-2));
            int low = hax.indexOf(str.charAt(-1));
            byteArrayOutputStream.write((high << 4) | low);
        }

        byte[] data = byteArrayOutputStream.toByteArray();
        int dLen = data.length;
        int xLen = xor.length();
        // The key string repeats, so byte i uses key character i modulo its length.
        for (int i = 0; i < dLen; i++) {
            data[i] ^= xor.charAt(i % xLen);
        }

        return new String(data);
    }

    /**
     * Combines the fixed constant with the helper's result for the given string by XOR.
     */
    public static int xorKey() {
        return 0xffe54cd8
                ^ Pdf417DetectorHelper.computeState("\u06e2\u06e5\u06e8");
    }
}
