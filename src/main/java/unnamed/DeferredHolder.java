/*
 * Abstract base keeping a value that may be filled in later, an initializer to produce it, a
 * scope, a kind byte and the observer set handed in by the caller. A null value counts as not yet
 * set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public abstract class DeferredHolder {
    public Object value;
    public Function0 initializer;
    public final HolderScope scope;
    public final byte kind;
    public final Set observers;

    public DeferredHolder(HolderScope coroutineScope, int kind, LinkedHashSet registry) {
        scope = coroutineScope;
        // Narrowed to a byte, so kinds outside -128..127 wrap around.
        this.kind = (byte) kind;
        observers = registry;
    }

    /**
     * Returns true if a value has already been set.
     */
    public final boolean hasValue() {
        return value != null;
    }
}
