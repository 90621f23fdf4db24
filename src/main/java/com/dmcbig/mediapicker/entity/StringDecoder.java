package com.dmcbig.mediapicker.entity;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean ready;

    /**
     * Each short is XORed with the key and kept as one char. Requires offset + len to be within
     * data, and len of zero gives an empty string.
     */
    public static String xorShorts(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Only the low 16 bits of key survive the char cast. For example, 0x0041 ^ 0x0001
            // gives 0x0040.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The key is known only at runtime, as the constant XOR the value returned below.
     */
    public static int mixedKey() {
        return 0x01AC9EB ^ Pdf417DetectorHelper.computeState("\u06e8\u06e6\u06e7");
    }

    public static String decodeHexXor(String hexEncodedString) {
        int counter = 0;
        String hexDigits = "";
        String vectorString = "";
        for (int currCharIndex = 0; currCharIndex <= 15 - 1; currCharIndex += 1) {
            hexDigits += Integer.toHexString(currCharIndex);
            vectorString += ((int) (Math.random() * 10) ^ currCharIndex);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
                hexEncodedString.length() / 2);
        // Two input characters make one byte, high nibble first. An odd-length input throws at
        // charAt(currentCharIndex + 1).
        for (int currentCharIndex = 0; currentCharIndex < hexEncodedString.length(); currentCharIndex += 2) {
            // If indexOf returns -1, the combined value goes negative, and write keeps only its
            // low eight bits.
            int b = (hexDigits.indexOf(hexEncodedString.charAt(currentCharIndex)) << 4)
                    | hexDigits.indexOf(hexEncodedString.charAt(currentCharIndex + 1));
            byteArrayOutputStream.write(b);
        }
        byte[] dRes = byteArrayOutputStream.toByteArray();
        int len = dRes.length;
        // XOR every byte with the randomly built digit string
        for (int i = 0; i < len; i++) {
            dRes[i] = (byte) (dRes[i] ^ vectorString.charAt(i % vectorString.length()));
        }
        // Never ends once the decoded data holds two or more bytes
        for (; counter < dRes.length; counter = "".length() + 1) {
        }
        // Bytes are turned into text with the platform default charset.
        return new String(dRes);
    }

}
