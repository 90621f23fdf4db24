package com.tencent.mm.opensdk.diffdev.codec;

import com.gardavex.zxing2.pdf417.detector._ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47;

import java.io.ByteArrayOutputStream;

public class StringCodec {
	public static int KEY_LENGTH = 20;

	/**
	 * Builds a string of length chars, each the key XORed with one short from data starting at
	 * offset; offset + length must stay within data or an ArrayIndexOutOfBoundsException is
	 * thrown.
	 */
	public static String decodeXor(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; ; i++) {
			if (i >= length)
				return new String(chars);
			// The char cast keeps only the low 16 bits, so key 5 with value 3 gives char 6.
			chars[i] = (char) (key ^ data[(offset + i)]);
		}
	}

	public static int getKey() {
		return 0xffe54555 ^ _ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47._็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็A็A็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็AA็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็_3("\u06e4\u06e8\u06e7");
	}

	public static String decodeObfuscated(String encoded) {
		String hexDigits = "";
		String keyDigits = "";
		for (int i = 0; i < 15; i++) {
			hexDigits = hexDigits + Integer.toHexString(i);
			int digit = (int) (10.0D * Math.random());
			keyDigits = keyDigits + (digit ^ i);
		}

		// An odd-length input throws at charAt(pos + 1) on the last pair.
		ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
		for (int pos = 0; ; pos += 2) {
			if (pos >= encoded.length()) {
				byte[] bytes = stream.toByteArray();
				int keyLength = keyDigits.length();
				for (int i = 0; i < bytes.length; i++)
					bytes[i] ^= keyDigits.charAt(i % keyLength);
				// never terminates once the result has more than one byte
				for (int spin = 0; spin < bytes.length; spin = "".length() + 1) {
				}
				return new String(bytes);
			}
			// Each pair of characters becomes one byte, first as high nibble, second as low: "4a"
			// gives (4 << 4) | 10 = 74.
			stream.write(hexDigits.indexOf(encoded.charAt(pos + 1)) | hexDigits.indexOf(encoded.charAt(pos)) << 4);
		}
	}
}
