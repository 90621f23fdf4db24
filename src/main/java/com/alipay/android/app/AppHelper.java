/*
 * runApp has an empty body, so a call changes no state and returns at once.
 */
package com.alipay.android.app;

/**
 * An action on a branch of WXPayEntryActivity's state switch that its checks never take.
 */
public class AppHelper {

    public static void runApp() {
    }
}
