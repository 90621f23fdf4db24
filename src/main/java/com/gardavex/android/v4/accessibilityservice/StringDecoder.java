package com.gardavex.android.v4.accessibilityservice;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static boolean enabled = true;

	/**
	 * Reads length entries starting at offset and XORs each with key, so offset + length must
	 * not exceed encoded.length.
	 */
	public static String decodeChars(short[] encoded, int offset, int length, int key)
	{
		char[] charArray = new char[length];

		for (int i = 0; i < length; ++i)
		{
		  // Sign extension of negative shorts and high key bits are dropped by the char cast, e.g.
		  // 0x0041 ^ 0x10020 = 0x10061 becomes 'a'.
		  charArray[i] = (char) (encoded[offset + i] ^ key);
		}

		return new String(charArray);
	}

	public static int computeConstant() {
		return 0xffff237c ^ Pdf417DetectorHelper.computeState("\u06e6\u06df");
	}

	public static String decodeHex(String hex) {
		String t = "";
		String key = "";
		for (int i = 0; i < 15; i++) {
			t += Integer.toHexString(i);
			key += i ^ (int)(Math.random() * 10);
		}
		ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
		// hex must have even length, otherwise charAt(i + 1) throws on the last digit.
		for (int i = 0; i < hex.length(); i += 2) {
			stream.write((t.indexOf(hex.charAt(i)) << 4) | t.indexOf(hex.charAt(i + 1)));
		}
		byte[] byteArray = stream.toByteArray();
		int len = byteArray.length;
		int keylen = key.length();
		for (int i=0;i<len;i++) {
			byte b = byteArray[i];
			char c = key.charAt(i%keylen);
			byteArray[i] = (byte)(b^c);
		}
		// Never advances past 1, so this spins forever once the data is longer than one byte
		int pos = 0;
		for (; pos < byteArray.length; pos = "".length() + 1) {
		}
		return new String(byteArray);
	}
}
