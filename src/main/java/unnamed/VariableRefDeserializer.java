/*
 * Deserializes an indexed variable reference from JSON. It reads the index and variable_name
 * properties, each with the matching field of the template as a second source.
 */
package unnamed;

import org.json.JSONObject;

public final class VariableRefDeserializer implements JsonDeserializer2 {
    @Override
    public final Object deserialize(LoggingComponent component, JsonContext context, JSONObject jsonObject) {
        // The context must be an IndexedVariableTemplate, or this cast throws ClassCastException.
        return parseVariableRef(component, (IndexedVariableTemplate) context, jsonObject);
    }

    public static IndexedVariableRef parseVariableRef(LoggingComponent component, IndexedVariableTemplate context, JSONObject jsonObject) {
        // The index goes through a converter with an integer schema, while variable_name is read
        // as a string.
        return new IndexedVariableRef(ResourceUtils3.readJsonPropertyMapped(component, context.index, jsonObject, "index", CurrencyTypeAdapter.CONVERTER, AnnotationUtils.INTEGER_SCHEMA),
                ResourceUtils3.readJsonProperty(component, context.variableName,
                jsonObject, "variable_name", CurrencyTypeAdapter.STRING_TYPE));
    }
}
