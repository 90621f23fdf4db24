/*
 * checkCookie returns the constant 1 on every call and takes no input.
 */
package app.squareup.cookie;

/**
 * A branch check of WXPayEntryActivity's state switch.
 */
public class CookieHelper {

    public static int checkCookie() {
        return 1;
    }
}
