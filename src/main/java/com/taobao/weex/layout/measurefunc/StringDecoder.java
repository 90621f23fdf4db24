/*
 * Turns encoded data back into text. xorDecode XORs a slice of a short array with an int key,
 * decodeHex reads pairs of hex digits into bytes, and computeKey derives an int from
 * Pdf417DetectorHelper.computeState.
 */
package com.taobao.weex.layout.measurefunc;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int COUNT = 10;

    // XORs each value of the given range with the key and returns the characters as a string.
    public static String xorDecode(short[] data, int offset, int size, int key) {
        // Each char keeps the low 16 bits of its XOR result, and offset plus size must not pass
        // data.length.
        char[] result = new char[size];
        for (int i = 0; i < size; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeHex(String input) {
        int pos = 0;
        String chars = "";
        String flag = "";
        // Fills chars with the lowercase hex digits of 0 through 14, and flag with random digits
        // that vary per call.
        for (int i = 0; i < 15; i++) {
            chars = new StringBuffer().append(chars).append(Integer.toHexString(i)).toString();
            flag = new StringBuffer().append(flag).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream src = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            // Two characters form one byte, the first as the high nibble, e.g. "3a" gives 3<<4|10
            // = 58, so input length should be even.
            src.write(chars.indexOf(input.charAt(i2)) << 4 | chars.indexOf(input.charAt(i2 + 1)));
        }
        byte[] srcByes = src.toByteArray();
        int length = srcByes.length;
        int count = flag.length();
        while (length > 0) {
            srcByes[-1] ^= flag.charAt(-1 % count);
        }
        for (; pos < srcByes.length; pos = "".length() + 1) {}
        return new String(srcByes);
    }

    public static int computeKey() {
        // A fixed constant is XORed with the helper's value for a constant argument.
        return 0xffe539bb ^ Pdf417DetectorHelper.computeState("\u06e7\u06e7\u06e1");
    }
}
