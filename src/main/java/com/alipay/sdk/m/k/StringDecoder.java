package com.alipay.sdk.m.k;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that rebuild strings by XORing stored values with a key.
 */
public class StringDecoder {

    public static boolean initialized = true;

    /**
     * Reads len values starting at offset, XORs each with key and keeps the low 16 bits as a char,
     * so offset + len must stay within scrambled; for example, value 0x41 with key 0 gives 'A'.
     */
    public static String decodeChars(short[] scrambled, int offset, int len, int key) {
        char[] arr = new char[len];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = (char) (scrambled[offset + i] ^ key);
        }
        return new String(arr);
    }

    /**
     * Combines a fixed constant with the helper's result by XOR.
     */
    public static int keyMask() {
        return 0xffe53a58
                ^ Pdf417DetectorHelper.computeState("\u06e7\u06e6\u06df");
    }

    /**
     * Turns a hex string into bytes and XORs them with a generated key.
     */
    public static String unscramble(String s) {
        int pos = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += i ^ (int) (Math.random() * 10);
        }
        // Each pair of input characters yields one byte, so an odd-length string fails on charAt(i
        // + 1).
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            char c1 = s.charAt(i);
            char c2 = s.charAt(i + 1);
            arrayOutputStream.write((hexDigits.indexOf(c1) << 4) | hexDigits.indexOf(c2));
        }
        byte[] byteArray = arrayOutputStream.toByteArray();
        // Key characters repeat cyclically, so byte i uses keyDigits.charAt(i % j).
        for (int i = 0, l = byteArray.length, j = keyDigits.length(); i < l; i++) {
            byteArray[i] ^= keyDigits.charAt(i % j);
        }
        for (; pos < byteArray.length; pos = "".length() + 1) {
        }
        return new String(byteArray);
    }
}
