/*
 * Converts set_variable templates between JSON and SetVariableTemplate. Parsing reads "value" as a
 * lazy value through the config's binding parser and reads "variable_name" through a validator.
 * Serializing writes the type tag, then both fields back out.
 */
package unnamed;

import org.json.JSONObject;

public final class VariableSetJsonParser implements JsonParserContract, JsonSerializer {
    public final TemplateContext config;

    public VariableSetJsonParser(TemplateContext config) {
        this.config = config;
    }

    @Override
    public final JsonContext parse(LoggingComponent context, JSONObject data) {
        return parseVariableSet(context, null, data);
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        return serializeVariableSet(context, (SetVariableTemplate) value);
    }

    public final SetVariableTemplate parseVariableSet(LoggingComponent context, SetVariableTemplate parent, JSONObject data) {
        // The flag from context.isEnabled() is passed to both field reads.
        boolean topLevel = context.isEnabled();
        DataWrapper logger = WidgetUtils.toWrapper(context);
        BindingParser bindingResolver = this.config.bindingParser;
        // A given parent supplies each field's previous value to the reads; parse always passes
        // null as parent.
        JsonField value = ResourceUtils2.readLazyValue(logger, data, "value", topLevel, parent != null ? parent.value : null, bindingResolver);

        JsonField variableName = ResourceUtils2.readResolvedOrDefault(logger, data, "variable_name", CurrencyTypeAdapter.VALIDATOR, topLevel, parent != null ? parent.variableName : null);

        SetVariableTemplate res = new SetVariableTemplate();
        res.value = value;
        res.variableName = variableName;
        Logger6.mark();
        return res;
    }


    /**
     * Writes the type tag first, then value through the same binding parser used for parsing, then
     * variable_name; serialize's cast needs value to be a SetVariableTemplate.
     */
    public final JSONObject serializeVariableSet(LoggingComponent context, SetVariableTemplate value) {
        JSONObject json = CommonUtils5.newJsonObject(context, "type", "set_variable");
        BindingParser bindingPorator = config.bindingParser;
        ResourceUtils2.writeLazyValue(context, json, "value", value.value, bindingPorator);
        ResourceUtils2.writeValue(context, json, "variable_name", value.variableName);
        return json;
    }
}
