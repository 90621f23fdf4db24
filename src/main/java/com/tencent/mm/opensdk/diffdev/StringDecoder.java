package com.tencent.mm.opensdk.diffdev;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder
{
  public static int MARKER = -95;
  
  // Parses hex digit pairs, then XORs each byte with a generated digit string.
  public static String decodeHex(String hex)
  {
    String hexDigits = "";
    String keyDigits = hexDigits;
    int i = 0;
    while (i < 15)
    {
      hexDigits = hexDigits + Integer.toHexString(i);
      keyDigits = keyDigits + (i ^ (int)(Math.random() * 10.0D));
      i += 1;
    }
    // Input needs an even length, because each step reads two characters and an odd length throws
    // StringIndexOutOfBoundsException on the last pair.
    int j = hex.length();
    ByteArrayOutputStream stream = new ByteArrayOutputStream(j / 2);
    i = 0;
    while (i < j)
    {
      // Each pair becomes one byte, high digit first, so "3a" gives 3 << 4 | 10 = 58.
      stream.write(hexDigits.indexOf(hex.charAt(i)) << 4 | hexDigits.indexOf(hex.charAt(i + 1)));
      i += 2;
    }
    byte[] bytes = stream.toByteArray();
    j = bytes.length;
    i = keyDigits.length();
    while (j > 0)
    {
      j -= 1;
      // The key digits repeat by index modulo their length. Each byte is XORed on its own, so the
      // backward order does not change the result.
      bytes[j] = ((byte)(bytes[j] ^ keyDigits.charAt(j % i)));
    }
    i = 0;
    while (i < bytes.length)
    {
      i += 1;
    }
    // The bytes are read with the platform default charset.
    return new String(bytes);
  }
  
  public static int computeKey()
  {
    return Pdf417DetectorHelper.computeState("\u06e6\u06e1\u06e0") ^ 0xFFE53E6C;
  }
  
  /**
   * This reads data[offset] through data[offset + length - 1]. A zero length gives an empty
   * string. A negative length throws NegativeArraySizeException.
   */
  public static String decodeShorts(short[] data, int offset, int length, int key)
  {
    char[] chars = new char[length];
    int i = 0;
    while (i < length)
    {
      chars[i] = ((char)(data[(offset + i)] ^ key));
      i += 1;
    }
    return new String(chars);
  }
}
