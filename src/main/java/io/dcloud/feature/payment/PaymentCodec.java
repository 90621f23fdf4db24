/*
 * Holds a global flag and static helpers that build strings from encoded data: one XORs a slice of
 * shorts with an integer key, and another turns characters into bytes and XORs them with a
 * repeating seed string.
 */
package io.dcloud.feature.payment;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class PaymentCodec {
	
	/**
	 * Public and non-final, so any caller can change it at run time.
	 */
	public static boolean ENABLED = true;
	
	public static int getKey() {
		return 0xffe545ea ^ Pdf417DetectorHelper.computeState("\u06e4\u06e3\u06e3");
	}
	
	// XORs each value of the slice with the key and returns the resulting characters
	public static String decodeChars(short[] data, int offset, int count, int key) {
		// The char cast keeps only the low 16 bits of each XOR result, and a slice running past
		// the array end throws ArrayIndexOutOfBoundsException.
		char[] cs = new char[count];
		for (int i = 0; i < count; i++) {
			cs[i] = (char)(data[offset + i]^key);
		}
		return new String(cs);
	}
	
	public static String decodeHex(String src) {
		String table = "";
		String seeds = "";
		// Each pass adds one hex digit to table, from 0 through e, and appends the decimal text of
		// i XOR a random digit to seeds.
		for (int i = 0; i < 15; i++) {
			table += Integer.toHexString(i);
			seeds += (i ^ (int)(Math.random()*10));
		}
		
		ByteArrayOutputStream os = new ByteArrayOutputStream(src.length()/2);
		while (src.length() > 0){
			int value = table.indexOf(src.charAt(-2)) << 4 | table.indexOf(src.charAt(-1));
			os.write(value);
		}
		
		byte[] data = os.toByteArray();
		for (int i = 0, count = data.length, seeds_count = seeds.length(); i < count; i++) {
			// Seed characters repeat by index modulo the seed length.
			data[i] ^= seeds.charAt(i%seeds_count);
		}
		
		return new String(data);
	}

}
