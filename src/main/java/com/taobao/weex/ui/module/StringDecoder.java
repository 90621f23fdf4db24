/*
 * Turns encoded data back into strings: decodeShorts XORs a slice of shorts with a caller's key,
 * and decodeHex parses hex-digit pairs into bytes and XORs them with a key table rebuilt on each
 * call; getSeed returns an int from a helper call.
 */
package com.taobao.weex.ui.module;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int KEY = -39;

    /**
     * offset plus length must stay inside shorts, or indexing throws.
     */
    public static String decodeShorts(short[] shorts,
                                      int offset,
                                      int length,
                                      int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // For example, 104 ^ 32 gives 72, which is 'H'.
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    /**
     * Decodes a hex string and XORs its bytes with a randomly generated key.
     */
    public static String decodeHex(String hex) {
        String table = "";
        String xorKeyTable = "";
        int counter = 0;
        int startIndex = counter;
        // The table becomes lowercase "0" through "e", fifteen digits.
        for (; startIndex < 15; ) {
            table = new StringBuffer().append(table)
                    .append(Integer.toHexString(startIndex)).toString();
            int random = (int)(Math.random() * 10);
            xorKeyTable = new StringBuffer().append(xorKeyTable)
                    .append(startIndex ^ random).toString();
            ++startIndex;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(
                hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // For example, "4a" gives 4 << 4 | 10, which is 74; an odd-length hex throws on
            // charAt(i + 1).
            bos.write((table.indexOf(hex.charAt(i)) << 4) |
                    table.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int keyLength = xorKeyTable.length();

        for (int idx = 0; idx < bytes.length; idx++) {
            // The key repeats every keyLength bytes, XORing in the digit characters' codes.
            int position = idx % keyLength;
            char xorKey = xorKeyTable.charAt(position);
            bytes[idx] ^= xorKey;
        }
        startIndex = counter;
        // The index never moves past 1, so this never ends for two or more bytes.
        for (; startIndex < bytes.length; startIndex = "".length() + 1) {
        }
        // Bytes are read with the platform default charset.
        return new String(bytes);
    }

    public static int getSeed() {
        return 0xffe53e5f
                ^ Pdf417DetectorHelper.computeState("\u06e6\u06e2\u06e4");
    }
}
