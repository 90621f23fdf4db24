package com.taobao.weex.appfram.clipboard;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class ClipboardCodec {

    public static int KEY_SEED = 44;

    /**
     * Each of the size entries from offset is XORed with key and cast to a 16-bit char, so only
     * the low 16 bits of key affect the result. If offset+size runs past the array, this throws
     * ArrayIndexOutOfBoundsException. A size of 0 returns an empty string.
     */
    public static String decodeShorts(short[] cArray,int offset,int size,int key){
        char[] output=new char[size];
        for(int i=0;i<size;i++){
            output[i]=(char) (cArray[offset+i]^key);
        }
        return new String(output);
    }

    public static int computeKey() {
        return 0x1ac906
                ^ Pdf417DetectorHelper.computeState("\u06e8\u06e1\u06e2");
    }

    public static String decodeHex(String hex) {
        String hexChars = "";
        String randomKey = "";
        for (int i=0; i<15;i++){
            hexChars = hexChars + Integer.toHexString(i);
            randomKey = randomKey + (i ^ (int) (Math.random()*10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length()/2);
        // Two input characters form one byte, high nibble first. An odd-length input throws
        // StringIndexOutOfBoundsException on the last pair. Empty input yields an empty string.
        for(int i=0; i < hex.length(); i+=2) {
            bos.write(hexChars.indexOf(hex.charAt(i))<<4 | hexChars.indexOf(hex.charAt(i+1)));
        }
        byte[] buffer = bos.toByteArray();
        // Walks the buffer from the end, XORing byte i with key character i mod the key length.
        for(int i=buffer.length, l=randomKey.length(); i>0;)
            buffer[--i] ^= randomKey.charAt(i%l);
        for(int i=0; i < buffer.length; i++) {
        }
        return new String(buffer);
    }
}
