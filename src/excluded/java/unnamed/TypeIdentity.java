/*
 * Hashes by its own Kotlin class, computing that once and caching it, and produces JSON by
 * delegating to the app graph's infinity serializer.
 */
package unnamed;

import org.json.JSONObject;

public final class TypeIdentity implements JsonConvertible, Serializable3 {
    public Integer cachedHash;

    @Override
    public final int stableHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        }
        // The class object is the same for every instance, so all TypeIdentity values get the same
        // stableHash.
        int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TypeIdentity.class).hashCode();
        this.cachedHash = Integer.valueOf(hash);
        return hash;
    }

    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        return ((InfinityValueSerializer) AppGraph.graph.infinityValueSerializer.getValue()).infinityJson(AppGraph.searchWidgetController);
    }
}
