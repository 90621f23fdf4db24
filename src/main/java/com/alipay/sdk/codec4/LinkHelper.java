/*
 * openLink has an empty body, so a call does nothing and returns immediately.
 */
package com.alipay.sdk.codec4;

/**
 * An action on a branch of WXPayEntryActivity's state switch that its checks never take.
 */
public class LinkHelper {

    public static void openLink() {
    }
}
