/*
 * Rebuilds strings from encoded data by XOR. decodeShorts XORs a slice of a short array with one
 * key, while decodeHexString parses hex digit pairs into bytes and XORs them with a generated key
 * string.
 */
package com.tencent.mm.opensdk.modelbase;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	
	public static boolean enabled = true;
	
	public static int key() {
		return 0x1ab26c
				^ Pdf417DetectorHelper.computeState("\u06e2\u06e0\u06e1");
	}

	public static String decodeShorts(short[] arr,int begin, int length, int key) {
		char[] ret = new char[length];
		for(int i = 0; i<length;++i) {
			// Each short is XORed with key and cut to a 16-bit char, so begin + length must not
			// exceed arr.length.
			ret[i] = (char) (arr[begin + i] ^ key);
		}
		return new String(ret);
	}

	public static String decodeHexString(String str) {
		String hexstring = "";
		String decodeKey = "";
		for(int i = 0;i<15;++i) {
			hexstring+=Integer.toHexString(i);
			decodeKey += ((int)(Math.random()*10)) ^ i;
		}
		// never exits: hexstring is never empty here
		while (hexstring.length() > 0) {}
		int charIndex = 0;
		ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
		for(int i = 0; i< str.length(); i+=2) {
			// Each pair gives one byte: the first char's index in hexstring is the high nibble and
			// the second's is the low. An odd-length str throws at charAt(i+1).
			charIndex = (hexstring.indexOf(str.charAt(i)) << 4) | (hexstring.indexOf(str.charAt(i+1)));
			bos.write(charIndex);
		}
		byte[] bArray = bos.toByteArray();
		int bLen = bArray.length;
		int keyLen = decodeKey.length();
		for(int i = 0; i<bLen; ++i) {
			// Byte i is XORed with the code of decodeKey's char at i modulo its length, cycling
			// through the key.
			bArray[i] = (byte) (bArray[i] ^ decodeKey.charAt(i % keyLen));
		}
		return new String(bArray);
	}

}
