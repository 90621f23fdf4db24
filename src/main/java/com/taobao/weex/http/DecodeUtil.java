package com.taobao.weex.http;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class DecodeUtil {

    public static boolean ready = false;

    /**
     * Builds a string of length chars, each from shorts[offset + i] XOR k. Needs offset + length
     * <= shorts.length, or an ArrayIndexOutOfBoundsException is thrown; a negative length throws
     * NegativeArraySizeException; zero length gives an empty string.
     */
    public static String decodeShorts(short[] shorts,int offset,int length,int k){
        char[] chars=new char[length];
        for (int i = 0; i <length ; i++) {
            // The XOR is done as int, and the cast keeps the low 16 bits, so for example 0x41 ^ 1
            // gives 0x40, '@'.
            chars[i]=(char)(shorts[offset+i]^k);
        }
        return new String(chars);
    }

    public static String decodeObfuscated(String message) {
        // key for hexstring
        String hexDigits = "";
        // key for data
        String keyDigits = "";
        for (int i = 0; i < '\017'; i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += i ^ (int)(Math.random() * 10);
        }
        java.io.ByteArrayOutputStream bOut = new java.io.ByteArrayOutputStream(message.length() / 2);
        // Reads two characters per byte, so an odd-length message throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for (int i = 0; i < message.length(); i += 2) {
            bOut.write((hexDigits.indexOf(message.charAt(i)) << 4) | hexDigits.indexOf(message.charAt(i + 1)));
        }
        byte[] bytes = bOut.toByteArray();
        int size = bytes.length;
        int keySize = keyDigits.length();
        for (int i = 0; i < size; i++) {
            bytes[i] ^= keyDigits.charAt(i % keySize);
        }
        // i is reset to 1 on every pass, so this never ends once there are two or more bytes
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        // Bytes are turned into text with the platform default charset.
        return new String(bytes);
    }

    public static int computeValue(){
        return (0x1ac50e^(Pdf417DetectorHelper.computeState("\u06e7\u06df\u06e4")));
    }
}
