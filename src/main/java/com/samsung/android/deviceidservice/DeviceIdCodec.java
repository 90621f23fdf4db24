package com.samsung.android.deviceidservice;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class DeviceIdCodec {

    public static boolean ENABLED = true;

    public static int keyMask() {
        return 0xffe55464
                ^ Pdf417DetectorHelper.computeState("\u06e0\u06e5\u06e7");
    }

    /**
     * Each char is arr[off + i] XOR key, keeping the low 16 bits; for example 0x0041 with key
     * 0x0003 gives 0x0042, 'B'. Requires off + len <= arr.length, and len 0 yields an empty
     * string.
     */
    public static String decodeChars(short[] arr, int off, int len, int key) {
        char[] str = new char[len];
        int i = 0;
        while (i < len) {
            str[i] = (char) (arr[off + i] ^ key);
            i++;
        }
        return new String(str);
    }

    // Hex-decodes the input and XORs it with a randomly generated digit sequence.
    public static String decodeBytes(String key) {
        int i = 0;
        String v = "";
        String k = "";
        // v becomes "0123456789abcde", so only lowercase digits up to 'e' map to values. Each k
        // entry is a decimal number that may take two digits, so k is at least 15 chars long.
        for (int n = 0; n < 15; n++) {
            v = v + Integer.toHexString(n);
            k = k + (((int) (Math.random() * 10.0d)) ^ n);
        }
        ByteArrayOutputStream vv = new ByteArrayOutputStream(key.length() / 2);
        // Reads input in pairs, so an odd length throws StringIndexOutOfBoundsException; "4a"
        // gives (4 << 4) | 10 = 0x4a.
        for (int n = 0; n < key.length(); n += 2) {
            vv.write((v.indexOf(key.charAt(n)) << 4) | v.indexOf(key.charAt(n + 1)));
        }
        byte[] b = vv.toByteArray();
        int len = b.length;
        int h = k.length();
        for (int j = 0; j < len; j++) {
            b[j] = (byte) (k.charAt(j % h) ^ b[j]);
        }
        for (; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }
}
