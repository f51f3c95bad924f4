/*
 * Static holder of one boolean feature flag, which is registered and given its feature state when
 * the class loads. isEnabled reads that flag.
 */
package unnamed;

public abstract class YazekaDashboardFlags {
    public static final BooleanFlag dashboardFlag;

    public static final boolean isEnabled() {
        return dashboardFlag.isEnabled();
    }

    static {
        BooleanFlag flag = new BooleanFlag("yazeka_dashboard");
        flag.register();
        flag.state = FeatureState2.ENABLED_IN_YAZEKA_APP;
        dashboardFlag = flag;
    }
}
