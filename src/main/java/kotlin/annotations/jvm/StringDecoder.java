package kotlin.annotations.jvm;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean enabled = false;

    /**
     * Each output char is the short at offset + i XORed with key and cut to 16 bits by the cast,
     * so offset + length must not exceed src.length.
     */
    public static String decodeShorts(short[] src, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (src[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int key() {
        return 0xffe5499a ^ Pdf417DetectorHelper.computeState("\u06e3\u06e1\u06e8");
    }

    public static String decodeHex(String data) {

        String hex = "";
        String key = "";

        // After the loop, hex is "0123456789abcde", and key holds one decimal number per step, i
        // XOR a random digit 0 to 9, so key differs between calls.
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * 10));
        }

        // hex is never empty here, so this loop does not exit
        while (hex.length() > 0) {}

        ByteArrayOutputStream res = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // Each character pair becomes one byte from its positions in hex as high and low
            // nibble; for example, "1a" gives 1 << 4 | 10 = 26, and an odd data length would read
            // past the end.
            res.write(hex.indexOf(data.charAt(i)) << 4 | hex.indexOf(data.charAt(i + 1)));
        }
        byte[] decrypted = res.toByteArray();

        int keyLen = key.length();
        for (int i = 0, m = decrypted.length; i < m; i++) {
            // Each byte is XORed with the key character at i mod keyLen, so the key repeats across
            // longer input.
            decrypted[i] ^= key.charAt(i % keyLen);
        }
        // The bytes are turned into text with the platform default charset.
        return new String(decrypted);
    }
}
