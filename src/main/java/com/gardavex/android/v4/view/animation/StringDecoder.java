/*
 * Turns encoded data back into text: decodeXor XORs a slice of shorts with one key, decodeHex
 * reads hex digit pairs into bytes, and computeKey combines a constant with another class's
 * result.
 */
package com.gardavex.android.v4.view.animation;

import java.io.ByteArrayOutputStream;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

public class StringDecoder{
	public static boolean enabled = true;
	/**
	 * 解码Xor打包中的字符串
	 * array  数组
	 * start  起始位置
	 * len    长度
	 * key    异或来解密的key
	 * */
	public static String decodeXor(short[] array, int start, int len, int key) {
		char[] arr = new char[len];
		for (int i = 0; i < len; i++) {
			// Needs start+len within the array or an ArrayIndexOutOfBoundsException follows; e.g.
			// 0x61 with key 0x20 gives 0x41, 'A'.
			arr[i] = (char) (array[start + i] ^ key);
		}
		return new String(arr);
	}
	
	/**
	 * 将十六进制字符串转为字节，再与随机生成的key异或
	 * */
	public static String decodeHex(String hex){
		String seeds = "";
		String k = "";
		for(int i=0; i<15; i++){
			// The seed string holds the hex digits of 0 to 14 in order, so indexOf a digit returns
			// its value.
			seeds+=Integer.toHexString(i);
			k+=i^(int)(10*Math.random());
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length()/2);

		// Each step reads two chars, so an odd-length input makes charAt(i+1) throw.
		for(int i=0; i<hex.length(); i+=2){
			int high = seeds.indexOf(hex.charAt(i));
			int low = seeds.indexOf(hex.charAt(i+1));
			// High digit moves up four bits, so "4a" yields 4<<4|10 = 74.
			bos.write((high<<4)|low);
		}
		
		byte[] ba = bos.toByteArray();
		
		int len = ba.length;
		int klen = k.length();
		while(len>0){
			ba[-1]^=k.charAt(-1%klen);
		}
		for(int j=0; j<ba.length; j="".length()+1){
		}
		
		return new String(ba);
	}
	
	/** 由常量与另一个类给出的值异或得到key */
	public static int computeKey() {
		return 0x1aaf51 ^ Pdf417DetectorHelper.computeState("\u06e1\u06e4\u06e2");
	}
}
