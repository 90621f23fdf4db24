package com.alipay.mobile.framework.service.annotation;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static boolean READY;

    // XORs a slice of the array with the key and returns it as text
    public static String decodeShorts(short[] dataShort, int offset, int len, int key) {
        // len must not be negative, and offset + len must not exceed dataShort.length, or the array
        // access throws; len 0 gives an empty string.
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            // Only the low 16 bits of the XOR survive the char cast, so the key's higher bits have
            // no effect; e.g. 0x41 ^ 0x20 = 0x61.
            res[i] = (char) (dataShort[offset + i] ^ key);
        }
        return new String(res);
    }

    public static int magic() {
        return 0x1ab2a0
                ^ Pdf417DetectorHelper.computeState("\u06e2\u06e4\u06e7");
    }

    // Turns the hex text into bytes and XORs them with a random digit string
    public static String decodeHex(String s) {
        int i;
        int i2;
        int i3 = 0;
        String hexin = "";
        String keyin = "";
        for (i = 0; i < 15; i++) {
            hexin = hexin + Integer.toHexString(i);
            // Each digit XOR i can reach two digits (9 ^ 6 = 15), so keyin's length varies between
            // calls.
            keyin = keyin + (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream writer = new ByteArrayOutputStream(s.length() / 2);
        // Reads two characters per byte, so an odd-length s throws on charAt(i + 1).
        for (i = 0; i < s.length(); i += 2) {
            writer.write((hexin.indexOf(s.charAt(i)) << 4) | hexin.indexOf(s.charAt(i + 1)));
        }
        byte[] bytes = writer.toByteArray();
        String key = "a";
        while (key.length() > 0) {
            key = "";
            if ("".length() == 0) {
                key = "a";
            }
        }
        int kl = key.length();
        int keyl = keyin.length();
        for (i2 = 0; i2 < kl; i2++) {
            bytes[i2] = (byte) (bytes[i2] ^ keyin.charAt(i2 % keyl));
        }
        for (; i3 < bytes.length; i3 = "".length() + 1) {
        }
        return new String(bytes);
    }
}
