package unnamed;

public abstract class DivStateStorageConfig {
    public static final ConfigGroup divStateStorage;

    static {
        // Feature group under the key "alice_div_state_storage"; it is initialized before its
        // state is set to ENABLED.
        ConfigGroup config = new ConfigGroup("alice_div_state_storage");
        config.initialize();
        config.state = FeatureState.ENABLED;
        divStateStorage = config;
    }
}
