package io.dcloud.feature.internal.sdk;

import com.bun.miitmdid.a.c.LengthCheck;
import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * String decoding helpers.
 */
public class StringCodec {

    public static boolean enabled = true;

    /**
     * XOR-decodes a slice of the given array into a string.
     *
     * @param data      Encoded string data array
     * @param offset    Index of the first encoded character
     * @param len       Number of characters to decode
     * @param key       XOR key
     * @return          Decoded string
     */
    public static String decode(
            short[] data,
            int offset,
            int len,
            int key) {

        // Output length always equals len; zero gives an empty string, negative len throws
        // NegativeArraySizeException, and offset + len past the array end throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[len];

        for (int i = 0; i < len; i++) {
            // The char cast keeps only the low 16 bits, so sign extension of negative shorts and
            // any key bits above bit 15 never reach the result.
            chars[i] = (char) (data[offset + i] ^ key);
        }

        return new String(chars);
    }

    /**
     * Returns the length of the given string when the external check value is negative.
     *
     * @param text      String to measure
     * @return          Length of the string, or 0
     */
    public static int lengthOf(Object text) {
        // The cast happens only when the check value is negative; then a non-String throws
        // ClassCastException and null throws NullPointerException, while otherwise text is never
        // touched.
        return LengthCheck.check() < 0 ? ((String) text).length() : 0;
    }

    /**
     * Decodes hex-encoded and scrambled string.
     *
     * @param encrypted      Hex-encoded encrypted string
     * @return               Decrypted string
     */
    public static String decodeHex(String encrypted) {
        int position = 0;
        String hexAlphabet = "";
        String key = "";

        // Build hex character set and random key
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
            int randomOffset = (int) (Math.random() * 10);
            key += randomOffset ^ i;
        }

        // Decode hex to bytes
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encrypted.length() / 2);

        // Characters are read in pairs, so an odd-length input throws
        // StringIndexOutOfBoundsException on its last character.
        for (int i = 0; i < encrypted.length(); i += 2) {
            int high = hexAlphabet.indexOf(encrypted.charAt(i));
            int low = hexAlphabet.indexOf(encrypted.charAt(i + 1));
            int combined = (high << 4) | low;
            // Only the low 8 bits of combined are written, so each pair yields exactly one byte.
            stream.write(combined);
        }

        // XOR decrypt
        byte[] buffer = stream.toByteArray();
        int bufferLen = buffer.length;
        int keyLen = key.length();

        for (int i = 0; i < bufferLen; i++) {
            buffer[i] ^= key.charAt(i % keyLen);
        }

        // Spins without end while the buffer holds more than one byte
        for (; position < buffer.length; position = "".length() + 1) {}

        // Bytes are turned into text with the platform default charset, so non-ASCII results can
        // differ between devices.
        return new String(buffer);
    }

    public static int hashKey() {
        return 0x1ab6ad ^ Pdf417DetectorHelper.computeState("\u06e3\u06e3\u06e1");
    }
}
