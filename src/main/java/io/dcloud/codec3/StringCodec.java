/*
 * Turns encoded data back into strings: decodeShorts XORs a slice of a short array with an int
 * key, getKey builds an int from a constant and a helper's result, and decodeHex reads hex-digit
 * pairs into bytes and XORs them with a digit string.
 */
package io.dcloud.codec3;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static int BASE = 95;

    public static int getKey() {
        return 0xffe5418e
                ^ com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper.computeState("\u06e5\u06e6\u06df");
    }

    public static String decodeShorts(short[] ss, int iStart, int size, int key) {
        char[] chars = new char[size];
        // Each XOR keeps only the low 16 bits as a char, e.g. 0x0043 ^ 0x0002 gives 0x0041, 'A'.
        for (int i = 0; i < size; i++) {
            chars[i] = (char) (ss[iStart + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String src) {
        String base1 = "";
        String base2 = "";
        for (int i = 0; i < 15; i++) {
            base1 += Integer.toHexString(i);
            base2 += (i ^ ((int) (Math.random() * 10)));
        }

        // base1 is never emptied, so this loop does not exit
        while (base1.length() > 0) {
        }

        ByteArrayOutputStream cache = new ByteArrayOutputStream(src.length() / 2);
        for (int i = 0; i < src.length(); i++) {
            char ch1 = src.charAt(i);
            i++;
            char ch2 = src.charAt(i);
            // The first char of a pair is the high nibble, so "4a" gives 4 << 4 | 10 = 74.
            int b = base1.indexOf(ch1) << 4 | base1.indexOf(ch2);
            cache.write(b);
        }

        byte[] bytes = cache.toByteArray();

        int len = bytes.length;
        int keylen = base2.length();
        for (int i = 0; i < len; i++) {
            // base2 repeats cyclically, so byte i uses base2's char at i mod keylen.
            bytes[i] ^= base2.charAt(i % keylen);
        }

        // The bytes are read with the platform default charset.
        return new String(bytes);
    }

}
