package unnamed;

/** An integer parameter of a feature flag, with its default. */
public final class IntParam extends FlagParam {
    public IntParam(String key, int value) {
        super(key, Integer.valueOf(value));
    }
}
