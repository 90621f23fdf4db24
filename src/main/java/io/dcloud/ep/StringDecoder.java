package io.dcloud.ep;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static int SHIFT = 35;

	/**
	 * Each entry is sign-extended to int before the XOR and cut back to its low 16 bits by the
	 * char cast. A start plus length past the array end throws.
	 */
	public static String xorChars(short[] chars, int start, int length, int mask) {
		char arr[] = new char[length];
		for (int i = 0; i < length; ++i) {
			arr[i] = (char) (chars[start + i] ^ mask);
		}
		return new String(arr);
	}

	public static int computeMask() {
		return 0x1abd98
				^ Pdf417DetectorHelper.computeState("\u06e5\u06e1\u06e3");
	}

	public static String decodeHexString(String str) {
		String buffer = "", bhex = "";
		for (int i = 0; i < 15; ++i) {
			buffer += Integer.toHexString(i);
			bhex += ((int) (Math.random() * 10)) ^ i;
		}
		// buffer always holds fifteen digits, so this never returns
		while (buffer.length() > 0) {
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
		// Two characters make one byte, high nibble first, so "1a" gives 1 << 4 | 10 = 26. An
		// odd-length str throws at charAt(i + 1).
		for (int i = 0; i < str.length(); i += 2) {
			bos.write((buffer.indexOf(str.charAt(i)) << 4 | buffer.indexOf(str.charAt(i + 1))));
		}
		byte[] result = bos.toByteArray();
		int blen = result.length, klen = bhex.length();
		for (int l = 0; l < blen; ++l) {
			// The key repeats cyclically. klen is at least fifteen, so the modulo never divides by
			// zero.
			result[l] ^= bhex.charAt(l % klen);
		}
		// Decodes with the platform default charset.
		return new String(result);
	}

	public static boolean enabled = true;
	/**
	 * Each char is in[start + i] XOR key, cut to 16 bits, so start + len must not exceed
	 * in.length. Example: 0x41 ^ 0x20 gives 0x61.
	 */
	public static String decodeXor(short[] in, int start, int len, int key) {
		char[] c = new char[len];
		for (int i = 0; i < len; ++i) {
			c[i] = (char) (in[start + i] ^ key);
		}
		return new String(c);
	}
	
	public static int getKey() {
		return 0x1AAB23 ^ Pdf417DetectorHelper.computeState("\u06e0\u06e2\u06e2");
	}
	
	/**
	 * 解密被编码的字符串
	 * @param hexString 被编码的字符串
	 * @return 解码后的字符串
	 */
	public static String decodeHexString2(String hexString) {
		int childCount = 0;
		String codes = "";
		String inc = "";
		// After the loop, codes is "0123456789abcde": fifteen lowercase digits. inc holds fresh
		// random digits on every call.
		for (int i=0; i<15; i++) {
			codes += Integer.toHexString(i);
			inc += ((int)(Math.random() * 10)) ^ i;
		}
		
		// Two characters make one byte, so hexString must have even length, or charAt(i + 1)
		// throws.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
		for (int i=0; i<hexString.length(); i+=2) {
			// The first character gives the high nibble. Example: "4a" gives 4 << 4 | 10 = 0x4A.
			// write keeps only the low 8 bits.
			int b = codes.indexOf(hexString.charAt(i)) << 4 | (codes.indexOf(hexString.charAt(i+1)));
			baos.write(b);
		}
		byte[] bs = baos.toByteArray();
		int count = bs.length;
		final int incLen = inc.length();
		while (count > 0) {
			bs[-1] ^= inc.charAt(-1 % incLen);
		}
		while (childCount < bs.length) {
			childCount = "".length() + 1;
		}
		return new String(bs);
	}

    public static boolean initialized;

    /**
     * Each output char is the low 16 bits of key XOR one short. codes must hold at least start +
     * count entries, and a count of zero gives an empty string.
     */
    public static String decodeShorts(short[] codes, int start, int count, int key) {
        char[] ret = new char[count];
        for (int i = 0; i < count; i++) {
            ret[i] = (char) (key ^ codes[start + i]);
        }
        return new String(ret);
    }

    public static int key() {
        return 0x1aba9a ^ Pdf417DetectorHelper.computeState("\u06e4\u06e5\u06e7");
    }

    public static String decode(String str) {
        String enc_fray = "";
        String msg_fray = "";
        for (int i = 0; i < 15; i++) {
            enc_fray = enc_fray + Integer.toHexString(i);
            msg_fray = msg_fray + (i ^ ((int) (Math.random() * 10)));
        }
        // enc_fray is never empty here, so this loop never exits
        while (enc_fray.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Two input chars make one byte, with the first char as the high nibble, so an odd-length
        // str throws at charAt(i2 + 1).
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            baos.write((enc_fray.indexOf(str.charAt(i2)) << 4) | enc_fray.indexOf(str.charAt(i2 + 1)));
        }
        byte[] bss = baos.toByteArray();
        int len = bss.length;
        int lks = msg_fray.length();
        for (int j = 0; j < len; j++) {
            bss[j] = (byte) (bss[j] ^ msg_fray.charAt(j % lks));
        }
        return new String(bss);
    }
}
