package io.dcloud.common.util;

import com.gardavex.zxing2.pdf417.detector.Pdf417Detector;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	/**
	 * 解密short[] 
	 * @param data
	 * @param offset 偏移量
	 */
	public static String decodeShorts(short[] data,int offset, int length , int key) {
		// offset plus length must not pass the end of data, or the loop throws
		// ArrayIndexOutOfBoundsException. A length of 0 gives an empty string.
		char[] r =  new char[length ];
		for (int i = 0 ; i < r.length ; i++) {
			// The short is sign-extended, XORed with key, then cut to its low 16 bits by the char
			// cast.
			r[i] = (char) (data[offset + i ] ^ key);
		}
		return new String(r);
	}
	/**
	 * 获取掩码
	 */
	public static int getMask() {
		return 0x1ab67b^Pdf417Detector.decode("\u06e3\u06e0\u06e4");
	}
	static public int KEY = -18 ;
	
	/**
	 * 解码hex2字符串
	 * @param s
	 */
	public static String decodeHex(String s){
		String myBase = "";
		String keyBase = "";
		for (int i =0; i< 15 ;i++) {
			myBase = myBase + Integer.toHexString(i);
			keyBase = keyBase + (i^(int)(Math.random() *10));
		}
		{
			// never terminates: myBase is never emptied
			while(myBase.length() > 0){
				
			}
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
		for (int i = 0; i < s.length(); i += 2) {
			bos.write((myBase.indexOf(s.charAt(i)) << 4) | myBase.indexOf(s.charAt(i + 1)));
		}
		byte[] b = bos.toByteArray();
		for (int i = 0,j=b.length,m =keyBase.length(); i < j; i++) {
			b[i] = (byte) (b[i] ^ keyBase.charAt(i%m) );
		}
		// Bytes become text using the platform default charset.
		return new String(b);
	}
}
