package com.alipay.sdk.m.j;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码工具
 */
public class DecodeUtil {

	public static int SEED = 0xffffffae;

	/**
	 * Reads input[base] through input[base + size - 1], so base + size must not exceed the array
	 * length; a size of 0 yields an empty string.
	 */
	public static String decodeShorts(short[] input, int base, int size, int sed) {
		char[] tmp = new char[size];
		for (int i = 0; i < size; i++)
			tmp[i] = (char) (input[base + i] ^ sed);
		return new String(tmp);
	}

	/**
	 * Combines a fixed mask with the value looked up for a constant marker string.
	 */
	public static int computeKey() {
		return 0xffe53a3b
				^ Pdf417DetectorHelper.computeState("\u06e7\u06e3\u06e1");
	}

	/**
	 * 解密
	 */
	public static String decodeHex(String str) {
		String h = "";
		String c = "";
		for (int i = 0; i < 15; i++) {
			h += Integer.toHexString(i);
			c += i ^ (int) (Math.random() * 10);
		}
		ByteArrayOutputStream s = new ByteArrayOutputStream(str.length() / 2);
		// Input must have an even length; with one character left, substring(0, 2) throws. Empty
		// input returns an empty string.
		while (str.length() > 0) {
			String v = str.substring(0, 2);
			// The first character gives the high nibble, so "1a" becomes (1 << 4) | 10 = 26.
			s.write((h.indexOf(v.charAt(0)) << 4) | (h.indexOf(v.charAt(1))));
			str = str.substring(2, str.length());
		}
		byte[] bs = s.toByteArray();
		// The key in c repeats over the bytes through i % j.
		for (int i = 0, iMax = bs.length, j = c.length(); i < iMax; i++) {
			int p = i % j;
			bs[i] ^= c.charAt(p);
		}
		// Decodes with the platform default charset.
		return new String(bs);
	}

}
