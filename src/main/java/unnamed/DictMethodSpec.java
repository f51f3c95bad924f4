/*
 * A singleton option describing an always-enabled method named getDict; both values are fixed in a
 * static initializer.
 */
package unnamed;

public final class DictMethodSpec extends BaseOption {

    public static final DictMethodSpec INSTANCE = new DictMethodSpec((byte) 5);

    public static final String DICT_METHOD_NAME;
    public static final boolean ENABLED;

    static {
        DICT_METHOD_NAME = "getDict";
        ENABLED = true;
    }

    @Override
    public final String getName() {
        return DICT_METHOD_NAME;
    }

    @Override
    public final boolean isEnabled() {
        return ENABLED;
    }

    /**
     * kind goes unchanged to BaseOption; the shared INSTANCE uses 5.
     */
    public DictMethodSpec(byte kind) {
        super(kind);
    }
}
