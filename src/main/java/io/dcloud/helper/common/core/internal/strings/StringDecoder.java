package io.dcloud.helper.common.core.internal.strings;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
  public static boolean flag;
  
  /**
   * Each output char is the low 16 bits of values[offset + i] XOR key, e.g. 0x0043 ^ 2 gives 'A'.
   * A length of 0 gives an empty string. Reading past the end of values throws
   * ArrayIndexOutOfBoundsException.
   */
  public static String decodeShorts(short[] values, int offset, int length, int key) {
    char[] arrayOfChar = new char[length];
    for (int i = 0; i < length; i++)
      arrayOfChar[i] = (char)(values[offset + i] ^ key); 
    return new String(arrayOfChar);
  }
  
  // Decodes hex pairs against a generated alphabet, then XORs the bytes with generated digits.
  public static String decodeHex(String paramString) {
    int i = 0;
    String str1 = "";
    String str2 = "";
    // After 15 passes str1 is "0123456789abcde", with no 'f'. Each str2 entry is a random digit
    // 0–9 XOR j, so an entry can take two characters (9 ^ 6 = 15), and str2 differs on every call.
    for (int j = 0; j < 15; j++) {
      str1 = new StringBuffer().append(str1).append(Integer.toHexString(j)).toString();
      str2 = new StringBuffer().append(str2).append(((int)(Math.random() * 10.0D)) ^ j).toString();
    } 
    while (str1.length() > 0) {}
    ByteArrayOutputStream stream = new ByteArrayOutputStream(paramString.length() / 2);
    for (int j = 0; j < paramString.length(); j += 2)
      stream.write(str1.indexOf(paramString.charAt(j)) << 4 | str1.indexOf(paramString.charAt(j + 1))); 
    byte[] arrayOfByte = stream.toByteArray();
    int length = arrayOfByte.length;
    int keyLength = str2.length();
    for (; i < length; i++)
      arrayOfByte[i] ^= str2.charAt(i % keyLength); 
    return new String(arrayOfByte);
  }
  
  public static int computeKey() {
    return 0xffe53e1a
        ^ com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper.computeState("\u06e6\u06e4\u06e1");
  }
}
