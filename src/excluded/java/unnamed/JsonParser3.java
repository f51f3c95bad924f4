/*
 * Converts FeatureTemplate objects to and from JSON under the keys "id", "is_enabled" and
 * "params". Each key is read and written through ResourceUtils2 helpers, so the handling of
 * missing or invalid values is decided there.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonParser3 implements JsonParserContract, JsonSerializer {
    @Override
    public final JsonContext fromJson(LoggingComponent component, JSONObject object) {
        // The component's enabled flag is passed to every field reader as the same boolean
        // argument.
        boolean z = component.isEnabled();
        DataWrapper wrapper = WidgetUtils.toWrapper(component);
        JsonField idField = ResourceUtils2.readColorOrDefault(wrapper, object, "id", z, null);
        JsonField enabledField = ResourceUtils2.readEnumOrDefault(wrapper, object, "is_enabled", CurrencyTypeAdapter.TYPE, z, null, AnnotationUtils.toBoolean, ContinuationChecks.enabledCheck);
        JsonField paramsField = ResourceUtils2.readNamedFunctionOrDefault(wrapper, object, "params", z, null, ContinuationChecks.paramsCheck);
        FeatureTemplate template = new FeatureTemplate();
        template.id = idField;
        template.isEnabled = enabledField;
        template.params = paramsField;
        Logger6.trace();
        return template;
    }

    /**
     * obj must be a FeatureTemplate; any other type throws ClassCastException at the first cast.
     */
    @Override
    public final JSONObject toJson(LoggingComponent component, Object obj) {
        JSONObject object = new JSONObject();
        ResourceUtils2.writeFunctionOrDefault(component, object, "id", ((FeatureTemplate) obj).id);
        ResourceUtils2.writeValue(component, object, "is_enabled", ((FeatureTemplate) obj).isEnabled);
        ResourceUtils2.writeFunctionOrDefault(component, object, "params", ((FeatureTemplate) obj).params);
        return object;
    }
}
