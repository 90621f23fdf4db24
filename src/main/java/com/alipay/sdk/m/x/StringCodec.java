/*
 * Turns encoded data back into strings by XOR: decodeShorts XORs each short with one int key, and
 * decodeHexXor parses hex pairs into bytes and XORs them with a digit-string key. getKey returns a
 * fixed mask XORed with Pdf417DetectorHelper.computeState's result.
 */
package com.alipay.sdk.m.x;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static int ROUNDS = 14;

    /**
     * 从short密文反解析字符串
     *
     * @param data 密文数据
     * @param offset 偏移位置
     * @param length 长度
     * @param key 密钥
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast keeps the low 16 bits; e.g. value 0x43 with key 2 gives 0x41, 'A'.
            out[i] = (char)(data[offset + i] ^ key);
        }
        return new String(out);
    }

    /**
     * 将十六进制字符串解码，并与随机生成的密钥逐字节异或。
     *
     * @param encoded 十六进制字符串
     * @return 异或后的字节按默认字符集构成的字符串
     */
    public static String decodeHexXor(String encoded) {
        int pos = 0;
        String hexDigits = "", key = "";
        // hexDigits becomes "0123456789abcde", so a character's index is its value; key gains one
        // decimal number per step.
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            key += i ^ (int)(Math.random() * 10);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // "4a" yields (4 << 4) | 10 = 74; odd-length input fails on charAt(i + 1).
            int value = (hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1));
            stream.write(value);
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length, keyLength = key.length();
        for (int i = 0; i < length; i++) {
            // i % keyLength repeats the key across all bytes.
            bytes[i] ^= key.charAt(i % keyLength);
        }
        // 当字节数大于 1 时此循环不会结束
        for (; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * 返回常量与 DetectorKeys 查得的值异或后的结果
     *
     * @return 异或后的值
     */
    public static int getKey() {
        return 0xffe5517d ^ Pdf417DetectorHelper.computeState("\u06e1\u06e2\u06df");
    }
}
