/*
 * check always returns 1 and uses no arguments or shared state.
 */
package javax.annotation.meta;

/**
 * The check that StringDecoder.toStringOrNull asks before it does its work.
 */
public class ToStringCheck {

    public static int check() {
        return 1;
    }
}
