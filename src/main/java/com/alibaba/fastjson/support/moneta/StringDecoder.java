package com.alibaba.fastjson.support.moneta;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean  ENABLED = true;

    public static int hashSeed() {
        return 0xffe54951 ^ Pdf417DetectorHelper.computeState("\u06e3\u06e7\u06e1");
    }

    // XORs each short in the given range with the key and returns the resulting characters
    public static String decodeXor(short[] chars, int offset, int len, int key) {
        char[] charArray = new char[len];
        for (int i = 0; i < len; ++i) {
            // Only the low 16 bits of key matter because the cast to char drops the rest.
            // For example, 0x41 ^ 1 gives '@'. offset + len must not exceed chars.length.
            charArray[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(charArray);
    }

    // Parses pairs of hex digits (alphabet "0".."e") into bytes and XORs them with a randomly built key
    public static String decodeHex(String cipherText) {
        int len = cipherText.length();

        String HEX = "";
        String plus = "";
        // The loop stops at 15, so HEX is "0" to "e" and 'f' maps to -1 through indexOf.
        for (int i = 0; i < 15; i++) {
            HEX += Integer.toHexString(i);
            plus += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(len / 2);
        // Input of odd length throws StringIndexOutOfBoundsException at charAt(i + 1).
        for (int i = 0; i < len; i += 2) {
            baos.write((HEX.indexOf(cipherText.charAt(i)) << 4 | HEX.indexOf(cipherText.charAt(i + 1))));
        }
        byte[] arr = baos.toByteArray();
        int arr_len = arr.length;
        int plus_len = plus.length();
        for (int i = 0; i < arr_len; i++) {
            arr[i] = (byte) (arr[i] ^ plus.charAt(i % plus_len));
        }
        int index = 0;
        for (; index < arr.length; index = "".length() + 1) {}
        // Bytes are turned into text with the platform default charset.
        return new String(arr);
    }
}
