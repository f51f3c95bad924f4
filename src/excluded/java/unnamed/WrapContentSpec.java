/*
 * Serializes a wrap-content size spec to JSON with "type" set to "wrap_content", and caches a type
 * id taken from the hash of the class's serializer.
 */
package unnamed;

import org.json.JSONObject;

public final class WrapContentSpec implements JsonConvertible, Serializable3 {
    public Integer cachedHash;

    // Computed once from the class reference and cached
    @Override
    public int getTypeId() {
        Integer cached = cachedHash;
        // The first call computes and stores the hash; later calls return the cached Integer
        // without recomputing it.
        if (cached != null) return cached;
        int hash = AbstractJsonSerializer.of(WrapContentSpec.class).hashCode();
        cachedHash = hash;
        return hash;
    }

    @Override
    public JSONObject toJson() {
        WrapContentFactory factory = (WrapContentFactory) AppGraph.registry.wrapContentFactory.getValue();
        SearchWidgetController ctx = AppGraph.controller;
        factory.getClass();

        JSONObject json = new JSONObject();
        ServiceAccessor.writeField(ctx, json, "type", "wrap_content");
        return json;
    }

}
