/*
 * decodeMatrix has an empty body and returns without any effect.
 */
package com.gardavex.zxing2.datamatrix.decoder;

/**
 * An action on a branch of WXPayEntryActivity's state switch that its checks never take.
 */
public class MatrixDecoderHelper {

    public static void decodeMatrix() {
    }
}
