/*
 * Turns a JSON object into an IndexedValue by reading three fields, index, value and
 * variable_name, each with the matching member of the template passed alongside the JSON. The
 * value field is parsed through the parsers held by the TemplateContext given at construction.
 */
package unnamed;

import org.json.JSONObject;

public final class IndexedValueParser implements JsonDeserializer2 {
    public final TemplateContext templateContext;

    public IndexedValueParser(TemplateContext templateContext) {
        this.templateContext = templateContext;
    }

    @Override
    public final Object parse(LoggingComponent loggingComponent, JsonContext context, JSONObject jSONObject) {
        return parseTyped(loggingComponent, (IndexedValueTemplate) context, jSONObject);
    }

    public final IndexedValue parseTyped(LoggingComponent loggingComponent, IndexedValueTemplate template, JSONObject jSONObject) {
        TemplateContext templateContext = this.templateContext;
        return new IndexedValue(SharedUtils2.readJsonValueMapped(loggingComponent, template.index, jSONObject, "index", CurrencyTypeAdapter.numberType, AnnotationUtils.numberConverter), (ValueExpression) SharedUtils2.readJsonFieldLazy(loggingComponent, template.value, jSONObject, "value", templateContext.valueParser, templateContext.valueTemplateParser), SharedUtils2.readJsonProperty(loggingComponent, template.variableName, jSONObject, "variable_name", CurrencyTypeAdapter.stringType));
    }
}
