/*
 * Turns encoded data back into strings. xorShorts and decodeShorts XOR each short in a slice of an
 * array with an int key and keep the low 16 bits as a char. decodeHex and decodeHexString parse
 * pairs of hex digits into bytes and XOR those bytes with a string of digits. getKey and getKey2
 * XOR a constant with a value from Pdf417DetectorHelper.computeState. The methods share no state.
 */
package com.alipay.sdk.internal.codec;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static boolean initialized = false;

	/**
	 * The range offset to offset+length-1 must lie inside chars. A length of zero returns an empty
	 * string. The cast keeps the low 16 bits, so short 0x0041 with key 0x10003 gives 0x10042,
	 * which becomes 'B'.
	 */
	public static String xorShorts(short[] chars, int offset, int length, int key) {
		char[] c = new char[length];
		for (int i = 0; i < length; i++) {
			c[i] = (char) (chars[offset + i] ^ key);
		}
		return new String(c);
	}

	/**
	 * The constant flips fixed bits of whatever computeState returns, so the key follows that
	 * value.
	 */
	public static int getKey() {
		return 0x1ac609 ^ Pdf417DetectorHelper.computeState("\u06e7\u06e8\u06e8");
	}

	public static String decodeHex(String hex) {
		int counter = 0;
		// Build the hex alphabet "0123456789abcde" and a string of random digits
		String l = "";
		String z = "";
		for (int i = 0; i < 15; i++) {
			l += Integer.toHexString(i);
			// b is 0 to 9 and i is 0 to 14, so each step appends one or two decimal digits. For
			// example, b=3 and i=12 appends "15".
			int b = (int) (Math.random() * 10);
			z += b ^ i;
		}

		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
			// Each pair of characters gives one byte: the first one's index in l, shifted four
			// bits left, ORed with the second one's index. So "3b" gives (3<<4)|11 = 59.
			for (int i = 0; i < hex.length(); i += 2) {
				char b1 = hex.charAt(i);
				char b2 = hex.charAt(i + 1);
				int i1;

				i1 = l.indexOf(b1);
				i1 <<= 4;

				i1 |= l.indexOf(b2);

				baos.write(i1);
			}

			byte bytes[] = baos.toByteArray();

			// The condition always holds, so this loop never ends
			l = "a";
			while (l.length() > 0) {
				l = "";
				if ("".length() == 0) {
					l = "a";
				}
			}

			int length = l.length();
			int keyLength = z.length();
			for (int i = 0; i < length; i++) {
				bytes[i] ^= (z.charAt((i) % keyLength));
			}
			for (; counter < bytes.length; counter = "".length() + 1) {
			}

			// The bytes are read with the platform's default charset.
			return new String(bytes);
		}
	}

   public static int CONSTANT = 60;
   // XORs each short of the given range with the key and returns the resulting characters.
   public static String decodeShorts(short[] t, int offset, int size, int key) {
      char[] result = new char[size];
      for (int i = 0; i < size; i++) {
         result[i] = (char)(t[offset + i] ^ key);
      }
      return new String(result);
   }
   public static int getKey2() {
      return Pdf417DetectorHelper.computeState("\u06e6\u06e0\u06e8") ^ 0x001AC139;
   }
   public static String decodeHexString(String ss) {
      String hexDigits = "";
      String keyDigits = "";
      for (int k = 0; k < 0x0F; k++) {
         hexDigits += Integer.toHexString(k);
         keyDigits += (k ^ (int)(Math.random() * 10));
      }
      // hexDigits is never empty here, so this loop does not terminate.
      while (hexDigits.length() > 0) {
         ;
      }
      ByteArrayOutputStream bos = new ByteArrayOutputStream(ss.length() / 2);
      for (int i = 0; i < ss.length(); i += 2) {
         // This step packs each pair of digits into one byte, the same way decodeHex does.
         bos.write((hexDigits.indexOf(ss.charAt(i)) << 4) | hexDigits.indexOf(ss.charAt(i + 1)));
      }
      byte[] src = bos.toByteArray();
      int len = src.length;
      int k = keyDigits.length();
      for (int i = 0; i < len; i++) {
         // Each byte is XORed with the character code of a key digit, so '7' contributes 0x37, and
         // the key repeats every k bytes.
         src[i] = (byte)(src[i] ^ keyDigits.charAt(i % k));
      }
      String result = new String(src);
      return result;
   }
}
