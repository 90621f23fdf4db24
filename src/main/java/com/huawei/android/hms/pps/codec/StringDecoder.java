package com.huawei.android.hms.pps.codec;

import com.gardavex.zxing2.pdf417.detector.IntDecoder;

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
            // The short cast keeps only the low 16 bits, so key bits above them have no effect.
            // For example, 0x41 ^ 0x10041 gives 0x10000, which becomes char 0.
            chars[index] = (char) ((short) (data[offset + index] ^ key));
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
        return 0xffe54ddc ^ IntDecoder.decodeInt("\u06e2\u06e0\u06e2");
    }
}
