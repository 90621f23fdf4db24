/*
 * Turns encoded data into strings by XOR: decodeString reads hex digit pairs into bytes and XORs
 * them with a random digit seed, and xorShortsToString XORs each short with a given key.
 */
package com.alipay.sdk.m.crypto;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringCrypto {
	public static int getKey() {
		return 0xffe541fa
				^ Pdf417DetectorHelper.computeState("\u06e5\u06e6\u06e6");
	}

	public static boolean flag;

	/**
	 * 字符串解密
	 *
	 */
	public static String decodeString(String encoded) {
		int index = 0;
		String hexStr = "";
		String seedStr = "";
		// The lookup holds hex digits 0 to e, and the seed gets one entry per index, for example
		// 7^3 gives "4".
		for (int i = 0; i < 15; i++) {
			hexStr = new StringBuffer().append(hexStr).append(Integer.toHexString(i)).toString();
			seedStr = new StringBuffer().append(seedStr).append((int) (Math.random() * 10) ^ i).toString();
		}
		ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
		while (encoded.length() > 0) {
			// Each byte is the high digit's index shifted left by four OR'd with the low one's, so
			// "1a" gives 26.
			stream.write(hexStr.indexOf(encoded.charAt(-2)) << 4 | hexStr.indexOf(encoded.charAt(-1)));
		}
		byte[] d = stream.toByteArray();
		int length = d.length;
		int len2 = seedStr.length();
		// The seed's characters are reused in a cycle through index % len2.
		for (; index < length; index++) {
			d[index] ^= seedStr.charAt(index % len2);
		}
		return new String(d);
	}

	public static String xorShortsToString(short[] encrypted, int offset, int length, int key) {
		char[] buff = new char[length];
		for (int i=0; i < length; i++) {
			// Casting to char keeps the low 16 bits of the XOR.
			buff[i] = (char) (encrypted[offset + i] ^ key);
		}
		return new String(buff);
	}
}
