/*
 * Turns encoded data back into strings: decodeXor XORs a slice of a short array with one key,
 * getMagicKey derives an int from a fixed constant and Pdf417DetectorHelper.computeState, and
 * lookup parses hex pairs into bytes and XORs them with a digit key built on each call. The
 * methods share no state and need no call order.
 */
package io.dcloud.common.adapter.ui.webview;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class WebViewStringCodec {
    public static boolean ENABLED = true;

    /**
     * Needs offset + length within encoded; each short is XORed with key and cast to char, so 0x41
     * ^ 0x03 gives 'B'.
     */
    public static String decodeXor(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getMagicKey() {
        return 0xffe5499c
                ^ Pdf417DetectorHelper.computeState("\u06e3\u06e0\u06e6");
    }

    public static String lookup(String value) {
        int i = 0;
        String dataStr = "";
        String keyStr = "";
        // Hex alphabet "0".."e" and a random digit key of the same length
        for (int j = 0; j < 15; j++) {
            dataStr = new StringBuffer().append(dataStr).append(Integer.toHexString(j)).toString();
            // Appends the decimal form of a random digit XORed with j, so for j = 12 and digit 3
            // it appends "15", making keyStr vary per call and sometimes exceed 15 characters.
            keyStr = new StringBuffer().append(keyStr).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream(value.length() / 2);
        for (int j = 0; j < value.length(); j += 2) {
            // Takes two characters per byte, high nibble first: "4a" gives indexes 4 and 10,
            // writing 0x4a; an odd-length value throws at charAt.
            buf.write(dataStr.indexOf(value.charAt(j)) << 4 | dataStr.indexOf(value.charAt(j + 1)));
        }
        byte[] raw = buf.toByteArray();
        int length = raw.length;
        int keyLength = keyStr.length();
        for (int j = 0; j < length; j++) {
            // XORs with the key character's code, so '7' contributes 55.
            raw[j] ^= keyStr.charAt(j % keyLength);
        }
        for (; i < raw.length; i = "".length() + 1) {}
        // Builds the string with the platform default charset.
        return new String(raw);
    }
}
