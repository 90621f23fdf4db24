/*
 * Turns encoded input back into text. decode reads hex-digit pairs into bytes and XORs them with a
 * key of decimal digits, and xorDecode XORs a slice of shorts into chars.
 */
package com.bun.miitmdid.common.text;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
    // Hex-decodes the input and XORs the bytes with a randomly built key.
    public static String decode(String str) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // Fifteen rounds build hexDigits as 0 to 9 and a to e, and add one decimal digit to key
        // from i XOR a random value from 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        // Each character pair makes one byte, high digit first, so "4a" gives (4 << 4) | 10 = 74.
        for (int i = 0; i < str.length(); i += 2) {
            bytes.write((hexDigits.indexOf(str.charAt(i)) << 4) | hexDigits.indexOf(str.charAt(i + 1)));
        }
        byte[] data = bytes.toByteArray();
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "a";
            }
        }
        int length = s.length();
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            data[i] = (byte) (data[i] ^ key.charAt(i % keyLength));
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static int computeKey() {
        return 0x1abd97
                ^ com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper.computeState("\u06e5\u06e1\u06e7");
    }

    /**
     * offset + length must fit the array. Each short XOR key keeps its low 16 bits as a char, so
     * 0x41 with key 1 gives 0x40.
     */
    public static String xorDecode(short[] array, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (array[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static boolean flag;
}
