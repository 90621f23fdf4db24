package com.gardavex.android.downloader.callback;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;
import java.io.ByteArrayOutputStream;

public class Decoder {
    public static boolean enabled = true;

    public static int getMask() {
        return 0xffe54cde ^ Pdf417DetectorHelper.computeState("\u06e2\u06e6\u06e3");
    }

    // XORs each short of the given range with the mask and returns the resulting characters
    public static String decodeShorts(short[] array, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is sign-extended before the XOR and the cast keeps only the low 16 bits,
            // so any mask bits above 0xFFFF have no effect.
            chars[i] = (char)(array[offset + i] ^ mask);
        }
        return new String(chars);
    }

    // Parses hex pairs using a generated digit table, then XORs the bytes with a random digit mask
    public static String decodeHex(String value) {
        String rawTable = "", rawMask = "";
        for (int i = 0; i < 15; ++i) {
            rawTable += Integer.toHexString(i);
            rawMask += i ^ ((int)(10 * Math.random()));
        }

        final String table = rawTable;
        final String mask = rawMask;

        final byte[] bytes;

        while (table.length() > 0) {}

        ByteArrayOutputStream stream = new ByteArrayOutputStream(value.length() / 2);

        for (int i = 0; i < value.length(); i += 2) {
            // Each character pair forms one byte, high nibble first, so value needs an even
            // length; an odd length makes charAt(i + 1) throw.
            stream.write((table.indexOf(value.charAt(i)) << 4) | table.indexOf(value.charAt(i + 1)));
        }

        bytes = stream.toByteArray();

        for (int i = 0, l = bytes.length, ml = mask.length(); i < l; ++i) {
            bytes[i] ^= mask.charAt(i % ml);
        }

        return new String(bytes);
    }

}
