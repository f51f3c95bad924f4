/*
 * Builds one flag group in a static initializer and registers its default parameters. The group is
 * then frozen and marked enabled before it is published in CONFIG.
 */
package unnamed;

public abstract class AliceFeatureConfig {

    public static final BooleanFlag CONFIG;

    static {
        BooleanFlag configGroup = new BooleanFlag("alice_v2");
        AppUtils2.setEntries(configGroup, new FlagParam("supported_features", ""), new DoubleParam("symbols_per_second", 90.0), new FlagParam("testids", ""), new FlagParam("settings_url", "openSettings://?screen=alice"), new BoolParam("hide_alice_cloud", false), new FlagParam("alice_pro_buy_url", "https://subscriptions.example/home?service_name=alice_pro&utm_source=app_search&retpath=dialog://?type=alice"));
        // All entries are registered before the freeze, and the state is set after it.
        configGroup.freeze();
        configGroup.state = FeatureState2.ENABLED;
        CONFIG = configGroup;
    }
}
