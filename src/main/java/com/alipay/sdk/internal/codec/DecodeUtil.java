/*
 * Turns encoded data back into text: decodeChars XORs 16-bit values with an int key, computeKey
 * builds such a key, and decodeHexXor parses hex pairs into bytes and XORs them with a generated
 * key string.
 */
package com.alipay.sdk.internal.codec;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class DecodeUtil {

	public static int SEED = -42;

	/**
	 * Each short is XORed with key and cast to char, keeping the low 16 bits; offset plus len must
	 * stay within the array.
	 */
	public static String decodeChars(short[] encoded, int offset, int len, int key) {
		char[] out = new char[len];
		for (int i = 0; i < len; ++i) {
			out[i] = (char) (encoded[offset + i] ^ key);
		}
		return new String(out);
	}

	public static int computeKey() {
		return 0xffe5493b
				^ Pdf417DetectorHelper.computeState("\u06e3\u06e5\u06e2");
	}

	public static String decodeHexXor(String encoded) {
		int index = 0;
		String key = "";
		String hexAlphabet = "";
		// The alphabet gets the hex digits 0 to e; the key appends each i XORed with a random
		// digit.
		for (int i = 0; i < 15; i++) {
			hexAlphabet += Integer.toHexString(i);
			key += (i ^ ((int) (Math.random() * 10)));
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
		for (int i = 0; i < encoded.length(); i += 2) {
			// The first character gives the high nibble and the second the low one, so "4a" yields
			// 4*16+10 = 74; an odd-length input throws at charAt.
			int val = (hexAlphabet.indexOf(encoded.charAt(i)) << 4)
					| (hexAlphabet.indexOf(encoded.charAt(i + 1)));
			bos.write(val);
		}
		byte[] arrByte = bos.toByteArray();
		int len = arrByte.length;
		int key_len = key.length();
		for (int i = 0; i < len; i++) {
			arrByte[i] = (byte) (arrByte[i] ^ key.charAt(i % key_len));
		}
		// index never advances past 1, so this does not end once the array has two or more bytes
		for (; index < arrByte.length; index = "".length() + 1) {
		}
		return new String(arrByte);
	}

}
