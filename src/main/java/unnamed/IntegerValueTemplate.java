package unnamed;

/** The template of an integer value element ("type": "integer"): its one field, "value". */
public final class IntegerValueTemplate implements JsonContext {
    public JsonField2 value;
}
