/*
 * Turns encoded data back into strings: decodeChars XORs a slice of a short array with an int key,
 * computeKey derives a key from Pdf417DetectorHelper.computeState, and decodeHexXor parses
 * hex-digit pairs into bytes before building a string.
 */
package com.gardavex.zxing2.datamatrix.detector;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static boolean initialized = true;

    /**
     * Each char is the low 16 bits of chars[startIndex + i] ^ key, so startIndex + length must not
     * exceed chars.length; for example 0x41 with key 1 gives '@'.
     */
    public static String decodeChars(short[] chars, int startIndex, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[startIndex + i] ^ key);
        }
        return new String(result);
    }

    public static int computeKey() {
        return 0xffe55523 ^ Pdf417DetectorHelper.computeState("\u06e0\u06e0\u06e5");
    }

    public static String decodeHexXor(String hex) {
        int index = 0;
        String hexInitial = "";
        String keyInitial = "";
        // hex alphabet "0123456789abcde" and a random per-call xor key
        for (int i = 0; i < 15; i++) {
            hexInitial = hexInitial + Integer.toHexString(i);
            // Each term appends a random digit 0 to 9 XORed with i as decimal text, so the key
            // string changes per call and may exceed 15 characters.
            keyInitial = keyInitial + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            // Two characters make one byte, high nibble first; an odd-length input throws at
            // charAt(i2 + 1).
            baos.write((hexInitial.indexOf(hex.charAt(i2)) << 4) | hexInitial.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        String keyInitial2 = marker;
        int length = keyInitial2.length();
        int keyXlength = keyInitial.length();
        for (int i3 = 0; i3 < length; i3++) {
            // Only the first length bytes are XORed, cycling through keyInitial by i3 %
            // keyXlength.
            bytes[i3] = (byte) (bytes[i3] ^ keyInitial.charAt(i3 % keyXlength));
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // Bytes are read with the platform default charset.
        return new String(bytes);
    }
}
