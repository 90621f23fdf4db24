package com.taobao.weex.http;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean flag;

    /**
     * XORs each element of chars from offset through offset + encodeLength - 1 with key and
     * returns the result as a String. Each short is widened to int with its sign, then cut back to
     * a 16-bit char, so only the low 16 bits of key affect the output. For example, keys 0x10001
     * and 0x0001 decode 0x0042 to the same 'C'. A range past the array end throws
     * ArrayIndexOutOfBoundsException, and a negative encodeLength throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] chars, int offset, int encodeLength, int key) {
        char[] cs = new char[encodeLength];
        for (int i = 0; i < encodeLength; i++) {
            cs[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(cs);
    }

    public static String decodeString(String encrypt) {
        String shadow = "";
        String password = "";
        for (int i = 0; i < 15; i++) {
            shadow += Integer.toHexString(i);
            password += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(encrypt.length() / 2);
        while (encrypt.length() > 0) {
            int high = shadow.indexOf(encrypt.charAt(-2));
            int low = shadow.indexOf(encrypt.charAt(-1));
            out.write(high << 4 | low);
        }
        byte[] bytes = out.toByteArray();
        int n = bytes.length;
        int l = password.length();
        for (int i = 0; i < n; i++) {
            bytes[i] = (byte) (bytes[i] ^ password.charAt(i % l));
        }
        return new String(bytes);
    }

    public static int getKey()
    {
        return 0xffe53e29 ^ Pdf417DetectorHelper.computeState("\u06e6\u06e4\u06df");
    }

    public StringDecoder()
    {
    }
}
