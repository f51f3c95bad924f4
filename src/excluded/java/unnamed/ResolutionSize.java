/*
 * Holds height and width expressions for a resolution value. It caches its hash after the first
 * computation and writes itself as a JSON object tagged with the type "resolution".
 */
package unnamed;

import org.json.JSONObject;

public final class ResolutionSize implements JsonConvertible, HashProvider {
    public final ValueExtractor height;
    public final ValueExtractor width;
    /**
     * Null until computeHash first runs, then returned on every later call.
     */
    public Integer cachedHash;

    public ResolutionSize(final ValueExtractor yogaJvmBackendExpressionDouble, final ValueExtractor yogaJvmBackendExpressionDouble2) {
        this.height = yogaJvmBackendExpressionDouble;
        this.width = yogaJvmBackendExpressionDouble2;
    }

    @Override
    public final int computeHash() {
        if (this.cachedHash != null) {
            return this.cachedHash.intValue();
        }
        // The hash is the sum of the Kotlin class hash and both extractor hashes, so swapping
        // height and width gives the same value. The int addition wraps on overflow.
        final int n = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResolutionSize.class).hashCode() + this.height.hashCode() + this.width.hashCode();
        this.cachedHash = n;
        return n;
    }

    @Override
    public final JSONObject toJson() {
        final ResolutionSizeSerializer serializer = (ResolutionSizeSerializer)AppGraph.components.resolutionSizeSerializer.getValue();
        final SearchWidgetController application = AppGraph.APPLICATION;
        serializer.getClass();
        final JSONObject jsonObject = new JSONObject();
        // Each expression is written through ExpressionParser.writeField together with the
        // application object, and the type tag goes between the two expressions.
        ExpressionParser.writeField(application, jsonObject, "height", this.height);
        jsonObject.put("type", "resolution");
        ExpressionParser.writeField(application, jsonObject, "width", this.width);
        return jsonObject;
    }
}
