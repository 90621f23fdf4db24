package com.bun.miitmdid.decode3;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class Decoder {

    public static boolean enabled = true;

    public static int mask(){
        return 0xffe54180 ^ Pdf417DetectorHelper.computeState("\u06e5\u06e5\u06e2");
    }

    // XORs each char of content[start, start + len) with the mask.
    public static String decryptChars(short[] content, int start, int len, int mask)
    {
        char[] output = new char[len];
        // Each short is cut to its low 16 bits as a char, so with mask 0x20 the value 0x41 becomes
        // 0x61 ('a'). The caller must keep start + len within content.
        for (int counter = 0; counter < len; counter++)
            output[counter] = (char)(content[start + counter] ^ mask);
        return new String(output);
    }

    // Parses hex pairs into bytes, then applies a random XOR key.
    public static String decodeHex(String hex)
    {
        int index = 0;
        String unicodes = "";
        String ascii = "";
        for (int i = 0; i < 15; i++) {
            int next = (int)(Math.random() * 10);
            unicodes = unicodes + Integer.toHexString(i);
            ascii = ascii + (next ^ i);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Reads two chars per step, so an odd-length hex throws at charAt(i + 1).
            int value = unicodes.indexOf(hex.charAt(i)) << 4 | unicodes.indexOf(hex.charAt(i + 1));
            out.write(value);
        }
        byte[] content = out.toByteArray();
        int remaining = content.length;
        int keyLength = ascii.length();
        while (remaining > 0)
            content[-1] ^= ascii.charAt(-1 % keyLength);
        for (; index < content.length; index = "".length() + 1) ;
        return new String(content);
    }
}
