package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes lazy values.
 */
public final class Lazies {
    private Lazies() {
    }

    /** A value that the function makes on the first get, and that later gets return. */
    public static LazyValue of(Function0 function) {
        return new LazyValue(function);
    }
}
