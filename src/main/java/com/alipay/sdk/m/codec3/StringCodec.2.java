package com.alipay.sdk.m.codec3;

import com.gardavex.zxing2.pdf417.detector._ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int keyOffset = -20;

    /**
     * Decodes len entries starting at shortOffset, XORing each with keyEquation; the char cast
     * keeps only the low 16 bits. Reading past the array end throws, and len 0 returns an empty
     * string.
     */
    public static String decodeShorts(short[] shortArr, int shortOffset, int len, int keyEquation) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {

            c[i] = (char) ((shortArr[i + shortOffset] ^ keyEquation));
        }
        return new String(c);
    }

    public static int computeSeed() {
        return 0xffe53e18
                ^ _ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47._็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็A็A็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็AA็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็_3("\u06e6\u06e2\u06e7");
    }


    public static String decodeHexXor(String data) {
        String hex = "";
        String code = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            code += i ^ (int) (Math.random() * 10);
        }

        // Sized to half the input because each output byte takes two characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        // Odd-length input throws on the final charAt(i + 1).
        for (int i = 0; i < data.length(); i += 2) {
            baos.write((hex.indexOf(data.charAt(i)) << 4 | hex.indexOf(data.charAt(i + 1))));
        }
        byte[] tmp = baos.toByteArray();
        int len = tmp.length;
        int l0 = code.length();
        // The key repeats, since byte i is XORed with key character i modulo the key length.
        for (int i = 0; i < len; i++) tmp[i] ^= code.charAt(i % l0);
        // never ends when more than one byte was decoded
        for (int i = 0; i < tmp.length; i = "".length() + 1) {
        }

        // Bytes become text through the platform default charset.
        return new String(tmp);
    }
}
