/*
 * A null argument comes back as null, since decodeValue does no work on what it receives.
 */
package com.alipay.sdk.crypto4;

/**
 * Holds the hidden SDK version value; decodeValue hands its argument back as it is.
 */
public class SdkVersionHolder {

    public static String decodeValue(String value) {
        return value;
    }
}
