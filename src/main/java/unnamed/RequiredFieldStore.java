/*
 * Wraps a ValueStore for a single named field: getRequired logs an error naming the field when a
 * key has no value, and putIfAbsent writes only into an empty slot.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RequiredFieldStore implements FieldBinding {
    @NonNull
    public final ValueStore store;

    @NonNull
    public final String fieldName;

    public RequiredFieldStore(@NonNull final ValueStore store, @NonNull final String fieldName) {
        this.store = store;
        this.fieldName = fieldName;
    }

    /**
     * After logging, this still returns null, so callers must handle a missing value.
     */
    @Nullable
    public final Object getRequired(@NonNull final Object key) {
        final Object value = this.store.get(key);
        if (value != null) {
            return value;
        }
        Logger3.error("Field " + this.fieldName + " is not set");
        return null;
    }

    /**
     * Returns null when the value was stored or equals the existing one, and returns the existing
     * value when they differ; for example, existing "a" with new "b" returns "a" and keeps it.
     */
    @Nullable
    @Override
    public final Object putIfAbsent(@NonNull final Object key, @Nullable final Object value) {
        final ValueStore values = this.store;
        final Object receiptValue = values.get(key);
        if (receiptValue == null) {
            values.set(key, value);
            return null;
        }
        if (receiptValue.equals(value)) {
            return null;
        }
        return receiptValue;
    }
}
