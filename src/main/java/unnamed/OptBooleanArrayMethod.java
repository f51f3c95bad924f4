/*
 * Shared singleton option whose getName always returns the fixed string "getOptBooleanFromArray";
 * its byte goes straight to BaseOption.
 */
package unnamed;

public final class OptBooleanArrayMethod extends BaseOption {
    public static final OptBooleanArrayMethod INSTANCE = new OptBooleanArrayMethod((byte) 0);
    public static final String NAME;

    static {
        NAME = "getOptBooleanFromArray";
    }

    @Override
    public final String getName() {
        return NAME;
    }

    public OptBooleanArrayMethod(byte b) {
        super(b);
    }
}
