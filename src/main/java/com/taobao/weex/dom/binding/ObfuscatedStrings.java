/*
 * Turns coded data back into strings. decodeChars XORs a slice of a short array with a key to make
 * characters, key derives an integer from a helper call, and decryptString reads pairs of hex
 * digits as bytes.
 */
package com.taobao.weex.dom.binding;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
	
	/**
	 * Each character is the short at start+i XORed with key and cut to 16 bits, so 0x41 with key 0
	 * gives 'A'; start+size past the array end throws.
	 */
	public static String decodeChars(short[] i2sArray, int start, int size, int key) {
		char[] chArray = new char[size];
		for (int i=0; i<size; i++) {
			chArray[i] = (char) (i2sArray[start+i] ^ key);
		}
		return new String(chArray);
	}
	
	public static int key() {
		
		return Pdf417DetectorHelper.computeState("\u06e3\u06e0\u06e3") ^ 0xffe549e6;
	}
	
	public static int basey = 14; 
	
	public static String decryptString(String encryptedDataString) {
	    int pos = 0;
	    String c = "";
	    String d = "";
	    for (int n = 0; n < 15; n++)
	    {
	      // This builds the lowercase digits 0 through e, so indexOf gives each digit's value.
	      c+=Integer.toHexString(n);
	      d+=n ^ (int)(Math.random()*10);
	    }
	    ByteArrayOutputStream bos = new ByteArrayOutputStream(encryptedDataString.length() / 2);
	    for (int n = 0; n < encryptedDataString.length(); n += 2)
	    {
	      // Each pair becomes one byte with the high nibble first, so "4a" gives 4<<4|10 = 74; an
	      // odd length makes charAt(n+1) throw.
	      bos.write((c.indexOf(encryptedDataString.charAt(n)) << 4) | (c.indexOf(encryptedDataString.charAt(n+1))));
	    }
	    byte[] bytes = bos.toByteArray();
	    // the marker is always reset to "a", so this loop never ends
	    String marker = "a";
	    while (marker.length() > 0)
	    {
	      marker = "";
	      if ("".length() == 0)
	      {
	        marker = "a";
	      }
	    }
	    for (int n = 0; n < marker.length(); n++)
	    {
	      bytes[n] ^= d.charAt(n % d.length());
	    }
	    for (; pos < bytes.length; pos = "".length() + 1) {
	    }
	    return new String(bytes);
	}
}
