package org.chromium.support_lib_boundary;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class Decoder {
    public static int BLOCK_SIZE = 64;

    /**
     * Decodes short array to string with given key and offset.
     */

    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        // Reads encoded[offset] through encoded[offset + length - 1]. A negative length or a range
        // past the array's end throws.
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is widened to int, XORed, then cut to its low 16 bits by the char cast, so
            // key bits above 16 have no effect. For example, 0x0041 ^ 0x0003 gives 0x0042.
            decoded[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(decoded);
    }

    /**
     * XORs a constant with a value derived from an embedded string.
     */
    public static int hash() {
        return 0xffe550c5
                ^ Pdf417DetectorHelper.computeState("\u06e1\u06e6\u06df");
    }

    /**
     * Reads a hex string (digits 0 to e) into bytes next to a random numeric key.
     */

    public static String decodeHex(String encoded) {
        int index = 0;
        String hexChars = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // After 15 passes hexChars is "0123456789abcde", so each digit's value is its index,
            // e.g. 'c' is 12.
            hexChars += Integer.toHexString(i);
            // Math.random makes key differ from call to call.
            key += ((int) (Math.random() * 10) ^ i);
        }

        /* Convert hex to bytes. */
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encoded.length()/2);
        // Takes two characters per byte, high nibble first: "1a" gives (1 << 4) | 10 = 26. An
        // odd-length input throws at charAt(i + 1).
        for (int i = 0; i < encoded.length(); i+=2) {
            byteStream.write((hexChars.indexOf(encoded.charAt(i)) << 4) |
                    hexChars.indexOf(encoded.charAt(i+1)));
        }
        byte[] decoded = byteStream.toByteArray();

        int decryptLen = decoded.length;
        int keyLen = key.length();
        while (decryptLen > 0) {
            decoded[-1] ^= key.charAt(-1 % keyLen);
        }
        for (; index < decoded.length; index = "".length() + 1) {
        }

        return new String(decoded);
    }
}
