package unnamed;

/**
 * A field value that is written to JSON as a number and read as a flag: BooleanOption's OFF is 0 and
 * false, ON is 1 and true.
 */
public class JsonField {
    public final int code;
    public final boolean value;

    public JsonField(int code, boolean value) {
        this.code = code;
        this.value = value;
    }
}
