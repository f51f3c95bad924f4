/*
 * Defines the tune_idle_scheduler boolean flag, whose default is a rollout built from two
 * FeatureState2 values, plus a static isEnabled shortcut. ensureMutable is called before the
 * default is written.
 */
package unnamed;

public abstract class TuneIdleSchedulerFlags {
    public static final BooleanFlag tuneIdleScheduler;

    static {
        BooleanFlag flag = new BooleanFlag("tune_idle_scheduler");
        Rollout rollout = RolloutFactory.of(FeatureState2.ENABLED_IN_START_APP, FeatureState2.ENABLED_IN_SEARCH_APP);
        flag.ensureMutable();
        flag.defaultState = rollout;
        tuneIdleScheduler = flag;
    }

    public static final boolean isEnabled() {
        return TuneIdleSchedulerFlags.tuneIdleScheduler.isEnabled();
    }
}
