package com.tencent.mm.opensdk.modelbiz;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * Helpers that turn encoded arrays or hex text back into strings.
 */
public class StringDecryptor {
    public static boolean isEnabled = true;

    // XORs 'length' values of the array, beginning at 'start', with the key.
    public static String decodeXorString(short[] array, int start, int length, int xof) {
        char[] result = new char[length];
        // Requires start + length <= array.length; a negative length fails at the array allocation
        // above.
        for (int i = 0; i < length; i++) {
            // Each short is sign-extended before the XOR and the char cast keeps the low 16 bits;
            // for example 0x0048 ^ 1 gives 0x0049.
            result[i] = (char) (array[start + i] ^ xof);
        }
        return new String(result);
    }

    public static int computeKey() {
        return 0xffe5454c
                ^ Pdf417DetectorHelper.computeState("\u06e4\u06e8\u06e5");
    }

    // Converts the hex input to bytes and XORs them with a randomly generated digit key.
    public static String decodeHexString(String s) {
        String res = "";
        String code = "";
        for (int i = 0; i < 15; i++) {
            res = res + Integer.toHexString(i);
            code = code + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(s.length() / 2);
        // Reads two characters per byte, so an odd-length input throws at charAt(i2 + 1).
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            // High digit times 16 plus low digit; for example "4a" gives 4 << 4 | 10 = 0x4A.
            buf.write(res.indexOf(s.charAt(i2)) << 4 | res.indexOf(s.charAt(i2 + 1)));
        }
        byte[] buffer = buf.toByteArray();
        for (int i3 = buffer.length; i3 > 0; i3--) {
            buffer[i3 - 1] = (byte) (buffer[i3 - 1] ^ code.charAt((i3 - 1) % code.length()));
        }
        for (int i4 = 0; i4 < buffer.length; i4++) {
        }
        // Decodes with the platform default charset.
        return new String(buffer);
    }
}
