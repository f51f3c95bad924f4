package unnamed;

/** The template of an indexed variable reference: its fields "index" and "variable_name" (read by VariableRefDeserializer). */
public final class IndexedVariableTemplate implements JsonContext {
    public JsonField2 index;
    public JsonField2 variableName;
}
