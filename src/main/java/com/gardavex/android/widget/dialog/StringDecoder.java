/*
 * Turns encoded data back into strings. decodeChars XORs a slice of shorts with one key, and
 * decodeHex reads digit pairs into bytes before building a String. getMagic mixes a fixed constant
 * with a value from Pdf417DetectorHelper. The methods keep no state, and none of them reads
 * enabled.
 */
package com.gardavex.android.widget.dialog;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean enabled = true;

    /**
     * Each char is the low 16 bits of codes[start+i] XOR key, so start+len must stay within codes;
     * code 0x48 with key 1 gives 0x49.
     */
    public static String decodeChars(short[] codes, int start, int len, int key) {
        char[] ret = new char[len];
        for (int i = 0; i < len; i++) {
            ret[i] = (char) (codes[start+i] ^ key);
        }
        return new String(ret);
    }

    public static int getMagic() {
        return 0x001AC51C ^ Pdf417DetectorHelper.computeState("\u06E7\u06E0\u06E2");
    }

    public static String decodeHex(String string) {
        // 生成 alphabet 和 密钥
        String alphabet = "";
        String key = "";
        // toHexString of 0 to 14 makes alphabet "0123456789abcde", so a digit's position equals
        // its value.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }

        // hex 解码 alphabet
        ByteArrayOutputStream baos = new ByteArrayOutputStream(string.length() / 2);
        // Reads digit pairs, so an odd-length input makes charAt(i + 1) throw; "4a" gives 4 << 4 |
        // 10 = 74.
        for (int i = 0; i < string.length(); i += 2) {
            int b1 = alphabet.indexOf(string.charAt(i));
            int b2 = alphabet.indexOf(string.charAt(i + 1));
            baos.write((b1 << 4) | b2);
        }
        byte[] decodedBuffer = baos.toByteArray();

        // 再使用 密钥 key 解密
        int length = decodedBuffer.length;
        int keyLen = key.length();
        while (length > 0) {
            decodedBuffer[-1] ^= key.charAt(-1 % keyLen);
        }
        for (int i = 0; i < decodedBuffer.length; i = "".length() + 1) {
        }
        // 生成字符串
        return new String(decodedBuffer);
    }
}
