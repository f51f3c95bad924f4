/*
 * Holds three shared ComposableLambdaImpl instances, one for each CacheKeyKind, created when the
 * class initializes. The fields are static and final, so every read of a given field returns the
 * same object.
 */
package unnamed;

/**
 * Declared abstract and holding no instance state, so it cannot be instantiated directly and
 * serves only as a holder for the static fields.
 */
public abstract class CacheKeys {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl STANDARD;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ALTERNATE;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl STRICT;

    static {
        // Three constant keys, one per CacheKeyKind, each built once with its own fixed int and
        // false.
        final androidx.compose.runtime.internal.ComposableLambdaImpl standard = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1783873093, false, CacheKeyKind.STANDARD);
        STANDARD = standard;
        final androidx.compose.runtime.internal.ComposableLambdaImpl alternate = new androidx.compose.runtime.internal.ComposableLambdaImpl(659045418, false, CacheKeyKind.ALTERNATE);
        ALTERNATE = alternate;
        final androidx.compose.runtime.internal.ComposableLambdaImpl strict = new androidx.compose.runtime.internal.ComposableLambdaImpl(-379369003, false, CacheKeyKind.STRICT);
        STRICT = strict;
    }
}
