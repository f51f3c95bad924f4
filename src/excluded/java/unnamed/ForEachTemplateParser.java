/*
 * Converts a for-each template between JSON and ForEachModel. parse reads the "data" expression,
 * an optional element name and the "prototypes" list. serialize and toJson write those same three
 * keys back. Prototype entries go through the prototype parser of the template context given at
 * construction in both directions, so a model that is written and then read back uses one parser.
 */
package unnamed;

import org.json.JSONObject;

public final class ForEachTemplateParser implements JsonParserContract, JsonDeserializer2 {

    public final TemplateContext parser;

    public ForEachTemplateParser(TemplateContext parser) {
        this.parser = parser;
    }

    @Override
    public final Object parse(LoggingComponent context, JSONObject data) {
        TemplateContext templateContext = this.parser;

        ExpressionResolver help = ExpressionParser.parseValue(context, data, "data", CurrencyTypeAdapter.TYPE);

        // opt returns null for a missing key, and JSONObject.NULL is mapped to null here, so an
        // absent key and an explicit JSON null both fall back to "it".
        Object elementNameObj = data.opt("data_element_name");
        Object elementValue;
        if (elementNameObj == JSONObject.NULL) {
            elementValue = null;
        } else {
            elementValue = elementNameObj;
        }

        String elementName = (String) elementValue;
        if (elementName == null) {
            elementName = "it";
        }

        IntUtils defaults = IntUtils.DEFAULT;

        return new ForEachModel(help, elementName,
                Launcher2.parseList(context, data, "prototypes", templateContext.prototypeParser, defaults));
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object obj) {
        // The cast requires a ForEachModel; any other object throws ClassCastException before
        // anything is written.
        return toJson(context, (ForEachModel) obj);
    }

    public final JSONObject toJson(LoggingComponent context, ForEachModel model) {
        JSONObject json = new JSONObject();

        ExpressionParser.writeValue(context, json, "data", model.data);
        Launcher2.writeString(context, json, "data_element_name", model.elementName);

        Launcher2.writeList(context, json, "prototypes", model.prototypes, this.parser.prototypeParser);

        return json;
    }
}
