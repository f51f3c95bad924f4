/*
 * Option singleton built with kind 5, named getNumber, that always reports itself enabled.
 */
package unnamed;

public final class NumberConstant extends BaseOption {

    public static final NumberConstant INSTANCE = new NumberConstant((byte) 5);
    public static final boolean ENABLED;
    public static final String NAME;

    static {
        NAME = "getNumber";
        ENABLED = true;
    }

    public NumberConstant(byte kind) {
        super(kind);
    }

    @Override
    public final boolean isEnabled() {
        return ENABLED;
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
