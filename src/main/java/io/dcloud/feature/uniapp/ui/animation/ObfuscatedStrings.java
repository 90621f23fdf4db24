/*
 * Rebuilds strings from encoded data by XOR-ing each element with an integer key, supplies a key
 * value, and holds a routine that turns hex text into bytes and XORs them with a repeating key.
 */
package io.dcloud.feature.uniapp.ui.animation;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {

    public static boolean enabled = true;

    /**
     * Reads length elements from offset and narrows each XOR result to a 16-bit char, e.g. 0x41 ^
     * 0x01 gives 0x40, '@'; offset plus length past the array end throws.
     */
    public static String xorDecode(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The result comes from XOR-ing a fixed constant with the value computeState returns.
     */
    public static int key() {
        return 0x1ac245 ^ Pdf417DetectorHelper.computeState("\u06e6\u06e5\u06e8");
    }

    public static String hexDecode(String input) {
        String hexTable = "";
        String xorKey = "";

        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            xorKey += (int)(Math.random() * 10) ^ i;
        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            out.write((hexTable.indexOf(input.charAt(-2)) << 4) | hexTable.indexOf(input.charAt(-1)));
        }

        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = xorKey.length();
        // The key string repeats through the index modulo its length, so byte 15 uses key
        // character 0 again.
        for (int i = 0; i < len; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLen);
        }

        return new String(bytes);
    }
}
