/*
 * Converts an "array_insert_value" action between JSON and an ArrayInsertValueTemplate holding
 * three fields: index, value and variable_name. parse hands off to parseTemplate with no parent.
 * parseTemplate reads each field and, when a parent template is given, offers that parent's
 * matching field as the fallback. serializeTemplate writes the same three keys plus a fixed "type"
 * tag. The value field is read and written through the valueParser of the TemplateContext passed
 * to the constructor, so both directions depend on that context.
 */
package unnamed;

import org.json.JSONObject;

public final class ArrayInsertValueJsonParser implements JsonParserContract, JsonSerializer {
    public final TemplateContext reader;

    public ArrayInsertValueJsonParser(TemplateContext templateContext) {
        this.reader = templateContext;
    }

    @Override
    public final JsonContext parse(LoggingComponent loggingComponent, JSONObject jSONObject) {
        // A null parent means no field gets a fallback from an earlier template.
        return parseTemplate(loggingComponent, null, jSONObject);
    }

    @Override
    public final JSONObject serialize(LoggingComponent loggingComponent, Object obj) {
        // The cast throws ClassCastException if obj is not an ArrayInsertValueTemplate.
        return serializeTemplate(loggingComponent, (ArrayInsertValueTemplate) obj);
    }

    public final ArrayInsertValueTemplate parseTemplate(LoggingComponent loggingComponent, ArrayInsertValueTemplate parent, JSONObject jSONObject) {
        // This one flag is passed into each of the three read calls below.
        boolean enabled = loggingComponent.isEnabled();
        DataWrapper dataWrapper = WidgetUtils.toWrapper(loggingComponent);
        // Unlike the other two fields, index is read with a converter and a validator. With a
        // parent present, the parent's index is the fallback.
        JsonField indexField = ResourceUtils2.readEnumOrDefault(dataWrapper, jSONObject, "index", CurrencyTypeAdapter.INDEX_TYPE, enabled, parent != null ? parent.index : null, AnnotationUtils.INDEX_CONVERTER, ContinuationChecks.INDEX_VALIDATOR);
        JsonField valueField = ResourceUtils2.readLazyOrDefault(dataWrapper, jSONObject, "value", enabled, parent != null ? parent.value : null, this.reader.valueParser);
        JsonField variableNameField = ResourceUtils2.readResolvedOrDefault(dataWrapper, jSONObject, "variable_name", CurrencyTypeAdapter.NAME_TYPE, enabled, parent != null ? parent.variableName : null);
        ArrayInsertValueTemplate template = new ArrayInsertValueTemplate();
        template.index = indexField;
        template.value = valueField;
        template.variableName = variableNameField;
        Logger8.log();
        return template;
    }

    public final JSONObject serializeTemplate(LoggingComponent loggingComponent, ArrayInsertValueTemplate template) {
        JSONObject jSONObject = new JSONObject();
        ResourceUtils2.writeValue(loggingComponent, jSONObject, "index", template.index);
        // Only the serializer writes "type"; parseTemplate never reads it back.
        Launcher2.writeString(loggingComponent, jSONObject, "type", "array_insert_value");
        ResourceUtils2.writeLazyValue(loggingComponent, jSONObject, "value", template.value, this.reader.valueParser);
        ResourceUtils2.writeValue(loggingComponent, jSONObject, "variable_name", template.variableName);
        return jSONObject;
    }
}
