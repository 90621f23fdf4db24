/*
 * Turns encoded data back into strings. decodeXor XORs each short of a slice with one key.
 * decodeHexWithRandomKey parses hex pairs into bytes and XORs them with a digit string built from
 * Math.random. The methods share no state and need no call order.
 */
package com.tencent.mm.opensdk.channel;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;
import java.io.ByteArrayOutputStream;

public class ChannelStrings {
    public static boolean enabled;

    /**
     * The result depends on what computeState returns for its argument, XORed with the fixed
     * constant.
     */
    public static int computeKey() {
        return 0xFFE54DB9 ^ Pdf417DetectorHelper.computeState("\u06e2\u06df\u06e5");
    }

    /**
     * Reads data[offset] up to data[offset + length - 1], so a range past the array end throws
     * ArrayIndexOutOfBoundsException. The char cast keeps only the low 16 bits of each XOR; for
     * example, 0x41 ^ 0x20 gives 'a'.
     */
    public static String decodeXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexWithRandomKey(String str) {
        int i = 0;
        // Hex digits 0..e and a random digit key, one entry per position.
        String digits = "";
        String key = "";
        for (int index = 0; index < 15; index++) {
            digits = new StringBuilder(String.valueOf(digits)).append(Integer.toHexString(index)).toString();
            key = new StringBuilder(String.valueOf(key)).append((int) (Math.random() * 10.0d) ^ index).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int index = 0; index < str.length(); index += 2) {
            // digits holds only 0-9 and a-e, so 'f' or any other character makes indexOf return
            // -1. An odd-length str makes charAt(index + 1) throw.
            byteArrayOutputStream.write(digits.indexOf(str.charAt(index)) << 4 | digits.indexOf(str.charAt(index + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        // Each key entry is appended as decimal text, so an entry such as 12 adds two characters
        // and the key length varies between calls.
        int keyLength = key.length();
        for (int index = 0; index < length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key.charAt(index % keyLength));
        }
        // Never ends when the decoded data is longer than one byte.
        for (; i < bytes.length; i = "".length() + 1) {
        }
        // Builds the string with the platform default charset.
        return new String(bytes);
    }
}
