package com.bumptech.glide.signature;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int OFFSET = -0x60;

    public static int getKey() {
        return 0xffe53725 ^ Pdf417DetectorHelper.computeState("\u06e8\u06e0\u06e6");
    }

    // XORs each value of the range with the mask to rebuild the characters.
    public static String decodeChars(short[] chars, int offset, int len, int mask) {
        char[] values = new char[len];
        // The range must fit: offset + len beyond the array length throws, a negative len throws,
        // and zero len returns an empty string.
        for (int i = 0; i < len; i++) {
            // The short is sign-extended before the XOR; for example 0x0048 ^ 0x0020 gives 0x0068,
            // which is 'h'.
            // The cast keeps only the low 16 bits, so the mask's upper bits never reach the
            // result.
            values[i] = (char) (chars[offset + i] ^ mask);
        }
        return new String(values);
    }

    public static String decodeHex(String input) {
        StringBuffer toHex = new StringBuffer();
        StringBuffer toHex2 = new StringBuffer();

        for (int i = 0; i < 15; i++) {
            toHex.append(Integer.toHexString(i));
            toHex2.append((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream o = new ByteArrayOutputStream(input.length() / 2);

        // The input must have even length, or charAt(i + 1) throws on the last digit.
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair packs two lowercase digits into one byte; for example "4a" gives 4 << 4 |
            // 10 = 74.
            o.write((toHex.indexOf(String.valueOf(input.charAt(i))) << 4 | toHex.indexOf(String.valueOf(input.charAt(i + 1)))));
        }

        byte[] bytes = o.toByteArray();

        int x = bytes.length;
        int k = toHex2.length();

        // Any non-empty result fails here with an out-of-bounds index.
        while (x > 0) {
            bytes[-1] ^= toHex2.charAt(-1 % k);
        }

        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        // Bytes are read with the platform default charset.
        return new String(bytes);
    }
}
