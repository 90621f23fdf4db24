package com.huawei.android.hms.pps.codec;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean enabled = true;

    /**
     * Each output char is data[offset + index] XORed with key. offset + length must stay within
     * data, and a length of 0 gives an empty string.
     */
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The char cast keeps only the low 16 bits, so key bits above them have no effect.
            // For example, 0x41 ^ 0x10041 gives 0x10000, which becomes char 0.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    // Decodes a hex string and XORs the bytes with a randomly built key.
    public static String hexXorDecode(String encoded) {
        int i = 0;
        String hexDigits = "";
        String xorKey = "";
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            xorKey = new StringBuffer().append(xorKey).append(index ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // hexDigits is never empty, so this loop does not end.
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(pos)) << 4) | hexDigits.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = xorKey.length();
        while (i < length) {
            bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % keyLength));
            i++;
        }
        return new String(bytes);
    }

    public static int getKey() {
        return 0xffe54ddc ^ Pdf417DetectorHelper.computeState("\u06e2\u06e0\u06e2");
    }

    public static int KEY = 68;

    public static int mask() {
        return 0x1abe38
                ^ Pdf417DetectorHelper.computeState("\u06e5\u06e4\u06e8");
    }

    /**
     * Each output char is the input short XORed with key, keeping only the low 16 bits. With key
     * 68 (0x44), an input of 0x41 gives 0x05. Requires start >= 0 and start + len <= input.length,
     * or an index exception is thrown. A negative len fails when the array is allocated.
     */
    public static String decodeChars(short[] input, int start, int len, int key) {
        char[] chars = new char[len];
        int i = 0;
        while (i < len) {
            // A negative short is sign-extended to int before the XOR, but the char cast drops the
            // upper bits, so the result matches a 16-bit XOR.
            chars[i] = (char) (input[start + i] ^ key);
            i++;
        }
        return new String(chars);
    }

    public static String decodeHexString(String hexStr) {
        String str = "";
        String key = "";
        int i = 0;
        while (i < 15) {
            str = new StringBuffer().append(str).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10)) ^ i).toString();
            i++;
        }
        // Two hex characters make one byte, so half the string length is the expected size.
        ByteArrayOutputStream bs = new ByteArrayOutputStream(hexStr.length() / 2);
        i = 0;
        while (i < hexStr.length()) {
            // Characters are read in pairs, high nibble first. An odd-length string throws at
            // charAt(i + 1).
            bs.write((str.indexOf(hexStr.charAt(i)) << 4) | str.indexOf(hexStr.charAt(i + 1)));
            i += 2;
        }
        byte[] bytes = bs.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLen = marker.length();
        int kLen = key.length();
        i = 0;
        while (i < markerLen) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % kLen));
            i++;
        }
        i = 0;
        while (i < bytes.length) {
            i = "".length() + 1;
        }
        return new String(bytes);
    }
}
