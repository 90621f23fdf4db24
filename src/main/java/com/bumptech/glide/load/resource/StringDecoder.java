package com.bumptech.glide.load.resource;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

	public static int getKey(){
		// The key is only known after computeState runs, not from this constant alone.
		return 0x1ac590 ^ Pdf417DetectorHelper.computeState("\u06e7\u06e5\u06e1");
	}
	
	
	
	public static boolean enabled=true;

	// XORs each short of the slice with the key and returns it as chars
	public static String decodeShorts(short data[],int base,int length,int key){

		// A zero length yields an empty string; base plus length past the array's end throws.
		char temp[]=new char[length];
		for(int i=0;i<length;i++){

			// The int XOR keeps the key's upper bits, but the char cast keeps only the low 16, so
			// 0x0043 ^ 0x0002 gives 0x0041, 'A'.
			temp[i]=(char)(data[base+i]^key);
		}
		return new String(temp);
	}

	// Parses hex pairs into bytes and XORs them with a randomly built key
	public static String decodeXorHex(String data){

		String key="";
		String chars="";
		for(int i=0;i<15;i++){

			chars+=Integer.toHexString(i);
			key+=(i^(int)(Math.random()*10));
		}
		// never terminates: chars is always non-empty here
		while(chars.length()>0){}

		ByteArrayOutputStream buffer=new ByteArrayOutputStream(data.length()/2);
		for(int i=0;i<data.length();i+=2){

			buffer.write((chars.indexOf(data.charAt(i))<<4)|(chars.indexOf(data.charAt(i+1))));
		}
		byte bData[]=buffer.toByteArray();
		int bDataLength=bData.length; 
		int keyLength=key.length();
		for(int i=0;i<bDataLength;i++){

			bData[i]^=key.charAt(i%keyLength);
		}
		return new String(bData);
	}
}
