/*
 * Defines the "vip_net_task" feature flag once at class load, with default parameters url "",
 * limit 10 and priority 0. The flag is marked enabled.
 */
package unnamed;

public abstract class VipNetTaskConfig {
    public static final BooleanFlag TASK;

    static {
        BooleanFlag flagNewWithSetting = CommonUtils5.newWithSetting("vip_net_task", "VipNetTask");
        AppUtils2.setEntries(flagNewWithSetting, new FlagParam("url", ""), new IntParam("limit", 10), new IntParam("priority", 0));
        flagNewWithSetting.build();
        // The state is set after build, so the flag ends up enabled.
        flagNewWithSetting.state = FeatureState2.ENABLED;
        TASK = flagNewWithSetting;
    }
}
