/*
 * Converts div-state data between JSON and DivStateData. parse reads a "div" field with the
 * registry's div parser and a validated "state_id" field, and serialize writes both fields back
 * under the same keys.
 */
package unnamed;

import org.json.JSONObject;

public final class DivStateSerializer implements JsonParserContract, JsonSerializer {

    public final ComponentRegistry environment;

    public DivStateSerializer(ComponentRegistry environment) {
        this.environment = environment;
    }

    @Override
    public final JsonContext parse(LoggingComponent context, JSONObject json) {
        // The context's enabled flag is passed to both reads as the parse-only setting.
        boolean parseOnly = context.isEnabled();
        DataWrapper parent = WidgetUtils.toWrapper(context);

        JsonField div = ResourceUtils2.readField(parent, json, "div", parseOnly, null, environment.divParser);
        JsonField stateId = ResourceUtils2.readValidatedField(parent, json, "state_id", parseOnly, null, AnnotationUtils.typeHelper, ContinuationChecks.validator);
        DivStateData instance = new DivStateData();
        instance.div = div;
        instance.stateId = stateId;
        Logger6.mark();
        return instance;
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        DivStateData instance = (DivStateData) value;
        JSONObject json = new JSONObject();
        // div is written with the same registry parser that parse uses to read it.
        ResourceUtils2.writeLazyValue(context, json, "div", instance.div, environment.divParser);
        ResourceUtils2.writeFunctionOrDefault(context, json, "state_id", instance.stateId);
        return json;
    }
}
