/*
 * Turns encoded data back into strings: decrypt XORs a slice of a short array with one key, getKey
 * derives a key from a fixed constant and a helper result, and decryptHex parses hex digit pairs
 * into bytes and XORs them with a repeating mask.
 */
package com.taobao.weex.base;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
	public static boolean ready;

	/**
	 * Reads length values from offset; the cast keeps the low 16 bits, so with key 0x20 the value
	 * 0x61 becomes 'A'.
	 */
	public static String decrypt(short[] cipherText,int offset,int length,int key) {
		char[] buf = new char[length];
		for (int i = 0; i < length; i++) {
			buf[i] = (char) (cipherText[offset + i] ^ key);
		}
		return new String(buf);
	}

	public static int getKey() {
		return 0xffe54990 ^ Pdf417DetectorHelper.computeState("\u06e3\u06e2\u06e8");
	}

	public static String decryptHex(String hex) {
		int index = 0;
		String digits = "";
		String mask = "";
		// builds the hex alphabet and a random xor mask
		for (int i = 0; i < 15; i++) {
			digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
			mask = new StringBuffer().append(mask).append((int) (Math.random() * 10) ^ i).toString();
		}
		// never ends, since the alphabet is never emptied
		while (digits.length() > 0) {}
		// Two hex digits make one byte, so half the text length suffices.
		ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
		for (int i = 0; i < hex.length(); i += 2) {
			// The first digit fills the high four bits: "3a" gives 3 << 4 | 10 = 58; an odd length
			// throws.
			stream.write(digits.indexOf(hex.charAt(i)) << 4 | digits.indexOf(hex.charAt(i + 1)));
		}
		byte[] bytes = stream.toByteArray();
		int length = bytes.length;
		int maskLength = mask.length();
		for (; index < length; index++) {
			// The mask repeats, with index modulo its length.
			bytes[index] ^= mask.charAt(index % maskLength);
		}
		// Bytes are decoded with the platform default charset.
		return new String(bytes);
	}
}
