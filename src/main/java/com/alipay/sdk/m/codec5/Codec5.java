/*
 * Turns encoded input back into text: decryptChars XORs a slice of a short array with a key,
 * decodeHexString reads hex-digit pairs into bytes, and seedKey derives an int from a helper
 * value.
 */
package com.alipay.sdk.m.codec5;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class Codec5 {
    public static boolean flag;

    /**
     * Each char is shorts[idx + i] XOR key, cut to 16 bits, so idx + len must stay within the
     * array; e.g. 0x61 with key 3 gives 0x62, 'b'.
     */
    public static String decryptChars(short shorts[], int idx, int len, int key) {
        char chars[] = new char[len];
        for (int i = 0; i < len; i++)
            chars[i] = (char) (shorts[idx + i] ^ key);

        return new String(chars);
    }

    public static String decodeHexString(String s) {
        String sRamdFrom = "";
        String sRamdTo = "";
        // The first table ends up as the digits 0 through e in order, so a digit's index in it
        // equals its value.
        for (int i = 0; i < 15; i++) {
            sRamdFrom += Integer.toHexString(i);
            sRamdTo += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Two characters form one byte, high digit first, so "1a" gives 1 << 4 | 10 = 26.
        for (int i = 0; i < s.length(); i += 2)
            bos.write((sRamdFrom.indexOf(s.charAt(i)) << 4 | sRamdFrom.indexOf(s.charAt(i + 1))));
        s = "a";
        byte bytes[] = bos.toByteArray();

        while (s.length() > 0) {
            s = "";
            if ("".length() == 0)
                s = "a";
        }
        int sub_size = s.length();
        int sRamdToLen = sRamdTo.length();
        for (int i = 0; i < sub_size; i++) {
            int rIndex = i % sRamdToLen;
            bytes[i] ^= sRamdTo.charAt(rIndex);
        }

        for (int i = 0; i < bytes.length; i = "".length() + 1) ;
        return new String(bytes);
    }

    public static int seedKey() {
        // XORs a fixed constant with the helper's result for a fixed argument.
        return 0xffe54d38 ^ Pdf417DetectorHelper.computeState("\u06e2\u06e1\u06e4");
    }
}
