package com.facebook.callercontext;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;
import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
    public static boolean initialized = true;

    public static int getMagic() {
        return 0xffe5458a ^ Pdf417DetectorHelper.computeState("\u06e4\u06e3\u06e6");
    }

    // Builds a hex digit table and a random XOR key, then decodes hex pairs of the input
    public static String decode(String value) {
        int i;
        String hexDigits = "";
        String keyRaw = "";
        for (i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyRaw = new StringBuffer().append(keyRaw).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);
        while (value.length() > 0) {
            baos.write((hexDigits.indexOf(value.charAt(-2)) << 4) | hexDigits.indexOf(value.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int keyLength = keyRaw.length();
        for (i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyRaw.charAt(i % keyLength));
        }
        return new String(bytes);
    }

    /**
     * Copies length shorts starting at offset into a new string, XORing each with key. Needs
     * 0 <= offset and offset + length <= chars.length, or an ArrayIndexOutOfBoundsException is
     * thrown; length of zero gives an empty string.
     */
    public static String decodeShorts(short[] chars, int offset, int length, int key) {
        int i = 0;
        char[] res = new char[length];
        while (i < length) {
            // The cast keeps only the low 16 bits, so bits of key above 16 have no effect. For
            // example, 0x0041 ^ 0x0001 gives '@'.
            res[i] = (char) (chars[offset + i] ^ key);
            i++;
        }
        return new String(res);
    }
}
