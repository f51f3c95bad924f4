package unnamed;

/**
 * Adapts an option; kind tells which of its forms it takes.
 */
public final class OptionAdapter {
    public final byte kind;

    public OptionAdapter(byte kind) {
        this.kind = kind;
    }
}
