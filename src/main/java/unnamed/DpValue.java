package unnamed;

/** A constant value: the defaults that the parsers and the UI states start from. */
public final class DpValue {
    public final Object value;

    public DpValue(Object value) {
        this.value = value;
    }
}
