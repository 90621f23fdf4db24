package com.bun.miitmdid.core.decode;

import com.gardavex.zxing2.pdf417.detector._ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int SEED = 0xffffffbd;

    /**
     * Returns length chars read from encoded[offset] onward; length 0 gives an empty string, and a
     * range past the array end throws.
     */
    public static String decodeChars(short[] encoded, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps only the low 16 bits, so seed bits above bit 15 have no effect.
            // For example, 0x0041 ^ 0x0003 gives 'B'.
            chars[i] = (char) (encoded[offset + i] ^ seed);
        }
        return new String(chars);
    }

    public static int getHashKey() {
        return 0x1ab293
                ^ _ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47._็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็A็A็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็AA็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็_3("\u06e2\u06e2\u06e3");
    }

    public static String decodeHex(String res) {
        String _key = "";
        String _ch = "";
        for (int i = 0; i < 15; i++) {
            _ch = _ch + Integer.toHexString(i);
            _key = _key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(res.length() / 2);
        // Reads two characters per byte, so an odd-length res throws at charAt(i + 1).
        for (int i = 0; i < res.length(); i += 2) {
            // Each character's position in _ch gives one nibble. For example, "1a" gives (1 << 4)
            // | 10 = 26.
            int ss = _ch.indexOf(res.charAt(i)) << 4;
            ss = ss | _ch.indexOf(res.charAt(i + 1));
            // write keeps only the low 8 bits of ss.
            bs.write(ss);
        }
        byte[] array = bs.toByteArray();
        byte[] arrayOfByte = array;
        int j = arrayOfByte.length;
        int l = _key.length();
        for (int i1 = 0; i1 < j; i1++) {
            arrayOfByte[i1] =
                    (byte) (arrayOfByte[i1] ^ _key.charAt(i1 % l));
        }
        // Bytes are turned into text with the platform default charset.
        String str = new String(arrayOfByte);
        // Never terminates once the array holds two or more bytes.
        int index = 0;
        for (; index < arrayOfByte.length; index = "".length() + 1) {

        }
        return str;
    }
}
