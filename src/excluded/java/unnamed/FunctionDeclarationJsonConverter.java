/*
 * Converts function declarations between ItemGroup3 and JSON objects with the keys arguments,
 * body, name and return_type. write stores items under arguments, using
 * components.functionArgumentParser for each entry. It stores the ItemGroup3 name under body,
 * category under name and mode under return_type. parse reads those keys back and builds an
 * ItemGroup3 in the order arguments, body, name, return type.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class FunctionDeclarationJsonConverter implements JsonParserContract, JsonDeserializer2 {
    public final TemplateContext components;

    public FunctionDeclarationJsonConverter(TemplateContext templateContext) {
        this.components = templateContext;
    }

    public final JSONObject write(LoggingComponent context, ItemGroup3 itemGroup3) {
        JSONObject obj = new JSONObject();
        Launcher2.writeList(context, obj, "arguments", itemGroup3.items, this.components.functionArgumentParser);
        Launcher2.writeValue(context, obj, "body", itemGroup3.name);
        Launcher2.writeValue(context, obj, "name", itemGroup3.category);
        Launcher2.writeConverted(context, obj, "return_type", itemGroup3.mode, EvaluableType.TO_STRING);
        return obj;
    }

    @Override
    public final Object parse(LoggingComponent context, JSONObject json) {
        List arguments = Launcher2.readList(context, json, "arguments", this.components.functionArgumentParser);
        Object bodyValue = json.opt("body");
        // JSONObject.NULL counts as absent, so an explicit null body raises missingValue, not
        // typeMismatch.
        if (bodyValue == JSONObject.NULL) {
            bodyValue = null;
        }
        if (bodyValue == null) {
            throw ParseErrors.missingValue("body", json);
        }
        // A body that is present but not a string, such as 5, raises typeMismatch.
        if (!(bodyValue instanceof String)) {
            throw ParseErrors.typeMismatch(json, "body", bodyValue);
        }
        String body = (String) bodyValue;

        Object nameValue = json.opt("name");
        Object name = nameValue == JSONObject.NULL ? null : nameValue;
        if (name == null) {
            throw ParseErrors.missingValue("name", json);
        }
        try {
            // The name must be an identifier: a letter or underscore, then letters, digits or
            // underscores. "_x1" passes, while "1x" or "" raises invalidValue.
            if (!Pattern.matches("^[a-zA-Z_][a-zA-Z0-9_]*$", ((String) name))) {
                throw ParseErrors.invalidValue(json, "name", name);
            }
        } catch (ClassCastException e) {
            throw ParseErrors.typeMismatch(json, "name", name);
        }

        // return_type is optional and is converted with EvaluableType.FROM_STRING.
        return new ItemGroup3(arguments, body, ((String) name), ((EvaluableType) Launcher2.readOptionalValue(json, "return_type", EvaluableType.FROM_STRING)));
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object obj) {
        // Casts the object to ItemGroup3 and delegates to write.
        return this.write(context, ((ItemGroup3) obj));
    }
}
