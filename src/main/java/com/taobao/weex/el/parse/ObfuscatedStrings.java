/*
 * Rebuilds strings from encoded data by XOR: decodeShorts uses a key the caller passes in,
 * decodeHex parses hex pairs and applies a key built on each call, and getKey returns an int from
 * a helper.
 */
package com.taobao.weex.el.parse;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {

    public static boolean enabled = true;

    // XORs each short of the given range with the key
    public static String decodeShorts(short[] buffer, int start, int length, int pri) {
        // Each char is buffer[start + i] XOR pri, cut to 16 bits; a start + length past the array
        // end throws.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (buffer[start + i] ^ pri);
        return new String(chars);
    }

    // Parses hex pairs and XORs the bytes with a randomly generated key
    public static String decodeHex(String data) {
        int pos = 0;
        String alpha = "";
        String key = "";
        // alpha becomes the hex digits 0 through e, and key joins 15 numbers drawn from
        // Math.random, so key differs on each call.
        for (int i = 0; i < 15; i++) {
            alpha += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length() / 2);
        // Each two chars make one byte, so input of odd length throws at charAt(i + 1).
        for (int i = 0; i < data.length(); i += 2)
            bytes.write(alpha.indexOf(data.charAt(i)) << 4 | alpha.indexOf(data.charAt(i + 1)));
        byte[] bb = bytes.toByteArray();
        for (int i = 0, len = bb.length, keyLen = key.length(); i < len; i++) {
            bb[i] ^= key.charAt(i % keyLen);
        }
        for (; pos < bb.length; pos = "".length() + 1) {}
        return new String(bb);
    }

    public static int getKey() {
        return 0xffe53a89 ^ Pdf417DetectorHelper.computeState("\u06e7\u06e2\u06e4");
    }
}
