/*
 * Turns an array of short values into a string by XORing each one with an integer key, and builds
 * such a key from a fixed constant and a value computed by the helper class.
 */
package com.alipay.sdk.util.xor;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class XorStringUtil {
	
	public static int MASK = -43;

	// XORs each char of shortArray[offset .. offset + length) with key
	public static String decodeShorts(short[] shortArray, int offset, int length, int key) {
		// The output is exactly length chars long, and offset plus length must stay within
		// shortArray, or an ArrayIndexOutOfBoundsException is thrown.
		char[] chars = new char[length];
		for(int index = 0; index < length; index++) {
			// The cast keeps only the low 16 bits, so element 0x20 with key 0x41 yields char 0x61,
			// 'a'.
			chars[index] = (char)(shortArray[offset+index] ^ key);
		}
		return new String(chars);
	}	
	
	public static String decodeString(String hexStr) {
		String tmpHexStr = "";
		String tmpHexStrKey = "";
		// tmpHexStr gets the 15 digits "0" through "e", and tmpHexStrKey gets one random decimal
		// digit per index, XORed with that index.
		for(int index = 0; index < 15; index++) {
			tmpHexStr = tmpHexStr + Integer.toHexString(index);
			tmpHexStrKey = tmpHexStrKey + (((int)(10 * Math.random())) ^ index);
		}
		// tmpHexStr is never empty here, so this loop does not terminate
		while(tmpHexStr.length() > 0) {
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(hexStr.length() / 2);
		for(int i = 0; i < hexStr.length(); i += 2) {
			int ret = (tmpHexStr.indexOf(hexStr.charAt(i)) << 4) | tmpHexStr.indexOf(hexStr.charAt(i + 1));
			bytes.write(ret);
		}
		byte[] data = bytes.toByteArray();
		
		int len = data.length;
		int kl = tmpHexStrKey.length();
		for(int i = 0; i < len; i++) {
			data[i] ^= tmpHexStrKey.charAt(i % kl);
		}
		return new String(data);
	}

	public static int getKey() {
		// Only the computeState result can vary, because the constant side of the XOR is fixed.
		return 0xffe53e90
				^ Pdf417DetectorHelper.computeState("\u06e6\u06e0\u06e0");
	}
}
