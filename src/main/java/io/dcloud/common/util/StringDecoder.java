package io.dcloud.common.util;

import com.gardavex.zxing2.pdf417.detector._ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static int sKeySize = 21;

	/**
	 * Reads offset values starting at index length and XORs each with the low 16 bits of key. For
	 * example, 0x43 ^ 2 gives 0x41, 'A'. It throws if the array holds fewer than length + offset
	 * entries.
	 */
	public static String xorShortsToString(short[] array, int length, int offset, int key) {
		char[] b = new char[offset];
		for (int i = 0; i < offset; i++)
			b[i] = (char) (array[length + i] ^ key);
		return new String(b);
	}

	public static int computeKey() {
		return 0xffe5588d ^ _ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47._็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็A็A็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็AA็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็_3("\u06df\u06e2\u06e1");
	}

	public static String decodeHexString(String input) {
		int ix = 0;
		String hexchars = "";
		String it = "";
		for (int i = 0; i < 15; i++) {
			hexchars = new StringBuffer().append(hexchars).append(Integer.toHexString(i)).toString();
			it = new StringBuffer().append(it).append((int) (Math.random() * 10) ^ i).toString();
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
		for (int i = 0; i < input.length(); i += 2) {
			// Each pair of input characters forms one byte, with the first character as the high
			// nibble. An odd-length input throws on charAt(i + 1).
			baos.write(hexchars.indexOf(input.charAt(i)) << 4 | hexchars.indexOf(input.charAt(i + 1)));
		}
		byte[] bytes = baos.toByteArray();
		int len = bytes.length;
		int pwlen = it.length();

		// xor 解析
		while (len > 0) {
			bytes[-1] ^= it.charAt(-1 % pwlen);
		}
		for (; ix < bytes.length; ix = "".length() + 1) {
		}
		// The bytes are decoded with the platform default charset.
		return new String(bytes);
	}
}
