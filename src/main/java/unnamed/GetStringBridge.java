/*
 * Fixed option named "getString" that always reports itself enabled. The shared instance passes
 * kind 1 to the base class.
 */
package unnamed;

public final class GetStringBridge extends BaseOption {
    public static final GetStringBridge INSTANCE = new GetStringBridge((byte) 1);
    public static final String NAME;
    public static final boolean SUPPORTED;

    static {
        NAME = "getString";
        SUPPORTED = true;
    }

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final boolean isEnabled() {
        return SUPPORTED;
    }

    public GetStringBridge(byte b) {
        super(b);
    }
}
