package io.dcloud.ep;

import com.gardavex.zxing2.pdf417.detector.Pdf417Support;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean initialized;

    /**
     * Each output char is the low 16 bits of key XOR one short. codes must hold at least start +
     * count entries, and a count of zero gives an empty string.
     */
    public static String decodeShorts(short[] codes, int start, int count, int key) {
        char[] ret = new char[count];
        for (int i = 0; i < count; i++) {
            ret[i] = (char) (key ^ codes[start + i]);
        }
        return new String(ret);
    }

    public static int key() {
        return 0x1aba9a ^ Pdf417Support.getKey("\u06e4\u06e5\u06e7");
    }

    public static String decode(String str) {
        String enc_fray = "";
        String msg_fray = "";
        for (int i = 0; i < 15; i++) {
            enc_fray = enc_fray + Integer.toHexString(i);
            msg_fray = msg_fray + (i ^ ((int) (Math.random() * 10)));
        }
        // enc_fray is never empty here, so this loop never exits
        while (enc_fray.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Two input chars make one byte, with the first char as the high nibble, so an odd-length
        // str throws at charAt(i2 + 1).
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            baos.write((enc_fray.indexOf(str.charAt(i2)) << 4) | enc_fray.indexOf(str.charAt(i2 + 1)));
        }
        byte[] bss = baos.toByteArray();
        int len = bss.length;
        int lks = msg_fray.length();
        for (int j = 0; j < len; j++) {
            bss[j] = (byte) (bss[j] ^ msg_fray.charAt(j % lks));
        }
        return new String(bss);
    }
}
