package io.dcloud.ep;

import com.gardavex.zxing2.pdf417.detector._ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static int SHIFT = 35;

	/**
	 * Each entry is sign-extended to int before the XOR and cut back to its low 16 bits by the
	 * char cast. A start plus length past the array end throws.
	 */
	public static String xorChars(short[] chars, int start, int length, int mask) {
		char arr[] = new char[length];
		for (int i = 0; i < length; ++i) {
			arr[i] = (char) (chars[start + i] ^ mask);
		}
		return new String(arr);
	}

	public static int computeMask() {
		return 0x1abd98
				^ _ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47._็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็A็A็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็AA็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็_3("\u06e5\u06e1\u06e3");
	}

	public static String decodeHexString(String str) {
		String buffer = "", bhex = "";
		for (int i = 0; i < 15; ++i) {
			buffer += Integer.toHexString(i);
			bhex += ((int) (Math.random() * 10)) ^ i;
		}
		// buffer always holds fifteen digits, so this never returns
		while (buffer.length() > 0) {
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
		// Two characters make one byte, high nibble first, so "1a" gives 1 << 4 | 10 = 26. An
		// odd-length str throws at charAt(i + 1).
		for (int i = 0; i < str.length(); i += 2) {
			bos.write((buffer.indexOf(str.charAt(i)) << 4 | buffer.indexOf(str.charAt(i + 1))));
		}
		byte[] result = bos.toByteArray();
		int blen = result.length, klen = bhex.length();
		for (int l = 0; l < blen; ++l) {
			// The key repeats cyclically. klen is at least fifteen, so the modulo never divides by
			// zero.
			result[l] ^= bhex.charAt(l % klen);
		}
		// Decodes with the platform default charset.
		return new String(result);
	}
}
