package unnamed;

/**
 * A template field that refers to a key of the data (written "$field": "key" in the template),
 * with the value to use when the data lacks that key, if any (kind 3).
 */
public final class ReferenceField extends JsonField2 {
    public final Object fallback;
    public final String reference;

    public ReferenceField(Object fallback, String reference, boolean overridable) {
        super(overridable, (byte) 3);
        this.fallback = fallback;
        this.reference = reference;
    }
}
