/*
 * Predicate that tests whether a string is in an array fetched once from native code at
 * construction.
 */
package unnamed;

import J.N;

import java.util.function.Predicate;

public final class StringArrayPredicate
        implements Predicate {

    public final String[] values;

    public StringArrayPredicate(String key, NativeProfileHandle configJSONCursor) {
        // Fails before any native call if the handle's native pointer is zero.
        NativePointerChecks.assertNotZero(configJSONCursor.nativePointer,
                "Native is not initialized");
        values = (String[]) N.OJOO(0,
                configJSONCursor.nativePointer, configJSONCursor, key);
    }

    @Override
    public final boolean test(Object value) {
        // Non-string arguments throw ClassCastException; null matches only if the array holds
        // null.
        return kotlin.collections.ArraysKt.contains(values, (String) value);
    }
}
