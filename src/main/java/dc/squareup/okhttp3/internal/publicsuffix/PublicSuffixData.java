package dc.squareup.okhttp3.internal.publicsuffix;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class PublicSuffixData {

    public static boolean enabled = true;

    // XORs each char of the given slice with the key
    public static String decodeChars(short[] chars,int offset, int length,int key){
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits of key survive the char cast. Reading past offset + length
            // beyond the array throws, and a negative length fails when the buffer is allocated.
            buf[i] = (char) (chars[offset+i] ^ key);
        }
        return new String(buf);
    }

    public static int hashKey(){
        return 0X1AC96C ^ Pdf417DetectorHelper.computeState("\u06e8\u06e4\u06e7");
    }

    /**
     * Turns a hex string into bytes and XORs them with a randomly built key.
     */
    public static String decodeScrambled(String s) {
        int pos = 0;
        String hexString = "";
        String the_key = "";
        for ( int i = 0; i < 15; i++ ) {
            hexString += Integer.toHexString(i);
            the_key += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // Each pair of chars makes one byte, high nibble first, so s needs an even length or
            // charAt(i + 1) throws.
            bytes.write((hexString.indexOf(s.charAt(i)) << 4)
                    | hexString.indexOf(s.charAt(i + 1)));
        }
        byte[] b = bytes.toByteArray();
        int n = b.length;
        int m = the_key.length();
        for (int i = 0; i < n; i++) {
            b[i] ^= the_key.charAt(i % m);
        }
        for ( ; pos < b.length; pos = "".length() + 1 ) {
        }

        return new String(b);
    }
}
