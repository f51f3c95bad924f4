/*
 * Builds a JsonSerializableKey from the JSON "value" property, read through the currency value
 * adapter and the store of the context, which must be an ObjectContext.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueParser implements JsonDeserializer2 {
    @Override
    public final Object parse(LoggingComponent loggingComponent, JsonContext context, JSONObject json) {
        ObjectContext objectContext = (ObjectContext) context;
        return new JsonSerializableKey(SharedUtils2.readJsonProperty(loggingComponent, objectContext.store, json, "value", CurrencyTypeAdapter.VALUE_ADAPTER));
    }
}
