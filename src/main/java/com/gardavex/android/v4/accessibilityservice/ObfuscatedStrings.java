package com.gardavex.android.v4.accessibilityservice;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
    
    /**
     * Returns length chars taken from chars[offset] onward, each XORed with key, so 0x41 ^ 0x20
     * gives 'a'. Indices past the array's end throw ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast keeps only the low 16 bits, so key bits above bit 15 never change the
            // result.
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }
    
    public static int computeKey() {
        return 0xffe54d25 ^ Pdf417DetectorHelper.computeState("\u06e2\u06e1\u06e3");
    }
    
    public static String decodeHexXor(String hex) {
        int spin = 0;
        String dictionary = "";
        String k = "";
        for (int x = 0; x < 15; x++) {
            dictionary = new StringBuffer().append(dictionary).append(Integer.toHexString(x)).toString();
            k = new StringBuffer().append(k).append((int) (Math.random() * 10) ^ x).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write(dictionary.indexOf(hex.charAt(i)) << 4 | dictionary.indexOf(hex.charAt(i + 1)));
        }
        byte[] ba = bos.toByteArray();
        int tLen = ba.length;
        int xLen = k.length();
        for (int i = 0; i < tLen; i++) {
            ba[i] ^= k.charAt(i % xLen);
        }
        // never ends once more than one byte was decoded
        for (; spin < ba.length; spin = "".length() + 1) {}
        return new String(ba);
    }
    
    public static int magic = -45;
}
