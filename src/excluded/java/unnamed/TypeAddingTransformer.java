package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;

public final class TypeAddingTransformer extends ValueTransformer {

    public TypeAddingTransformer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final JsonValue transform(JsonValue jsonLiteral) {
        // Values that are not JSON objects pass through unchanged.
        if (jsonLiteral instanceof JsonObjectValue) {
            JsonObjectValue jsonObjectContent = (JsonObjectValue) jsonLiteral;
            // the single key names the type; its object gets a "type" entry instead
            String key = (String) CollectionsKt.R((Iterable) jsonObjectContent.content.keySet());
            JsonObjectValue jsonObject = (JsonObjectValue) jsonObjectContent.get(key);
            JsonType fbEventType = JsonTypeResolver.fromString(key);
            Pair pair = new Pair("type", fbEventType);
            // The value under the single key must itself be an object, or the cast fails. For
            // example, {"x": {"a": 1}} becomes {"a": 1, "type": <type resolved from "x">}.
            Map scope = MapUtils.withEntry(jsonObject, pair);
            return new JsonObjectValue(scope);
        }
        return jsonLiteral;
    }
}
