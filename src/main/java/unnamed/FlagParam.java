package unnamed;

/** A parameter of a feature flag: its key and its default value. */
public class FlagParam {
    public final String key;
    public final Object value;

    public FlagParam(String key, String value) {
        this(key, (Object) value);
    }

    protected FlagParam(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
