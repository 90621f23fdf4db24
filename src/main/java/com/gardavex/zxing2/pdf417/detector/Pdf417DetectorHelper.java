/*
 * computeState returns String.hashCode, so equal strings give equal ints, and a null argument
 * throws NullPointerException.
 */
package com.gardavex.zxing2.pdf417.detector;

/**
 * Turns a state or key string into the int that the decoders XOR their constants with.
 */
public class Pdf417DetectorHelper {

    public static int computeState(String state) {
        return state.hashCode();
    }
}
