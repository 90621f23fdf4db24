/*
 * Rebuilds strings by XOR. xorShortsToString XORs a slice of shorts with an int key, one char per
 * short; decodeHexXor packs hex pairs into bytes and XORs them against a repeating key string;
 * getKey mixes a fixed constant with a helper's state.
 */
package com.taobao.weex.base;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    /**
     * Needs start + length within src and length not negative, or array access fails; each char
     * keeps only the low 16 bits of the XOR, so short 0x0041 with key 0x10000 yields 'A'.
     */
    public static String xorShortsToString(short[] src, int start, int length, int key) {
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            data[i] = (char) (src[start + i] ^ key);
        }
        return new String(data);
    }

    public static String decodeHexXor(String hex) {
        int encodeTableLength = 15;
        String hexDigits = "";
        String xorKey = "";
        for (int i = 0; i < encodeTableLength; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // never ends: the digit table is never empty here
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        int i2 = 0;
        while (i2 < hex.length()) {
            // Each character pair becomes one byte, first character's table index as the high
            // nibble; "2a" gives (2 << 4) | 10 = 42, and an odd-length input fails at charAt(i2 +
            // 1).
            output.write((hexDigits.indexOf(hex.charAt(i2)) << 4) | hexDigits.indexOf(hex.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] data = output.toByteArray();
        int dataLength = data.length;
        int keyLength = xorKey.length();
        for (int i3 = 0; i3 < dataLength; i3++) {
            // The key repeats every keyLength bytes, and the byte cast keeps only the low 8 bits
            // of each key char.
            data[i3] = (byte) (data[i3] ^ xorKey.charAt(i3 % keyLength));
        }
        return new String(data);
    }

    public static int getKey() {
        // The key is whatever computeState returns, XORed with this constant.
        return 0x1abe66 ^ Pdf417DetectorHelper.computeState("\u06e5\u06e5\u06e2");
    }
}
