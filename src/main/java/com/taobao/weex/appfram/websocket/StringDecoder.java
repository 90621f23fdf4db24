package com.taobao.weex.appfram.websocket;

import java.io.ByteArrayOutputStream;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

public class StringDecoder {
	public static boolean enabled = true;
	
	/**
	 * Each element is XORed with key and cut to a 16-bit char, so offset plus length must stay
	 * within data. Example: 0x61 ^ 0x20 gives 0x41, 'A'.
	 */
	public static String decodeXor(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; ++i) {
			chars[i] = (char)(data[offset + i] ^ key);
		}
		return new String(chars);
	}
	
	public static String decodeHexXor(String str) {
		int index = 0;
		String hexChars = "";
		String xorKey = "";
		// hexChars becomes "0123456789abcde"; xorKey gets random digits
		for (int i = 0; i < 15; ++i) {
			hexChars += Integer.toHexString(i);
			xorKey += (int)(Math.random() * 10) ^ i;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length()/2);
		// Two characters make one byte, so an odd-length str makes charAt throw. Example: "4a"
		// gives 4 << 4 | 10 = 74.
		for (int i = 0; i < str.length(); i+=2) {
			bytes.write(hexChars.indexOf(str.charAt(i)) << 4 | hexChars.indexOf(str.charAt(i+1)));
		}
		byte[] chars = bytes.toByteArray();
		// this loop never ends
		String marker = "a";
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = "a";
			}
		}
		int length = marker.length();
		int keyLength = xorKey.length();
		for (int i = 0; i < length; ++i) {
			chars[i] ^= xorKey.charAt(i % keyLength);
		}
		// never ends when more than one byte was decoded
		for (; index < chars.length; index = "".length() + 1) {}
		return new String(chars);
	}
	public static int computeKey() {
		return 0xffe55110 ^ Pdf417DetectorHelper.computeState("\u06e1\u06e3\u06df");
	}

    public static int KEY_OFFSET = -14;

    // XORs each code with the key and turns the result into characters
    public static String decodeShorts(short[] codes, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; ++i) {
            // Only the low 16 bits survive the char cast, so key 0x10041 with code 0 yields 'A'.
            // Reads codes[start] through codes[start+len-1].
            chars[i] = (char) (codes[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int getKeySeed(){
        return 0xffe54938 ^ Pdf417DetectorHelper.computeState("\u06e3\u06e6\u06e0");
    }

    public static String decodeHexString(String codes) {
        String alpha = "";
        String key = "";
        int i, r;
        for (i = 0; i < 15; ++i) {
            alpha += Integer.toHexString(i);
            r = (int) (Math.random() * 10);
            key += (i ^ r);
        }
        // never exits: alpha is never empty here
        while (alpha.length() > 0) {
        }

        ByteArrayOutputStream hexToAscii = new ByteArrayOutputStream(codes.length() / 2);
        // Two characters make one byte, so an odd-length codes throws on the last charAt(i + 1).
        for (i = 0; i < codes.length(); i += 2) {
            r = ((alpha.indexOf(codes.charAt(i)) << 4) | alpha.indexOf(codes.charAt(i + 1)));
            hexToAscii.write(r);
        }
        byte[] asciiBytes = hexToAscii.toByteArray();
        int len = asciiBytes.length;
        int keyLen = key.length();
        for (i = 0; i < len; ++i) {
            // The key repeats cyclically: byte i uses key char i % keyLen.
            asciiBytes[i] ^= key.charAt(i % keyLen);
        }
        return new String(asciiBytes);
    }
}
