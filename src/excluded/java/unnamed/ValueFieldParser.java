package unnamed;

import org.json.JSONObject;

public final class ValueFieldParser implements JsonDeserializer2 {
    @Override
    public final Object deserialize(LoggingComponent propertyTransformer, JsonContext templateContext, JSONObject json) {
        ReferenceContext context = (ReferenceContext) templateContext;
        // Reads the "value" property through the context's value template and wraps the result in
        // a new HashedRequest.
        return new HashedRequest(SharedUtils2.readJsonPropertyMapped(propertyTransformer, context.valueTemplate, json, "value", CurrencyTypeAdapter.CONVERTER, AnnotationUtils.TYPE_HELPER));
    }
}
