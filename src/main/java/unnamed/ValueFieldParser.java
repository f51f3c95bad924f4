/*
 * Reads the value property through the reference context's value template, using the currency
 * converter and the integer schema, and wraps the result in a HashedRequest2.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueFieldParser implements JsonDeserializer2 {
    @Override
    public final Object deserialize(LoggingComponent propertyTransformer, JsonContext templateContext, JSONObject json) {
        ReferenceContext context = (ReferenceContext) templateContext;
        return new HashedRequest2(ResourceUtils3.readJsonPropertyMapped(propertyTransformer, context.valueTemplate, json, "value", CurrencyTypeAdapter.CONVERTER, AnnotationUtils.INTEGER_SCHEMA));
    }
}
