/*
 * Static helpers that rebuild strings from encoded data: xorChars xors a slice of a short array
 * with a key, getKey supplies an int key, and decodeHex works from a hex string and a digit
 * string.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    /**
     * Each output char is chars[offset + i] xor key, cut to 16 bits by the char cast, so only the
     * key's low 16 bits matter; a length of 0 gives an empty string.
     */
    public static String xorChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    // Derives the key by xoring a constant with a value looked up in the detector class.
    public static int getKey() {
        return 0xffe549d8
                ^ Pdf417DetectorHelper.computeState("\u06e3\u06df\u06e8");
    }

    public static String decodeHex(String hex){
        byte[] bts = null;
        String str = "", fh = "";
        int j;
        // Integer.toHexString gives lowercase digits, so str ends as the 15 characters 0 through
        // e, with no f.
        for (int i=0;i<15;i++){
            str+=Integer.toHexString(i);
            j=(int)(Math.random()*10)^i;
            fh+=j;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            baos.write(str.indexOf(hex.charAt(-2)) << 4 | str.indexOf(hex.charAt(-1)));
        }
        bts = baos.toByteArray();
        for (int i=0, len=bts.length, rate=fh.length();i<len;i++){
            bts[i]^=fh.charAt(i%rate);
        }
        return new String(bts);
    }
}
