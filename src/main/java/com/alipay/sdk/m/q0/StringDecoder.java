/*
 * Turns encoded values back into text: decodeShorts XORs a slice of shorts with an int key, getKey
 * derives a key from Pdf417DetectorHelper.computeState, and decodeHexXor reads hex-digit pairs
 * into bytes and XORs them with a repeating key string.
 */
package com.alipay.sdk.m.q0;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    // XORs count shorts starting at start with key and returns them as characters
    public static String decodeShorts(short[] encoded, int start, int count, int key) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            // The cast keeps the low 16 bits of the XOR, so only the low 16 bits of key change the
            // result.
            out[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(out);
    }

    public static int getKey() {
        return 0x1ab2f5 ^ Pdf417DetectorHelper.computeState("\u06e2\u06e4\u06df");
    }

    public static String decodeHexXor(String encoded) {
        int i = 0;
        String s = "";
        String k = "";
        for (int j = 0; j < 15; j++) {
            s = s + Integer.toHexString(j);
            k = k + ((int) (Math.random() * 10) ^ j);
        }
        // s is never empty here, so this loop does not terminate
        while (s.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            // Each character pair yields one byte, the first digit's position in s as high nibble
            // and the second as low; odd-length input throws at charAt(j + 1).
            int high = s.indexOf(encoded.charAt(j));
            int low = s.indexOf(encoded.charAt(j + 1));
            baos.write((high << 4) | low);
        }
        byte[] data = baos.toByteArray();
        int len = data.length;
        int keyLen = k.length();
        for (; i < len; i++) {
            // Each key character's char code, not its digit value, is XORed in, the key wrapping
            // every keyLen bytes.
            data[i] ^= k.charAt(i % keyLen);
        }
        // Bytes become text with the platform default charset.
        return new String(data);
    }
}
