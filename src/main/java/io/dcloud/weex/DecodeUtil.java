/*
 * Turns encoded data back into strings. decodeShorts XORs each element in a slice of a short array
 * with one int key and keeps each result as a character. xorKey builds such a key by XOR-ing a
 * constant with the value that Pdf417DetectorHelper.computeState returns.
 */
package io.dcloud.weex;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class DecodeUtil {

    public static boolean initialized = true;


    /**
     * @param shortCode 加密的short数组
     * @param from 解密开始
     * @param length 解密长度
     * @param codetTableXorKey 异或密钥
     * @return 解密字符串
     */
    public static String decodeShorts(short[] shortCode, int from, int length, int codetTableXorKey) {
        // This requires from >= 0 and from + length <= shortCode.length, or the loop throws
        // ArrayIndexOutOfBoundsException. A length of zero gives an empty string, and a negative
        // length makes this allocation throw NegativeArraySizeException.
        char[] unshortChar = new char[length];
        for (int i = 0; i < length; i++) {
            // The int key is applied to the widened short, and the char cast keeps only the low 16
            // bits. For example, element 0x0041 with key 0x00010003 gives 0x00010042, which is cut
            // to 0x0042, 'B'.
            unshortChar[i] = (char) (shortCode[from + i] ^ codetTableXorKey);
        }
        return new String(unshortChar);
    }

    public static int xorKey(){
        // The key is recomputed on every call rather than cached.
        return 0xFFE541A3 ^ Pdf417DetectorHelper.computeState("\u06e5\u06e3\u06e4");
    }


    /**
     * @param hexCode 十六进制字符串
     * @return 解密字符串
     */
    public static String decodeHex(String hexCode) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table = table + Integer.toHexString(i);
            key = key + ((int)(Math.random() * 10) ^ i);
        }
        // table 非空，此循环不会结束
        while (table.length() > 0) {}


        ByteArrayOutputStream b = new ByteArrayOutputStream(hexCode.length() / 2);
        for (int i = 0; i < hexCode.length(); i += 2) {
            int h = table.indexOf(hexCode.charAt(i));
            h = h << 4;
            int l = table.indexOf(hexCode.charAt(i + 1));
            h |= l;
            b.write(h);
        }
        byte[] byteCode = b.toByteArray();

        int mLength = byteCode.length;
        int keyLength = key.length();
        for (int i = 0; i < mLength; i++) {
			byteCode[i] = (byte) (byteCode[i] ^ key.charAt(i % keyLength));
		}

        return new String(byteCode);
    }

}
