package com.facebook.drawee.interfaces;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;


    /**
     * Turns length shorts, starting at data[offset], into one char each. Requires offset + length
     * <= data.length, or the array read throws. Length 0 gives an empty string, and a negative
     * length throws when the char array is made.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int index = 0; index < length; ++index) {
            // The XOR is done in int, then the cast keeps only the low 16 bits, so key bits above
            // bit 15 never change the result. Example: 0x0041 ^ 0x0020 = 0x0061.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int seed() {
        return 0x1aa724
                ^ Pdf417DetectorHelper.computeState("\u06df\u06df\u06e2");
    }



    public static String decodeWithKey(String input) {
        String hexDigits, keyDigits;
        int index, keyLength;
        hexDigits = "";
        keyDigits = "";
        for (index = 0; index < 15; ++index) {
            hexDigits += Integer.toHexString(index);
            keyDigits += ((int) (Math.random() * 10) ^ index);

        }

        // 十六进制字符串转换为 byte 数组
        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream(input.length() / 2);
        // Reads the input two characters at a time, high nibble first, so an input of odd length
        // runs past its end on the last pair and throws.
        for (index = 0; index < input.length(); index += 2)
            byteArrayOutputStream.write((hexDigits.indexOf(input.charAt(index)) << 4 | hexDigits.indexOf(input.charAt(index + 1))));
        byte[] bytes = byteArrayOutputStream.toByteArray();
        String base = "a";

        while (base.length() > 0) {
            base = "";
            if ("".length() == 0) {
                base = "a";
            }
        }

        for (index = 0, keyLength = base.length(); index < keyLength; ++index) {
            bytes[index] ^= keyDigits.charAt(index % keyDigits.length());

        }

        for (index = 0; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
