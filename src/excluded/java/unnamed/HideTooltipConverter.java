/*
 * Converts a hide-tooltip action between JSON and HideTooltipAction. Parsing reads only "id".
 * Serializing writes "id" plus a constant "type" of "hide_tooltip". The interface entry points
 * delegate to the two static methods, and parse passes no previous state.
 */
package unnamed;

import org.json.JSONObject;

public final class HideTooltipConverter implements JsonParserContract, JsonSerializer {
    /**
     * lastState may be null. When it is given, its id is passed to readResolvedOrDefault as the
     * fallback value, together with the component's isEnabled result.
     */
    public static HideTooltipAction parseState(LoggingComponent loggingComponent, HideTooltipAction lastState, JSONObject data) {
        boolean isTopLevel = loggingComponent.isEnabled();
        FieldValue idField = JsonFieldUtils.readResolvedOrDefault(WidgetUtils.toWrapper(loggingComponent), data, "id", CurrencyTypeAdapter.VALUE_TYPE, isTopLevel, lastState != null ? lastState.id : null);
        HideTooltipAction hideTooltipState = new HideTooltipAction();
        hideTooltipState.id = idField;
        InitHook.afterInit();
        return hideTooltipState;
    }

    public static JSONObject serializeState(LoggingComponent loggingComponent, HideTooltipAction value) {
        JSONObject json = new JSONObject();
        JsonFieldUtils.writeValue(loggingComponent, json, "id", value.id);
        // "type" is written as a constant, and parseState never reads it back.
        JsonWriters.writeConstant(loggingComponent, json, "type", "hide_tooltip");
        return json;
    }

    @Override // unnamed.JsonParserContract
    public final JsonContext parse(LoggingComponent loggingComponent, JSONObject jSONObject) {
        return parseState(loggingComponent, null, jSONObject);
    }

    @Override // unnamed.JsonSerializer
    public final JSONObject serialize(LoggingComponent loggingComponent, Object obj) {
        // Any object that is not a HideTooltipAction fails the cast with ClassCastException.
        return serializeState(loggingComponent, (HideTooltipAction) obj);
    }
}
