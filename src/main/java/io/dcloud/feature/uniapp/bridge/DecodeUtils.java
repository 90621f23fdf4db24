package io.dcloud.feature.uniapp.bridge;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class DecodeUtils {

    // XORs len values of slist, starting at off, with key and returns them as characters
    public static String decodeChars(short[] slist, int off, int len, int key) {
        // off + len must not exceed slist.length, or an ArrayIndexOutOfBoundsException is thrown.
        // The cast keeps only the low 16 bits of the XOR. For example, key 0x41 with value 0x20
        // gives 0x61, which is 'a'.
        char[] cl = new char[len];
        for (int i = 0; i < len; i++) {
            cl[i] = (char) (key ^ slist[off + i]);
        }
        return new String(cl);
    }

    public static boolean enabled = true;

    public static int key() {
        return 0xffe53641
                ^ Pdf417DetectorHelper.computeState("\u06e8\u06e8\u06e1");
    }

    public static String decodeString(String s) {
        int len;
        StringBuffer sbh = new StringBuffer();
        StringBuffer sbk = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            sbh.append(Integer.toHexString(i));
            sbk.append(i ^ (int) (Math.random() * 10));
        }

        String hex = sbh.toString();
        String key = sbk.toString();

        // Two input characters make one output byte, so half of s.length() is the exact capacity.
        // s must have an even length, or charAt(i + 1) throws on the last pair.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);

        // every two characters of s form one byte, looked up in the hex digit table
        for (int i = 0; i < s.length(); i += 2) {
            // The first character is the high nibble. For example, "1a" gives 1 << 4 | 10 = 26.
            bos.write(hex.indexOf(s.charAt(i)) << 4 | hex.indexOf(s.charAt(i + 1)));
        }

        byte[] txt = bos.toByteArray();

        int ki = key.length();

        for (len = txt.length; len > 0; len--) {
            // Key characters repeat every ki bytes, so byte n uses key character n % ki.
            txt[len - 1] ^= key.charAt((len - 1) % ki);
        }
        // The bytes are read with the platform default charset.
        return new String(txt);
    }
}
