/*
 * Key object that wraps an Expression and can be turned into JSON through a shared serializer
 * component. Its hash is computed on the first request and reused afterwards.
 */
package unnamed;

import org.json.JSONObject;

public final class CacheKey5 implements JsonConvertible, Serializable3 {
    public Integer cachedHash;
    public final Expression key;

    public CacheKey5(Expression expression) {
        this.key = expression;
    }

    @Override
    public final int getHashCode() {
        int hashCode;
        Integer numValueOf = this.cachedHash;
        if (numValueOf != null) {
            hashCode = numValueOf.intValue();
        } else {
            hashCode = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheKey5.class).hashCode() + this.key.hashCode();
            this.cachedHash = Integer.valueOf(hashCode);
        }
        return hashCode;
    }

    @Override
    public final JSONObject toJson() {
        // Serialization goes to the serializer held by the shared JsonComponents, using its
        // context object.
        CacheKeySerializer serializer = (CacheKeySerializer) JsonComponents.component.cacheKeySerializer.getValue();
        SearchWidgetController searchWidgetController = JsonComponents.context;
        serializer.getClass();
        return CacheKeySerializer.serialize(searchWidgetController, this);
    }
}
