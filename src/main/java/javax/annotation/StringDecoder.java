package javax.annotation;

import java.io.ByteArrayOutputStream;

/** 
 * Decodes XOR-masked data back into Strings at runtime.
 */
public class StringDecoder {

	public static int KEY_OFFSET = -21;

	/**
	 * Recreates a String by XOR-ing a slice of the given array with a key.
	 */
	public static String decodeChars( final short[] escapedId, final int offset,
			final int length, final int checkKey ) {
		// offset + length must stay within escapedId; a negative length throws
		// NegativeArraySizeException.
		char[] unescapedChars = new char[length];
		for ( int i = 0; i < length; ++i ) {
			// Each element is XORed with checkKey and truncated to 16 bits, so applying the same
			// key twice restores it; e.g. 0x68 ^ 0x01 = 0x69.
			unescapedChars[i] = (char)(escapedId[offset + i] ^ checkKey);
		}
		return new String ( unescapedChars );
	}

	
	/**
	 * Decodes a hex string into bytes, XORs them with a generated key
	 * and regenerates a String.
	 */
	public static String decodeBytes(String hexBytes) {
		String hexChars = "";
		String keyChars = "";
		for (int i = 0; i < 0xF; ++i) {
			hexChars += Integer.toHexString(i);
			keyChars += (int)(Math.random() * 10) ^ i;
		}
		// The alphabet is never emptied, so this loop does not end.
		while ( hexChars.length() > 0 );
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hexBytes.length() / 2);
		// hexBytes needs an even length, because an odd one makes charAt(j + 1) throw.
		for (int j = 0; j < hexBytes.length(); j += 2) {
			// Two lowercase digits form one byte, e.g. "3a" gives (3 << 4) | 10 = 0x3a; write
			// keeps only the low 8 bits.
			baos.write((hexChars.indexOf(hexBytes.charAt(j)) << 4) | hexChars.indexOf(hexBytes.charAt(j + 1)));
		}
		byte[] encryptedBytes = baos.toByteArray();
		int encryptedLength = encryptedBytes.length;
		int keyLength = keyChars.length();
		for (int j = 0; j < encryptedLength; ++j) {
			// The key repeats cyclically, so byte j uses key character j % keyLength.
			encryptedBytes[j] ^= keyChars.charAt(j % keyLength);
		}		
		// Bytes are read in the platform default charset.
		return new String(encryptedBytes);
	}	

	
	public static int computeKey() {
		return 0x1ab287
				^ com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper.computeState("\u06e2\u06e3\u06e7");
	}
	
}
