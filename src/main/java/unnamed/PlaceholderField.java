package unnamed;

/**
 * A template field with no value and no reference: OPTIONAL leaves it to the data (overridable),
 * NULL does not.
 */
public final class PlaceholderField extends JsonField2 {
    public static final PlaceholderField NULL = new PlaceholderField(false, (byte) 0);
    public static final PlaceholderField OPTIONAL = new PlaceholderField(true, (byte) 1);

    private PlaceholderField(boolean overridable, byte kind) {
        super(overridable, kind);
    }
}
