/*
 * Registers the "dashboard_no_aliases" boolean flag once at class load, with disabled as its
 * default state.
 */
package unnamed;

public abstract class DashboardAliasFlag {

    public static final BooleanFlag flag;

    static {
        BooleanFlag newFlag = new BooleanFlag("dashboard_no_aliases");
        newFlag.register();
        newFlag.defaultState = FeatureState2.DISABLED;
        flag = newFlag;
    }
}
