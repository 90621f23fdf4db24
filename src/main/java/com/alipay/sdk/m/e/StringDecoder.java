/*
 * Turns encoded input into strings. decodeXor maps each short in a slice to a char using one XOR
 * key. decodeHexXor parses hex digit pairs into bytes and XORs them with a randomly built key
 * string. computeMagic XORs a constant with a helper's result. The methods share no state, and
 * none of them reads the public enabled flag.
 */
package com.alipay.sdk.m.e;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    /**
     * Reads length shorts starting at offset, and each XORed value becomes one char, e.g. 0x48 ^
     * 0x20 gives 'h'; offset + length past data.length throws.
     */
    public static String decodeXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String hex) {
        int index = 0;
        String hexMap = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            hexMap += Integer.toHexString(i);
            // Each step appends the decimal text of a random digit XORed with i, so keyStr changes
            // on every call and a step can add one or two chars.
            keyStr += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of chars becomes one byte with the high digit first, e.g. "4a" gives (4 << 4)
        // | 10 = 74; an odd-length input throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((hexMap.indexOf(hex.charAt(i)) << 4) |
                    hexMap.indexOf(hex.charAt(i + 1)));
        }
        byte[] b = baos.toByteArray();
        String marker = "a";
        // this loop never exits: marker is always reset to a non-empty string
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int keyLen = marker.length();
        int keyStrLen = keyStr.length();
        for (int i = 0; i < keyLen; i++) {
            b[i] ^= keyStr.charAt(i % keyStrLen);
        }
        for (; index < b.length; index = "".length() + 1) {
        }
        return new String(b);
    }

    /**
     * The result varies only with what computeState returns for its fixed argument.
     */
    public static int computeMagic() {
        return 0x1ac9c5
                ^ Pdf417DetectorHelper.computeState("\u06e8\u06e8\u06e3");
    }
}
