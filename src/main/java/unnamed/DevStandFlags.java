/*
 * Defines the DevStandServerApi boolean flag, disabled by default, with two string parameters
 * whose defaults are empty. ensureMutable is called before the default state is written.
 */
package unnamed;

public abstract class DevStandFlags {
    public static final BooleanFlag devStandServerApi;

    static {
        BooleanFlag flag = CommonUtils5.newWithSetting("enable_dev_stand_server_api", "DevStandServerApi");
        AppUtils2.setEntries(flag, new FlagParam("component_updater_pr_id", ""), new FlagParam("server_configs_pr_id", ""));
        flag.ensureMutable();
        flag.defaultState = FeatureState2.DISABLED;
        devStandServerApi = flag;
    }
}
