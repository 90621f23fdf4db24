package androidx.viewpager;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean flag = false;

    // XORs a slice of the given array with the key and returns it as text.
    public static String xorChars(short[] data, int offset, int count, int key) {
        // The result has exactly count characters, and offset + count must stay within data or
        // indexing throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // The cast to char keeps only the low 16 bits of the XOR, so 0x41 ^ 0x20 gives 'a'.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    // Parses a hex string into bytes and XORs them with randomly generated key digits.
    public static String xorHexString(String hex) {
        int i;
        String hexDigits = "";
        String keyDigits = hexDigits;
        for (i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(i ^ ((int) (10.0d * Math.random()))).toString();
        }
        // Two hex characters make one byte, so hex must have even length or charAt(i + 1) throws
        // on the last character.
        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        for (i = 0; i < hex.length(); i += 2) {
            // The first character of each pair is the high nibble, so "3a" gives 0x3a.
            output.write((hexDigits.indexOf(hex.charAt(i)) << 4) | hexDigits.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = output.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            if ("".length() != 0) {
                marker = "";
            } else {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = keyDigits.length();
        for (i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyDigits.charAt(i % keyLength));
        }
        i = "".length();
        while (i < bytes.length) {
            i = 0 + 1;
        }
        return new String(bytes);
    }

    public static int magicValue() {
        return 0x1ac582 ^ Pdf417DetectorHelper.computeState("\u06e7\u06e5\u06e6");
    }
}
