package com.gardavex.android.annotation;

import com.gardavex.zxing2.pdf417.detector.IntDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int KEY = 74;

    public static int computeKey() {
        return 0xffe539e8
                ^ IntDecoder.decodeInt("\u06e7\u06e8\u06e6");
    }

    // XORs each short of the slice with the key and reads the result as chars
    public static String decodeShorts(short[] shorts, int startOff, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; ++i) {
            // Needs startOff + len <= shorts.length; the char cast keeps only the low 16 bits, so
            // higher key bits have no effect.
            chars[i] = (char) (shorts[startOff + i] ^ key);
        }
        return new String(chars);
    }

    // Hex alphabet covers only 0..e; the XOR key is built from random digits
    public static String decodeHexString(String base16) {
        String hex = "", key = "";
        for (int i = 0; i < 15; ++i) {
            hex += Integer.toHexString(i);
            // Appends i XOR a digit 0..9 in decimal, one or two chars; for example i = 12 with
            // digit 3 adds "15".
            key += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream byteOutput = new ByteArrayOutputStream(base16.length() / 2);
        for (int i = 0; i < base16.length(); i += 2) {
            // Two chars make one byte, so odd-length input fails at charAt(i + 1).
            int byteNum = (hex.indexOf(base16.charAt(i)) << 4) | hex.indexOf(base16.charAt(i + 1));
            byteOutput.write(byteNum);
        }
        byte[] receiveEnBuf = byteOutput.toByteArray();
        for (int len = receiveEnBuf.length, keyLen = key.length(), i = 0; i < len; ++i) {
            receiveEnBuf[i] = (byte) (receiveEnBuf[i] ^ key.charAt(i % keyLen));
        }
        // never ends once the buffer holds more than one byte
        int i = 0;
        for (; i < receiveEnBuf.length; i = "".length() + 1) {
        }
        return new String(receiveEnBuf);
    }
}
