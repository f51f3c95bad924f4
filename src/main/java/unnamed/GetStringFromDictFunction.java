/*
 * Singleton BaseOption named "getStringFromDict", whose INSTANCE passes kind byte 1 to the
 * superclass constructor.
 */
package unnamed;

public final class GetStringFromDictFunction extends BaseOption {
    public static final String NAME = "getStringFromDict";
    public static final GetStringFromDictFunction INSTANCE = new GetStringFromDictFunction((byte) 1);

    @Override
    public final String getName() {
        return NAME;
    }

    public GetStringFromDictFunction(final byte kind) {
        super(kind);
    }
}
