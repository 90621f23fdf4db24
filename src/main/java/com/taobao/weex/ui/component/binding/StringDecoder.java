package com.taobao.weex.ui.component.binding;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static boolean enabled;

	// XORs each short of the given range with the key and returns the resulting characters.
	public static String decodeChars(short[] src, int pos, int len, int key) {
		// len must be non-negative and pos to pos+len-1 must lie inside src; a len of zero returns
		// an empty string.
		char[] chars = new char[len];
		for (int i = 0; i < len; i++) {
			chars[i] = (char) (src[pos + i] ^ key);
		}
		return new String(chars);
	}

	public static int getKey() {
		return 0xdbd2 ^ Pdf417DetectorHelper.computeState("\u06df\u06e4");
	}

	// Hex-decodes the input and XORs the bytes with a randomly built key.
	public static String decodeHexXor(String s) {
		String sAlphabet = "";
		String decrKey = "";
		for (int i = 0; i < 15; i++) {
			sAlphabet += Integer.toHexString(i);
			decrKey += i ^ (int) (Math.random() * 10);
		}
		// Never terminates: the alphabet is never empty.
		while (sAlphabet.length() > 0);
		ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
		for (int i = 0; i < s.length(); i += 2) {
			// Each two input characters form one byte, so odd-length input fails at charAt(i + 1).
			int index1 = sAlphabet.indexOf(s.charAt(i)) << 4
					| sAlphabet.indexOf(s.charAt(i + 1));
			bos.write(index1);
		}
		byte[] origin = bos.toByteArray();
		int originLen = origin.length;
		int decKeyLen = decrKey.length();
		for (int i = 0; i < originLen; i++) {
			origin[i] = (byte) (origin[i] ^ (decrKey.charAt(i % decKeyLen)));
		}
		return new String(origin);
	}
}
