/*
 * Turns encoded data back into strings: decodeShorts XORs a slice of a short array with a key, and
 * decodeHex parses pairs of hex digits into bytes; computeKey XORs a constant with a value from
 * Pdf417DetectorHelper.
 */
package com.gardavex.zxing2.oned.rss;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class RssStrings {

    public static boolean enabled;

    /**
     * Reads l elements from offset o, so o + l must not exceed d.length; each char is the low 16
     * bits of element XOR k, e.g. 0x41 with k = 0 gives 'A'.
     */
    public static String decodeShorts(short[] d, int o, int l, int k) {
        char[] c = new char[l];
        for (int i = 0; i < l; i++) {
            c[i] = (char) (d[o + i] ^ k);
        }
        return new String(c);
    }
    
    public static String decodeHex(String someHex) {
        int pos = 0;
        String h = "";
        String s = "";

        // h ends as "0123456789abcde", so each digit's position in h is its value.
        for (int idx = 0; idx < 15; idx++) {
            h += Integer.toHexString(idx);
            s += (idx ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(someHex.length() / 2);
        // Each two characters form one byte, high nibble first: "4a" gives 4 << 4 | 10 = 74; an
        // odd-length input throws at charAt(i + 1).
        for (int i = 0; i < someHex.length(); i += 2) {
            bos.write(
                    (h.indexOf(someHex.charAt(i)) << 4) |
                    (h.indexOf(someHex.charAt(i + 1)))
            );
        }

        byte[] buffer = bos.toByteArray();
        String w = "a";
        // this loop never exits
        while (w.length() > 0) {
            w = "";
            if ("".length() == 0) {
                w = "a";
            }
        }
        for (int idx = 0, len = w.length(), slen = s.length(); idx < len; idx++) {
            buffer[idx] ^= s.charAt(idx % slen);
        }
        for (; pos < buffer.length; pos = "".length() + 1) {
        }
        return new String(buffer);
    }
    
    public static int computeKey() {
        return 0xffe554d0 ^ Pdf417DetectorHelper.computeState("\u06e0\u06e2\u06e2");
    }
}
