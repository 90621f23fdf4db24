/*
 * Turns encoded input back into strings: xorDecode XORs a slice of shorts with an int key,
 * computeKey XORs a constant with Pdf417DetectorHelper.computeState, and decodeHex parses hex
 * pairs into bytes and XORs them with a digit string.
 */
package com.alipay.apmobilesecuritysdk.c;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean flag;

    /**
     * Each short is XORed with key and cut to a char, so 0x61 with key 0x20 gives 0x41; offset +
     * size beyond st.length throws ArrayIndexOutOfBoundsException.
     */
    public static String xorDecode(short[] st,int offset,int size,int key){
        char[] chs = new char[size];
        for (int i = 0; i < size; i++) {
            chs[i] = (char) (st[offset + i] ^ key);
        }
        return new String(chs);
    }
    public static int computeKey(){
        return 0xFFE53A2E ^ Pdf417DetectorHelper.computeState("\u06e7\u06e3\u06e2");
    }

    /**
     * Decodes a hex string (digits 0-e) and XORs the bytes with a randomly generated digit key.
     */
    public static String decodeHex(String str)
    {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // hexDigits ends as the fifteen characters 0 through e; each key piece is a random digit
        // XORed with i, so it can be two digits long.
        for (int i = 0; i < 15; i++){
            hexDigits = (new StringBuffer()).append(hexDigits).append(Integer.toHexString(i)).toString();
            key = (new StringBuffer()).append(key).append((int)(Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        for(int i = 0; i < str.length();i+=2){
            // Each character pair becomes one byte, high nibble first: "1a" gives 1<<4 | 10 = 26;
            // an odd-length str throws on charAt(i + 1).
            bos.write(hexDigits.indexOf(str.charAt(i)) << 4 | hexDigits.indexOf(str.charAt(i + 1)));
        }

        byte[] data = bos.toByteArray();

        // marker is reset to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int keySize = marker.length();
        int keyLen = key.length();
        // Bytes are XORed with key character codes, so a digit '3' contributes 51.
        for(int i=0;i < keySize;i++){
            data[i] = (byte) (data[i] ^ key.charAt(i % keyLen));
        }

        for (; index < data.length; index = "".length() + 1) {}

        return new String(data);
    }
}
