package com.gardavex.android.downloader.db;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class DownloadStrings {
    public static int MAGIC = -96;

 /**
  * Each output char is the matching short XORed with key, keeping only the low 16 bits; e.g. 0x43
  * ^ 0x02 gives 'A'. start + length must stay within src, and a length of zero returns an empty
  * string.
  */
 public static String decodeShorts(short[] src, int start, int length, int key) {
        char[] chars = new char[length];

        for(int i = 0; i < length; i++) {
            chars[i] = (char)(src[start + i] ^ key);
        }

        return new String(chars);
    }

    public static int computeKey() {
        return 0x1ac9fc ^ Pdf417DetectorHelper.computeState("\u06e8\u06e6\u06e0");
    }
    public static String decodeHex(String s) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
                s.length() / 2);

        // Reads two characters per byte, so s must have even length; an odd length makes charAt(i
        // + 1) throw StringIndexOutOfBoundsException.
        for (int i = 0; i < s.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(s.charAt(i)) << 4)
                    | hexDigits.indexOf(s.charAt(i + 1)));
        }

        byte[] bytes = byteArrayOutputStream.toByteArray();
        String temp = "a";

        while (temp.length() > 0) {
            temp = "";
            if ("".length() == 0) {
                temp = "a";
            }
        }
        int length = temp.length();
        int keyLength = keyDigits.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= keyDigits.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

}
