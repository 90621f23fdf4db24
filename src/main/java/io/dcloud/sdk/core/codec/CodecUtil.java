/*
 * Turns encoded data back into strings: decodeShortChars XORs a slice of shorts with a seed, and
 * decodeHexString parses hex pairs into bytes, then XORs them with a generated digit string.
 */
package io.dcloud.sdk.core.codec;

import java.io.ByteArrayOutputStream;

/**
 * 这个工具类专门处理加密了的字符串。
 *
 */
public class CodecUtil {

    public static int SEED=-72;
    /**
     * 解码加密的short数组
     *
     * @param shorts 加密数组
     * @param start  解码起点
     * @param count  长度
     * @param seed   异或用的种子
     * @return 原始字符串
     */
    public static String decodeShortChars(short[] shorts, int start, int count, int seed) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Needs start + count <= shorts.length; the cast keeps the low 16 bits, so 0x41 with
            // seed 0 gives 'A'.
            chars[i] = (char) (shorts[start + i] ^ seed);
        }
        return new String(chars);
    }

    // 用固定常数与查表得到的值异或出掩码
    public static int computeMask() {
        return 0x1abdd5
                ^ com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper.computeState("\u06e5\u06e2\u06e6");
    }

    // 把十六进制字符串还原成字节，再与随机生成的数字串逐字节异或
    public static String decodeHexString(String hexStr) {
        String h = "";
        String temp = "";
        for (int i = 0; i < 15; i++) {
            h += Integer.toHexString(i);
            temp += (int)(Math.random()*10) ^ i;
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) {
            // Each character pair makes one byte, using positions in h as nibbles, so "1a" gives
            // 1<<4|10 = 26; an odd-length input throws.
            buf.write((h.indexOf(hexStr.charAt(i)) << 4 | h.indexOf(hexStr.charAt(i + 1))));
        }
        byte[] array = buf.toByteArray();
        for (int i = array.length; i > 0; i--) {
            int len = temp.length();
            // Byte k is XORed with the char code of temp at k modulo its length.
            array[i - 1] = (byte) (array[i - 1] ^ temp.charAt((i - 1) % len));
        }
        return new String(array);
    }
}
