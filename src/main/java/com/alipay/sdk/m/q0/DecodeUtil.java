/*
 * Turns encoded input back into strings: decodeChars XORs a slice of a short array with one value,
 * decodeHex parses hex digit pairs into bytes and XORs them with a key string, and getKey combines
 * a constant with a Pdf417DetectorHelper result.
 */
package com.alipay.sdk.m.q0;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * 进行简单的数据解码
 */
public class DecodeUtil {
    public static boolean enabled = true;

    /**
     * Needs offset + length within str, else ArrayIndexOutOfBoundsException; length 0 gives an
     * empty string. Example: 0x48 ^ 0x01 = 0x49, giving 'I'.
     */
    public static String decodeChars(short[] str, int offset, int length, int v) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (str[offset + i] ^ v);
        }
        return new String(chars);
    }

    public static String decodeHex(String str) {
        int index = 0;
        String hex = "";
        String key = "";

        for (int  i = 0; i < 15; i++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ ((int) (Math.random() * (10)))).toString();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length()/2);

        // Input must have even length, or charAt(i+1) throws. Example: "1a" gives (1 << 4) | 10 =
        // 26.
        for (int  i = 0; i < str.length(); i+=2) {
            int i1 = (hex.indexOf(str.charAt(i)) << 4) | (hex.indexOf(str.charAt(i+1)));
            bos.write(i1);
        }

        byte[] bis = bos.toByteArray();
        int resLen = bis.length;
        int keyLen = key.length();

        // Key characters repeat cyclically via i % keyLen.
        for (int  i = 0; i < resLen; i++) {
            bis[i] =(byte) (bis[i] ^ key.charAt(i % keyLen));
        }

        // index stays at 1 after the first pass, so this never ends when bis holds more than one byte
        for (; index < bis.length; index = "".length() + 1) {}
        // Bytes become text through the platform default charset.
        return new String(bis);
    }

    public static int getKey() {
        return 0x1aa757 ^ Pdf417DetectorHelper.computeState("\u06df\u06e3\u06e2");
    }
}
