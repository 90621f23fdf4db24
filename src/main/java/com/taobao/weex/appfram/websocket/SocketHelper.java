/*
 * checkState returns the constant -1 on every call and reads no state.
 */
package com.taobao.weex.appfram.websocket;

/**
 * A branch check of WXPayEntryActivity's state switch.
 */
public class SocketHelper {

    public static int checkState() {
        return -1;
    }
}
