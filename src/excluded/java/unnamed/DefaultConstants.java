/*
 * Fixes INITIAL_STATE at zero, and loading the class also runs two helper calls.
 */
package unnamed;

public abstract class DefaultConstants {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;

        AuthCookieInserter.colorBitsToLong(4284900966L);

        SharedUtils2.createPadding(3, 0.0f, 0.0f);
    }
}
