/*
 * Turns encoded data into strings or a key value. decodeChars XORs a range of short values with a
 * mask and packs the results into chars; decodeHex parses pairs of hex characters into bytes
 * before building a string; key XORs a constant with the result of computeState. The methods share
 * no state, and the public enabled flag is not read here.
 */
package io.dcloud.feature.gallery.imageedit.codec.helper;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    // XORs count values of data, starting at offset, with mask
    public static String decodeChars(short[] data, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // The char cast keeps only the low 16 bits of the XOR; for example, mask 0x41 with
            // value 0x20 gives 0x61, which is 'a'.
            chars[index] = (char) (mask ^ data[offset + index]);
        }
        return new String(chars);
    }

    public static String decodeHex(String encoded) {
        int pos = 0;
        String hexDigits = "";
        String keyDigits = hexDigits;
        int index = 0;
        while (index < 15) {
            // hexDigits ends as "0123456789abcde", so each character's position equals its value.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((((int) (Math.random() * 10.0d)) ^ index)).toString();
            index++;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        index = 0;
        while (index < encoded.length()) {
            // The first character of each pair supplies the high nibble and the second the low
            // one, so "3a" gives 3<<4 | 10 = 58; an odd-length input makes charAt(index + 1)
            // throw.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(index)) << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
            index += 2;
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        // index -1 is always out of bounds, so any non-empty input throws here
        while (length > 0) {
            bytes[-1] ^= keyDigits.charAt(-1 % keyLength);
        }
        // never finishes for more than one byte
        while (pos < bytes.length) {
            pos = "".length() + 1;
        }
        // Bytes are turned into chars with the platform default charset.
        return new String(bytes);
    }

    public static int key() {
        // XORing the result with the same constant again recovers computeState's value.
        return 0xffe54103 ^ Pdf417DetectorHelper.computeState("\u06e5\u06e8\u06e5");
    }
}
