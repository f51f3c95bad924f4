/*
 * Lazy whose value is fixed at construction, so isInitialized is always true. toString prints the
 * value through String.valueOf, giving null for a null value.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class InitializedLazy implements Lazy, Serializable {
    public final Object value;

    public InitializedLazy(Object value) {
        this.value = value;
    }

    @Override  // kotlin.Lazy
    public final Object getValue() {
        return this.value;
    }

    @Override  // kotlin.Lazy
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.getValue());
    }
}
