/*
 * Wraps an Expression, memoizes a hash built from the payload and this class, and converts itself
 * to JSON through the shared configured writer.
 */
package unnamed;

import org.json.JSONObject;

public final class CachedHashableEntity implements JsonConvertible, Serializable3 {
    public Integer cachedHashCode;
    public final Expression payload;

    public CachedHashableEntity(Expression payload) {
        this.payload = payload;
    }

    @Override
    public final int hash() {
        Integer num = this.cachedHashCode;
        if (num != null) {
            return num.intValue();
        }
        // The class reference's hash is added to the payload's; the sum is stored in
        // cachedHashCode so later calls return it without recomputing.
        int hash = payload.hashCode() + ClassRefs.kotlinClass(CachedHashableEntity.class).hashCode();
        this.cachedHashCode = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonWriter) UiConfigHolder.config.jsonWriter.getValue()).write(UiConfigHolder.prefs, this);
    }
}
