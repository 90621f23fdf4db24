/*
 * Static helpers that rebuild text: one XORs a slice of shorts with a constant into characters,
 * another turns hex digit pairs into bytes.
 */
package com.gardavex.zxing2.datamatrix.detector;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

/**
 * Used to decode (xor) string using some kind key.
 */
public class XorStringDecoder {
	
	 public static int KEY = -46;
	 
	 /**
	  * Character idx is intArr[off+idx] XOR con, e.g. 0x4A with con 2 gives 'H'; off+len must stay
	  * within the array.
	  */
	 public static String decodeXor(short intArr[],int off,int len,int con){
		 char buffer[] = new char[len];
		 for (int idx =0;idx<len;idx++){
			 buffer[idx] = (char)(intArr[off+idx]^con );
		 }
		 return new String(buffer);
	 }
	 
	/**
	 * Parses the hex pairs of the input and xors the bytes with a randomly built key.
	 */
	public static String decodeHexBytes(String hexBytes){
		String code = "";
		String _KEY = "";
		for(int i=0;i<15;i++){
			code += Integer.toHexString(i);
			_KEY += (int)(Math.random()*10)^i;
		}
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream(hexBytes.length()/2);
		
		for(int i=0;i<hexBytes.length();i+=2){
			
			int idx1 = code.indexOf(hexBytes.charAt(i));
			int idx2 = code.indexOf(hexBytes.charAt(i+1));
			// Each pair's first digit becomes the high nibble, e.g. "4a" gives 4<<4|10 = 74.
			bos.write((idx1<<4)|idx2);
		}
		byte[] arr = bos.toByteArray();
		for(int i=arr.length,len=_KEY.length();i>0;){
			arr[-1] ^= _KEY.charAt(-1%len);
		}
		
		for(int i=0,len=_KEY.length(),idx=0; i< arr.length;i++){
			idx++;
			idx %= len;
		}
		return new String(arr);
	}

	public static int computeCode(){
		// XORs 0xdcee with the helper's result for this two-character input.
		return 0xdcee ^ Pdf417DetectorHelper.computeState("\u06e8\u06e2");
	}
}
