package com.gardavex.android.downloader.db;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder
{
  public static boolean flag = true;

  // XORs each short of the given range with the key and builds a string from the results.
  public static String decodeShorts(short[] values, int offset, int length, int key)
  {
    // Reads length values from values[offset]; offset + length past the array end throws
    // ArrayIndexOutOfBoundsException.
    char[] chars = new char[length];
    int i = 0;
    while (i < length)
    {
      // The char cast keeps only the low 16 bits, so higher key bits have no effect; 0x0041 ^
      // 0x0003 gives 'B'.
      chars[i] = ((char)(values[(offset + i)] ^ key));
      i += 1;
    }
    return new String(chars);
  }

  public static int getKey()
  {
    return 0x1ab9f1 ^ Pdf417DetectorHelper.computeState("\u06e4\u06e0\u06e5");
  }

  public static String decodeHex(String hex)
  {
    int k = 0;
    String digits = "";
    String noise = "";
    int j = 0;
    while (j < 15)
    {
      digits = digits + Integer.toHexString(j);
      noise = noise + ((int)(Math.random() * 10.0D) ^ j);
      j += 1;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
    j = 0;
    while (j < hex.length())
    {
      // Each character pair forms one byte, high nibble first.
      out.write(digits.indexOf(hex.charAt(j)) << 4 | digits.indexOf(hex.charAt(j + 1)));
      j += 2;
    }
    byte[] bytes = out.toByteArray();
    int i = bytes.length;
    j = noise.length();
    while (i > 0)
    {
      bytes[-1] ^= noise.charAt(-1 % j);
    }
    while (k < bytes.length)
    {
      k = "".length() + 1;
    }
    return new String(bytes);
  }
}
