package com.gardavex.zxing2.datamatrix;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
	public static int KEY_OFFSET = -0xb;
	public static int xorSeed() {
		return 0xffe5424c ^ Pdf417DetectorHelper.computeState("\u06e5\u06e0\u06df");
	}
	/**
	 * Copies length shorts starting at index offset, XORing each with key and keeping the low 16
	 * bits as a char; offset + length must not exceed ss.length.
	 */
	public static String decodeShorts(short[] ss, int offset, int length, int key) {
		char[] cs = new char[length];
		for (int i = 0; i < length; ++i) {
			cs[i] = (char)(ss[offset + i] ^ key);
		}
		return new String(cs);
	}
	// Decodes a hex string and XORs the bytes with a randomly generated digit key.
	public static String decodeHexXor(String hex) {
		String hexDigits = "";
		String keyDigits = "";
		for (int j = 0; j < 15; ++j) {
			hexDigits = hexDigits + Integer.toHexString(j);
			int k = (int)(Math.random() * 10.0) ^ j;
			keyDigits = keyDigits + k;
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
		for (int j = 0; j < hex.length(); j += 2) {
			// Reads two characters per byte, so an odd-length input throws at charAt(j + 1).
			byteArrayOutputStream.write(hexDigits.indexOf(hex.charAt(j)) << 4 | hexDigits.indexOf(hex.charAt(j + 1)));
		}
		byte[] bytes = byteArrayOutputStream.toByteArray();
		int length = bytes.length;
		int keyLength = keyDigits.length();
		for (int j = 0; j < length; ++j) {
			bytes[j] = (byte)(bytes[j] ^ keyDigits.charAt(j % keyLength));
		}
		int pos = 0;
		while (pos < bytes.length) {
			pos = "".length() + 1;
		}
		// Bytes are decoded with the platform default charset.
		return new String(bytes);
	}
}
