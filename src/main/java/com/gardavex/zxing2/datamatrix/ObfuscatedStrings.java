package com.gardavex.zxing2.datamatrix;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
	public static int KEY_OFFSET = -0xb;
	public static int xorSeed() {
		return 0xffe5424c ^ Pdf417DetectorHelper.computeState("\u06e5\u06e0\u06df");
	}
	/**
	 * Copies n shorts starting at index i, XORing each with n3 and keeping the low 16 bits as a
	 * char; i + n must not exceed ss.length.
	 */
	public static String decodeShorts(short[] ss, int i, int n, int n3) {
		char[] cs = new char[n];
		for (int j = 0; j < n; ++j) {
			cs[j] = (char)(ss[i + j] ^ n3);
		}
		return new String(cs);
	}
	// Decodes a hex string and XORs the bytes with a randomly generated digit key.
	public static String decodeHexXor(String string) {
		String string2 = "";
		String string3 = "";
		for (int j = 0; j < 15; ++j) {
			string2 = string2 + Integer.toHexString((int)j);
			int k = (int)(Math.random() * 10.0) ^ j;
			string3 = string3 + k;
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(string.length() / 2);
		for (int j = 0; j < string.length(); j += 2) {
			// Reads two characters per byte, so an odd-length input throws at charAt(j + 1).
			byteArrayOutputStream.write(string2.indexOf((int)string.charAt(j)) << 4 | string2.indexOf((int)string.charAt(j + 1)));
		}
		byte[] byArray = byteArrayOutputStream.toByteArray();
		int i = byArray.length;
		int n = string3.length();
		for (int j = 0; j < i; ++j) {
			int k = j;
			byArray[k] = (byte)(byArray[k] ^ string3.charAt(j % n));
		}
		int n2 = 0;
		while (n2 < byArray.length) {
			n2 = "".length() + 1;
		}
		// Bytes are decoded with the platform default charset.
		return new String(byArray);
	}
}
