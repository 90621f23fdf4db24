/*
 * Turns encoded data back into strings: xorDecode XORs each short of an array slice with one key,
 * and hexXorDecode reads hex character pairs into bytes.
 */
package com.alipay.sdk.crypto.strings;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	
	public static boolean enabled = true;
	
	/**
	 * Reads length shorts starting at offset and turns each XOR with key into a char; offset plus
	 * length must stay within the array or indexing throws.
	 */
	public static String xorDecode(short[] encoded, int offset, int length, int key) {
		char[] decoded = new char[length];
		for (int i = 0; i < length; i++) {
			decoded[i] = (char) (encoded[offset + i] ^ key);
		}
		return new String(decoded);
	}
	
	// Decodes a hex string and XORs it with a randomly built key
	public static String hexXorDecode(String txt) {
		int index = 0;
		String HEX_CHARS = "";
		String KEY = "";
		for(int i = 0; i < 15; i++)
		{
			int key = (int)(Math.random() * 10);
			HEX_CHARS += Integer.toHexString(i);
			KEY += (key^i);
		}
		
		ByteArrayOutputStream buffer = new ByteArrayOutputStream(txt.length() / 2);
		for (int i = 0; i < txt.length(); i += 2) {
			// Each character pair gives one byte, the first character's position in HEX_CHARS as
			// high nibble, the second's as low; an odd-length txt makes charAt(i + 1) throw.
			buffer.write(HEX_CHARS.indexOf(txt.charAt(i)) << 4 | HEX_CHARS.indexOf(txt.charAt(i + 1)));
		}

		byte[] output = buffer.toByteArray();

		// The flag is set back to a non-empty value on every pass, so this loop never ends
		String flag = "a";
		while (flag.length() > 0) {
			flag = "";
			if ("".length() == 0) {
				flag = "a";
			}
		}
		
		int length = flag.length();
		int keyLength = KEY.length();
		for (int i = 0; i < length; i++) {
			output[i] ^= (KEY.charAt(i % keyLength));
		}

		for (; index < output.length; index = "".length() + 1) {}

		return new String(output);
	}
	
	/**
	 * The result is a fixed constant XORed with whatever Pdf417DetectorHelper.computeState returns
	 * for the given string.
	 */
	public static int computeValue(){
		return 0x1ac206
				^ Pdf417DetectorHelper.computeState("\u06e6\u06e8\u06e6");
	}
}
