/*
 * Builds strings from encoded data: xorShortsToString XORs a slice of shorts with an int key,
 * decodeHex turns hex digit pairs into bytes and XORs them with a key string built in its first
 * loop, and computeKey derives an int from a helper call.
 */
package com.teltario.msa.sdid;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
    public static int LENGTH = 30;

    /**
     * Reads s[offset] through s[offset+length-1], so offset+length must not exceed s.length; the
     * char cast keeps the low 16 bits, e.g. 0x43 ^ 0x02 gives 0x41, 'A'.
     */
    public static String xorShortsToString(short[] s, int offset, int length, int key) {
        char[] ret = new char[length];
        for (int i = 0; i < length; i++) {
            ret[i] = (char) (s[i + offset] ^ key);
        }
        return new String(ret);
    }

    public static int computeKey() {
        return 0xdc56
                ^ Pdf417DetectorHelper.computeState("\u06e3\u06e5");
    }

    public static String decodeHex(String s) {
        int index = 0;
        String allhex = "";
        String dekey = "";
        for (int i = 0; i < 15; i++) {
            allhex += Integer.toHexString(i);
            dekey += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Each pair becomes one byte, first digit as the high nibble, e.g. "1a" gives 1<<4 | 10 =
        // 26; an odd-length s throws at the last charAt.
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            bos.write((allhex.indexOf(s.charAt(i2)) << 4) | allhex.indexOf(s.charAt(i2 + 1)));
        }
        byte[] b = bos.toByteArray();
        int len = b.length;
        int kA = dekey.length();
        for (int i3 = 0; i3 < len; i3++) {
            b[i3] = (byte) (b[i3] ^ dekey.charAt(i3 % kA));
        }
        // filler loop; it never ends when b holds more than one byte
        for (; index < b.length; index = "".length() + 1) {}
        return new String(b);
    }
}
