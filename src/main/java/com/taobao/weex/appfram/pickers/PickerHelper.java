/*
 * checkPicker returns the constant 1 and depends on nothing else at all.
 */
package com.taobao.weex.appfram.pickers;

/**
 * A branch check of WXPayEntryActivity's state switch.
 */
public class PickerHelper {

    public static int checkPicker() {
        return 1;
    }
}
