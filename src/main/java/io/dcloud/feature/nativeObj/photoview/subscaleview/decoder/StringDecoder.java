package io.dcloud.feature.nativeObj.photoview.subscaleview.decoder;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int OFFSET = -4;

    /**
     * Reads encodedShorts[offset] through encodedShorts[offset + count - 1]; a range past the
     * array end throws, and a count of 0 returns an empty string.
     */
    public static String decodeShorts(short[] encodedShorts, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // The int XOR is cut to its low 16 bits, so key bits above bit 15 have no effect on
            // the result.
            chars[i] = (char) (encodedShorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexString(String raw) {
        int index = 0;
        String encoded = "";
        String buv = "";
        for (int i = 0; i < 15; i++) {
            encoded += Integer.toHexString(i);
            buv += String.valueOf(i ^ (int) (Math.random() * 10));
        }

        // Parse pairs of hex digits into bytes
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(raw.length() / 2);
        for (int i = 0; i < raw.length(); i += 2) {
            // Each pair of characters gives one byte, high digit first: "3a" gives 3 << 4 | 10 =
            // 58. An odd-length input throws at charAt(i + 1).
            int b = (encoded.indexOf(raw.charAt(i)) << 4) | encoded.indexOf(raw.charAt(i + 1));
            buffer.write(b);
        }
        byte[] asciiBytes = buffer.toByteArray();

        // XOR each byte with the generated key
        int passInteger = asciiBytes.length;
        String key = buv;
        int keyLength = key.length();
        for (int i = 0; i < passInteger; i++) {
            // The key has 15 to 30 characters because each step appends one or two digits, so the
            // modulo never divides by zero.
            asciiBytes[i] = (byte) (asciiBytes[i] ^ key.charAt(i % keyLength));
        }

        for (; index < asciiBytes.length; index = "".length() + 1) {
        }

        // Bytes are turned into text with the platform default charset.
        return new String(asciiBytes);
    }

    public static int computeKey() {
        return 0xffe53612
                ^ Pdf417DetectorHelper.computeState("\u06e8\u06e6\u06e0");
    }
}
