/*
 * checkApi gives the fixed value -1 no matter when it runs.
 */
package com.tencent.mm.opensdk.openapi;

/**
 * A branch check of WXPayEntryActivity's state switch.
 */
public class WXApiHelper {

    public static int checkApi() {
        return -1;
    }
}
