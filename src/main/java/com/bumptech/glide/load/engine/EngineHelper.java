/*
 * checkEngine returns the fixed value 1 on every call and reads no state.
 */
package com.bumptech.glide.load.engine;

/**
 * A branch check of WXPayEntryActivity's state switch.
 */
public class EngineHelper {

    public static int checkEngine() {
        return 1;
    }
}
