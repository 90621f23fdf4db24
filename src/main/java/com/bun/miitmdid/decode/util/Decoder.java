package com.bun.miitmdid.decode.util;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class Decoder {
    public static boolean enabled;

    public static String xorToString(short[] data, int offset, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps the low 16 bits of each XORed value.
            chars[i] = (char) (data[i + offset] ^ key);
        }
        return new String(chars);
    }

    public static int computeHash() {
        return 0xffff2441
                ^ Pdf417DetectorHelper.computeState("\u06df\u06e5");
    }

    public static String decryptHex(String hex) {
        String hexAlpha = "";
        String s = "";
        String key = "";
        int run = 0;
        while (true) {
            int n = run;
            if (n >= 15) {
                break;
            }
            // After the loop hexAlpha is "0123456789abcde", in lowercase.
            hexAlpha = new StringBuffer().append(hexAlpha).append(Integer.toHexString(n)).toString();
            // Math.random() * 10 truncates to 0..9, so each part is n XOR that digit. For example,
            // n = 12 and digit 3 give 15, appended as "15". The key therefore changes from call to
            // call.
            s = new StringBuffer().append(s).append(n ^ ((int) (Math.random() * 10.0d))).toString();
            key = s;
            run = n + 1;
        }
        // Two hex characters make one byte, so half the input length is the expected size.
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        // The negative indices make charAt throw for any non-empty input.
        while (hex.length() > 0) {
            int byteValue = (hexAlpha.indexOf(hex.charAt(-2)) << 4) | hexAlpha.indexOf(hex.charAt(-1));
            out.write(byteValue);
        }
        byte[] bytes = out.toByteArray();
        int sLen = key.length();
        int blen = bytes.length;
        // The key is never empty, since the loop above always appends 15 numbers of at least one
        // digit each, so i % sLen cannot divide by zero.
        for (int i = 0; i < blen; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % sLen));
        }
        return new String(bytes);
    }
}
