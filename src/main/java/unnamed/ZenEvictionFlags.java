/*
 * Builds the zen_eviction boolean flag once at class load, attaching a string and a boolean
 * parameter and a rollout covering two FeatureState2 values.
 */
package unnamed;

public abstract class ZenEvictionFlags {
    public static final BooleanFlag flags;

    static {
        final BooleanFlag flag = new BooleanFlag("zen_eviction");
        AppUtils2.addParams(flag, new FlagParam("zen_widget_url", "https://dzen.ru/"), new BoolParam("intercept_zen", false));
        final RolloutSet rollout = RolloutFactory.of(FeatureState2.ENABLED_IN_SEARCH_APP, FeatureState2.ENABLED_IN_START_APP);
        flag.ensureMutable();
        flag.rollout = rollout;
        flags = flag;
    }
}
