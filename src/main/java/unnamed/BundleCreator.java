package unnamed;

/**
 * The creator that AdGroup keeps as its default adapter, told apart by its kind; its callers call
 * no member of it.
 */
public final class BundleCreator {
    public final byte kind;

    public BundleCreator(byte kind) {
        this.kind = kind;
    }
}
