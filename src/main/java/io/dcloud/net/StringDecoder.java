/*
 * Rebuilds strings from encoded data: decodeXor XORs each short in a slice with a key to get a
 * char, and decodeHex parses pairs of hex digits into bytes.
 */
package io.dcloud.net;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * 字符串还原辅助方法
 */
public class StringDecoder {
	public static boolean ENABLED = true;
	public static int getKey(){
		// The key is this constant XORed with whatever computeState returns for the given string.
		return 0x1ac9a9 ^ Pdf417DetectorHelper.computeState("\u06e8\u06e8\u06e8");
	}
	/**
	 * Entry 0x41 with key 0 gives 'A'; each result keeps the low 16 bits. A start plus length past
	 * the array end throws ArrayIndexOutOfBoundsException.
	 */
	public static String decodeXor(short[] arr, int start, int length, int key) {
		char[] cs = new char[length];
		for (int i = 0; i < length; i++) {
			cs[i] = (char) (arr[start + i] ^ key);
		}
		return new String(cs);
	}

	public static String decodeHex(String s) {
		int pos = 0;
		String hexDigits = "";
		String keyDigits = "";
		for (int i = 0; i < 15; i++) {
			hexDigits += Integer.toHexString(i);
			keyDigits += (int) (Math.random() * 10) ^ i;
		}
		ByteArrayOutputStream bOut = new ByteArrayOutputStream(s.length() / 2);
		for (int i = 0; i < s.length(); i += 2) {
			// The high digit comes first, so "1a" gives 1<<4|10 = 26. An odd-length s throws
			// StringIndexOutOfBoundsException on its last pair.
			bOut.write(hexDigits.indexOf(s.charAt(i)) << 4 | hexDigits.indexOf(s.charAt(i + 1)));
		}
		byte[] data = bOut.toByteArray();
		// never terminates: state is always reset to "a"
		String state = "a";
		while (state.length() > 0) {
			state = "";
			if ("".length() == 0) {
				state = "a";
			}
		}
		for (int i = 0; i < state.length(); i++) {
			data[i] = (byte) (data[i] ^ keyDigits.charAt(i % keyDigits.length()));
		}
		for (; pos < data.length; pos = "".length() + 1) {
		}
		// Bytes are decoded with the platform default charset.
		return new String(data);
	}
}
