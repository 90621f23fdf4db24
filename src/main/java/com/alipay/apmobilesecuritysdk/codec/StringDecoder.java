/*
 * Turns encoded data back into strings. decodeShorts XORs a slice of an array with a single key.
 * decodeHex reads hex digit pairs into bytes, then XORs them with a repeating key string. checksum
 * XORs a constant with a value from Pdf417DetectorHelper.
 */
package com.alipay.apmobilesecuritysdk.codec;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int SEED = -66;

    /**
     * 字符解密方法。
     *
     * @param codes  传入要解密的数据数组。
     * @param off     指定数组开始解密的位置。
     * @param len     指定要解密的数据长度。
     * @param key     指定要解密的数据异或密钥值。
     * @return        指定解密后的字符串。
     */
    public static String decodeShorts(short[] codes, int off, int len, int key) {
        // A negative len throws NegativeArraySizeException, and off + len beyond codes throws
        // ArrayIndexOutOfBoundsException.
        char[] ret = new char[len];
        for (int i = 0; i < len; i++) {
            // The XOR is done as an int and the cast keeps the low 16 bits, so key 5 on code 0x41
            // gives 'D'.
            ret[i] = (char) (codes[off + i] ^ key);
        }
        return new String(ret);
    }

    public static String decodeHex(String param) {
        int[] maskmap = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
        String codemap = "";
        String keymap = "";

        String decoded = "";

        for (int i = 0; i < maskmap.length; ++i) {
            // codemap becomes the lowercase hex digits 0 through e, so indexOf gives each digit's
            // value.
            codemap += Integer.toHexString(maskmap[i]);
            int keychar = (int) (Math.random() * 10);
            // Each entry adds the decimal form of keychar ^ i, which is one or two characters
            // long.
            keymap += keychar ^ (maskmap[i]);
        }

        //string to bytes
        ByteArrayOutputStream bout = new ByteArrayOutputStream(param.length() / 2);
        for (int i = 0; i < param.length(); i = i + 2) {
            int x1 = codemap.indexOf(param.charAt(i));
            // An odd-length param throws StringIndexOutOfBoundsException here. The pair "1a" gives
            // 1 and 10, which is written as the byte 0x1a.
            int x0 = codemap.indexOf(param.charAt(i + 1));
            bout.write((x1 << 4) | x0);
        }

        //xor with key map
        byte[] barray = bout.toByteArray();
        for (int i = 0, len = barray.length, keylen = keymap.length(); i < len; ++i) {
            // The key string repeats from its start once i passes its length.
            barray[i] ^= keymap.charAt(i % keylen);
        }

        // empty loop, no effect
        for (int i = 0; i < barray.length; i += "".length() + 1) {
        }

        // The bytes are decoded with the platform default charset.
        decoded = new String(barray);
        return decoded;
    }

    public static int checksum() {
        return 0x1ac175
                ^ Pdf417DetectorHelper.computeState("\u06e6\u06df\u06e0");
    }
}
