/*
 * Singleton option key named getDictOptColor, built by passing the byte 10 to BaseOption.
 */
package unnamed;

public final class DictOptColorKey extends BaseOption {
    public static final DictOptColorKey INSTANCE = new DictOptColorKey((byte) 10);
    public static final String NAME = "getDictOptColor";

    @Override
    public final String getName() {
        return NAME;
    }

    public DictOptColorKey(byte b) {
        super(b);
    }
}
