package com.gardavex.android.annotation;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean ENABLED;

    // XORs each of the given shorts with the key and returns them as characters.
    public static String xorShorts(short[] s, int start, int length, int key) {
        // The result has exactly length characters, read from s[start] through
        // s[start + length - 1]. A range past the array throws ArrayIndexOutOfBoundsException,
        // length of zero gives an empty string, and a negative length throws
        // NegativeArraySizeException.
        char[] res = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is done on ints, and the char cast keeps only the low 16 bits, so key bits
            // above 0xFFFF have no effect. For example, 0x0041 ^ 0x0020 gives 0x0061, the
            // character 'a'.
            res[i] = (char) (s[start + i] ^ key);
        }
        return new String(res);
    }

    // Parses a hex string into bytes and XORs them with a generated key string.
    public static String decodeHexXor(String input) {
        String hex = "";
        String k = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            k += (int) (Math.random() * 10) ^ i;
        }
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            baos.write((hex.indexOf(input.charAt(i2)) << 4) | hex.indexOf(input.charAt(i2 + 1)));
        }
        byte[] data = baos.toByteArray();
        int len = data.length;
        int j = k.length();
        for (int i3 = 0; i3 < len; i3++) {
            data[i3] = (byte) (data[i3] ^ k.charAt(i3 % j));
        }
        return new String(data);
    }

    public static int computeKey() {
        return 0xffe545b4
                ^ Pdf417DetectorHelper.computeState("\u06e4\u06e3\u06e7");
    }

    public static int KEY = 74;

    public static int computeKey2() {
        return 0xffe539e8
                ^ Pdf417DetectorHelper.computeState("\u06e7\u06e8\u06e6");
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
