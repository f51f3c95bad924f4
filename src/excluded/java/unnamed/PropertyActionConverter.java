/*
 * Converts the JSON form of a property action (keys get, name, new_value_variable_name, set and
 * value_type) into a PropertyActionTemplate and back. parse reads with no parent. parseValue can
 * take a parent, and each of that parent's fields is passed as the fallback for the matching key.
 * The set list is read and written through the actionParser of the shared TemplateContext. toJson
 * writes the same fields plus a constant type entry.
 */
package unnamed;

import org.json.JSONObject;

public final class PropertyActionConverter implements JsonParserContract, JsonSerializer {
    public final TemplateContext parser;

    public PropertyActionConverter(TemplateContext templateContext) {
        this.parser = templateContext;
    }

    @Override
    public final JsonContext parse(LoggingComponent context, JSONObject data) {
        return parseValue(context, null, data);
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        return toJson(context, (PropertyActionTemplate) value);
    }

    public final PropertyActionTemplate parseValue(LoggingComponent context, PropertyActionTemplate parent, JSONObject data) {
        // The result of context.isEnabled() is passed to every field reader as its topLevel
        // argument.
        boolean topLevel = context.isEnabled();
        ParsingScope scope = ParsingScopes.toWrapper(context);
        // Each reader receives the parent's matching field as its fallback, or null when there is
        // no parent.
        JsonField get = ResourceUtils2.readResolvedOrDefault(scope, data, "get", ValueReaders.ANY, topLevel, parent != null ? parent.get : null);
        JsonField name = ResourceUtils2.readColorOrDefault(scope, data, "name", topLevel, parent != null ? parent.name : null);
        // new_value_variable_name is read with the VARIABLE_NAME check; value_type is read with
        // the VALUE_TYPE check and converted through VariableTypes.FROM_STRING.
        JsonField newValueVariableName = ResourceUtils2.readNamedFunctionOrDefault(scope, data, "new_value_variable_name", topLevel, parent != null ? parent.newValueVariableName : null, ContinuationChecks.VARIABLE_NAME);
        JsonField set = ResourceUtils2.readListOrDefault(scope, data, "set", topLevel, parent != null ? parent.set : null, this.parser.actionParser);
        JsonField valueType = ResourceUtils2.readFunctionOrDefault(scope, data, "value_type", topLevel, parent != null ? parent.valueType : null, VariableTypes.FROM_STRING, ContinuationChecks.VALUE_TYPE);
        PropertyActionTemplate template = new PropertyActionTemplate();
        template.get = get;
        template.name = name;
        template.newValueVariableName = newValueVariableName;
        template.set = set;
        template.valueType = valueType;
        Logger6.checkpoint();
        return template;
    }

    public final JSONObject toJson(LoggingComponent context, PropertyActionTemplate value) {
        JSONObject jSONObject = new JSONObject();
        ResourceUtils2.writeValue(context, jSONObject, "get", value.get);
        ResourceUtils2.writeFunctionOrDefault(context, jSONObject, "name", value.name);
        ResourceUtils2.writeFunctionOrDefault(context, jSONObject, "new_value_variable_name", value.newValueVariableName);
        ResourceUtils2.writeListValue(context, jSONObject, "set", value.set, this.parser.actionParser);
        // parseValue never reads type back, so it appears only in the output.
        Launcher2.writeConstant(context, jSONObject, "type", "property");
        // value_type is written back through VariableTypes.TO_STRING, the counterpart of
        // FROM_STRING in parseValue.
        ResourceUtils2.writeFunctionValue(value.valueType, context, "value_type", VariableTypes.TO_STRING, jSONObject);
        return jSONObject;
    }
}
