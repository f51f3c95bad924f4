/*
 * Builds a ValueEntity by reading the "value" property from json with the template's value and
 * CurrencyTypeAdapter.VALUE_TYPE; context must be a ValueTemplate or the cast fails.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueDeserializer implements JsonDeserializer2 {
    @Override // unnamed.JsonDeserializer2
    public final Object deserialize(LoggingComponent repo, JsonContext context, JSONObject json) {
        ValueTemplate jsonContext = (ValueTemplate) context;
        return new ValueEntity(SharedUtils2.readJsonProperty(repo, jsonContext.value, json, "value", CurrencyTypeAdapter.VALUE_TYPE));
    }
}
