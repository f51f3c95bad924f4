/*
 * Converts StartType to and from JSON that carries only type start.
 */
package unnamed;

import org.json.JSONObject;

public final class StartTypeSerializer
        implements JsonParserContract, JsonSerializer {
    public StartTypeSerializer() {
    }

    @Override
    public final JSONObject serialize(LoggingComponent jsonSerializationContext, Object obj) {
        // Non-StartType input throws ClassCastException; no field of the object is written.
        StartType startType = (StartType) obj;
        return CommonUtils5.newJsonObject(jsonSerializationContext, "type", "start");
    }

    @Override
    public final Object parse(LoggingComponent jsonDeserializationContext, JSONObject jSONObject) {
        // Ignores the JSON content and always builds StartType(0).
        return new StartType(0);
    }
}
