package unnamed;

/**
 * Mutable value slot tagged with a byte kind that is fixed at construction.
 */
public final class TypedHolder5 {
    public Object value;

    public final byte kind;

    public TypedHolder5(byte kind) {
        this.kind = kind;
    }
}
