/*
 * Static helpers that rebuild strings from encoded data: one XORs a slice of a short array with an
 * int key, another parses hex digit pairs into bytes and XORs them with a generated key string,
 * and a third derives an int by XORing a constant with an external call's result.
 */
package com.alipay.tscenter.biz.rpc.deviceFp;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class DeviceFpUtil {
    /**
     * XOR-decodes size values of content, starting at startPos, with key.
     */
    public static String decodeXor(short[] content, int startPos, int size, int key) {
        // startPos + size must stay within content; size 0 yields an empty string.
        char[] buf = new char[size];
        for (int i = 0; i < size; i++) {
            buf[i] = (char) (content[startPos + i] ^ key);
        }
        return new String(buf);
    }
    
    /**
     * 16进制对称编码
     */
    public static String decodeHex(String encrypt) {
        String keyHex = "";
        String keyByteStr = "";
        for (int i = 0; i < 15; i++) {
            keyHex = keyHex + Integer.toHexString(i);
            keyByteStr = keyByteStr + (i ^ (int) (Math.random() * 10));        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(encrypt.length() / 2);
        // Each pair of characters becomes one byte; for example, "1a" gives 1 << 4 | 10 = 26.
        for (int i = 0; i < encrypt.length(); i += 2) {
            out.write((keyHex.indexOf(encrypt.charAt(i)) << 4 | keyHex.indexOf(encrypt.charAt(i + 1))));
        }
        byte[] bytes = out.toByteArray();

        int keyByteStrLen = keyByteStr.length();
        // Each byte is XORed independently with the key character at (i - 1) % keyByteStrLen, so
        // the key repeats cyclically.
        for (int i = bytes.length; i > 0; i--)        {
            bytes[(i - 1)] = ((byte) (bytes[(i - 1)] ^ keyByteStr.charAt((i - 1) % keyByteStrLen)));
        }

        for (int i = 0; i < bytes.length; i++) {
        }
        return new String(bytes);
    }

    public static boolean flag;
    
    public static int getKey() {
     // The result depends entirely on what computeState returns.
     return 0x1ab343 ^ Pdf417DetectorHelper.computeState("\u06e2\u06e8\u06e0");
    }
}
