package dc.squareup.okhttp3.internal;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringUtil {

    public static int MASK = -72;

    /**
     * 简单异或解码
     */
    public static String decodeXor(short[] shorts, int start, int count, int tag) {
        char[] buf = new char[count];
        for (int i = 0; i < count; ++i) {
            // Casting to char keeps the low 16 bits of the XOR, so 0x0048 ^ 0x0001 gives 0x0049.
            // Indexes start through start + count - 1 must lie inside shorts, and a count of 0
            // returns an empty string.
            buf[i] = (char) (shorts[start + i] ^ tag);
        }
        return new String(buf);
    }

    /**
     * 解码hex字符串；其中的循环不会结束
     */
    public static String decodeHex(String hexString) {
        String unit = "";
        String unit2 = "";
        for (int i = 0; i < 15; i++) {
            unit += Integer.toHexString(i);
            unit2 += (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        // Each byte takes two characters, so an odd-length input throws at charAt(i + 1).
        for (int i = 0; i < hexString.length(); i += 2) {
            baos.write((unit.indexOf(hexString.charAt(i)) << 4 |
                    unit.indexOf(hexString.charAt(i + 1))));
        }
        byte[] bs = baos.toByteArray();
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int count = flag.length();
        int keyLength = unit2.length();
        for (int j = 0; j < count; j++) {
            bs[j] = (byte) (bs[j] ^ unit2.charAt(j % keyLength));
        }
        for (int k = 0; k < bs.length; k = "".length() + 1) {}
        String aa = new String(bs);
        return aa;
    }

    public static int computeKey()
    {
        return 0x1ABA5B ^ Pdf417DetectorHelper.computeState("\u06e4\u06e1\u06e3");
    }
}
