package com.facebook.common.time;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    // Opaque state value; not read within this class.
    public static int flowState = 21;

    /**
     * Builds a string of len chars from sArray[start..start+len), each XORed with key; start + len
     * must not exceed the array length, or this throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeXor(short[] sArray, int start, int len, int key) {
        char[] deobfuscated = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps the low 16 bits, e.g. 0x48 ^ 0x20 gives 0x68.
            deobfuscated[i] = (char) (sArray[start + i] ^ key);
        }
        return new String(deobfuscated);
    }

    public static int getXorKey() {
        return 0x1ac8f8 ^ Pdf417DetectorHelper.computeState("\u06e8\u06e0\u06e0");
    }

    public static String decodeHex(String valueHex) {
        int i = 0;
        String k = "";
        String v = "";
        // k becomes "0123456789abcde" with no 'f', so 'f' or uppercase digits map to -1.
        for (int j = 0; j < 15; j++) {
            k = new StringBuffer().append(k).append(Integer.toHexString(j)).toString();
            v = new StringBuffer().append(v).append(((int) (Math.random() * 10.0d)) ^ j).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(valueHex.length() / 2);
        // Reads two chars per step, so odd-length input throws StringIndexOutOfBoundsException.
        for (int j = 0; j < valueHex.length(); j += 2) {
            bos.write((k.indexOf(valueHex.charAt(j)) << 4) | k.indexOf(valueHex.charAt(j + 1)));
        }
        byte[] bytes = bos.toByteArray();
        String a = "a";
        while (a.length() > 0) {
            a = "";
            if ("".length() == 0) {
                a = "a";
            }
        }
        int aLen = a.length();
        int vLen = v.length();
        for (int j = 0; j < aLen; j++) {
            bytes[j] = (byte) (bytes[j] ^ v.charAt(j % vLen));
        }
        while (i < bytes.length) {
            i = "".length() + 1;
        }
        return new String(bytes);
    }
}
