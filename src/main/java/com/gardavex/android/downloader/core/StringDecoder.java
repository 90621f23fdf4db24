package com.gardavex.android.downloader.core;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static boolean flag;

    public static int getKey() {
        return 0xFFFF23B8 ^ Pdf417DetectorHelper.computeState("\u06e0\u06e6");
    }

	public static String decodeHex(String str) {
		int index = 0;
		String keys = "";
		String chaset = "";
		
		for(int i = 0;i < 15;i++) {
        	keys = keys + Integer.toHexString(i);
        	chaset += (i ^ (int)(Math.random() * 10));
        }

		ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);

        // Two input characters make one byte, the first as the high nibble, so an odd-length
        // string fails on its last charAt(i + 1).
        for (int i = 0; i < str.length(); i += 2)
        {
            baos.write((keys.indexOf(str.charAt(i)) << 4 |
            		keys.indexOf(str.charAt(i + 1))));
        }

        byte[] temp = baos.toByteArray();

        int j = temp.length;
        int k = chaset.length();
        while (j > 0)
        {
            temp[-1] ^= chaset.charAt(-1 % k);
        }

        for (; index < temp.length; index = "".length() + 1) {
        }
        return new String(temp);
    }
	
	/**
	 * Each output char is the matching short XOR key, cut to 16 bits. Example: 0x0043 ^ 0x0002
	 * gives 0x0041, 'A'. offset + len must not exceed seq.length.
	 */
	public static String decodeShorts(short[] seq, int offset, int len, int key) {
		char[] data = new char[len];
		for ( int i = 0; i < len; i++ )
			data[i] = (char)( seq[offset + i] ^ key );
		return new String(data);
	}
}
