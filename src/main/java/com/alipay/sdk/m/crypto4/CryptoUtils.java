/*
 * Static helpers that turn encoded data back into text: one XORs a slice of a short array with a
 * mask, another parses pairs of hex characters into bytes, and a third derives an int by XOR with
 * a value from another class.
 */
package com.alipay.sdk.m.crypto4;

import java.io.ByteArrayOutputStream;

public class CryptoUtils {

    public static int SEED = -68;

    /**
     * Takes length shorts from offset on, XORs each with mask and keeps the low 16 bits as a char;
     * short 0x61 with mask 0x20 gives 'A'.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        int i;

        char[] cs = new char[length];

        for (i = 0; i < length; i++) {
            cs[i] = (char) (shorts[offset + i] ^ mask);
        }

        return new String(cs);
    }

    public static int computeKey() {
        return 0xffe550b2
                ^ com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper.computeState("\u06e1\u06e7\u06e4");
    }

    public static String decodeHex(String s) {
        String hexDigits = "";
        String keyDigits = "";

        // Builds the digits 0 through e, fifteen in all, in lowercase.
        for (int i = 0; i < 0xf; i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += ((int) (Math.random() * 0xa)) ^ i;
        }

        ByteArrayOutputStream bs = new ByteArrayOutputStream(s.length() / 2);

        int b1, b2;
        // Reads two characters per pass, so an odd-length input makes charAt throw.
        for (int j = 0; j < s.length(); j += 2) {
            b1 = hexDigits.indexOf(s.charAt(j));
            b2 = hexDigits.indexOf(s.charAt(j + 1));

            // For "4a", 4 << 4 gives 0x40, ORed with 0xa gives byte 0x4a.
            b1 <<= 4;
            bs.write(b1 | b2);
        }

        byte[] bytes = bs.toByteArray();

        String state = "a";

        // never exits: state is always reset to "a"
        while (state.length() > 0) {
            switch (state) {
                case "a":
                    state = "";
                    if (state.length() != 0)
                        ;
                    else
                        state = "a";
                    break;
            }
        }

        int len1 = state.length();
        int len2 = keyDigits.length();

        for (int k = 0; k < len1; k++) {
            bytes[k] ^= keyDigits.charAt(k % len2);
        }

        // the index is reset to 1 on every pass
        for (int m = 0; m < bytes.length; ) {
            switch ("") {
                case "":
                    m = "".length() + 1;
                    break;
                case "a":
                    break;
            }
        }

        // Bytes become text through the platform default charset.
        return new String(bytes);
    }
}
