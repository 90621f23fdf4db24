/*
 * Turns encoded input back into text. decodeChars XORs a slice of a short array with a key.
 * decodeString reads pairs of hex digits into bytes, then XORs the leading bytes with a digit
 * string that is random on each call.
 */
package io.dcloud.core.codec;

import java.io.ByteArrayOutputStream;

public class Codec {
	public static boolean enabled = true;

	/**
	 * Reads length entries starting at offset. The char cast keeps the low 16 bits of each XOR
	 * result.
	 */
	public static String decodeChars(short[] cs, int offset,int length,int key) {
		char[] charArray = new char[length];
		for(int i=0;i<length;i++){
			charArray[i] = (char) (cs[i + offset] ^ key);
		}
		return new String(charArray);
	}

	public static int getKey() {
		// XORs a fixed mask with the state computed for the given string.
		return 0xffe53e1e^com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper.computeState("\u06e6\u06e2\u06df");
	}

	public static String decodeString(String stringToDecrypt) {
		int i = 0;
		String marker;
		int i1;
		String table = "";
		String noise = "";

		// table holds the hex digits 0..e, noise holds random digits
		for (i1 = 0; i1 < 15; ++i1) {
			// After the loop, table is "0123456789abcde", so indexOf gives each of those
			// characters its numeric value.
			table = (new StringBuffer()).append(table).append(Integer.toHexString(i1)).toString();
			int r = (int) (Math.random() * 10) ^ i1;
			noise = (new StringBuffer()).append(noise).append(r).toString();
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream(stringToDecrypt.length() / 2);
		// Steps through the input two characters at a time, so an odd length fails on charAt for
		// the last pair.
		for (i1 = 0; i1 < stringToDecrypt.length(); i1+=2) {
			int c = table.indexOf(stringToDecrypt.charAt(i1));
			int s = table.indexOf(stringToDecrypt.charAt((i1 + 1)));
			// The first character gives the high nibble, so "1a" writes (1<<4)|10 = 26.
			bos.write((c << 4) | s);
		}
		byte[] decryptBytes = bos.toByteArray();

		marker = "a";
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = "a";
			}
		}

		int markerLength = marker.length();
		int noiseLength = noise.length();

		for (int j = 0; j < markerLength; ++j) {
			// Uses the digit's character code, so '3' XORs by 51.
			int c = noise.charAt(j % noiseLength);
			decryptBytes[j] = (byte) ((decryptBytes[j]) ^ c);
		}

		for (; i < decryptBytes.length; i = "".length() + 1) {
		}

		// Bytes become chars through the platform default charset.
		return new String(decryptBytes);
	}
}
