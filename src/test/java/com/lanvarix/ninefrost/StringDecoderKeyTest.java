/*
 * Tests the string decoders by encoding a fixed text with the key from each key method and
 * asserting that the decoder gives the text back. It also checks toStringOrNull and lengthOf on
 * plain inputs. encode and every decoder share one layout: reading starts at index 2 and covers
 * TEXT.length() entries.
 */
package com.lanvarix.ninefrost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringDecoderKeyTest {

    private static final String TEXT = "made-up text";

    /** Encodes TEXT as the decoders expect it: two filler entries, then char ^ key for each char. */
    private static short[] encode(int key) {
        // The test fails before encoding if the key is outside -100..100; for example, 'm' (109)
        // with key 5 is stored as 104.
        assertTrue("key " + key + " is not a small key", key >= -100 && key <= 100);
        short[] out = new short[TEXT.length() + 2];
        for (int i = 0; i < TEXT.length(); i++) {
            // XOR with the same key undoes itself, so a decoder that applies this key gets each
            // char back.
            out[i + 2] = (short) (TEXT.charAt(i) ^ key);
        }
        return out;
    }

    @Test
    public void decodersRoundTripWithTheirOwnKeys() {
        // two classes, each with its own key method and decoder
        int key = com.facebook.common.callercontext.StringDecoder.hashSeed();
        assertEquals(TEXT, com.facebook.common.callercontext.StringDecoder.decodeShorts(encode(key), 2, TEXT.length(), key));
        key = com.taobao.weex.ui.flat.StringDecryptor.getKey();
        assertEquals(TEXT, com.taobao.weex.ui.flat.StringDecryptor.decode(encode(key), 2, TEXT.length(), key));
        // the merged decoder, with each of its key methods
        for (int k : new int[] {io.dcloud.ep.StringDecoder.computeMask(), io.dcloud.ep.StringDecoder.getKey(), io.dcloud.ep.StringDecoder.key()}) {
            short[] codes = encode(k);
            assertEquals(TEXT, io.dcloud.ep.StringDecoder.xorChars(codes, 2, TEXT.length(), k));
            assertEquals(TEXT, io.dcloud.ep.StringDecoder.decodeXor(codes, 2, TEXT.length(), k));
            assertEquals(TEXT, io.dcloud.ep.StringDecoder.decodeShorts(codes, 2, TEXT.length(), k));
        }
    }

    @Test
    public void toStringOrNullGivesAStringBuffersText() {
        assertEquals("buffer", com.facebook.common.callercontext.StringDecoder.toStringOrNull(new StringBuffer("buffer")));
    }

    @Test
    public void lengthOfGivesAStringsLength() {
        assertEquals(5, io.dcloud.feature.internal.sdk.StringCodec.lengthOf("seven"));
    }
}
