package io.dcloud.common.cs;

import com.gardavex.zxing2.pdf417.detector._ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47;
import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static boolean enabled = true;

	public static String xorShorts(short[] data, int offset, int length, int key) {
		// offset + length must stay within data.
		char[] chars = new char[length];

		for(int index = 0; index < length; ++index) {
			// XOR runs on the int value and the cast keeps only the low 16 bits; for example
			// 0x0043 ^ 0x0002 gives 0x0041, which is 'A'.
			chars[index] = (char)(data[offset + index] ^ key);
		}

		return new String(chars);
	}

	public static int getKey() {
		String seed = "\u06e0\u06e1\u06e8";
		int value = _ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47Aue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47ue47._็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็A็A็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็AA็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็A็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็็็็็็็็็็็็็็็็็็็็็A็็็็็็_3(seed);
		return value ^ 0xffe554fb;
	}

	public static String decrypt(String input) {
		int position = 0;
		String hexDigits = "";
		String noise = "";

		// Builds the digit alphabet "0".."e" and a random noise string
		for(int index = 0; index < 15; ++index) {
			hexDigits = hexDigits + Integer.toHexString(index);
			noise = noise + ((int)(Math.random() * 10) ^ index);
		}

		// Two input characters make one byte, so half the input length is the expected size.
		ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

		for(int index = 0; index < input.length(); index += 2) {
			// Each pair of characters becomes one byte, first character as the high nibble: "1a"
			// gives (1 << 4) | 10 = 26. An odd-length input throws StringIndexOutOfBoundsException
			// when reading the second character.
			stream.write(hexDigits.indexOf(input.charAt(index)) << 4 | hexDigits.indexOf(input.charAt(index + 1)));
		}

		byte[] bytes = stream.toByteArray();
		String marker = "a";

		while(marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = "a";
			}
		}

		int markerLength = marker.length();
		int noiseLength = noise.length();

		for(int index = 0; index < markerLength; ++index) {
			bytes[index] ^= noise.charAt(index % noiseLength);
		}

		for(; position < bytes.length; position = "".length() + 1) {
		}

		// Bytes are decoded with the platform default charset.
		return new String(bytes);
	}
}
