/*
 * Turns encoded data back into strings: decodeXor maps a slice of shorts to characters with one
 * XOR key, decodeHexString parses hex pairs into bytes and XORs them with a digit string, and
 * computeKey derives an int from a helper's state.
 */
package io.dcloud.feature.ui.navigator;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static boolean flag;

	public static String decodeXor(short[] encoded, int offset, int length,
			int key) {
		// Reads encoded[offset] through encoded[offset + length - 1]; for example, value 0x61 with
		// key 0x20 gives 'A' (0x41).
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (encoded[offset + i] ^ key);
		}
		return new String(chars);
	}

	public static String decodeHexString(String en) {
		String tmpEn = "";
		String K = "";
		// tmpEn ends up holding the fifteen digits 0 to e, so each digit's index equals its nibble
		// value.
		for (int i = 0; i < 15; i++) {
			tmpEn += Integer.toHexString(i);
			int tmp = (int) (Math.random() * 10);
			K += (i ^ tmp);
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream(en.length() / 2);
		// An odd-length input makes charAt(i + 1) throw; the pair "4a" becomes 4 << 4 | 10 = 74.
		for (int i = 0; i < en.length(); i += 2) {
			bos.write((tmpEn.indexOf(en.charAt(i)) << 4 | tmpEn.indexOf(en
					.charAt(i + 1))));
		}
		byte[] result = bos.toByteArray();
		// XOR each byte with the random key, walking back from the end
		for (int i = result.length, len = K.length(); i > 0; i--) {
			result[i - 1] ^= K.charAt((i - 1) % len);
		}
		return new String(result);
	}

	public static int computeKey() {
		return 0x1ac23d
				^ Pdf417DetectorHelper.computeState("\u06e6\u06e5\u06e0");
	}
}
