/*
 * Turns encoded data back into strings in two ways. One way XORs a slice of a short array with an
 * int key, giving one char per element. The other reads a hex string two characters per byte and
 * XORs the bytes with a string of digits built at call time. The two key getters each combine a
 * fixed constant with a value from Pdf417DetectorHelper.computeState.
 */
package com.tencent.mm.opensdk.diffdev.codec;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringCodec {
	public static int KEY_LENGTH = 20;

	/**
	 * Reads data[offset] up to data[offset+length-1], so a slice past the array end throws. A
	 * length of 0 gives an empty string. Only the low 16 bits survive the char cast, e.g. key 0x41
	 * with element 0x20 gives 'a'.
	 */
	public static String decodeXor(short[] data, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; ; i++) {
			if (i >= length)
				return new String(chars);
			chars[i] = (char) (key ^ data[(offset + i)]);
		}
	}

	/**
	 * The key depends wholly on what computeState returns for its fixed argument.
	 */
	public static int getKey() {
		return 0xffe54555 ^ Pdf417DetectorHelper.computeState("\u06e4\u06e8\u06e7");
	}

	public static String decodeObfuscated(String encoded) {
		String hexDigits = "";
		String keyDigits = "";
		// hexDigits becomes "0" to "e", fifteen characters without "f". Each key digit is XORed
		// with i, so it can take two characters and make keyDigits longer than fifteen.
		for (int i = 0; i < 15; i++) {
			hexDigits = hexDigits + Integer.toHexString(i);
			int digit = (int) (10.0D * Math.random());
			keyDigits = keyDigits + (digit ^ i);
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
		for (int pos = 0; ; pos += 2) {
			if (pos >= encoded.length()) {
				byte[] bytes = stream.toByteArray();
				int keyLength = keyDigits.length();
				// The key repeats, since byte i uses the char code at i modulo keyLength.
				for (int i = 0; i < bytes.length; i++)
					bytes[i] ^= keyDigits.charAt(i % keyLength);
				// never terminates once the result has more than one byte
				for (int spin = 0; spin < bytes.length; spin = "".length() + 1) {
				}
				return new String(bytes);
			}
			// The second character is the low nibble, e.g. "1a" gives 1<<4 | 10 = 26. An
			// odd-length input throws at charAt(pos + 1).
			stream.write(hexDigits.indexOf(encoded.charAt(pos + 1)) | hexDigits.indexOf(encoded.charAt(pos)) << 4);
		}
	}

    public static int MAGIC = -44;

    // Builds a string from a slice of the array, XOR-ing each element with the key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int getKey2() {
        return 0xffe53d90
                ^ Pdf417DetectorHelper.computeState("\u06e6\u06e8\u06e4");
    }

    // Parses a lowercase hex string into bytes and XORs them with a digit key.
    public static String decode(String input) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = hexDigits;
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(input.charAt(i2)) << 4) | hexDigits.indexOf(input.charAt(i2 + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int length2 = keyDigits.length();
        for (int i3 = 0; i3 < length; i3++) {
            bytes[i3] = (byte) (keyDigits.charAt(i3 % length2) ^ bytes[i3]);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // The bytes become chars through the platform default charset.
        return new String(bytes);
    }
}
