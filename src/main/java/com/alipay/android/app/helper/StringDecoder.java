package com.alipay.android.app.helper;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int KEY = -33;

    // XORs each value in the given range with the key and returns the result as a string
    public static String decodeShorts(short[] values, int offset, int length, int key) {
        char[] chars = new char[length];
        int index = 0;
        while(index < length) {
            // The short is sign-extended to int before the XOR, and the cast to char keeps only
            // the low 16 bits.
            chars[index] = ((char)(values[offset + index] ^ key));
            ++index;
        }

        return new String(chars);
    }

    public static String decode(String encoded) {
        String hexDigits = "";
        String keyDigits = "";
        int i = 0;
        while(true) {
            int limit = 15;
            if(i >= limit) {
                break;
            }

            int digit = i;
            // After 15 passes this holds "0123456789abcde", so each digit's index equals its
            // value.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
            int randomDigit = (int)(Math.random() * 10);
            keyDigits = new StringBuffer().append(keyDigits).append(randomDigit ^ digit).toString();
            ++i;
        }

        // Two input characters make one byte, so half the length is enough capacity.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        int index;
        for(index = 0; index < encoded.length(); index += 2) {
            // The first character gives the high nibble and the second the low one, so "1a"
            // becomes 0x1a (26). An odd-length input throws on the last charAt.
            stream.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }

        byte[] bytes = stream.toByteArray();
        // this loop never ends
        String marker = "a";
        while(marker.length() > 0) {
            marker = "";
            if(marker.length() == 0) {
                marker = "a";
                continue;
            }
        }

        int markerLength = marker.length();
        int keyLength = keyDigits.length();
        for(index = 0; index < markerLength; ++index) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }

        index = 0;
        while(index < bytes.length) {
            index = "".length() + 1;
        }

        // Bytes are read with the platform default charset.
        return new String(bytes);
    }

    public static int computeCode() {
        return 0x1abec0
                ^ Pdf417DetectorHelper.computeState("\u06e5\u06e7\u06e3");
    }
}
