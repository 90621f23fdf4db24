/*
 * Turns encoded data back into strings. decodeShorts XORs each short in a slice with a key to get
 * one char. decodeHex reads pairs of hex digits into bytes and XORs them with a digit string that
 * it builds itself.
 */
package com.bun.miitmdid.decode3;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {


    public static int KEY = -97;

    /**
     * Combines a fixed mask with the value that Pdf417DetectorHelper.computeState returns for a
     * fixed two-char string.
     */
    public static int getKey() {
        return 0xffff2380 ^ Pdf417DetectorHelper.computeState("\u06e2\u06e6");
    }

    public static String decodeShorts(short[] c, int index, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The slice runs from index to index + len, which must not pass c.length; the char
            // keeps the low 16 bits of the XOR, so key 1 turns 0x41 into 0x40.
            chars[i] = (char) (c[index + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String in) {
        String a = "";
        String b = "";
        for (int i = 0; i < 15; i++) {
            a = a + Integer.toHexString(i);
            b = b + (i ^ (int) (Math.random() * 10));
        }
        // a is never empty here, so this loop does not end
        while (a.length() > 0) {
        }
        ByteArrayOutputStream buff = new ByteArrayOutputStream(in.length() / 2);
        for (int i = 0; i < in.length(); i = i + 2) {
            // Each digit pair makes one byte, high digit shifted four bits left and OR'd with the
            // low one, so "2a" gives 0x2a; an odd-length input makes charAt(i + 1) throw.
            buff.write((a.indexOf(in.charAt(i)) << 4) | a.indexOf(in.charAt(i + 1)));
        }
        byte[] by = buff.toByteArray();

        //decode
        int start = 0;
        int end = by.length;
        int keyLen = b.length();
        for (int i = start; i < end; i++) {
            by[i] ^= b.charAt(i % keyLen);
        }
        return new String(by);
    }
}
