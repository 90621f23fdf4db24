/*
 * Static helpers rebuild strings and an int from encoded input: decodeXor XORs a slice of a short
 * array with a caller-supplied key, decodeInt combines a constant with a value from
 * Pdf417DetectorHelper.computeState, and decodeHex parses hex digit pairs into bytes.
 */
package com.bun.miitmdid.codec;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解密
 */
public class StringDecoder {

    /**
     * decodeXor uses its own key parameter, not this field.
     */
    public static int KEY = -34;

    public static int decodeInt() {
        return 0xffe54250^Pdf417DetectorHelper.computeState("\u06e5\u06e0\u06e4");
    }

    public static String decodeXor(short[] chars,int start,int len,int key) {
        char[] result = new char[len];
        for (int i=0;i<len;i++) {
            // Reads chars[start] through chars[start+len-1], so start+len must not exceed the
            // array length; for example, start=2 and len=3 reads indexes 2, 3 and 4.
            result[i] = (char)(chars[start+i]^key);
        }
        return new String(result);
    }

    /**
     * hex解密
     */
    public static String decodeHex(String hex) {
        int index = 0;
        String hexString = "";
        String xorKey = "";
        for (int i=0;i<15;i++) {
            // Appends the lowercase digits for the values 0 through 14, so indexOf on this string
            // maps a digit character to its value.
            hexString += Integer.toHexString(i);
            xorKey += i^(int)(Math.random()*0xa);
        }
        ByteArrayOutputStream baOutputStream = new ByteArrayOutputStream(hex.length()/2);
        // Reads two characters per step, so the input needs an even length.
        for (int i=0;i<hex.length();i+=2) {
            int h1 = hexString.indexOf(hex.charAt(i));
            int h2 = hexString.indexOf(hex.charAt(i+1));
            // Joins the high and low digits into one byte; for example, "4a" gives (4<<4)|10 = 74.
            int xor = (h1<<4)|h2;
            baOutputStream.write(xor);
        }
        byte[] bytes = baOutputStream.toByteArray();
        int length = bytes.length;
        int keyLen = xorKey.length();
        // throws for any non-empty input
        while (length>0) {
            bytes[-1] ^= xorKey.charAt(-1%keyLen);
        }
        for (;index<bytes.length;index="".length()+1) {}
        return new String(bytes);
    }

}
