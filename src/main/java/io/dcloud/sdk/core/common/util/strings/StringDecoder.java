/*
 * Turns encoded data back into strings: xorDecode XORs a slice of a short array with one key, and
 * decodeHexXor reads hex pairs and XORs the bytes with a key string.
 */
package io.dcloud.sdk.core.common.util.strings;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean ready;

    /**
     * Requires offset + len to be at most blob.length; each XORed value is narrowed to a char.
     */
    public static String xorDecode(short[] blob, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (blob[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int magicKey() {
        return 0x1ac981
                ^ Pdf417DetectorHelper.computeState("\u06e8\u06e6\u06e3");
    }

    public static String decodeHexXor(String s) {
        String mapping = "";
        String b = "";
        // Fills mapping with the hex digits of 0 through 14 and b with each index XORed with a
        // random number from 0 to 9.
        for (int i = 0; i < 15; i++) {
            mapping = mapping + Integer.toHexString(i);
            b = b + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // never exits while the digit table is non-empty
        while (mapping.length() > 0) {}
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        int i3 = 0;
        while (i3 < s.length()) {
            bos.write((mapping.indexOf(s.charAt(i3)) << 4) | mapping.indexOf(s.charAt(i3 + 1)));
            i3 += 2;
        }
        byte[] p = bos.toByteArray();
        int plen = p.length;
        int blen = b.length();
        int i4 = 0;
        while (i4 < plen) {
            // i4 % blen reuses b's characters when p is longer than b.
            p[i4] = (byte) (p[i4] ^ b.charAt(i4 % blen));
            i4++;
        }
        return new String(p);
    }
}
