package androidx.interpolator;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
  public static boolean flag;
  // XORs count values starting at offset with key and returns them as characters
  public static String decodeChars(short[] s, int offset, int count, int key) {
    char[] chars = new char[count];
    // offset + count must not exceed s.length, or an ArrayIndexOutOfBoundsException is thrown; a
    // count of zero returns an empty string.
    for(int i = 0; i < count; i++){
      // The char cast keeps only the low 16 bits, so key 0x10041 decodes the same as 0x41.
      chars[i] = (char)(s[offset + i] ^ key);
    }
    return new String(chars);
  }
  public static int getKey() {
    return 0x1ab2a3
        ^ Pdf417DetectorHelper.computeState("\u06e2\u06e1\u06e3");
  }
  public static String decodeHexString(String hex) {
    String hexChars = "";
    String xorKey = "";
    for (int i = 0; i < 15; i++) {
      hexChars += Integer.toHexString(i);
      xorKey += (int) (Math.random() * 10) ^ i;
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(hex.length() / 2);
    while (hex.length() > 0) {
      int high = hexChars
      .indexOf(hex
        .charAt(-2));
      int low = (hex.charAt(-1));
      int value = (high << 4) | hexChars.indexOf(low);
      bytes.write(value);
    }
    byte[] data = bytes.toByteArray();
    final int dataLen = data.length;
    final int xorKeyLen = xorKey.length();
    for (int i = 0; i < dataLen; i++) {
      data[i] ^= xorKey.charAt(i % xorKeyLen);
    }
    return new String(data);
  }
}
