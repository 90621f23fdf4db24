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
    char[] chars = new char[length];
    for (int i = 0; i < length; i++)
      chars[i] = (char)(values[offset + i] ^ key); 
    return new String(chars);
  }
  
  // Decodes hex pairs against a generated alphabet, then XORs the bytes with generated digits.
  public static String decodeHex(String hex) {
    int i = 0;
    String hexDigits = "";
    String keyDigits = "";
    // After 15 passes hexDigits is "0123456789abcde", with no 'f'. Each keyDigits entry is a
    // random digit 0–9 XOR j, so an entry can take two characters (9 ^ 6 = 15), and keyDigits
    // differs on every call.
    for (int j = 0; j < 15; j++) {
      hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(j)).toString();
      keyDigits = new StringBuffer().append(keyDigits).append(((int)(Math.random() * 10.0D)) ^ j).toString();
    } 
    while (hexDigits.length() > 0) {}
    ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
    for (int j = 0; j < hex.length(); j += 2)
      stream.write(hexDigits.indexOf(hex.charAt(j)) << 4 | hexDigits.indexOf(hex.charAt(j + 1))); 
    byte[] bytes = stream.toByteArray();
    int length = bytes.length;
    int keyLength = keyDigits.length();
    for (; i < length; i++)
      bytes[i] ^= keyDigits.charAt(i % keyLength); 
    return new String(bytes);
  }
  
  public static int computeKey() {
    return 0xffe53e1a
        ^ com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper.computeState("\u06e6\u06e4\u06e1");
  }
}
