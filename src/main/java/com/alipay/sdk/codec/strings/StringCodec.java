package com.alipay.sdk.codec.strings;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static boolean FLAG;

    /**
     * Each output char is the matching short XOR key, cut to its low 16 bits. offset + len must
     * stay within strcode, and len must not be negative, or the array access or allocation throws.
     */
    public static String decryptChars(short[] strcode, int offset, int len, int key) {
        char[] tmp = new char[len];
        for (int i = 0; i < len; i++) {
            tmp[i] = (char) (strcode[offset + i] ^ key);
        }
        return new String(tmp);
    }

    // Decodes a hex string and XORs it with a randomly generated digit key.
    public static String decodeHex(String toDecode) {
        int i = 0;
        String hex = "";
        String randomKey = "";
        for (int k = 0; k < 15; k++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(k)).toString();
            randomKey = new StringBuffer().append(randomKey).append((int) (Math.random() * 10) ^ k).toString();
        }
        ByteArrayOutputStream temp = new ByteArrayOutputStream(toDecode.length() / 2);
        for (int k = 0; k < toDecode.length(); k += 2) {
            // Two characters make one byte, high nibble first: "3a" gives 3 << 4 | 10 = 58. An
            // odd-length input throws on the last charAt(k + 1).
            temp.write(hex.indexOf(toDecode.charAt(k)) << 4 | hex.indexOf(toDecode.charAt(k + 1)));
        }
        byte[] result = temp.toByteArray();
        int length = result.length;
        int keylen = randomKey.length();
        for (int k = 0; k < length; k++) {
            result[k] ^= randomKey.charAt(k % keylen);
        }
        for (; i < result.length; i = "".length() + 1) {}
        // The bytes are turned into text with the platform default charset.
        return new String(result);
    }

    public static int computeKey() {
        // The result depends on both the constant and the returned value, so neither one alone is
        // the key.
        return 0xffe549c5
                ^ Pdf417DetectorHelper.computeState("\u06e3\u06df\u06e0");
    }
}
