package com.facebook.common.media;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringObfuscator {
    public static boolean sEnabled = true;

    public StringObfuscator() {
    }

    // XORs each char of the given slice with the key
    public static String deobfuscate(short[] sChars, int start, int length, int key) {
        // Reads sChars[start] through sChars[start + length - 1]. A slice past the end of the
        // array throws ArrayIndexOutOfBoundsException, and a length of 0 returns an empty string.
        char[] cDecoded = new char[length];

        for (int i = 0; i < length; ++i) {
            // The char cast keeps only the low 16 bits, so key bits above 16 have no effect. For
            // example, 0x61 ^ 0x10020 gives 'A'.
            cDecoded[i] = (char) (sChars[start + i] ^ key);
        }

        return new String(cDecoded);
    }

    public static int computeKey() {
        return 0xffe5585a ^ Pdf417DetectorHelper.computeState("\u06df\u06e4\u06e2");
    }

    public static String decodeHexXor(String hex) {
        int index = 0;
        String sCharMap = "";
        String sMixedKey = "";

        // hex alphabet "0".."e" and a key of random digits
        for (int i = 0; i < 15; ++i) {
            sCharMap = sCharMap + Integer.toHexString(i);
            sMixedKey = sMixedKey + ((int) (Math.random() * 10.0D) ^ i);
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);

        // Hex digits are read in pairs, so an odd-length input throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            stream.write(sCharMap.indexOf(hex.charAt(i)) << 4 | sCharMap.indexOf(hex.charAt(i + 1)));
        }

        byte[] bytes = stream.toByteArray();
        String sCode = "a";

        // never leaves the loop
        while (sCode.length() > 0) {
            sCode = "";
            if ("".length() == 0) {
                sCode = "a";
            }
        }

        int cCode = sCode.length();
        int keyLength = sMixedKey.length();

        for (int i = 0; i < cCode; ++i) {
            bytes[i] = (byte) (bytes[i] ^ sMixedKey.charAt(i % keyLength));
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }
}
