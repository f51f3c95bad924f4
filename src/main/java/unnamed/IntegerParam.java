package unnamed;

/** A named integer parameter ("type": "integer"). */
public final class IntegerParam {
    public final ValueExtractor value;
    public final String name;

    public IntegerParam(ValueExtractor value, String name) {
        this.value = value;
        this.name = name;
    }
}
