/*
 * Static defaults: defaultTimeout holds three minutes as a kotlin.time.Duration in its underlying
 * long form, and enabled is always true.
 */
package unnamed;

public abstract class TimeoutDefaults {
    public static final long defaultTimeout;
    public static final boolean enabled;

    static {
        // Reading the companion initializes Duration first.
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        defaultTimeout = kotlin.time.DurationKt.toDuration(3, kotlin.time.DurationUnit.MINUTES);
        enabled = true;
    }
}
