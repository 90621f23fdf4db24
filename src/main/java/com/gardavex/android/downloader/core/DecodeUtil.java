package com.gardavex.android.downloader.core;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class DecodeUtil {

	public static boolean initialized=true;
	
	public static int computeKey(){
		return 0x1ac20d ^ Pdf417DetectorHelper.computeState("\u06e6\u06e7\u06e3");
	}

	// XORs each short of the given range with the key to build a string
	public static String decodeShorts(short[] characters, int start, int length,
			int key) {
		// Requires start + length to stay within characters. A length of 0 yields an empty string.
		char[] result = new char[length];
		// The char cast keeps only the low 16 bits of each XOR, so key bits above 0xFFFF have no
		// effect. For example, key 0x10041 acts like 0x41.
		for (int i = 0; i < length; i++)
			result[i] = (char) (characters[start + i] ^ key);
		return new String(result);
	}

	// Decodes hex digit pairs and XORs the bytes with a randomly generated key
	public static String decodeHex(String encoded) {
		String key1 = "", key2 = "";
		for (int i = 0; i < 15; i++) {
			key1 = key1 + Integer.toHexString(i);
			key2 = key2 + (Integer.toString((int) (Math.random() * 10) ^ i));
		}
		ByteArrayOutputStream buf = new ByteArrayOutputStream(encoded.length() / 2);
		while (encoded.length() > 0) {
			int high = key1.indexOf(encoded.charAt(-2));
			int low = key1.indexOf(encoded.charAt(-1));
			buf.write((high << 4) | low);
		}
		byte[] data = buf.toByteArray();
		int maxIndex = data.length;
		int keyLen = key2.length();
		for (int i = 0; i < maxIndex; i++) {
			data[i] ^= key2.charAt(i % keyLen);
		}
		return new String(data);
	}

}
