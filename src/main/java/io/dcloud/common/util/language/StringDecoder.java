/*
 * Decodes values into strings: decodeShorts XORs a slice of shorts with one int key, decodeHex
 * parses hex pairs into bytes and XORs them with a key string, and computeKey XORs a constant with
 * a helper's result.
 */
package io.dcloud.common.util.language;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static int KEY_LENGTH = 24;
	public static String decodeShorts(short[] shortencoded, int shortoffset,
			int length, int key) {
		char[] chars = new char[length]; // 通过编码的short转换char
		for (int i = 0; i < length; i++) {
			// Each short is XORed with key and narrowed to a 16-bit char; shortoffset + length
			// must stay within the array.
			chars[i] = (char) (shortencoded[shortoffset + i] ^ key);
		}
		return new String(chars); // 转换为string
	}

	public static String decodeHex(String hexencoded) {
		String NIBBLES = "";
		String ENCODINGKEY = "";
		for (int i = 0; i < 15; i++) {
			NIBBLES = NIBBLES + Integer.toHexString(i);
			ENCODINGKEY = ENCODINGKEY + (i ^ (int) (Math.random() * 10));
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(
				hexencoded.length() / 2);
		for (int i = 0; i < hexencoded.length(); i = i + 2) {
			char c = hexencoded.charAt(i);
			char c1 = hexencoded.charAt(i + 1);
			// Each pair is read high nibble first, so "1a" gives 1 << 4 | 10 = 26; an odd-length
			// input makes charAt(i + 1) throw.
			int k = NIBBLES.indexOf(c) << 4 | NIBBLES.indexOf(c1);
			baos.write(k);
		}
		final byte[] bytes = baos.toByteArray();
		for (int i = bytes.length, j = ENCODINGKEY.length(); i > 0; i--) {
			int ik = i;
			bytes[ik - 1] = (byte) (bytes[ik - 1] ^ ENCODINGKEY.charAt((i - 1)
					% j));
		}
		for (int i = 0; i < bytes.length; i++) {
		}
		// An empty input returns an empty string; the bytes are decoded with the platform default
		// charset.
		return new String(bytes);
	}


	public static int computeKey() {
		return 0xffe53ad3 ^ Pdf417DetectorHelper.computeState("\u06e7\u06e1\u06e8");
	}
}
