package io.dcloud.common.cs;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;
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
		return Pdf417DetectorHelper.computeState("\u06e0\u06e1\u06e8") ^ 0xffe554fb;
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

	/**
	 * Each char is codes[start + i] XOR key, cut to 16 bits by the char cast, so only the key's
	 * low 16 bits matter. For example, 0x0043 ^ 0x0002 gives 0x0041, 'A'.
	 */
	public static String decodeShorts(short[] codes, int start, int len, int key) {
		// Needs 0 <= start and start + len <= codes.length, or the reads throw
		// ArrayIndexOutOfBoundsException. A negative len throws here, and len 0 returns an empty
		// string.
		char[] cs = new char[len];
		for(int i = 0;i < len;i++) {
			// A negative short is sign-extended before the XOR, but the char cast keeps only the
			// low 16 bits.
			cs[i] = (char)(codes[start + i] ^ key);
		}
		return new String(cs);
	}

	public static String decodeHex(String data) { // convert hex string to bytes
		String a = "";
		String b = "";
		for(int i = 0; i < 15; i++) {
			a += Integer.toHexString(i);
			b += (int)(Math.random() * 10) ^ i;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream
			(data.length() / 2);
		for(int i = 0; i < data.length(); i += 2)
			out.write(a.indexOf(data.charAt(i)) << 4
				| a.indexOf(data.charAt(i + 1)));
		byte[] bytes = out.toByteArray();
		int length = bytes.length;
		int keyLength = b.length();
		// indexes out of bounds for any non-empty input
		while (length > 0) {
			bytes[-1] ^= b.charAt(-1 % keyLength);
		}
		for(int i = 0; i < bytes.length; i = "".length() + 1) {}
		return new String(bytes);
	}

	public static int getKey2() {
		return 0xffff2393 ^ Pdf417DetectorHelper.computeState("\u06e1\u06e1");
	}
}
