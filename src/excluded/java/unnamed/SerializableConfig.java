/*
 * Holds eleven JsonField values and converts itself to a JSONObject. It does this by passing
 * itself and the shared context to the configuration serializer, which it reads from AppGraph's
 * lazy value.
 */
package unnamed;

import org.json.JSONObject;

public final class SerializableConfig implements JsonConvertible, JsonContext {
    public JsonField deviceId;
    public JsonField sessionToken;
    public JsonField locale;
    public JsonField timezone;
    public JsonField platform;
    public JsonField appVersion;
    public JsonField clientId;
    public JsonField networkType;
    public JsonField region;
    public JsonField userAgent;
    public JsonField screenSize;

    @Override
    public final JSONObject toJson() {
        return ((SerializerRegistry) AppGraph.serializers.configSerializer.getValue()).serialize(AppGraph.context, this);
    }
}
