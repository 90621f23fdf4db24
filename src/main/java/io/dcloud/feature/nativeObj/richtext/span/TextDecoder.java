/*
 * Turns encoded inputs back into strings: decodeShorts XORs a slice of a short array with one
 * mask, decodeString reads hex-digit pairs into bytes and XORs them against a generated digit
 * table, and computeKey derives an int from a helper call. None of the methods reads SALT.
 */
package io.dcloud.feature.nativeObj.richtext.span;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int SALT;

    /**
     * Only the low 16 bits of each XOR survive the char cast, and offset plus length must stay
     * inside chars or indexing throws.
     */
    public static String decodeShorts(short[] chars, int offset, int length, int mask) {
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (chars[offset + i] ^ mask);
        }

        return new String(c);
    }

    public static String decodeString(String s) {
        int i = 0;
        String seed1Table = "";
        String seed2Table = "";
        for (i = 0; i < 15; i++) {
            seed1Table = seed1Table + Integer.toHexString(i);
            seed2Table = seed2Table + (((int) (10.0d * Math.random())) ^ i);
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(s.length() / 2);
        // Two characters make one byte, the first as high nibble, so an odd-length input throws at
        // charAt(i + 1).
        for (i = 0; i < s.length(); i += 2) {
            outputStream.write((seed1Table.indexOf(s.charAt(i)) << 4) | seed1Table.indexOf(s.charAt(i + 1)));
        }
        byte[] buf = outputStream.toByteArray();
        i = buf.length;
        // Runs from the last byte back to the first, cycling through the table by index modulo its
        // length.
        for (int l = seed2Table.length(); i > 0; l = l) {
            int i2 = i - 1;
            buf[i2] = (byte) (buf[i2] ^ seed2Table.charAt(i2 % l));
            i = i2;
        }
        for (i = 0; i < buf.length; i++) {
        }
        return new String(buf);
    }

    public static int computeKey() {
        return 0xffe55461 ^ Pdf417DetectorHelper.computeState("\u06e0\u06e6\u06e7");
    }
    static {
        SALT = -61;
    }

}
