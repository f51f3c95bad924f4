package unnamed;

/**
 * A field of a JSON template as the template parsers read it (ResourceUtils2/SharedUtils2 name it
 * JsonField, a name that another shape holds in the build): a plain value (kind 2, ValueField), a
 * reference to a "$field" key of the data (kind 3, ReferenceField), or a placeholder with no value
 * (PlaceholderField). overridable says whether the data may give the field itself.
 */
public abstract class JsonField2 {
    public final boolean overridable;
    public final byte kind;

    protected JsonField2(boolean overridable, byte kind) {
        this.overridable = overridable;
        this.kind = kind;
    }

    /** The same field (value, reference or placeholder) with the given overridable flag. */
    public static JsonField2 withOptional(JsonField2 field, boolean isOptional) {
        if (field instanceof ValueField) {
            return new ValueField(((ValueField) field).value, isOptional);
        }
        if (field instanceof ReferenceField) {
            ReferenceField reference = (ReferenceField) field;
            return new ReferenceField(reference.fallback, reference.reference, isOptional);
        }
        return isOptional ? PlaceholderField.OPTIONAL : PlaceholderField.NULL;
    }
}
