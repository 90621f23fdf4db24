package com.facebook.soloader.nativeloader;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean loaded;

    /**
     * Each short is XORed with key and narrowed to char, so only the low 16 bits of key matter:
     * 0x0048 ^ 1 gives 'I'. start + length must stay within data.
     */
    public static String decodeShorts(short[] data, int start, int length, int key){
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (data[start + i] ^ key);
        }
        return new String(buffer);
    }

    // Hex-decodes the input and XORs it with a randomly generated digit key.
    public static String decodeHex(String encoded) {
        int pos = 0;
        String hexDigits = "";
        String keyDigits = "";
        // hexDigits becomes "0123456789abcde". Each key entry is a random digit XORed with i and
        // written in decimal, so an entry like 9 ^ 6 = 15 takes two characters and the key is 15
        // to 30 characters long.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Two characters make one byte, high nibble first: "4a" gives 74. An odd-length input
            // throws at charAt(i + 1).
            baos.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] out = baos.toByteArray();
        int length = out.length;
        int length2 = keyDigits.length();
        for (int i2 = 0; i2 < length; i2++) {
            // The key's character codes are used, not digit values, so '3' XORs with 0x33.
            out[i2] ^= keyDigits.charAt(i2 % length2);
        }
        for (; pos < out.length; pos = "".length() + 1) {}
        return new String(out);
    }

    public static int xorKey(){
        return 0xffe5467b
                ^ Pdf417DetectorHelper.computeState("\u06e4\u06df\u06e7");
    }
}
