package unnamed;

/**
 * A small task of the kind that its kind number names.
 */
public final class PercentEncoder {
    public final byte kind;

    public PercentEncoder(byte kind) {
        this.kind = kind;
    }
}
