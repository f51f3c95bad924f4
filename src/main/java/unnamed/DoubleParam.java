package unnamed;

/** A floating-point parameter of a feature flag, with its default. */
public final class DoubleParam extends FlagParam {
    public DoubleParam(String key, double value) {
        super(key, Double.valueOf(value));
    }
}
