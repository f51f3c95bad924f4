/*
 * Converts an animated-gradient model to and from JSON with two fields, "duration" and "gradient".
 * The gradient is handled by the parser held in the component registry. Reading builds a new model
 * whose fields may fall back to a parent model's fields. Writing emits both fields plus a fixed
 * "type" of "animated". The generic interface methods forward to the typed overloads.
 */
package unnamed;

import org.json.JSONObject;

public final class AnimatedGradientJsonParser implements JsonParserContract, JsonSerializer {
    public final ComponentRegistry helper;

    public AnimatedGradientJsonParser(ComponentRegistry componentRegistry) {
        this.helper = componentRegistry;
    }

    @Override
    public final JsonContext deserialize(LoggingComponent component, JSONObject jSONObject) {
        return deserialize(component, null, jSONObject);
    }

    @Override
    public final JSONObject serialize(LoggingComponent component, Object value) {
        // The cast means value must be an AnimatedGradientModel, or a ClassCastException is
        // thrown.
        return serialize(component, (AnimatedGradientModel) value);
    }

    public final AnimatedGradientModel deserialize(LoggingComponent component, AnimatedGradientModel parent, JSONObject data) {
        // Expressions in field values are accepted only while the component is enabled.
        boolean allowExpressions = component.isEnabled();
        ComponentLogger logger = WidgetUtils.toWrapper(component);
        // Duration is read as an int and checked by the duration validator; when a parent exists,
        // the parent's duration is the fallback.
        TemplateField durationField = ResourceUtils2.readEnumOrDefault(logger, data, "duration", AnnotationSpec.intTypeHelper, allowExpressions, parent == null ? null : parent.duration, AnimationConstants.DURATION_TYPE_ADAPTER_INSTANCE, AnimatedGradientDefaults.durationValidator);
        TemplateField gradientField = ResourceUtils2.readOptionalValue(logger, data, "gradient", allowExpressions, parent == null ? null : parent.gradient, helper.gradientParser);
        AnimatedGradientModel jsonModel = new AnimatedGradientModel();
        jsonModel.duration = durationField;
        jsonModel.gradient = gradientField;
        Logger6.log();
        return jsonModel;
    }

    public final JSONObject serialize(LoggingComponent component, AnimatedGradientModel value) {
        JSONObject jSONObject = new JSONObject();
        ResourceUtils2.writeValue(component, jSONObject, "duration", value.duration);
        ResourceUtils2.writeParsedValue(component, jSONObject, "gradient", value.gradient, helper.gradientParser);
        Launcher2.writeString(component, jSONObject, "type", "animated");
        return jSONObject;
    }
}
