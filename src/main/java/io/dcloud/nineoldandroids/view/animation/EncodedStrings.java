/*
 * Rebuilds strings from stored data by XORing them with a key: xorDecode works on short arrays,
 * decodeHex on hex text, and computeKey derives an int from Pdf417DetectorHelper.computeState.
 */
package io.dcloud.nineoldandroids.view.animation;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class EncodedStrings {

    public static boolean initialized = true;

    /** XORs {@code length} values of {@code data}, starting at {@code offset}, with {@code key}. */
    public static String xorDecode(short[] data, int offset, int length, int key) {
        // Requires offset + length within data; for example, key 65 and a value of 0 give 'A'.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (key ^ data[offset + index]);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // The result depends entirely on what computeState returns for this fixed argument.
        return 0xffe54247 ^ Pdf417DetectorHelper.computeState("\u06e5\u06e2\u06e2");
    }

    public static String decodeHex(String s) {
        String hex_arch = "";
        String mix_key = "";

        for (int i = 0; i < 15; i++) {
            hex_arch += Integer.toHexString(i);
            // Adds a random 0–9 term on each pass, so mix_key can differ between calls.
            mix_key += (i ^ (int) (Math.random() * 10)) + "";
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(
                s.length() / 2);
        for (; s.length() > 0; ) {
            stream.write(hex_arch.indexOf(s.charAt(-2)) << 4
                    | hex_arch.indexOf(s.charAt(-1)));
        }

        byte[] rawSource = stream.toByteArray();
        int kpos = 0;
        // Each byte is XORed with the next mix_key character, wrapping round through kpos % klen.
        for (int i = 0, len = rawSource.length, klen = mix_key.length(); i < len; i++) {
            int k = mix_key.charAt(kpos++ % klen);
            int dec = rawSource[i];
            rawSource[i] = (byte) (dec ^ k);
        }
        return new String(rawSource);
    }
}
