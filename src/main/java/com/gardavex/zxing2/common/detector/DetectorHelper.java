/*
 * runDetector is empty, so taking its branch would leave all state untouched.
 */
package com.gardavex.zxing2.common.detector;

/**
 * An action on a branch of WXPayEntryActivity's state switch that its checks never take.
 */
public class DetectorHelper {

    public static void runDetector() {
    }
}
