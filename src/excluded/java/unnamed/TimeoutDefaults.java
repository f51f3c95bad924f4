package unnamed;

public abstract class TimeoutDefaults {
    public static final long defaultTimeout;
    public static final boolean enabled;

    static {
        // Reading the companion initializes TimeSpan first.
        TimeSpanCompanion companion = TimeSpan.COMPANION;
        // The default timeout is three minutes, computed once when the class loads.
        defaultTimeout = Coroutines.durationOf(3, TimeScale.MINUTES);
        enabled = true;
    }
}
