package com.taobao.weex.el.parse;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

  public static boolean enabled = true;

  // XORs len values of src, starting at start, with k and returns them as characters
  public static String xorDecode(short[] src, int start, int len, int k) {
    char[] result = new char[len];
    for (int i = 0; i < len; i++) {
      // Each short widens to int before the XOR, and the char cast keeps only the low 16 bits, so
      // only the low 16 bits of k affect the result.
      result[i] = (char) (src[start + i] ^ k);
    }
    return new String(result);
  }

  public static int computeKey() {
    return 0x1abe24
        ^ Pdf417DetectorHelper.computeState("\u06e5\u06e4\u06e2");
  }

  // Decodes a hex string and XORs each byte with a randomly generated key
  public static String decodeString(String str) {
    String keyChars = "";
    String keys = "";
    for(int i = 0;i < 15;i++) {
      // Builds the digit alphabet "0123456789abcde". A pair containing 'f' or an uppercase letter
      // gets -1 from indexOf.
      keyChars += Integer.toHexString(i);
      keys += (int)(Math.random() * 10) ^ i;
    }
    ByteArrayOutputStream bo = new ByteArrayOutputStream(str.length() / 2);
    // Expects an even length: an odd-length str throws at charAt(j + 1), and an empty str yields
    // an empty string. For example, "1a" becomes (1 << 4) | 10 = 26.
    for(int j = 0; j < str.length(); j += 2) {
      bo.write((keyChars.indexOf(str.charAt(j)) << 4) | (keyChars.indexOf(str.charAt(j + 1))));
    }
    byte[] content = bo.toByteArray();
    for(int m=content.length;m>0;m--) {
      content[m-1] = (byte)(content[m-1] ^ keys.charAt((m-1)%keys.length()));
    }
    // Bytes become text using the platform default charset.
    return new String(content);
  }

}
