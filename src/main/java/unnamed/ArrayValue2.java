package unnamed;

/**
 * The template of an array value element ("type": "array"), as ArrayValueSerializer reads and
 * writes it: its one field, "value". (ArrayValue is named in other shapes elsewhere.)
 */
public final class ArrayValue2 implements JsonContext {
    public JsonField2 value;
}
