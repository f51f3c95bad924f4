package unnamed;

/**
 * The absent OptionalValue.
 */
public final class EmptyValue extends OptionalValue {
    public EmptyValue() {
        super(null);
    }
}
