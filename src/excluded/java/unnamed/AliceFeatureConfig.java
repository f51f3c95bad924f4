package unnamed;

public abstract class AliceFeatureConfig {

    public static final BooleanFlag CONFIG;

    static {
        BooleanFlag configGroup = new BooleanFlag("alice_v2");
        AppUtils2.setEntries(configGroup, new StringOption("supported_features", ""), new DoubleOption("symbols_per_second", 90.0), new StringOption("testids", ""), new StringOption("settings_url", "openSettings://?screen=alice"), new BoolOption("hide_alice_cloud", false), new StringOption("alice_pro_buy_url", "https://subscriptions.example/home?service_name=alice_pro&utm_source=app_search&retpath=dialog://?type=alice"));
        configGroup.freeze();
        configGroup.state = FeatureState2.ENABLED;
        CONFIG = configGroup;
    }
}
