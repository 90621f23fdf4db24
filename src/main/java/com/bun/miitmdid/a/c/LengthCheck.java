/*
 * check returns -1 on every call; it takes no arguments and reads no state.
 */
package com.bun.miitmdid.a.c;

/**
 * The check that StringCodec.lengthOf asks before it does its work.
 */
public class LengthCheck {

    public static int check() {
        return -1;
    }
}
