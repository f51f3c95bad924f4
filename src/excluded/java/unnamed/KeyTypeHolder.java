/*
 * Holds a mutable key function for getKey, while getType returns the shared
 * TypedValueConverter.converter23 whatever the type field holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class KeyTypeHolder implements KeyTypeSource {
    public Function1 key;
    public ComposableLambdaImpl type;

    @Override
    public final Function1 getKey() {
        return key;
    }

    @Override
    public final Function1 getType() {
        return TypedValueConverter.converter23;
    }
}
