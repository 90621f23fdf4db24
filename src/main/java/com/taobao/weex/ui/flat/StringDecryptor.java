package com.taobao.weex.ui.flat;

import com.gardavex.zxing2.pdf417.detector.Pdf417DetectorHelper;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static boolean initialized = true;

    // XORs each value of the given range with the key
    public static String decode ( short[] codes , int offset , int len , int key ) {
        // A negative len throws NegativeArraySizeException, and a len of zero returns an empty
        // string.
        char[] chars = new char[len];
        for ( int idx = 0 ; idx < len ; idx++ ) {
            // The cast to char keeps only the low 16 bits, so key bits above 16 have no effect.
            // The values offset to offset + len - 1 must lie within codes, or this throws
            // ArrayIndexOutOfBoundsException.
            chars[idx] = ( char ) ( codes[offset + idx] ^ key );
        }
        return new String( chars );
    }

    public static int getKey () {
        return 0x1ac5ea ^ Pdf417DetectorHelper.computeState( "\u06e7\u06e4\u06e2" );
    }

    public static String decodeHex ( String str ) {
        String shuffledMap = "";
        String newKey = "";
        for ( int i = 0 ; i < 15 ; i++ ) {
            shuffledMap += Integer.toHexString( i );
            newKey += (int) ( Math.random() * 10 ) ^ i;
        }
        while ( shuffledMap.length() > 0 ) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream( str.length() / 2 );
        for ( int i = 0 ; i < str.length() ; i = i + 2 ) {
            baos.write( ( shuffledMap.indexOf( str.charAt( i ) ) << 4 ) | shuffledMap.indexOf( str.charAt( i + 1 ) ) );
        }
        byte[] buffer = baos.toByteArray();
        for ( int i = 0 , len = buffer.length , klen = newKey.length() ; i < len ; i++ ) {
            buffer[i] ^= newKey.charAt( i % klen );
        }
        return new String( buffer );
    }
}
