package unnamed;

/** An item of a variable by index, as VariableRefDeserializer resolves it: the index and the variable's name. */
public final class IndexedVariableRef {
    public final ValueExtractor index;
    public final ValueExtractor variableName;

    public IndexedVariableRef(ValueExtractor index, ValueExtractor variableName) {
        this.index = index;
        this.variableName = variableName;
    }
}
