/*
 * Serializes the search widget controller, taken from the app graph, to JSON. It also supplies an
 * identity hash that comes from the Kotlin class only, so every instance returns the same value.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonConfigSource implements JsonConvertible, Serializable3 {
    public Integer cachedHash;

    public static boolean isPresent(JsonConfigSource source) {
        return source != null;
    }

    @Override
    public final int identityHash() {
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }

        // The hash is computed on the first call and stored in cachedHash; later calls return the
        // cached value without touching reflection.
        int hashCode = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JsonConfigSource.class).hashCode();

        this.cachedHash = hashCode;

        return hashCode;
    }

    @Override
    public final JSONObject toJson() {
        JsonBuilder builder = (JsonBuilder) AppGraph.instance.jsonBuilder.getValue();
        SearchWidgetController controller = AppGraph.searchController;

        builder.getClass();

        return JsonBuilder.buildJson(controller);
    }
}
