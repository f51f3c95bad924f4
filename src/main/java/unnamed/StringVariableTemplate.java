package unnamed;

/** A named string variable ("type": "string"). */
public final class StringVariableTemplate {
    public final ValueExtractor value;
    public final String name;

    public StringVariableTemplate(ValueExtractor value, String name) {
        this.value = value;
        this.name = name;
    }
}
