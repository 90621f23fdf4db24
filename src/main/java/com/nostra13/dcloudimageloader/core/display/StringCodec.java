/*
 * Turns encoded data back into strings by XOR: xorShortsToString XORs each short of a slice with
 * one key, computeKey derives such a key from a helper's state value, and decodeHexXor parses hex
 * pairs into bytes and XORs them with a generated digit string.
 */
package com.nostra13.dcloudimageloader.core.display;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解密工具
 */
public class StringCodec {
    public static boolean sEnabled;

    /** 将short数组XOR解密转换为String */
    public static String xorShortsToString(short[] data, int offset, int len, int key) {
        // Reads data[offset] through data[offset + len - 1]; a range past the array end throws
        // ArrayIndexOutOfBoundsException, and len 0 yields an empty string.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps only the low 16 bits of the XOR, so key bits above bit 15 have
            // no effect.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /** 计算XOR密钥 */
    public static int computeKey() {
        return 0x1aa7e9 ^ Pdf417DetectorHelper.computeState("\u06df\u06e6\u06df");
    }

    /** 十六进制XOR解密 */
    public static String decodeHexXor(String hex) {
        String hash = "";
        String xorStr = "";
        for (int i = 0; i < 15; i++) {
            // Builds the digits 0 through e in lowercase, so indexOf returns -1 for 'f' or
            // uppercase input.
            hash += Integer.toHexString(i);
            xorStr += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        int i;
        // Assumes an even length; an odd length makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        for (i = 0; i < hex.length(); i += 2) {
            // Combines high and low nibbles, e.g. "1a" gives 1 << 4 | 10 = 26; write keeps only
            // the low 8 bits.
            baos.write((hash.indexOf(hex.charAt(i)) << 4 | hash.indexOf(hex.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int keyLen = xorStr.length();
        for (int idx = 0; idx < len; idx++) {
            // Key characters repeat cyclically through idx % keyLen.
            bytes[idx] ^= xorStr.charAt(idx % keyLen);
        }
        for (i = 0; i < bytes.length; i = "".length() + 1) {}
        // Bytes are decoded with the platform default charset.
        return new String(bytes);
    }
}
