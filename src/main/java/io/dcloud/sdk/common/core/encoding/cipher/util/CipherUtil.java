/*
 * Turns encoded data back into strings. decodeShorts XORs a slice of 16-bit values with an int
 * key, and decodeHexXor reads a string of hex-digit pairs into bytes before building a string.
 * computeKey yields an int from a fixed constant and a helper value. The methods share no state
 * and need no call order.
 */
package io.dcloud.sdk.common.core.encoding.cipher.util;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class CipherUtil {
    public static int BLOCK_LENGTH = 60;

    /**
     * Each char is the key XORed with one short, cut to its low 16 bits; for example, key 0x41 and
     * value 0 give 'A'. The caller must keep offset plus length within data.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (key ^ data[offset + index]);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String encoded) {
        int position = 0;
        String key = "";
        String hexDigits = key;
        // The loop runs for i from 0 to 14, so the digit table is "0" through "e", and each
        // character's index in it is its nibble value.
        for (int i = 0; i < 15; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(hexDigits);
            sb.append(Integer.toHexString(i));
            hexDigits = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(key);
            sb2.append(((int) (Math.random() * 10.0d)) ^ i);
            key = sb2.toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Two characters make one byte, high nibble first; for example, "4a" gives 4<<4 | 10 = 74.
        // Input of odd length makes charAt(i + 1) throw.
        for (int i = 0; i < encoded.length(); i += 2) {
            byteArrayOutputStream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            byteArray[i] = (byte) (key.charAt(i % keyLength) ^ byteArray[i]);
        }
        for (; position < byteArray.length; position = "".length() + 1) {
        }
        return new String(byteArray);
    }

    /**
     * The result is a fixed constant XORed with whatever computeState returns for its argument.
     */
    public static int computeKey() {
        return 0xffe5580a
                ^ Pdf417DetectorHelper.computeState("\u06df\u06e7\u06e5");
    }
}
