package net.lingala.zip4j.exception;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that turn stored numeric or hex data back into strings.
 */
public class StringDecryptor {
    public static int SHIFT_LIMIT = 76;

    public static int computeKey() {
        return (0x1ab372 ^ Pdf417DetectorHelper.computeState("\u06e2\u06e7\u06e7"));
    }

    /**
     * Reads encrypted[offset] through encrypted[offset + length - 1], so offset + length must not
     * exceed the array length. A length of 0 returns an empty string, and a negative length
     * throws.
     */
    public static String decodeShorts(short[] encrypted, int offset, int length, int key) {
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits of the key affect the result, because the char cast drops the
            // rest. For example, 0x0041 ^ 0x10000 becomes 'A'.
            data[i] = (char) (encrypted[(i + offset)] ^ key);
        }
        return new String(data);
    }

    public static String decodeHex(String hex) {
        String sl = "";
        String pw = "";
        for (int i = 0; i < 15; i++) {
            sl = new StringBuffer().append(sl).append(Integer.toHexString(i)).toString();
            pw = new StringBuffer().append(pw).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        while (sl.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            baos.write((sl.indexOf(hex.charAt(i2)) << 4) | sl.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] out = baos.toByteArray();
        int i3 = 0;
        int len = out.length;
        int lim = pw.length();
        while (i3 < len) {
            out[i3] = (byte) (out[i3] ^ pw.charAt(i3 % lim));
            i3++;
        }
        return new String(out);
    }
}
