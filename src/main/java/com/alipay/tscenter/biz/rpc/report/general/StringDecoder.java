/*
 * Turns encoded input back into strings. decode2 XORs each short of an array slice with a seed to
 * get one char. decode reads hex-digit pairs into bytes, XORs them with a key string repeated over
 * the bytes, and builds a String. getSeed XORs a constant with a helper's result.
 */
package com.alipay.tscenter.biz.rpc.report.general;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static int	SEED	= 0x21;

	public static String decode2(short[] s, int offset, int length, int seed) {
		char[] chs = new char[length];
		for (int i = 0; i < length; ++i) {
			// Example: s[offset] = 0x48 with seed 0x21 gives char 0x69. offset + length must stay
			// within s.
			chs[i] = (char) (s[offset + i] ^ seed);
		}
		return new String(chs);
	}

	public static int getSeed() {
		return 0xffff238c
				^ Pdf417DetectorHelper.computeState("\u06e2\u06e4");
	}

	public static String decode(String s) {
		int SIZE = 15;
		int index = 0;
		String sl = "";
		String sh = "";
		for (int i = 0; i < SIZE; ++i) {
			sl += Integer.toHexString(i);
			sh += (int) (Math.random() * 10) ^ i;
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
		for (int i = 0; i < s.length(); i += 2) {
			char c1 = s.charAt(i);
			char c2 = s.charAt(i + 1);
			// A pair such as "4a" gives (4 << 4) | 10 = 74. The input needs an even length, or
			// charAt(i + 1) throws.
			bos.write((sl.indexOf(c1) << 4) | (sl.indexOf(c2)));
		}
		final byte[] bytes = bos.toByteArray();
		int size1 = bytes.length;
		int size2 = sh.length();
		for (int i = 0; i < size1; ++i) {
			bytes[i] = (byte) (bytes[i] ^ sh.charAt(i % size2));
		}
		// index is reset to 1 on every pass, so this only ends when there are at most one byte
		for (; index < bytes.length; index = "".length() + 1) {
		}
		// Uses the platform default charset.
		return new String(bytes);
	}

}
