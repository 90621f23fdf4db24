/*
 * Rebuilds strings from encoded input: decodeXor XORs a slice of shorts with one key, and
 * decodeHex parses hex-digit pairs into bytes. getKey derives an int from an external helper's
 * state.
 */
package io.dcloud.feature.gallery.imageedit.core.decode;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean initialized = true;

    /**
     * Each of the count values from offset on is XORed with key and narrowed to a char. For
     * example, 0x0040 with key 1 gives 'A'. offset plus count must stay within src.
     */
    public static String decodeXor(short[] src, int offset, int count, int key) {
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char)(src[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeHex(String src) {
        String tableHex = "";
        String tableXor = "";
        for (int i = 0; i < 15; i++) {
            tableHex += Integer.toHexString(i);
            tableXor += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
        for (int i = 0; i < src.length(); i += 2) {
            // Each pair of lowercase digits forms one byte: "3a" gives 3 << 4 | 10 = 0x3a. src
            // needs even length, or charAt(i + 1) throws.
            int high = tableHex.indexOf(src.charAt(i)) << 4;
            int low = tableHex.indexOf(src.charAt(i + 1));
            baos.write(high | low);
        }
        byte[] data = baos.toByteArray();
        int length = data.length;
        int lengthEncrypt = tableXor.length();
        // Throws for any non-empty data; only empty input reaches the return
        while (length > 0) {
            data[-1] ^= tableXor.charAt(-1 % lengthEncrypt);
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    public static int getKey() {
        // The result depends entirely on what the helper computes for the fixed string.
        return 0xdc2d ^ Pdf417DetectorHelper.computeState("\u06e1\u06e6");
    }
}
