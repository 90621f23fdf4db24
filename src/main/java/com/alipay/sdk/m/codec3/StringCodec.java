/*
 * Turns encoded data back into strings. decodeShorts XORs each short of a slice with one mask to
 * get its chars. decodeString and decodeHexXor read pairs of hex digits into bytes, then XOR those
 * bytes with a key string built during the call. getMask and computeSeed each XOR a fixed constant
 * with Pdf417DetectorHelper.computeState for a fixed argument.
 */
package com.alipay.sdk.m.codec3;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int SEED_OFFSET = -32;

    /**
     * Reads length shorts from offset, so offset+length must stay within the array; e.g. 0x42 with
     * mask 0x03 gives 0x41, 'A'.
     */
    public static String decodeShorts(short[] array, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i ++) {
            chars[i] = ((char) (array[offset + i] ^ mask));
        }
        return new String(chars);
    }

    public static int getMask() {
        return 0xffe550d5 ^ Pdf417DetectorHelper.computeState("\u06e1\u06e3\u06e4");
    }

    public static String decodeString(String string) {
        int index = 0;
        String xor = "";
        String hex = "";
        // hex ends up as the fifteen digits 0 to e, so indexOf maps '0'..'e' to 0..14 and any
        // other char to -1.
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            xor = xor + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(string.length() / 2);
        // Two chars make one byte, high nibble first, so "1a" gives 0x1a; an odd length throws
        // StringIndexOutOfBoundsException.
        for (int j = 0; j < string.length(); j += 2) {
            bout.write((hex.indexOf(string.charAt(j)) << 4) | hex.indexOf(string.charAt(j + 1)));
        }
        byte[] array = bout.toByteArray();
        int length = array.length;
        int length2 = xor.length();
        for (int j = 0; j < length; j++) {
            // The key chars cycle by position, and the compound XOR narrows each result back to a
            // byte.
            array[j] ^= xor.charAt(j % length2);
        }
        // index is always reset to 1, so this only ends for arrays of at most one byte
        for (; index < array.length; index = "".length() + 1) {
        }
        // Bytes become text in the platform default charset.
        return new String(array);
    }

    public static int keyOffset = -20;

    public static int computeSeed() {
        return 0xffe53e18
                ^ Pdf417DetectorHelper.computeState("\u06e6\u06e2\u06e7");
    }


    /**
     * Decodes with the same steps as decodeString.
     */
    public static String decodeHexXor(String data) {
        String hex = "";
        String code = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            code += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            baos.write((hex.indexOf(data.charAt(i)) << 4 | hex.indexOf(data.charAt(i + 1))));
        }
        byte[] tmp = baos.toByteArray();
        int len = tmp.length;
        int l0 = code.length();
        for (int i = 0; i < len; i++) tmp[i] ^= code.charAt(i % l0);
        // never ends when more than one byte was decoded
        for (int i = 0; i < tmp.length; i = "".length() + 1) {
        }

        return new String(tmp);
    }
}
