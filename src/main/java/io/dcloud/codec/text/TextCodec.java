/*
 * Decodes text from encoded data: decodeShorts XORs a slice of shorts with a key, decodeHex turns
 * hex digit pairs into bytes and XORs them with generated digits, and checksum mixes a constant
 * with a helper-computed value.
 */
package io.dcloud.codec.text;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class TextCodec {
	public static int SEED = -55;

	// XORs each short of the slice with the key and returns the resulting chars
	public static String decodeShorts(short[] encstr, int start, int length, int keycode)
	{
        char[] S = new char[length];
        // Requires start+length within encstr; each XOR result is cut to 16 bits, e.g. 0x48 ^ 0x20
        // gives 'h'.
        for(int i = 0; i<length ;i++)
            S[i] = (char)(encstr[start+i]^keycode);
        return new String(S);
	}
	
	public static String decodeHex(String src) {
	    String V1="";
		String V2="";
		final int size=15;
		// V1 becomes the digits 0 through e, used as a char-to-value table below.
		for (int i = 0; i < size; i++) {
			V1 += Integer.toHexString(i);
			// random key digits
			V2 += (int)(Math.random()*10)^i;
		}
		int n = src.length();
		ByteArrayOutputStream buff = new ByteArrayOutputStream(n / 2);
		// Consumes two chars per step, so an odd-length src makes charAt throw; "4a" gives high 4,
		// low 10, byte 0x4a.
		for (int i = 0; i < n; ) {
			int high = V1.indexOf(src.charAt(i++));
			int low = V1.indexOf(src.charAt(i++));
			int sum = ((high << 4) | low);
			buff.write(sum);
		}
		byte[] arr = buff.toByteArray();
		String marker = "a";
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = "a";
			}
		}
		int g = marker.length();
		int s = V2.length();
		for (int i = 0; i < g; i++)
			arr[i] ^= V2.charAt(i % s);
		for (int i = 0; i < arr.length; i = "".length() + 1) {
		}
		return new String(arr);
	}
	
	public static int checksum(){
		return 0x1abdd5
				^ Pdf417DetectorHelper.computeState("\u06e5\u06e1\u06e4");
	}
}
