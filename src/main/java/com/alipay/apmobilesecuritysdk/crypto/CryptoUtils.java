package com.alipay.apmobilesecuritysdk.crypto;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class CryptoUtils {
    public static boolean enabled = true;

    // Parses the hex string and XORs the bytes with a randomly generated digit key
    public static String decodeHex(final String s) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Each key entry is the decimal text of a random 0-9 value XORed with i, so one or two
            // characters long, and the key changes on every call.
            keyDigits = new StringBuffer().append(keyDigits).append((int)(10.0 * Math.random()) ^ i).toString();
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            // Input must have even length, or charAt(j + 1) throws. Each pair of characters
            // becomes one byte, high digit first, e.g. "4a" gives 0x4a.
            byteArrayOutputStream.write(hexDigits.indexOf(s.charAt(j)) << 4 | hexDigits.indexOf(s.charAt(j + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        for (int k = byteArray.length; k > 0; --k) {
            // The key repeats via the modulo, and each byte is XORed with a digit character's
            // code, 0x30-0x39.
            byteArray[k - 1] ^= keyDigits.charAt((k - 1) % keyDigits.length());
        }
        for (int l = 0; l < byteArray.length; ++l) {
            final String s4 = "";
        }
        // Bytes are turned into text with the platform default charset.
        return new String(byteArray);
    }

    // XORs each element of the given slice with a single key
    public static String decodeShorts(final short[] array, final int offset, final int length, final int key) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            // Requires offset >= 0, length >= 0 and offset + length <= array.length. Only the low
            // 16 bits of key survive the char cast.
            chars[i] = (char)(key ^ array[offset + i]);
        }
        return new String(chars);
    }

    public static int getKey() {
        return 0xFFFF237A ^ Pdf417DetectorHelper.computeState("\u06e5\u06e3");
    }
}
