/*
 * Serializes a marker value to and from JSON. Parsing ignores the given object and returns a new
 * TypeIdentity. Writing casts the value to TypeIdentity and always produces an object whose type
 * field is infinity.
 */
package unnamed;

import org.json.JSONObject;

public final class InfinityValueSerializer implements JsonParserContract, JsonDeserializer2 {
    @Override
    public final Object parse(LoggingComponent loggingComponent, JSONObject obj) {
        return new TypeIdentity();
    }

    @Override
    public final JSONObject toJson(LoggingComponent loggingComponent, Object mediaItem) {
        TypeIdentity infinity = (TypeIdentity)mediaItem;
        return infinityJson(loggingComponent);
    }

    public static JSONObject infinityJson(LoggingComponent loggingComponent) {
        return CommonUtils5.newJsonObject(loggingComponent, "type", "infinity");
    }
}
