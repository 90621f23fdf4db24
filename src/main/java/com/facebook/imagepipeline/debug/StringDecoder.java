package com.facebook.imagepipeline.debug;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

  public static int seed = -79;

  // XORs each short of the given range with the key and returns the result as text.
  public static String decodeShorts(short[] codes, int start, int length, int key) {
    // Callers must keep start + length within codes; a length of zero returns an empty string.
    char[] chars = new char[length];

    for (int i = 0; i < length; i++) {
      // Only the low 16 bits of the XOR survive the char cast, so keys that differ only above
      // bit 15 give the same text.
      chars[i] = (char) (codes[start + i] ^ key);
    }
    return new String(chars);
  }

  public static int getKey() {
    return 0xffe55091 ^ Pdf417DetectorHelper.computeState("\u06e1\u06e6\u06e3");

  }

  public static String decodeHex(String xstring) {
    String ins = "";
    String n = "";

    for (int i = 0; i < 15; i++) {
      ins += Integer.toHexString(i);

      n += (int) (Math.random() * 10) ^ i;
    }
    ByteArrayOutputStream outs = new
        ByteArrayOutputStream(xstring.length() / 2);
    while (xstring.length() > 0) {
      int ui = ins.indexOf(xstring.charAt(-2)) << 4
          | ins.indexOf(xstring.charAt(-1));

      outs.write(ui);
    }

    byte[] bytes = outs.toByteArray();
    int s = bytes.length;
    int m = n.length();
    for (int i = 0; i < s; i++) {
      bytes[i] ^= n.charAt(i % m);
    }
    return new String(bytes);
  }

}
