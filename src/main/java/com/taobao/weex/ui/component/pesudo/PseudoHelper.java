/*
 * checkPseudo always yields -1, so its result never varies between calls.
 */
package com.taobao.weex.ui.component.pesudo;

/**
 * A branch check of WXPayEntryActivity's state switch.
 */
public class PseudoHelper {

    public static int checkPseudo() {
        return -1;
    }
}
