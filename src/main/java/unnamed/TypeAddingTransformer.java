/*
 * During deserialization, rewrites a JSON object of the form {name: {...}} into the inner object
 * with "type": name added, so the wrapped serializer receives a flat, tagged object. Non-object
 * elements pass through untouched, and serialization keeps the default behaviour.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TypeAddingTransformer extends kotlinx.serialization.json.JsonTransformingSerializer {

    public TypeAddingTransformer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final JsonElement transformDeserialize(JsonElement jsonLiteral) {
        if (jsonLiteral instanceof JsonObject) {
            JsonObject jsonObjectContent = (JsonObject) jsonLiteral;
            // the single key names the type; its object gets a "type" entry instead
            String key = (String) CollectionsKt.single((Iterable) jsonObjectContent.keySet());
            // single above throws unless the object has exactly one key, and this cast fails if
            // that key's value is not an object.
            JsonObject jsonObject = (JsonObject) jsonObjectContent.get(key);
            JsonPrimitive fbEventType = JsonElementKt.JsonPrimitive(key);
            Pair pair = new Pair("type", fbEventType);
            // plus builds a new map, so the inner object is not changed, and the pair replaces any
            // existing "type". Example: {"tap":{"x":1}} becomes {"x":1,"type":"tap"}.
            Map scope = MapsKt.plus(jsonObject, pair);
            return new JsonObject(scope);
        }
        return jsonLiteral;
    }
}
