/*
 * Turns encoded data back into strings: decodeChars XORs a span of shorts with a caller-supplied
 * key, and decodeHex builds a hex alphabet and a digit mask, then reads hex pairs into bytes and
 * XORs them with that mask. The methods share no state.
 */
package com.bun.miitmdid.core;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int key;

    /**
     * Returns a constant XORed with an external helper's result for a fixed string; the value is
     * not stored in key.
     */
    public static int getKeyValue() {
        return 0x1aae98
                ^ com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper.computeState("\u06e1\u06df\u06e0");
    }

    // XORs each short in array[offset .. offset + length) with key and returns the resulting chars
    public static String decodeChars(short[] array, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps the low 16 bits, so a short 0x0041 with key 0x0001 gives 0x0040,
            // '@'.
            result[i] = (char) (array[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeHex(String input) {
        String hexDigital = "";
        String keyMask = "";
        for (int i = 0; i < 15; i++) {
            hexDigital += Integer.toHexString(i);
            // Each pass appends a random digit XOR i as decimal text, so the mask varies between
            // calls.
            keyMask += (int) (Math.random() * 10) ^ i;
        }
        // hexDigital is never empty, so this loop never ends
        while (hexDigital.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair forms one byte with the first char's alphabet index in the high nibble;
            // "1a" gives 1<<4|10 = 26.
            baos.write((hexDigital.indexOf(input.charAt(i)) << 4 | hexDigital.indexOf(input.charAt(i + 1))));
        }
        byte[] buf = baos.toByteArray();
        int keyLen = keyMask.length();
        for (int i = 0, bufLen = buf.length; i < bufLen; i++) {
            buf[i] ^= keyMask.charAt(i % keyLen);
        }
        return new String(buf);
    }
}
