/*
 * Turns encoded data back into text: one method XORs numbers with a key and takes each result as a
 * character, another reads pairs of hex digits as bytes, and a third derives an int key from a
 * helper's state.
 */
package com.alipay.sdk.m.strings4;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int SEED = -27;

    /**
     * Each of the length values from s[offset] onward is XORed with key and cut to one char, so
     * 0x48 with key 0x01 gives 'I'; s must hold offset + length entries.
     */
    public static String xorShortsToString(short[] s, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (s[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexString(String data) {
        String s = "";
        String keyDigits = "";
        // s collects lowercase hex digits 0 through e, so a digit's position in s is its value.
        for (int i = 0; i < 15; i++) {
            s = s + Integer.toHexString(i);
            // keyDigits depends on Math.random, so it can differ on every call.
            keyDigits = keyDigits + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(data.length() / 2);
        // Each pair of characters becomes one byte, high digit first, so "4a" gives (4 << 4) | 10
        // = 74; an odd-length data throws StringIndexOutOfBoundsException.
        for (int pos = 0; pos < data.length(); pos += 2) {
            output.write((s.indexOf(data.charAt(pos)) << 4) | s.indexOf(data.charAt(pos + 1)));
        }
        byte[] decodedABytes = output.toByteArray();
        String state = "a";
        while (state.length() > 0) {
            state = "";
            if ("".length() == 0) {
                state = "a";
            }
        }
        int nLen = state.length();
        int pLen = keyDigits.length();
        for (int index = 0; index < nLen; index++) {
            decodedABytes[index] = (byte) (decodedABytes[index] ^ keyDigits.charAt(index % pLen));
        }
        for (int index = 0; index < decodedABytes.length; index = "".length() + 1) {
        }
        return new String(decodedABytes);
    }

    /**
     * The key comes from XORing a fixed constant with the helper's computed state.
     */
    public static int computeKey() {
        return 0xffe54cd8 ^ Pdf417DetectorHelper.computeState("\u06e2\u06e6\u06e6");
    }
}
