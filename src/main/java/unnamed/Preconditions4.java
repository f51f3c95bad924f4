/*
 * Helpers that always throw IllegalArgumentException or IllegalStateException with the given
 * message. The Void-returning variants let a caller use the call as an expression, even though
 * they never return.
 */
package unnamed;

public abstract class Preconditions4 {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void throwIllegalArgumentVoid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }
}
