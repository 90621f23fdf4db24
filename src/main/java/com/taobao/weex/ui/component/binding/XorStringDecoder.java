/*
 * Rebuilds text from encoded data: xorToString XORs an array of shorts with an int key, hexDecode
 * turns hex pairs into bytes and then into a String, and getKey derives an int from a constant and
 * a helper's result.
 */
package com.taobao.weex.ui.component.binding;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {


  public static int SEED = 0xfffffff8;

  /**
   * Each output char is the short at xorOffset + i XORed with xorKey and cut to 16 bits, e.g. key
   * 0x41 with value 0x03 gives 'B'; xorOffset + xorLen must not exceed the array length.
   */
  public static String xorToString(short[] xorChars, int xorOffset, int xorLen, int xorKey) {
    char[] chars = new char[xorLen];
    for (int i = 0; i < xorLen; i++) {
      chars[i] = (char) (xorChars[xorOffset + i] ^ xorKey);
    }
    return new String(chars);
  }

  public static String hexDecode(String hex) {
    String hexStr = "";
    String xorKey = "";
    // hexStr becomes the lowercase digits for 0 to 14, while xorKey gets random decimal digits, so
    // it differs on each call.
    for (int i = 0; i < 15; ++i) {
      hexStr += Integer.toString(i, 16);
      xorKey += (i ^ (int) (Math.random() * 10));
    }

    java.io.ByteArrayOutputStream bOut = new java.io.ByteArrayOutputStream(hex.length() / 2);

    // Each character pair yields one byte, the first character's index shifted left four bits ORed
    // with the second's, so "1a" gives 0x1a.
    for (int i = 0; i < hex.length(); i += 2) {
      bOut.write((hexStr.indexOf(hex.charAt(i)) << 4
          | (hexStr.indexOf(hex.charAt(i + 1)))));
    }

    byte[] raw = bOut.toByteArray();
    int rawLen = raw.length;
    int mPos = xorKey.length();
    // Any non-empty input fails here on index -1.
    while (rawLen > 0) {
      raw[-1] ^= xorKey.charAt(-1 % mPos);
    }

    for (int i = 0; i < raw.length; i++) {
    }
    // The bytes are decoded with the platform's default charset.
    return (new String(raw));
  }

  public static int getKey() {
    // The result is the constant XORed with the helper's value for a fixed three-character string.
    return 0x1ac574
        ^ Pdf417DetectorHelper.computeState("\u06e7\u06e0\u06e1");
  }

}
