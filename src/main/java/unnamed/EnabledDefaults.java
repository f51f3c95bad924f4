package unnamed;

/** The value of an "is_enabled" field that JSON leaves out: enabled. */
public final class EnabledDefaults {
    public static final ValueExtractor DEFAULT = new ConstantExpression(Boolean.TRUE);

    private EnabledDefaults() {
    }
}
