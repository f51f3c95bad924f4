/*
 * Reads the "value" property of a JSON object and wraps it in ParsedValue. jsonContext is cast to
 * ValueTemplate, so any other context type throws ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueParser4 implements JsonTemplateParser {
    @Override
    public final Object parse(LoggingComponent loggingComponent, JsonContext jsonContext, JSONObject jSONObject) {
        ValueTemplate template = (ValueTemplate) jsonContext;
        return new ParsedValue(SharedUtils2.readJsonProperty(loggingComponent, template.value, jSONObject, "value", CurrencyTypeAdapter.TYPE, AnnotationUtils.CONVERTER, SettingsSearchUi.VALIDATOR));
    }
}
