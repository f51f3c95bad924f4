package unnamed;

/** A boolean parameter of a feature flag, with its default. */
public final class BoolParam extends FlagParam {
    public BoolParam(String key, boolean value) {
        super(key, Boolean.valueOf(value));
    }

    /** A parameter whose default is given where the flag is read. */
    public BoolParam(String key, Rollout value) {
        super(key, value);
    }
}
