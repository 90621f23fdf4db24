/*
 * Converts encoded input into strings. decodeHex reads pairs of hex characters into bytes and
 * builds a String from them. decodeChars XORs a run of shorts with one key to produce chars. mask
 * combines a constant with a value from the detector helper. The methods share no state, so no
 * call order is needed.
 */
package com.taobao.weex.ui.view.refresh.core;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static String decodeHex(String s) {
        String alphabet = "";
        String key = "";
        // Runs fifteen times, for i from 0 to 14, appending each i's lowercase hex digit to
        // alphabet.
        for (int i = 0; i < (7 * 2) + 1; i++) {
            alphabet += Integer.toHexString(i);
            key += ((int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream(s.length() / 2);
        // s must have even length, or charAt(i + 1) throws on the last character.
        for (int i = 0; i < s.length(); i += 2) {
            int hi = alphabet.indexOf(s.charAt(i));
            int lo = alphabet.indexOf(s.charAt(i + 1));
            // Each digit's position in alphabet is its value, so "4a" gives hi 4 and lo 10, and 4
            // shifted left by four, ORed with 10, is 0x4a (74).
            int val = ((hi << 4) | lo);
            os.write(val);
        }

        byte[] bytes = os.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // Index -1 throws ArrayIndexOutOfBoundsException for any non-empty input
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }

        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        // Uses the platform default charset.
        return new String(bytes);
    }

    public static boolean enabled = true;

    // Fixed constant XORed with a value looked up by key in the detector helper
    public static int mask() {
        return 0xffe54df0
                ^ Pdf417DetectorHelper.computeState("\u06e2\u06df\u06e4");
    }

    public static String decodeChars(short[] data, int offset, int len, int xorKey) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Reads data[offset] through data[offset + len - 1], so offset + len must not exceed
            // data.length. For example, 0x43 XOR 0x02 gives 0x41, which is 'A'.
            out[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(out);
    }

}
