/*
 * Decodes strings by XOR: decodeShorts XORs a slice of shorts with an int key, computeKey builds a
 * key from a constant and a helper's state, and decodeHex parses hex pairs into bytes and XORs
 * them with a generated digit string.
 */
package io.dcloud.feature.uniapp;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled;

    /**
     * Offset plus length must not exceed data.length; each short is XORed with key and cast to
     * char, e.g. 0x61 ^ 0x20 gives 'A'.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int computeKey() {
        return 0x1aaea8
                ^ Pdf417DetectorHelper.computeState("\u06e1\u06df\u06e8");
    }

    public static String decodeHex(String hexString) {
        int index = 0;
        String prefix = "";
        String key = "";
        // the XOR key is randomized on every call
        for (int i = 0; i < 15; i++) {
            // Prefix ends as "0123456789abcde", so indexOf maps each of those characters to its
            // digit value.
            prefix += Integer.toHexString(i);
            key += (((int) (Math.random() * 10)) ^ i);
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hexString.length() / 2);

        for (int i = 0; i < hexString.length(); i += 2) {
            // Each pair forms one byte, e.g. "a3" gives (10 << 4) | 3 = 0xa3; an odd-length input
            // throws at charAt(i + 1).
            byteArrayOutputStream.write((prefix.indexOf(hexString.charAt(i)) << 4) | prefix.indexOf(hexString.charAt(i + 1)));
        }

        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            // The key string is reused cyclically through i % keyLength.
            byteArray[i] ^= key.charAt(i % keyLength);
        }
        for (; index < byteArray.length; index = "".length() + 1) {
        }

        return new String(byteArray);
    }

}
