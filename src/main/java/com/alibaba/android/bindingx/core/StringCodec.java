/*
 * Turns encoded data back into strings. xorShortsToString XORs a slice of a short array with an
 * integer key, computeKey builds an int from a constant and a value from Pdf417DetectorHelper, and
 * decodeString packs pairs of characters into bytes before its later steps. The methods share no
 * state, and no shown method reads the public static DECODE_KEY.
 */
package com.alibaba.android.bindingx.core;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int DECODE_KEY = 2;

    /**
     * Each output char is the low 16 bits of shorts[offset + i] XOR key, so with key 2 a short of
     * 0x43 yields 0x41; offset + len past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String xorShortsToString(short[] shorts, int offset, int len, int key) {
        char[] chars = new char[len];

        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0x1ab6bd ^ Pdf417DetectorHelper.computeState("\u06e3\u06e3\u06e0");
    }

    public static String decodeString(String s){
        int pos = 0;
        String hex = "";
        String key = "";
        {
            for(int i=0;i<15;i++){
                hex+=Integer.toHexString(i);
                key+=""+(((int)(Math.random() * 10))^i);
            }
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream(s.length()/2);
        {
            // Reads s two chars at a time, so an odd length makes charAt(i + 1) throw
            // StringIndexOutOfBoundsException; each pair becomes one byte, the first char's index
            // in hex giving the high four bits and the second's the low four, so "1a" gives 0x1A.
            for(int i=0;i<s.length();i+=2){
                result.write((hex.indexOf(s.charAt(i)) << 4) | hex.indexOf(s.charAt(i+1)));
            }
        }
        byte[] ret =result.toByteArray();
        // Never terminates: flag is set back to "a" on every pass.
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int length = flag.length();
        int keyLength = key.length();
        for(int i=0; i<length; i++) {
            ret[i]^= key.charAt(i%keyLength);
        }
        for (; pos < ret.length; pos = "".length() + 1) {
        }

        return new String(ret);
    }
}
