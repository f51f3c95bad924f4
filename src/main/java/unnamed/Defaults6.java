package unnamed;

/** The companion of SharedDefaults: one shared instance, no state. */
public final class Defaults6 {
    public static final Defaults6 INSTANCE = new Defaults6();
}
