/*
 * Holds static helpers that turn encoded data back into text: one XORs a slice of a short array
 * with an int key, one derives an int key from a helper call, and one parses hex pairs into bytes
 * and XORs them with a digit mask.
 */
package com.alipay.sdk.m.codec;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class Codec {
   public static int seed = -57;

   // XORs each short of the slice with the key and returns the resulting characters
   public static String decodeChars(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         // Each short is XORed with the whole int key and then narrowed to a char, so only the low
         // 16 bits survive; offset plus length must stay within data.
         chars[index] = (char)(data[offset + index] ^ key);
      }

      return new String(chars);
   }

   public static int getKey() {
      return 0xffe54508 ^ Pdf417DetectorHelper.computeState("\u06e4\u06e6\u06e3");
   }

   // Parses a hex string into bytes and XORs them with a generated digit string
   public static String decode(String input) {
      String hexDigits = "";
      String mask = "";

      // Digits 0 to 14 give hexDigits "0123456789abcde", so indexOf maps each character to its
      // value; mask gains the decimal text of each digit XORed with a random value from 0 to 9.
      for(int digit = 0; digit < 15; ++digit) {
         hexDigits = hexDigits + Integer.toHexString(digit);
         mask = mask + (digit ^ (int)(Math.random() * 10.0D));
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

      for(int position = 0; position < input.length(); position += 2) {
         // Two characters form one byte, high nibble first: "4a" gives 4<<4|10 = 74, so input
         // needs even length.
         int value = hexDigits.indexOf(input.charAt(position)) << 4 | hexDigits.indexOf(input.charAt(position + 1));
         stream.write(value);
      }

      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int maskLength = mask.length();

      for(int index = 0; index < length; ++index) {
         // Mask characters repeat through index modulo maskLength.
         bytes[index] = (byte)(bytes[index] ^ mask.charAt(index % maskLength));
      }

      for(int index = 0; index < bytes.length; index = "".length() + 1) {
      }

      return new String(bytes);
   }
}
