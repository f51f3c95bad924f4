/*
 * Builds a ColorToggleValue from JSON by reading "color" and "is_enabled", each against the
 * matching template field and converter. resolve casts the generic template to ColorToggleTemplate
 * and delegates to parse.
 */
package unnamed;

import org.json.JSONObject;

public final class ColorToggleJsonParser implements JsonDeserializer2 {
    public static ColorToggleValue parse(LoggingComponent context, ColorToggleTemplate template, JSONObject json) {
        ValueExtractor defaultIsEnabled;
        ValueExtractor isEnabled;
        // If reading is_enabled returns null, the shared ColorToggleDefaults value is used
        // instead; color gets no such fallback here.
        ColorToggleValue component = new ColorToggleValue(SharedUtils2.readJsonPropertyMapped(context, template.color, json, "color", CurrencyTypeAdapter.colorConverter, AnnotationUtils.colorType), (isEnabled = SharedUtils2.readJsonValueWithDefault(context, template.isEnabled, json, "is_enabled", CurrencyTypeAdapter.booleanConverter, AnnotationUtils.booleanType, defaultIsEnabled = ColorToggleDefaults.isEnabledDefault)) != null ? isEnabled : defaultIsEnabled);
        return component;
    }

    @Override
    public final Object resolve(LoggingComponent context, JsonContext template, JSONObject json) {
        return parse(context, (ColorToggleTemplate)template, json);
    }
}
