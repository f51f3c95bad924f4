/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message.
 */
package unnamed;

public abstract class Preconditions3 {
    /**
     * It never returns normally; callers use it as a terminal failure.
     */
    public static final void failIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
