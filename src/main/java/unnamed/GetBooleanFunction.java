/*
 * Singleton option named "getBoolean" that reports itself as enabled through its constant true
 * value; the instance is built with byte 2.
 */
package unnamed;

public final class GetBooleanFunction extends BaseOption {
    public static final GetBooleanFunction INSTANCE = new GetBooleanFunction((byte) 2);
    public static final String METHOD_NAME = "getBoolean";
    public static final boolean DEFAULT_VALUE = true;

    public GetBooleanFunction(byte b) {
        super(b);
    }

    @Override
    public final String getName() {
        return METHOD_NAME;
    }

    @Override
    public final boolean isEnabled() {
        return DEFAULT_VALUE;
    }
}
