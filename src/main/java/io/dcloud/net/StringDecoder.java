package io.dcloud.net;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * 字符串还原辅助方法
 */
public class StringDecoder {
	public static boolean ENABLED = true;
	public static int getKey(){
		return 0x1ac9a9 ^ Pdf417DetectorHelper.computeState("\u06e8\u06e8\u06e8");
	}
	/**
	 * Each char is the low 16 bits of arr[start + i] XOR key. The range start to start + length
	 * must lie inside arr, or the read throws.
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
		String str = "";
		String str2 = "";
		for (int i = 0; i < 15; i++) {
			str += Integer.toHexString(i);
			str2 += (int) (Math.random() * 10) ^ i;
		}
		// Two hex digits make one byte, so s must have an even length. An odd length makes
		// charAt(i + 1) throw.
		ByteArrayOutputStream bOut = new ByteArrayOutputStream(s.length() / 2);
		for (int i = 0; i < s.length(); i += 2) {
			bOut.write(str.indexOf(s.charAt(i)) << 4 | str.indexOf(s.charAt(i + 1)));
		}
		byte[] data = bOut.toByteArray();
		// never terminates: str4 is always reset to "a"
		String str4 = "a";
		while (str4.length() > 0) {
			str4 = "";
			if ("".length() == 0) {
				str4 = "a";
			}
		}
		for (int i = 0; i < str4.length(); i++) {
			data[i] = (byte) (data[i] ^ str2.charAt(i % str2.length()));
		}
		for (; pos < data.length; pos = "".length() + 1) {
		}
		return new String(data);
	}
}
