package unnamed;

/** An A/B test flag that is on or off: its name and the value it has when no experiment sets it. */
public final class BooleanFlagKey {
    public final String name;
    public final boolean defaultValue;

    public BooleanFlagKey(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
